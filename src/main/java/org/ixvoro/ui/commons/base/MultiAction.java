/*
 * Runs a list of BaseAction objects one after another as a single Swing action. Each step calls
 * the action's action method directly, so doBefore and BaseAction's own error handling are
 * bypassed; it then runs doAfter and queues the next step with EventQueue.invokeLater. An
 * exception shows the error through that action's displyErr and ends the chain, so later actions
 * do not run.
 */
package org.ixvoro.ui.commons.base;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.SystemException;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageManager;

/**
 * 複数のActionを連続して行う
 *
 */
public class MultiAction extends AbstractAction {

	private List<BaseAction> actionList = new ArrayList<BaseAction>();

	public MultiAction(List<BaseAction> actionList) {
		this();
		if (actionList != null) {
			for (BaseAction a : actionList) {
				addAction(a);
			}
		}
	}

	public MultiAction(BaseAction action) {
		this();
		addAction(action);
	}

	public MultiAction() {
	}

	/**
	 * actionを追加しておく
	 *
	 * @param addAction
	 */
	public void addAction(BaseAction addAction) {
		this.actionList.add(addAction);
	}

	/**
	 * 設定されたactionを順番に行う
	 */
	public void actionPerformed(ActionEvent e) {
		if (actionList == null || actionList.isEmpty()) {
			return;
		}
		MultiActionComposition comp = null;
		// Built back to front: for A, B, C this wraps C, then B with C next, then A with B next,
		// leaving comp at A.
		for (int i = actionList.size() - 1; i >= 0; i--) {
			comp = new MultiActionComposition(actionList.get(i), comp);
		}
		comp.doAction(e);
	}

	/**
	 * 再帰的にActionをくみ上げる
	 *
	 */
	private class MultiActionComposition {

		private BaseAction action;
		private MultiActionComposition next;

		public MultiActionComposition(BaseAction action,
				MultiActionComposition next) {
			this.action = action;
			this.next = next;
		}

		public void doAction(final ActionEvent event) {
			try {
				action.action(event);
				if (next == null) {
					return;
				}
				// 次のActionはイベントキューに入れて実行する
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						next.doAction(event);
					}
				});
			} catch (BusinessException be) {
				action.displyErr(be.getErrInfo(), be.getOwner());
			} catch (SystemException se) {
				action.displyErr("E1", MessageManager.getMessage("E10001"));
				BestGuiLogger.error(action.getClass(), "action", se);
				if (se.getCause() != null) {
					BestGuiLogger.error(action.getClass(), "action", se.getCause());
				}
			} catch (Exception e) {
				action.displyErr("E1", MessageManager.getMessage("E10001"));
				BestGuiLogger.error(action.getClass(), "action", e);
			} finally {
				// Runs before the queued next action, since that one only starts in a later event.
				action.doAfter();
			}
		}
	}
}
