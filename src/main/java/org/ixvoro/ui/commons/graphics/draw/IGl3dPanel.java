/*
 * Extends the IGlBestPanel contract with access to GL mouse information.
 */
package org.ixvoro.ui.commons.graphics.draw;

import org.ixvoro.ui.commons.graphics.draw.gl.GLMouseInfoParam;

public interface IGl3dPanel extends IGlBestPanel {

	public GLMouseInfoParam getMouseInfoParam();

}
