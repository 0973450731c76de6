package org.ixvoro.ui.commons.component.menu;

import javax.swing.JMenu;

/**
 * 基底メニュークラス
 *
 */
public class BaseMenu extends JMenu {

	/**
	 * コンストラクタ
	 * @param text 表示テキスト、<code>null</code>の場合はテキストなし
	 */
	public BaseMenu(String text){
		// The text is passed straight to JMenu, and nothing else is set up.
		super(text);
	}
}
