/*
 * Declares a panel contract covering refresh, display, focus, the layer set, the input mode and
 * the current id.
 */
package org.ixvoro.ui.commons.graphics.draw;

import org.ixvoro.ui.commons.graphics.event.LayerInputModeTypeEnum;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;

public interface IGlBestPanel {

	/**
	 * Interface fields are implicitly static and final, so every implementer shares this constant.
	 */
	public final String GL_BEST_PANEL = "GL_BEST_PANEL";

	public void reflesh();

	public LayerSet getLayerSet();

	public LayerInputModeTypeEnum getInputMode();

	public void display();

	public void setFocus();

	public String getCurrentId();
}
