package org.ixvoro.ui.commons.component.menu;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

import org.ixvoro.ui.commons.base.BaseAction;

/**
 * アクション付きラジオボタンメニューアイテム
 *
 *
 */
public class RadioButtonActionMenuItem extends JRadioButtonMenuItem {

	/**
	 * コンストラクタ
	 * @param action アクション
	 */
	public RadioButtonActionMenuItem(BaseAction action){
		// The action must not be null. setAction resets the command, so the command name comes after.
		super.setAction(action);
		super.setActionCommand(action.getCommandName());
	}

	/**
	 * コンストラクタ
	 * @param text 表示テキスト、<code>null</code>の場合は表示テキストなし
	 * @param icon イメージアイコン、<code>null<code>の場合はイメージなし
	 * @param action アクション
	 */
	public RadioButtonActionMenuItem(String text, Icon icon, BaseAction action) {
		// Either text or icon may be null, but the action must not be.
		super(text, icon);
		super.setAction(action);
		super.setActionCommand(action.getCommandName());
		// setAction shows the action's name and icon: the given text and icon are put back.
		super.setText(text);
		super.setIcon(icon);
	}
}
