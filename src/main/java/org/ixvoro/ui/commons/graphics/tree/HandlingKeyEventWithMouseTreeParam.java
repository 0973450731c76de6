/*
 * Holds the Ctrl, Alt and Shift states a HandlingKeyEventWithMouseTreeNode requires. Each is
 * compared for equality with the event, so false means that key must be up. Instances are built
 * only through the static factories.
 */
package org.ixvoro.ui.commons.graphics.tree;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するキーイベントツリーノードのパラメータ</B>
 * イベントハンドリングを処理するキーイベントツリーノードのパラメータ
 */
public class HandlingKeyEventWithMouseTreeParam {
	private boolean shiftKey;

	private boolean ctrlKey;
	
	private boolean altKey;

	private HandlingKeyEventWithMouseTreeParam() {
		
	}

	/**
	 * Matches only events with none of Ctrl, Alt or Shift held.
	 */
	public static HandlingKeyEventWithMouseTreeParam getNoDown() {
		HandlingKeyEventWithMouseTreeParam param = new HandlingKeyEventWithMouseTreeParam();
		param.shiftKey = false;
		param.ctrlKey = false;
		param.altKey = false;
		

		return param;
	}

	/**
	 * Ctrl down, with Alt and Shift up.
	 */
	public static HandlingKeyEventWithMouseTreeParam getCtrlKey() {
		HandlingKeyEventWithMouseTreeParam param = new HandlingKeyEventWithMouseTreeParam();
		param.shiftKey = false;
		param.ctrlKey = true;
		param.altKey = false;

		return param;
	}

	public boolean isShiftKey() {
		return shiftKey;
	}

	public boolean isCtrlKey() {
		return ctrlKey;
	}
	
	public boolean isAltKey() {
		return altKey;
	}
}
