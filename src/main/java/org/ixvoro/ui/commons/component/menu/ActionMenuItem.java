package org.ixvoro.ui.commons.component.menu;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import org.ixvoro.ui.commons.base.BaseAction;

/**
 * アクション付きメニューアイテム
 *
 *
 */
public class ActionMenuItem extends JMenuItem {

	/**
	 * コンストラクタ
	 * @param action アクション
	 */
	public ActionMenuItem(BaseAction action){
		// The action must not be null. setAction resets the command, so the command name comes after.
		super.setAction(action);
		super.setActionCommand(action.getCommandName());
	}

	/**
	 * コンストラクタ
	 * @param text テキスト、<code>null</code>の場合はテキストなし
	 * @param icon イメージアイコン、<code>null</code>の場合はイメージ無し
	 * @param action アクション
	 */
	public ActionMenuItem(String text, Icon icon, BaseAction action){
		super(text, icon);
		super.setAction(action);
		super.setActionCommand(action.getCommandName());
		// setAction shows the action's name and icon: the given text and icon are put back.
		super.setText(text);
		super.setIcon(icon);
	}
}
