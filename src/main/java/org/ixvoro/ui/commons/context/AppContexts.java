package org.ixvoro.ui.commons.context;

import java.util.HashMap;
import java.util.Map;

/**
 * アプリケーション標準情報保持コンテキスト.<br>
 *
 */
public final class AppContexts {

	/** ホームディレクトリPATH. */
	public static final String HOME_DIR = "homeDir";

	/** ワークディレクトリPATH. */
	public static final String WORK_DIR = "workDir";

	/** ユーザーディレクトリPATH. */
	public static final String USER_DIR = "uerDir";

	/** アドオンディレクトリPATH. */
	public static final String ADDON_DIR = "addonDir";

	/** ログディレクトリPATH. */
	public static final String LOG_DIR = "logDir";

	/** シミュレーション実行ディレクトリPATH. */
	public static final String SIMULATION_DIR = "simulationDir";

	/** 開発モード. */
	public static final String IS_DEV_MODE = "isDevMode";

	/** 計算結果出力モード. */
	public static final String RESULT_OUTPUT_MODE = "resultOutputMode";

	/** 英語モード */
	public static final String IS_ENGLISH_MODE = "isEnglishMode";

	/** 画面間共通項目KEY. */
	public static final String COMMON_KEY = "commonKey";

	/** 現在選択されている建築データID. */
	public static final String CURRENT_DATA_ID = "currentPanelId";

	/** 計算対象物情報. */
	public static final String CALC_OBJECT = "calcObject";

	/** 対象物詳細パネルタブINDEX. */
	public static final String OBJECT_PANEL_TAB_INDEX = "tabIndex";

	/** 現在選択されているメニュー階層情報. */
	public static final String CURRENT_MENU_TREE_PATH = "currentMenuTreePath";

	/** 計算停止＋計算実行時のFrame. */
	public static final String STOP_AND_RUN_FRAME = "stopAndRunFrame";

	/** 画面比率定数名 */
	public static final String SCREEN_RATIO = "screenRatio";

	/** {@link Map}<b>[CONTEXTS]</b><br> コンテキスト管理Map. */
	private static final Map<String, Object> CONTEXTS = new HashMap<>();

	/**
	 * コンストラクタ.
	 */
	private AppContexts() {
		// Static holder only. All state lives in the one shared CONTEXTS map, so a value set
		// anywhere is visible to every caller.
		super();
	}

	/**
	 * コンテキストオブジェクト取得.
	 * @param key String コンテキストキー
	 * @return Object コンテキストオブジェクト
	 */
	public static Object getContext(final String key) {

		// A null key reads as absent, the same result as a key never set or a key set to null.
		if (key == null) {
			return null;
		}

		return CONTEXTS.get(key);
	}

	/**
	 * コンテキストオブジェクト文字列取得.
	 * @param key String コンテキストキー
	 * @return String コンテキストオブジェクト文字列
	 */
	public static String getContextToString(final String key) {

		if (key == null) {
			return null;
		}

		Object val = CONTEXTS.get(key);

		if (val == null) {
			return null;
		}

		// Any stored type is turned into text by its own toString. An absent or null value gives
		// null, not the text "null".
		return val.toString();
	}

	/**
	 * コンテキストオブジェクト設定.
	 * @param key String コンテキストキー
	 * @param val Object コンテキストオブジェク
	 */
	public static void setContext(final String key, final Object val) {

		if (key == null) {
			return;
		}

		// A null value is stored as a mapping, and readers cannot tell it apart from an absent
		// key.
		CONTEXTS.put(key, val);
	}

	/**
	 * コンテキストオブジェク削除.
	 * @param key String キー
	 */
	public static void removeContext(final String key) {

		if (key == null || !CONTEXTS.containsKey(key)) {
			return;
		}

		CONTEXTS.remove(key);
	}

	/**
	 * 開発モードか否か.<br>
	 *
	 * @return boolean 開発モードか否か true:開発モード / false:開発モード以外
	 */
	public static boolean isDevelopMode() {
		// IS_DEV_MODE must already hold a Boolean, because the value is unboxed with no default.
		Boolean bool = (Boolean)getContext(IS_DEV_MODE);
		return bool;
	}

	/**
	 * 英語モードか否か.<br>
	 *
	 * @return boolean 英語モードか否か true:英語モード / false:英語モード以外
	 */
	public static boolean isEnglishMode() {
		// IS_ENGLISH_MODE has the same precondition as isDevelopMode.
		Boolean bool = (Boolean)getContext(IS_ENGLISH_MODE);
		return bool;
	}

	/**
	 * 解像度比率取得.<br>
	 *
	 * @return float 解像度比率
	 */
	public static float getScreenRatio() {
		// The ratio must be stored as a Float. An unset value means no scaling.
		Float ratio = (Float)getContext(SCREEN_RATIO);

		if (null == ratio) {
			return 1.0F;
		}

		return ratio;
	}
}
