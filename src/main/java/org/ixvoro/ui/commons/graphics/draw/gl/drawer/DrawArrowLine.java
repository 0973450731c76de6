/*
 * Draws 2D line parts in GL immediate mode and labels them. draw handles a plain line and draw2 a
 * line with optional arrowheads at either end. Part coordinates grow downward, so each Y is
 * flipped as drawable height minus y before it reaches GL. Each method sets its own color,
 * stipple, smoothing and blend state and turns them off afterwards. Optional round end dots and a
 * name centred on the line's midpoint follow, the label drawn through a TextRenderer with the
 * surface size and the GL margins. getArrowPoints supplies the four points of a notched head, and
 * draw2 draws the head as two triangles and shortens the shaft so it stops at the notch.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.nio.DoubleBuffer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.util.StringCheckUtility;

public class DrawArrowLine {
	/**
	 * The one label color shared by both methods; it is only read here.
	 */
	private final static Color4f TEXT_COLOR = new Color4f(Color.darkGray);

	public void draw(GLParam glParam, LinePointPart part, int mode, TextRenderer rendererDrawRect) {
		GL2 gl = glParam.getGl().getGL2();
		LinePointPartParam param = part.getParam();

		{
			// Color4f built from an AWT color holds components in the 0 to 1 range that glColor4f
			// expects.
			Color4f cf = new Color4f(param.getColor());
			gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		}

		// Stipple is enabled only for dashed borders and disabled after the line, so later drawing
		// is not dashed.
		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glEnable(GL2.GL_LINE_STIPPLE);
			short stripple = (short) 0x1111;
			gl.glLineStipple(1, stripple);
		}

		// Blending with source alpha is what lets the smoothed line's edge pixels fade out.
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);
		gl.glEnable(GL2.GL_BLEND);
		gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

		gl.glLineWidth((float) param.getWidth());
		// A loop over two vertices draws the single segment between them.
		gl.glBegin(GL2.GL_LINE_LOOP);

		// Flip to GL's upward Y: with height 600, a part Y of 100 becomes 500.
		double startY = glParam.getDrawableHeight() - part.getStartY();
		double endY = glParam.getDrawableHeight() - part.getEndY();

		gl.glVertex3d(part.getStartX(), startY, 0d);
		gl.glVertex3d(part.getEndX(), endY, 0d);

		gl.glEnd();

		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glDisable(GL2.GL_LINE_STIPPLE);
		}

		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisable(GL2.GL_BLEND);

		// The dots are as wide as the line and are drawn after it, so they round off both ends. A
		// null round color leaves the line color current.
		if (param.isRound()) {
			gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL2.GL_NICEST);
			gl.glEnable(GL2.GL_POINT_SMOOTH);
			gl.glEnable(GL2.GL_BLEND);
			gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

			gl.glPointSize((float) param.getWidth());
			gl.glBegin(GL2.GL_POINTS);

			if (param.getRoundColor() != null) {
				Color4f cf = new Color4f(param.getRoundColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			}

			gl.glVertex3d(part.getStartX(), startY, 0d);
			gl.glVertex3d(part.getEndX(), endY, 0d);

			gl.glEnd();

			gl.glDisable(GL2.GL_POINT_SMOOTH);
			gl.glDisable(GL2.GL_BLEND);
		}

		// The label centre is the line's midpoint plus the margins. With start X 100, end X 200,
		// left margin 10 and text width 40, X = 110 + (50 - 20) = 140.
		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable().getSurfaceHeight());
			Color4f cf = TEXT_COLOR;
			rendererDrawRect.setColor(cf.x, cf.y, cf.z, cf.w);

			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());
			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX = (int) (drawStringX + ((part.getEndX() - part.getStartX()) / 2d - stringArea.getWidth() / 2d));

			int drawStringY = (int) (startY + glParam.getBottomMargin());
			drawStringY = (int) (drawStringY + ((endY - startY) / 2d - stringArea.getHeight() / 2d));

			rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
			rendererDrawRect.endRendering();
		}
	}

	public static void draw2(GLParam glParam, ArrowLinePointPart part, int mode, TextRenderer rendererDrawRect) {
		GL2 gl = glParam.getGl().getGL2();
		ArrowLinePointPartParam param = (ArrowLinePointPartParam) part.getParam();

		{
			Color4f cf = new Color4f(param.getColor());
			gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
		}

		// These locals are moved to the arrowheads' notch points below, so the shaft stops at each
		// head.
		double startX = part.getStartX();
		double startY = glParam.getDrawableHeight() - part.getStartY();
		double endX = part.getEndX();
		double endY = glParam.getDrawableHeight() - part.getEndY();

		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL2.GL_LINE_SMOOTH);
		gl.glEnable(GL2.GL_BLEND);

		// The direction is reversed, from end to start, so the tip lands on the start point. Y
		// values passed in are unflipped part coordinates; each point is flipped as it is
		// buffered.
		if (param.isArrowStartPoint()) {
			gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);

			Point2D[] points = getArrowPoints(endX, part.getEndY(), startX, part.getStartY(), param.getArrowHeight(), param.getArrowWidth());

			int size = 3;
			DoubleBuffer data = Buffers.newDirectDoubleBuffer(size * 3);

			// The head is two triangles: barb 0, notch 1, tip 3, then barb 2, notch 1, tip 3.
			// Together they form the concave notched shape that one convex polygon could not.
			data.put(points[0].getX());
			data.put(glParam.getDrawableHeight() - points[0].getY());
			data.put(0d);

			data.put(points[1].getX());
			data.put(glParam.getDrawableHeight() - points[1].getY());
			data.put(0d);

			data.put(points[3].getX());
			data.put(glParam.getDrawableHeight() - points[3].getY());
			data.put(0d);
			data.rewind();
			gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);
			gl.glDrawArrays(GL2.GL_POLYGON, 0, size);

			data = Buffers.newDirectDoubleBuffer(size * 3);

			data.put(points[2].getX());
			data.put(glParam.getDrawableHeight() - points[2].getY());
			data.put(0d);

			data.put(points[1].getX());
			data.put(glParam.getDrawableHeight() - points[1].getY());
			data.put(0d);

			data.put(points[3].getX());
			data.put(glParam.getDrawableHeight() - points[3].getY());
			data.put(0d);
			data.rewind();
			gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);
			gl.glDrawArrays(GL2.GL_POLYGON, 0, size);

			// Turned off here to match the 3D drawers, which enable the vertex array again for
			// each draw.
			gl.glDisableClientState(GL2.GL_VERTEX_ARRAY);

			// The shaft now starts at the notch, so the wide line does not show past the arrow
			// tip.
			startX = points[1].getX();
			startY = glParam.getDrawableHeight() - points[1].getY();
		}

		// Built and drawn the same way as the start head, with a tip on the end point.
		if (param.isArrowEndPoint()) {
			gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);

			// The head points along the part's own line, from its original start point.
			Point2D[] points = getArrowPoints(part.getStartX(), part.getStartY(), endX, part.getEndY(), param.getArrowHeight(), param.getArrowWidth());

			int size = 3;
			DoubleBuffer data = Buffers.newDirectDoubleBuffer(size * 3);

			data.put(points[0].getX());
			data.put(glParam.getDrawableHeight() - points[0].getY());
			data.put(0d);

			data.put(points[1].getX());
			data.put(glParam.getDrawableHeight() - points[1].getY());
			data.put(0d);

			data.put(points[3].getX());
			data.put(glParam.getDrawableHeight() - points[3].getY());
			data.put(0d);
			data.rewind();
			gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);
			gl.glDrawArrays(GL2.GL_POLYGON, 0, size);

			data = Buffers.newDirectDoubleBuffer(size * 3);

			data.put(points[2].getX());
			data.put(glParam.getDrawableHeight() - points[2].getY());
			data.put(0d);

			data.put(points[1].getX());
			data.put(glParam.getDrawableHeight() - points[1].getY());
			data.put(0d);

			data.put(points[3].getX());
			data.put(glParam.getDrawableHeight() - points[3].getY());
			data.put(0d);
			data.rewind();
			gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);
			gl.glDrawArrays(GL2.GL_POLYGON, 0, size);

			gl.glDisableClientState(GL2.GL_VERTEX_ARRAY);

			endX = points[1].getX();
			endY = glParam.getDrawableHeight() - points[1].getY();

		}

		// Stipple is enabled only after the heads are drawn, so a dashed line still has solid
		// heads.
		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glEnable(GL2.GL_LINE_STIPPLE);
			short stripple = (short) 0x1111;
			gl.glLineStipple(1, stripple);
		}

		gl.glLineWidth((float) param.getWidth());
		gl.glBegin(GL2.GL_LINE_LOOP);

		gl.glVertex3d(startX, startY, 0d);
		gl.glVertex3d(endX, endY, 0d);

		gl.glEnd();

		if (param.getBorderType() == BorderTypeEnum.Dash) {
			gl.glDisable(GL2.GL_LINE_STIPPLE);
		}

		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisable(GL2.GL_BLEND);

		// Dots go only on ends without a head. startY and endY stay the flipped originals on those
		// ends, because they move only when a head is drawn.
		if (param.isRound() && (param.isArrowStartPoint() == false || param.isArrowEndPoint() == false)) {
			gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL2.GL_NICEST);
			gl.glEnable(GL2.GL_POINT_SMOOTH);
			gl.glEnable(GL2.GL_BLEND);
			gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

			gl.glPointSize((float) param.getWidth());
			gl.glBegin(GL2.GL_POINTS);

			if (param.getRoundColor() != null) {
				Color4f cf = new Color4f(param.getRoundColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			}

			if (param.isArrowStartPoint() == false) {
				gl.glVertex3d(part.getStartX(), startY, 0d);
			}

			if (param.isArrowEndPoint() == false) {
				gl.glVertex3d(part.getEndX(), endY, 0d);
			}

			gl.glEnd();

			gl.glDisable(GL2.GL_POINT_SMOOTH);
			gl.glDisable(GL2.GL_BLEND);
		}

		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable().getSurfaceHeight());
			Color4f cf = TEXT_COLOR;
			rendererDrawRect.setColor(cf.x, cf.y, cf.z, cf.w);

			// Positioned from the part's own coordinates, not the shortened shaft. The Y sum is
			// the midpoint of the two flipped Ys: with height 600, start 100 and end 300, it is
			// 500 - 100 = 400 plus the margin and minus half the text height.
			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());
			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX = (int) (drawStringX + ((part.getEndX() - part.getStartX()) / 2d - stringArea.getWidth() / 2d));

			int drawStringY = (int) (glParam.getDrawableHeight() - part.getStartY() + glParam.getBottomMargin());
			drawStringY = (int) (drawStringY + ((part.getStartY() - part.getEndY()) / 2d - stringArea.getHeight() / 2d));

			rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
			rendererDrawRect.endRendering();
		}
	}

	/**
	 * The tip is b. Both barbs lie height back along a→b and width/2 to either side, and the notch
	 * is 0.8 × height back on the line. Example: a=(0,0), b=(10,0), height 4, width 4 give (6,2),
	 * (6.8,0), (6,-2) and (10,0). If a equals b, length is 0 and points 0 to 2 are NaN.
	 */
	private static Point2D[] getArrowPoints(double ax, double ay, double bx, double by, double height, double width) {
		Point2D[] arrowPoints = new Point2D[4];

		double vx = bx - ax;
		double vy = by - ay;
		double length = Math.sqrt(vx * vx + vy * vy);

		double ux = vx / length;
		double uy = vy / length;

		double w = width / 2d;
		double h = height * 0.8d;

		arrowPoints[0] = new Point2D.Double(bx - uy * w - ux * height, by + ux * w - uy * height);
		arrowPoints[1] = new Point2D.Double(bx - ux * h, by - uy * h);
		arrowPoints[2] = new Point2D.Double(bx + uy * w - ux * height, by - ux * w - uy * height);
		arrowPoints[3] = new Point2D.Double(bx, by);

		return arrowPoints;
	}

}
