/*
 * Tree node that passes a mouse event to its children only when the Ctrl, Alt and Shift states all
 * equal those in its parameter. Any difference gives HorizontalNext.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.awt.event.MouseEvent;

import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するキーイベントツリーノード</B>
 * イベントハンドリングを処理するキーイベントツリーノード
 */
public class HandlingKeyEventWithMouseTreeNode extends AbstractEventTreeNode {

    /** parameter for node */
	private HandlingKeyEventWithMouseTreeParam nodeParam;

	public HandlingKeyEventWithMouseTreeNode(HandlingKeyEventWithMouseTreeParam nodeParam) {
		super();
		this.nodeParam = nodeParam;
	}

	/**
	 * ノードの処理判定を返す.
	 *
	 * @param param 処理のパラメータ
	 * @return 修飾キーの状態が一致する場合は VerticalNext、一致しない場合は HorizontalNext
	 */
	protected BehaviorTypeEnum isContinue(EventTreeParam param) {
		
		// The event must be a MouseEvent; any other AWTEvent raises ClassCastException here, which
		// is not a BestGuiException.
		MouseEvent event = (MouseEvent)param.getEvent();
		
		BestGuiLogger.debug(this.getClass() , "条件" , "Ctrl=" + nodeParam.isCtrlKey() + ":" + "Alt=" + nodeParam.isAltKey() + ":" + "Shift=" + nodeParam.isShiftKey());
		BestGuiLogger.debug(this.getClass() , "現状" , "Ctrl=" + event.isControlDown() + ":" + "Alt=" + event.isAltDown() + ":" + "Shift=" + event.isShiftDown());

		// The match is exact both ways: a getCtrlKey node rejects Ctrl+Shift, and a getNoDown node
		// rejects a press with Ctrl held.
		if (nodeParam.isCtrlKey() != event.isControlDown()) {
			return BehaviorTypeEnum.HorizontalNext;
		}
		if (nodeParam.isAltKey() != event.isAltDown()) {
			return BehaviorTypeEnum.HorizontalNext;
		}
		if (nodeParam.isShiftKey() != event.isShiftDown()) {
			return BehaviorTypeEnum.HorizontalNext;
		}
		return BehaviorTypeEnum.VerticalNext;
	}
}
