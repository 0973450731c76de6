/*
 * Draws a circle or an arc, in whole degrees, in GL immediate mode. The centre comes from the
 * part's bounding box and the radius from its width, with Y flipped to GL's upward axis. A Draw
 * part gets only an outline of one smoothed point per degree. Any other type gets a fill of
 * overlapping triangle wedges, and then an outline when a line color is set and differs from the
 * paint color.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL2;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.CirclePointPart;
import org.ixvoro.ui.commons.graphics.part.CirclePointPartParam;

public class DrawCircle {

	public void draw(GLParam glParam, CirclePointPart part, int mode) {
		CirclePointPartParam param = part.getParam();

		// In the fill branch the paint color must be set, since equals is called on it.
		if (param.getDrawType() == DrawTypeEnum.Draw) {
			if (param.getColor() != null) {
				circleLine(glParam, part, mode);
			}
		} else {
			circleFill(glParam, part, mode);

			if (param.getColor() != null && param.getPaintColor().equals(param.getColor()) == false) {
				circleLine(glParam, part, mode);
			}
		}
	}

	private void circleFill(GLParam glParam, CirclePointPart part, int mode) {
		GL2 gl = glParam.getGl().getGL2();
		CirclePointPartParam param = part.getParam();

		Color4f cf = new Color4f(param.getPaintColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

		// Only the X extent sets the radius; Y sets just the centre. minX 10 and maxX 50 give
		// radius 20 and centre X 30.
		double radius = (double) (part.getMaxX() - part.getMinX()) / 2;
		double x = (double) (part.getMaxX() - part.getMinX()) / 2 + part.getMinX();
		double y = (double) (part.getMaxY() - part.getMinY()) / 2 + part.getMinY();
		y = glParam.getDrawableHeight() - y;

		int startAngle = param.getStartAngle();
		int endAngle = param.getEndAngle();

		List<Integer> startList = new ArrayList<Integer>();
		List<Integer> endList = new ArrayList<Integer>();

		// The arc runs from start to end in degrees. When start is not below
		// end it wraps through 0. Example: 300→60 becomes (0,60) and (300,360).
		if (startAngle < endAngle) {
			startList.add(startAngle);
			endList.add(endAngle);
		} else {
			startList.add(0);
			endList.add(endAngle);

			startList.add(startAngle);
			endList.add(360);
		}

		// An approximation of pi used to turn degrees into radians.
		double PAI = 3.1415926;
		// One 10-degree wedge is drawn per whole degree, so wedges overlap. A wedge starts at a
		// degree inside a range and is cut short at the end of that range, so the fill reaches
		// the end angles.
		for (int th1 = 0; th1 <= 360; th1++) {
			boolean isDo = false;
			int rangeEnd = 0;
			for (int i = 0; i < startList.size(); i++) {
				int start = startList.get(i);
				int end = endList.get(i);

				// The end is excluded so that no wedge starts at the last degree of a range and
				// runs past it.
				if (start <= th1 && th1 < end) {
					isDo = true;
					rangeEnd = end;
					break;
				}
			}

			if (isDo) {
				// Example in the range (0,45): th1 = 40 gives th2 = min(50, 45) = 45.
				double th2 = Math.min(th1 + 10, rangeEnd);

				double th1_rad = ((double) th1) / 180d * PAI;
				double th2_rad = ((double) th2) / 180d * PAI;

				double x1 = radius * Math.cos(th1_rad);
				double y1 = radius * Math.sin(th1_rad);
				double x2 = radius * Math.cos(th2_rad);
				double y2 = radius * Math.sin(th2_rad);

				gl.glBegin(GL2.GL_TRIANGLES);
				gl.glVertex2d(x, y);
				gl.glVertex2d(x1 + x, y1 + y);
				gl.glVertex2d(x2 + x, y2 + y);
				gl.glEnd();
			}
		}
	}

	/**
	 * Uses the same centre, radius and angle split as circleFill, but draws in the line color.
	 */
	private void circleLine(GLParam glParam, CirclePointPart part, int mode) {
		GL2 gl = glParam.getGl().getGL2();
		CirclePointPartParam param = part.getParam();

		Color4f cf = new Color4f(param.getColor());
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

		double radius = (double) (part.getMaxX() - part.getMinX()) / 2;
		double x = (double) (part.getMaxX() - part.getMinX()) / 2 + part.getMinX();
		double y = (double) (part.getMaxY() - part.getMinY()) / 2 + part.getMinY();
		y = glParam.getDrawableHeight() - y;

		int startAngle = param.getStartAngle();
		int endAngle = param.getEndAngle();

		List<Integer> startList = new ArrayList<Integer>();
		List<Integer> endList = new ArrayList<Integer>();

		if (startAngle < endAngle) {
			startList.add(startAngle);
			endList.add(endAngle);
		} else {
			startList.add(0);
			endList.add(endAngle);

			startList.add(startAngle);
			endList.add(360);
		}

		double PAI = 3.1415926;

		// The outline is one dot per whole degree of the arc, its end angles included, sized by
		// the line width, not a connected line.
		gl.glPointSize((float) param.getWidth());

		gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glEnable(GL2.GL_POINT_SMOOTH);
		gl.glEnable(GL2.GL_BLEND);
		gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

		for (int th1 = 0; th1 <= 360; th1++) {
			boolean isDo = false;
			for (int i = 0; i < startList.size(); i++) {
				int start = startList.get(i);
				int end = endList.get(i);

				// Closed at both ends: 300→60 gives dots at 0 to 60 and 300 to 360, where 0 and
				// 360 fall on the same spot.
				if (start <= th1 && th1 <= end) {
					isDo = true;
					break;
				}
			}

			if (isDo) {
				double th1_rad = ((double) th1) / 180d * PAI;
				double x1 = radius * Math.cos(th1_rad);
				double y1 = radius * Math.sin(th1_rad);
				gl.glBegin(GL2.GL_POINTS);
				gl.glVertex2d(x1 + x, y1 + y);
				gl.glEnd();
			}
		}

		// Turned off so smoothing and blending do not carry into later drawing.
		gl.glDisable(GL2.GL_POINT_SMOOTH);
		gl.glDisable(GL2.GL_BLEND);
	}

}
