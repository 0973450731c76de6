package org.ixvoro.ui.commons.component.panel;

import java.util.EventObject;

/**
 * 展開・縮減イベント
 * このクラスは収容するパネルに対して展開、
 * 縮減の状態を通知するイベントを表しています。<br>
 * このクラスは{@link ExpansionListener}インターフェイスと組み合わせて使用することにより
 * 展開縮減イベントを実装します。
 *
 */
class ExpansionEvent extends EventObject {

	/**
	 * このクラスのオブジェクトを構築します。
	 *
	 * @param source
	 *            イベントの送信元。通常は<code>this</code>を引数に指定してください。
	 */
	public ExpansionEvent(Object source) {
		// Carries only the source; the listener reads the open state from the panel.
		super(source);
	}

}
