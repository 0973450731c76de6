/*
 * Filters AWT events for one node of an event tree by the settings in its HandlingEventTreeParam.
 * isContinue checks the param's flags in a fixed order (mouse, key, focus, mouse wheel) and tests
 * only the first one that is set; a match sends handling to the children.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.SwingUtilities;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーノード</B>
 * イベントハンドリングを処理するツリーノード
 */
public class HandlingEventTreeNode extends AbstractEventTreeNode {

    /** parameter for node */
	private HandlingEventTreeParam nodeParam;

	/**
	 * nodeParam must not be null, since isContinue reads it on every call.
	 */
	public HandlingEventTreeNode(HandlingEventTreeParam nodeParam) {
		super();
		this.nodeParam = nodeParam;
	}

	/**
	 * ノードの処理判定を返す.
	 *
	 * @param param 処理のパラメータ
	 * @return 子ノードへ進む場合は VerticalNext、次のノードへ進む場合は HorizontalNext
	 */
	protected BehaviorTypeEnum isContinue(EventTreeParam param) {
		
		// MouseWheelEvent extends MouseEvent, so wheel events also reach the ID and button checks.
		if (nodeParam.isMouseEvent()) {
			if (!(param.getEvent() instanceof MouseEvent)) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			MouseEvent event = (MouseEvent)param.getEvent();
			if (nodeParam.getEventId() != event.getID()) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			// When isLeft is false, this accepts only events without the left button, such as
			// right clicks.
			if (nodeParam.isLeft() != SwingUtilities.isLeftMouseButton(event)) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			return BehaviorTypeEnum.VerticalNext;
		}
		if (nodeParam.isKeyEvent()) {
			if (!(param.getEvent() instanceof KeyEvent)) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			return BehaviorTypeEnum.VerticalNext;
		}
		if (nodeParam.isFocusEvent()) {
			if (!(param.getEvent() instanceof FocusEvent)) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			return BehaviorTypeEnum.VerticalNext;
		}
		if (nodeParam.isMouseWheelEvent()) {
			if (!(param.getEvent() instanceof MouseWheelEvent)) {
				return BehaviorTypeEnum.HorizontalNext;
			}
			return BehaviorTypeEnum.VerticalNext;
		}
		// With no flag set, the node matches no event.
		return BehaviorTypeEnum.HorizontalNext;
	}
}
