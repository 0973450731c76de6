/*
 * Decides which screens and displays are enabled by reading the application mode from
 * ConfigManager on every call, with nothing cached here, so ConfigManager.load must have filled
 * the settings first. Most checks disable a feature only in free mode, the PAL and CEC result
 * displays are always enabled, and debug is enabled only for its own code.
 */
package org.ixvoro.ui.commons.manager.config;

/**
 * アプリモード毎の動作用クラス
 */
public class AppModeManager {

    /** アプリモード:無料版 */
    public static final String MODE_FREE = "00";

    /** アプリモード:会員版 */
    public static final String MODE_MEMBER = "01";

    /** アプリモード:デバッグ */
    public static final String MODE_DEBUG = "02";

    /**
     * 計算結果パネル:エネルギー消費量表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isResultEnergyValid() {
        // Negating the free-mode test means any other mode code enables the display: member,
        // debug, an unrecognised value or null.
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * 計算結果パネル:PAL表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isResultPalValid() {
        // 制限なし
        return true;
    }

    /**
     * 計算結果パネル:CEC表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isResultCecValid() {
        // 制限なし
        return true;
    }

    /**
     * グラフパネル:エネルギー消費量グラフ表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isGraphEnergyValid() {
        // Same rule as the energy result display: only "00" hides this graph.
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * グラフパネル:PALグラフ表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isGraphPalValid() {
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * グラフパネル:CECグラフ表示の可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isGraphCecValid() {
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * バッチ計算パネルの使用可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isBatchCalcValid() {
        // Free mode is the only mode in which batch calculation is refused.
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * 計算結果一覧の使用可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isResultListValid() {
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * 建物検索パネルの使用可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isBuildingSearchValid() {
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * エンジンデータ編集パネルの使用可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isEngineDataValid() {
        return !MODE_FREE.equals(ConfigManager.getAppMode());
    }

    /**
     * デバッグモードの可否を取得する。
     *
     * @return 可の場合true
     */
    public static boolean isDebugMode() {
        // Unlike the other checks this one is positive: only the exact code "02" counts, so member
        // mode and unknown codes are not debug.
        return MODE_DEBUG.equals(ConfigManager.getAppMode());
    }

}
