package org.ixvoro.ui.commons.context;

/**
 * 委譲用インターフェース.
 */
public interface IDelegator {

	/**
	 * 処理実行.<br>
	 *
	 * @param params Object
	 */
	void execute(Object...params);

	/**
	 * 「MDIデスクトップ内の表示物」と「DBの構造データ」の整合性判定処理.<br>
	 * 不整合判定の場合true<br>
	 *
	 * @param params Object
	 * @return boolean true:不整合
	 */
	default boolean isComponentsDataChanged(Object...params) {
		// An implementation that does not override this always reports the display and the data as
		// consistent.
		return false;
	}
}
