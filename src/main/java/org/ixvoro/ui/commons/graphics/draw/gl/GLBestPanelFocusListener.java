/*
 * A focus listener for the GL panel whose constructor and both handlers take no action.
 */
package org.ixvoro.ui.commons.graphics.draw.gl;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.ixvoro.ui.commons.graphics.draw.IGlBestPanel;

/**
 * GlPanel用のFocusリスナ
 * 
 * 
 */
public class GLBestPanelFocusListener implements FocusListener {

	public GLBestPanelFocusListener(IGlBestPanel glPanel) {
	}

	@Override
	public void focusGained(FocusEvent e) {

	}

	@Override
	public void focusLost(FocusEvent e) {

	}

}
