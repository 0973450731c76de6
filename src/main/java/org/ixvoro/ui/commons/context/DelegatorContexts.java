package org.ixvoro.ui.commons.context;

import java.util.HashMap;
import java.util.Map;

/**
 * 各種処理を委譲するコンテキスト.
 */
public final class DelegatorContexts {

	/** 処理前Delegator */
	public static final String ACTION_BEFORE_PROC = "actionBefore";

	/** エラー時処理Delegator */
	public static final String ACTION_ERROR_PROC = "actrionError";

	/** メニュー再読み込みDelegator */
	public static final String MENU_RELOAD_PROC = "menuReload";

	/** スプラッシュ画面更新Delegator */
	public static final String SPLASH_PROC = "splash";

	/** 表示物とDBが不整合か否か. */
	public static final String IS_COMPONENTS_DATA_CHANGED = "isComponentsDataChanged";

	/** delegator KEY[Delegator] value[IDelegator] */
	private static final Map<String, IDelegator> DELEGATOR_MAP = new HashMap<>();

	/**
	 * Delegator格納.<br>
	 *
	 * @param procName String Delegator定数
	 * @param procIns IDelegator インターフェース
	 */
	public static void putDelegator(String procName, IDelegator procIns) {
		// A second put under the same name replaces the earlier delegator, so there is one
		// delegator per name.
		DELEGATOR_MAP.put(procName, procIns);
	}

	/**
	 * Delegator取得.<br>
	 *
	 * @param procName String Delegator定数
	 *
	 * @return IDelegator インターフェース
	 */
	public static IDelegator getDelegator(String procName) {
		// A name never registered returns null, so callers check the result before execute, as
		// convertToByteMap does.
		return DELEGATOR_MAP.get(procName);
	}
}
