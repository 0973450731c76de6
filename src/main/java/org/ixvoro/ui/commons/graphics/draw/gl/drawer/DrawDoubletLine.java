/*
 * Draws a line part twice. The first pass is a segment in the paint color, 2 pixels wider than the
 * part's width. The second pass hands the same part to DrawLine's draw, which lies over the first.
 * The y values are flipped against the drawable height before the wide pass.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;

public class DrawDoubletLine {

	public void draw(GLParam glParam, LinePointPart part, int mode, TextRenderer rendererDrawRect) {
		GL2 gl = glParam.getGl().getGL2();
		LinePointPartParam param = part.getParam();

		Color4f cf = new Color4f(param.getPaintColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		// glLineWidth is in pixels, so a width of 3 gives a 5-pixel base segment.
		gl.glLineWidth((float) param.getWidth() + 2f);

		gl.glBegin(GL2.GL_LINE_LOOP);

		// The part's y grows downward, so it is flipped to GL's upward y.
		double startY = glParam.getDrawableHeight() - part.getStartY();
		double endY = glParam.getDrawableHeight() - part.getEndY();
		gl.glVertex3d(part.getStartX(), startY, 0d);
		gl.glVertex3d(part.getEndX(), endY, 0d);

		gl.glEnd();

		// This runs after the wide segment, so its output lies on top of it.
		new DrawLine().draw(glParam, part, mode, rendererDrawRect);
	}

	/**
	 * Does the same steps as draw, but can be called without an instance.
	 */
	public static void draw2(GLParam glParam, LinePointPart part, int mode, TextRenderer rendererDrawRect) {
		GL2 gl = glParam.getGl().getGL2();
		LinePointPartParam param = part.getParam();

		Color4f cf = new Color4f(param.getPaintColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		gl.glLineWidth((float) param.getWidth() + 2f);

		gl.glBegin(GL2.GL_LINE_LOOP);

		double startY = glParam.getDrawableHeight() - part.getStartY();
		double endY = glParam.getDrawableHeight() - part.getEndY();
		gl.glVertex3d(part.getStartX(), startY, 0d);
		gl.glVertex3d(part.getEndX(), endY, 0d);

		gl.glEnd();

		// This comes last, so the DrawLine output covers the wider paint-color segment.
		new DrawLine().draw(glParam, part, mode, rendererDrawRect);
	}

}
