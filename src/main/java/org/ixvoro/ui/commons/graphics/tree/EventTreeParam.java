/*
 * Holds the panel and the AWT event for one pass through the tree; nodes read the event to decide,
 * and BestEventTree uses the panel to display.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.awt.AWTEvent;

import org.ixvoro.ui.commons.graphics.draw.IGlBestPanel;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーに渡すパラメータクラス</B>
 * イベントハンドリングを処理するツリーに渡すパラメータクラス
 */
public class EventTreeParam {
	
	private IGlBestPanel panel;
	
	private AWTEvent event;
	
	public EventTreeParam(IGlBestPanel panel, AWTEvent event){
		this.panel = panel;
		this.event = event;
	}

    /**
     * @return panel
     */
	public IGlBestPanel getPanel() {
		return panel;
	}

    /**
     * @return event
     */
	public AWTEvent getEvent() {
		return event;
	}
	
}
