/*
 * Counts how often the change action runs and keeps the last event's action command, so tests can
 * check both the number of calls and which command fired.
 */
package org.ixvoro.ui.commons.component;

import java.awt.event.ActionEvent;

/**
 * テスト用: 呼ばれた回数を数える変更アクション（呼び出し側が書くもの）。
 */
public class CountingAction extends AbstractComponentValueChangeAction {

	public int count;

	/** 最後に受け取ったアクションコマンド */
	public String command;

	public CountingAction() {
		super(CountingAction.class, "counting");
	}

	@Override
	protected void action(ActionEvent event) {
		count++;
		command = event.getActionCommand();
	}
}
