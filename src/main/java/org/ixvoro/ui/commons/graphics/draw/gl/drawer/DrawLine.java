/*
 * Draws a LinePointPart as a two-vertex line, dashed when the border type is Dash, with optional
 * round dots at its ends and an optional name label centred on it. Each method flips Y against the
 * drawable height and sets its own stipple, smoothing and blend state. It switches that state off
 * again before the next step, so none of it leaks into other drawers. The instance draw puts dots
 * on both ends. The static draw2 puts a dot only on the end vertex.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.util.StringCheckUtility;

public class DrawLine {

	/**
	 * Shared label colour. Every name label is drawn in dark grey, whatever the line colour is.
	 */
	private static final Color4f TEXT_COLOR = new Color4f(Color.darkGray);

	/**
	 * Draws the line and then the end dots, using the same flipped coordinates. Last of all it
	 * draws the label, so the text sits on top.
	 */
	public void draw(GLParam glParam, LinePointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();
		LinePointPartParam param = part.getParam();
		Color4f cf = new Color4f(param.getColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		// The stipple is enabled only for dashed borders and disabled again after glEnd, so later
		// lines are drawn solid.
		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glEnable(GL2.GL_LINE_STIPPLE);
			short stripple = 0x1111;
			gl.glLineStipple(1, (short) 0x1111);
		}
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);

		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glLineWidth((float) param.getWidth());
		// A loop of only two vertices traces the same segment as a plain line.
		gl.glBegin(GL.GL_LINE_LOOP);
		// flip
		double startY = glParam.getDrawableHeight() - part.getStartY();
		// The start and end points are flipped separately. With drawable height 600, startY 100
		// becomes 500 and endY 400 becomes 200.
		double endY = glParam.getDrawableHeight() - part.getEndY();
		gl.glVertex3d(part.getStartX(), startY, 0);
		gl.glVertex3d(part.getEndX(), endY, 0);
		gl.glEnd();

		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glDisable(GL2.GL_LINE_STIPPLE);
		}
		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisable(GL.GL_BLEND);

		// Round ends are points drawn at the line's vertices, with the point size equal to the
		// line width. This makes each end look like a cap the width of the line.
		if (param.isRound()) {

			gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL.GL_NICEST);
			gl.glEnable(GL2.GL_POINT_SMOOTH);
			gl.glEnable(GL.GL_BLEND);
			gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
			gl.glPointSize((float) param.getWidth());
			gl.glBegin(GL.GL_POINTS);
			// Without a round colour, the dots keep the line colour that is still current from the
			// glColor4f above.
			if (param.getRoundColor() != null) {
				cf = new Color4f(param.getRoundColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			}
			gl.glVertex3d(part.getStartX(), startY, 0);
			gl.glVertex3d(part.getEndX(), endY, 0);
			gl.glEnd();
			gl.glDisable(GL2.GL_POINT_SMOOTH);
			gl.glDisable(GL.GL_BLEND);
		}

		// The label is drawn only when the name is not empty. TextRenderer brackets its own
		// drawing with beginRendering/endRendering over the full surface size.
		if (!StringCheckUtility.isEmpty(param.getName())) {
			rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable().getSurfaceHeight());
			cf = TEXT_COLOR;
			rendererDrawRect.setColor(cf.x, cf.y, cf.z, cf.w);
			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());
			// The label is centred on the segment's midpoint, offset by the margins. With startX
			// 100, endX 300, leftMargin 10 and text width 40, x = 110 + (100 - 20) = 190.
			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX = (int) (drawStringX + ((part.getEndX() - part.getStartX()) / 2.0 - stringArea.getWidth() / 2.0));
			// With flipped startY 400, endY 200, bottomMargin 5 and text height 12, y = 405 +
			// (-100 - 6) = 299.
			int drawStringY = (int) (startY + glParam.getBottomMargin());
			drawStringY = (int) (drawStringY + ((endY - startY) / 2.0 - stringArea.getHeight() / 2.0));
			rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
			rendererDrawRect.endRendering();
		}
	}

	/**
	 * Static variant with the same steps as draw. Its only difference is that the round dot is
	 * placed just at the end point.
	 */
	public static void draw2(GLParam glParam, LinePointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();
		LinePointPartParam param = part.getParam();
		Color4f cf = new Color4f(param.getColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glEnable(GL2.GL_LINE_STIPPLE);
			short stripple = 0x1111;
			gl.glLineStipple(1, (short) 0x1111);
		}
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);

		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glLineWidth((float) param.getWidth());
		gl.glBegin(GL.GL_LINE_LOOP);
		// flip
		double startY = glParam.getDrawableHeight() - part.getStartY();
		double endY = glParam.getDrawableHeight() - part.getEndY();
		gl.glVertex3d(part.getStartX(), startY, 0);
		gl.glVertex3d(part.getEndX(), endY, 0);
		gl.glEnd();

		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glDisable(GL2.GL_LINE_STIPPLE);
		}
		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisable(GL.GL_BLEND);

		if (param.isRound()) {

			gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL.GL_NICEST);
			gl.glEnable(GL2.GL_POINT_SMOOTH);
			gl.glEnable(GL.GL_BLEND);
			gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
			gl.glPointSize((float) param.getWidth());
			gl.glBegin(GL.GL_POINTS);
			if (param.getRoundColor() != null) {
				cf = new Color4f(param.getRoundColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			}
			// Only the end vertex gets a dot. The start of the line is left without a round
			// marker.
			gl.glVertex3d(part.getEndX(), endY, 0);
			gl.glEnd();
			gl.glDisable(GL2.GL_POINT_SMOOTH);
			gl.glDisable(GL.GL_BLEND);
		}

		if (!StringCheckUtility.isEmpty(param.getName())) {
			rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable().getSurfaceHeight());
			cf = TEXT_COLOR;
			rendererDrawRect.setColor(cf.x, cf.y, cf.z, cf.w);
			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());
			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX = (int) (drawStringX + ((part.getEndX() - part.getStartX()) / 2.0 - stringArea.getWidth() / 2.0));
			int drawStringY = (int) (startY + glParam.getBottomMargin());
			drawStringY = (int) (drawStringY + ((endY - startY) / 2.0 - stringArea.getHeight() / 2.0));
			rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
			rendererDrawRect.endRendering();
		}
	}

}
