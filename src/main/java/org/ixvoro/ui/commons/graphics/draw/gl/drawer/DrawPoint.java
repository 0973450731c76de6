/*
 * Draws a PointPart as one smoothed, alpha-blended GL point whose diameter sets the point size.
 * The instance draw uses the param's point coordinates as given, with no Y flip. The static draw2
 * instead uses the midpoint of the part's start and end and flips it against the drawable height.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.PointPartParam;

public class DrawPoint {

	public void draw(GLParam glParam, PointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();
		PointPartParam param = part.getParam();

		// Point smoothing and blending together round off the square GL point. Both are turned off
		// again after glEnd.
		gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL2.GL_POINT_SMOOTH);
		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glPointSize((float) param.getDiameter());
		gl.glBegin(GL.GL_POINTS);
		Color4f cf = new Color4f(param.getColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		gl.glVertex3d(param.getPoint().getX(), param.getPoint().getY(), 0);
		gl.glEnd();
		gl.glDisable(GL2.GL_POINT_SMOOTH);
		gl.glDisable(GL.GL_BLEND);

	}

	/**
	 * Static variant that computes its position from the part's extent instead of the param's
	 * point.
	 */
	public static void draw2(GLParam glParam, PointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();
		PointPartParam param = part.getParam();

		gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL2.GL_POINT_SMOOTH);
		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glPointSize((float) param.getDiameter());
		gl.glBegin(GL.GL_POINTS);
		Color4f cf = new Color4f(param.getColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		// The midpoint is flipped to GL space. With start (10, 20), end (30, 60) and drawable
		// height 500, the vertex lands at (20, 460).
		double x = part.getStartX() + (part.getEndX() - part.getStartX()) / 2;
		double y = glParam.getDrawableHeight() - (part.getStartY() + (part.getEndY() - part.getStartY()) / 2);
		gl.glVertex3d(x, y, 0);
		gl.glEnd();
		gl.glDisable(GL2.GL_POINT_SMOOTH);
		gl.glDisable(GL.GL_BLEND);

	}

}
