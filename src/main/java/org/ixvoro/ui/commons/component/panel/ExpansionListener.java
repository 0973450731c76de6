package org.ixvoro.ui.commons.component.panel;

/**
 * {@link ExpansionEvent}を受信するリスナーの宣言を行います。
 * パネルの展開がアクションされた時、展開状態に対して
 * 利用コンポーネントが追随するためのリスナーを構成します
 *
 */
interface ExpansionListener {

	/**
	 * パネル展開状態変更時に、利用コンポーネントならびに、層レベルの
	 * アプリケーションコンポーネントを追随させるためのインターフェイスです。
	 *
	 * @param e
	 *            {@link ExpansionEvent}
	 */
	public void expansionStateChanged(ExpansionEvent e);

}
