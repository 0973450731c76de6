/*
 * Describes which event a HandlingEventTreeNode should accept: a flag for the event family, an AWT
 * event id and, for mouse events, whether the left button is expected. The constructor is private,
 * so instances come only from the static factories, and no method here changes them afterward.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーノードのパラメータ</B>
 * イベントハンドリングを処理するツリーノードのパラメータ
 */
public class HandlingEventTreeParam {
	private boolean mouseEvent;

	private boolean keyEvent;

	private boolean focusEvent;

	private boolean mouseWheelEvent;

	private int eventId;

	/**
	 * Compared with SwingUtilities.isLeftMouseButton, so false means the left button must not be
	 * involved, not "any button".
	 */
	private boolean left;

	private HandlingEventTreeParam() {
		
	}

	public static HandlingEventTreeParam getLeftPressed() {
		
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.mouseEvent = true;
		param.left = true;
		param.eventId = MouseEvent.MOUSE_PRESSED;

		return param;
	}

	public static HandlingEventTreeParam getLeftReleased() {
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.mouseEvent = true;
		param.left = true;
		param.eventId = MouseEvent.MOUSE_RELEASED;

		return param;
	}


	public static HandlingEventTreeParam getLeftClicked() {
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.mouseEvent = true;
		param.left = true;
		param.eventId = MouseEvent.MOUSE_CLICKED;

		return param;
	}

	/**
	 * left keeps its default of false, so this matches a MOUSE_CLICKED event only when the left
	 * button is not part of it.
	 */
	public static HandlingEventTreeParam getRightClicked() {
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.mouseEvent = true;
		param.eventId = MouseEvent.MOUSE_CLICKED;

		return param;
	}

	/**
	 * Matches MOUSE_DRAGGED events while the left button is held, because isLeftMouseButton reads
	 * the drag event's modifiers.
	 */
	public static HandlingEventTreeParam getLeftButtonDragged() {
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.mouseEvent = true;
		param.left = true;
		param.eventId = MouseEvent.MOUSE_DRAGGED;

		return param;
	}

	public static HandlingEventTreeParam getKeyReleased() {
		HandlingEventTreeParam param = new HandlingEventTreeParam();
		param.keyEvent = true;
		param.eventId = KeyEvent.KEY_RELEASED;

		return param;
	}

	public boolean isMouseEvent() {
		return mouseEvent;
	}

	public boolean isKeyEvent() {
		return keyEvent;
	}

	public boolean isFocusEvent() {
		return focusEvent;
	}

	public boolean isMouseWheelEvent() {
		return mouseWheelEvent;
	}

	public int getEventId() {
		return eventId;
	}

	public boolean isLeft() {
		return left;
	}
}
