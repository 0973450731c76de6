/*
 * Holds two process-wide settings objects in static fields, the application settings and the saved
 * window and panel state, loads them through DAOs and answers queries from them. load fills each
 * field only while it is null, and reload always replaces both. The getters dereference the fields
 * directly, so load must run before any of them. A failure to read the application settings
 * propagates as DataAccessException, while a failure to read the panel settings is logged and
 * replaced by an empty object. Version checks split "major.minor.revision" strings and accept an
 * imported version only if it lies between the guaranteed minimum and the current version, both
 * bounds inclusive.
 */
package org.ixvoro.ui.commons.manager.config;

import java.math.BigDecimal;

import org.ixvoro.ui.commons.dao.ConfigDao;
import org.ixvoro.ui.commons.dao.PanelConfigDao;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 設定情報管理
 */
public final class ConfigManager {

    /** メンテナンスモード : 通常 */
    public static final String CALC_MODE_NORMAL = "00";

    /**  メンテナンスモード : 建物１モード(計算結果保存あり) */
    public static final String CALC_MODE_TEST_BUILDING_ONLY_KEEP = "01";

    /**  メンテナンスモード : 計算結果保存あり(テストOCL等) */
    public static final String CALC_MODE_TEST_KEEP = "02";

    /**  メンテナンスモード : 建物１モード(計算結果保存なし) */
    public static final String CALC_MODE_TEST_BUILDING_ONLY_NOT_KEEP = "03";

    /** 設定情報 */
    private static ConfigParam CONFIG;

    /** 画面管理設定情報 */
    private static PanelConfigParam PANEL_CONFIG;

    /** バージョン分割桁数 */
    private static final int VERSION_SPLIT_LENGTH = 3;

    /** 数値計算用 */
    private static final int INDEX_MAJOR = 0;
    /**
     * Positions in the array produced by splitting a version at its dots: 0 major, 1 minor, 2
     * revision.
     */
    private static final int INDEX_MINOR = 1;
    private static final int INDEX_REVISION = 2;

    /** 区切り文字 */
    public static final String REGEX_VERSION_SPRIT = "[.]";

    /**
     * 設定情報をロードする。
     *
     * @throws DataAccessException 設定情報の読込に失敗した場合
     */
    public static void load() throws DataAccessException {
        // Reads only while unset, so repeated load calls keep the cached settings. If read throws,
        // load exits before the panel settings are read.
        if (CONFIG == null) {
            CONFIG = read();
        }
        // Checked independently of CONFIG, so each field is read at most once while it holds a
        // value.
        if (PANEL_CONFIG == null) {
            PANEL_CONFIG = readPanel();
        }
    }

    /**
     * 設定情報を再読み込み。
     *
     * @throws DataAccessException 設定情報の取得に失敗した場合
     */
    public static void reload() throws DataAccessException {
        // Replaces both fields unconditionally. If read throws, CONFIG keeps its previous value
        // and the panel settings are not re-read.
        CONFIG = read();
        PANEL_CONFIG = readPanel();
    }

    /**
     * アプリ名を取得する。
     *
     * @return アプリ名
     */
    public static String getAppName() {
        return CONFIG.getAppName();
    }

    /**
     * アプリバージョンを取得する。
     *
     * @return アプリバージョン
     */
    public static String getVersion() {
        return CONFIG.getVersion();
    }

    /**
     * 最小サポートバージョンを取得する。
     *
     * @return 最小サポートバージョン
     */
    public static String getGuaranteeVersion() {
        return CONFIG.getGuaranteeVersion();
    }

    /**
     * 最終更新日時(timestamp形式)を取得する。
     *
     * @return 最終更新日時(timestamp形式)
     */
    public static String getTimeStamp() {
        return CONFIG.getTimeStamp();
    }

    /**
     * エンジンログモードを取得する。
     *
     * @return エンジンログモード
     */
    public static String getEngineLog() {
        return CONFIG.getEngineLog();
    }

    /**
     * 前回終了時選択建物のobjectIdを取得する。
     *
     * @return obejctId
     */
    public static String getLastTimeObjectId() {
        // After a failed panel read, this and the other panel getters return the fallback values
        // from readPanel: nulls and zeros.
        return PANEL_CONFIG.getLastTimeObjectId();
    }
    /**
     * 前回終了時選択パネルのidを取得する。
     *
     * @return panelId
     */
    public static String getLastTimePanelId() {
        return PANEL_CONFIG.getLastTimePanelId();
    }

    /**
     * 前回の終了を画面のWidthを取得する。
     *
     * @return width
     */
    public static int getLastTimeWindowWidth() {
        return PANEL_CONFIG.getLastTimeWindowWidth();
    }

    /**
     * 前回の終了を画面のHeightを取得する。
     *
     * @return Height
     */
    public static int getLastTimeWindowHeight() {
        return PANEL_CONFIG.getLastTimeWindowHeight();
    }

    /**
     * 事例インポート上限件数を取得する。
     *
     * @return 最大件数
     */
    public static int getImportCaseMaximum() {
        return CONFIG.getImportCaseMaximum();
    }

    /**
     * 調書+事例ファイル連携インポート件数を取得する。
     *
     * @return 最大ファイル数
     */
    public static int getImportFileMaximum() {
        return CONFIG.getImportFileMaximum();
    }

    /**
     * アプリモードを取得する。
     *
     * @return アプリモード
     */
    public static String getAppMode() {
        // This is the string that AppModeManager compares against its mode codes.
        return CONFIG.getAppMode();
    }

    /**
     * 設定情報を取得する。
     *
     * @return 設定情報
     */
    public static ConfigParam getConfig() {
        try {
            // Object.clone gives a shallow copy, so callers can use the setters without altering
            // the cached settings. ConfigParam implements Cloneable, which is why the catch branch
            // is not expected to run.
            return CONFIG.clone();
        } catch (CloneNotSupportedException e) {
            // ありえない
            return null;
        }
    }

    /**
     * 画面設定情報を取得する。
     *
     * @return 画面設定情報
     */
    public static PanelConfigParam getPanelConfig() {
        try {
            return PANEL_CONFIG.clone();
        } catch (CloneNotSupportedException e) {
            // ありえない
            return null;
        }
    }

    /**
     * アプリバージョンで評価する。
     *
     * @param version 取込対象のバージョン
     *
     * @return OKの場合true、そうでない場合false
     */
    public static boolean compareVersion(String version) {
        // Null＆空白チェック
        if (StringCheckUtility.isEmpty(version)) {
            return false;
        }
        // split takes a regular expression, and "[.]" matches a literal dot. For example, "2.3.10"
        // gives {"2", "3", "10"}.
        String[] target = version.split(REGEX_VERSION_SPRIT);
        // Length検証
        if (target.length != VERSION_SPLIT_LENGTH) {
            return false;
        }
        // 取込対象のバージョンが最小サポートバージョン判定
        String[] support = getGuaranteeVersion().split(REGEX_VERSION_SPRIT);
        // Lower bound: the target must be at least the guaranteed version.
        if (!compareSupportVersion(target, support)) {
            return false;
        }
        // 最後は現在のバージョンアップより大きい場合にNG
        String[] current = getVersion().split(REGEX_VERSION_SPRIT);
        // Upper bound: the arguments are swapped, so the current version must be at least the
        // target. With a minimum of 2.1.0 and a current version of 2.3.5, the target 2.3.6 fails
        // here, while 2.1.0 and 2.3.5 both pass.
        if (!compareSupportVersion(current, target)) {
            return false;
        }
        return true;
    }

    /**
     * アプリバージョンで評価する。(改訂情報まで確認する場合)
     *
     * @param version 取込対象のバージョン
     * @param revision リビジョンを比較対象としない場合true、比較する場合false
     *
     * @return OKの場合true、そうでない場合false
     */
    public static boolean compareVersion(String version, boolean revision) {
        // Null＆空白チェック
        if (StringCheckUtility.isEmpty(version)) {
            return false;
        }
        String[] target = version.split(REGEX_VERSION_SPRIT);
        // Length検証
        if (target.length != VERSION_SPLIT_LENGTH) {
            return false;
        }
        // 取込対象のバージョンが最小サポートバージョン判定
        String[] support = getGuaranteeVersion().split(REGEX_VERSION_SPRIT);
        // Same range check as the one-argument form, but when revision is true both bounds ignore
        // the revision. With a current version of 2.3.5, the target 2.3.9 then passes.
        if (!compareSupportVersion(target, support, revision)) {
            return false;
        }
        // 最後は現在のバージョンアップより大きい場合にNG
        String[] current = getVersion().split(REGEX_VERSION_SPRIT);
        if (!compareSupportVersion(current, target, revision)) {
            return false;
        }
        return true;
    }

    /**
     * サポート可否を判定する。
     *
     * @param target 取込対象パッケージのversion情報
     * @param compare サポート範囲情報のversion情報
     *
     * @return true：compare以上のバージョンの場合
     */
    public static boolean compareSupportVersion(String[] target, String[] compare) {

        // メジャー評価
        BigDecimal major = new BigDecimal(target[INDEX_MAJOR]);
        // BigDecimal compares numerically, so "10" ranks above "9" and "03" equals "3". A
        // non-numeric part throws NumberFormatException.
        BigDecimal supportMajor = new BigDecimal(compare[INDEX_MAJOR]);

        // A strictly larger major decides the result without looking further, so 3.0.0 against
        // 2.9.9 is true.
        if (major.compareTo(supportMajor) > 0) {
            return true;
        } else if (major.compareTo(supportMajor) < 0) {
            return false;
        }

        // マイナー評価
        BigDecimal minor = new BigDecimal(target[INDEX_MINOR]);
        BigDecimal supportMinor = new BigDecimal(compare[INDEX_MINOR]);

        // Minor is reached only when the majors are equal, and it decides the same way.
        if (minor.compareTo(supportMinor) > 0) {
            return true;
        } else if (minor.compareTo(supportMinor) < 0) {
            return false;
        }

        // リビジョン評価
        BigDecimal revision = new BigDecimal(target[INDEX_REVISION]);
        BigDecimal supportRevision = new BigDecimal(compare[INDEX_REVISION]);

        // Revision is the last tier, so equality here means all three parts match and counts as
        // supported. The whole method is therefore "target >= compare".
        if (revision.compareTo(supportRevision) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * サポート可否を判定する。
     *
     * @param target 取込対象パッケージのversion情報
     * @param compare サポート範囲情報のversion情報
     * @param revision リビジョンを比較対象としない場合true、比較する場合false
     *
     * @return true：compare以上のバージョンの場合
     */
    public static boolean compareSupportVersion(String[] target, String[] compare, boolean revision) {

        // メジャー評価
        BigDecimal major = new BigDecimal(target[INDEX_MAJOR]);
        BigDecimal supportMajor = new BigDecimal(compare[INDEX_MAJOR]);

        if (major.compareTo(supportMajor) > 0) {
            return true;
        } else if (major.compareTo(supportMajor) < 0) {
            return false;
        }

        // マイナー評価
        BigDecimal minor = new BigDecimal(target[INDEX_MINOR]);
        BigDecimal supportMinor = new BigDecimal(compare[INDEX_MINOR]);

        if (minor.compareTo(supportMinor) > 0) {
            return true;
        } else if (minor.compareTo(supportMinor) < 0) {
            return false;
        }

        // リビジョン評価
        if (revision) {
            // Skipping the revision makes equal major and minor enough, so 2.3.0 against 2.3.7 is
            // true.
            return true;
        } else {
            BigDecimal rev = new BigDecimal(target[INDEX_REVISION]);
            BigDecimal supportRevision = new BigDecimal(compare[INDEX_REVISION]);
            if (rev.compareTo(supportRevision) >= 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * リビジョンなしのバージョンを文字列で取得する。
     *
     * @return バージョン文字列(リビジョンなし)
     */
    public static String getVersionWithoutRevision() {
        // The configured version needs at least two dot-separated parts for the index lookups
        // below.
        String[] versions = getVersion().split(REGEX_VERSION_SPRIT);
        // %2s left-pads the minor to two characters with spaces, which are then turned into zeros.
        // "2.3.10" gives "2.03" and "2.12.0" gives "2.12", while a minor longer than two
        // characters is kept whole.
        return versions[INDEX_MAJOR] + "." + String.format("%2s", versions[INDEX_MINOR]).replace(" ", "0");
    }

    /**
     * 設定情報を取得
     *
     * @return 設定情報
     *
     * @throws DataAccessException 設定情報の取得に失敗した場合
     */
    private static ConfigParam read() throws DataAccessException {
        // 設定情報取得
        return new ConfigDao().getAll();
    }

    /**
     * 設定情報を取得
     *
     * @return 設定情報
     */
    private static PanelConfigParam readPanel() {
        // Unlike read, a failure here is caught, so unreadable panel settings do not stop load or
        // reload.
        try {
            // 設定情報取得
            return new PanelConfigDao().getAll();
        } catch (DataAccessException e) {
            // The log text is built from the message parameters carried by the exception's error
            // info.
            String message = MessageManager.getMessage(e.getErrInfo().getMessageParam());
            BestGuiLogger.error(ConfigManager.class, "readPanel", message);
            // The underlying cause is logged as a second entry only when one is present.
            if (e.getCause() != null) {
                BestGuiLogger.error(ConfigManager.class, "readPanel", e.getCause());
            }
            // 処理継続(空の画面設定情報を返却)
            return new PanelConfigParam(null, null, 0, 0, 0, 0, false, null, null, null);
        }
    }
}
