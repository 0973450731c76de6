/*
 * Draws a PolygonPointPart in two passes: an optional fill, either solid with blending or with a
 * polygon stipple pattern, and then an optional outline loop. Each vertex's Y is flipped against
 * the drawable height. The instance draw sends vertices in immediate mode and ends by setting the
 * current colour to black. The static draw2 loads all vertices once into a direct buffer, draws
 * both passes with glDrawArrays, and also skips the outline when the border type is None. Each
 * method turns off the GL state it enables before returning.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPartParam;

public class DrawPolygon {

	public void draw(GLParam glParam, PolygonPointPart part, int mode) {
		GL2 gl = glParam.getGl().getGL2();

		PolygonPointPartParam param = part.getParam();
		// isDrawed is set only after a solid Fill. A stipple fill leaves it false, so the outline
		// is still drawn even when the two colours match.
		boolean isDrawed = false;
		// Without a paint colour there is no fill pass, and only the outline can be drawn.
		if (param.getPaintColor() != null) {
			if (param.getDrawType() == DrawTypeEnum.Fill) {
				gl.glEnable(GL.GL_BLEND);
				gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
				gl.glBegin(GL2.GL_POLYGON);

				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

				for (Point2D point : param.getPoints()) {
					gl.glVertex3d(point.getX(), (glParam.getDrawableHeight() - point.getY()), 0);
				}
				gl.glEnd();
				gl.glDisable(GL.GL_BLEND);
				isDrawed = true;
			} else if (param.getDrawType() == DrawTypeEnum.PolygonStipple) {
				gl.glEnable(GL2.GL_POLYGON_STIPPLE);
				// The byte array for the chosen pattern is wrapped and passed to glPolygonStipple.
				// This pass draws without blending.
				byte[] array = PolygonStipplePatterns.getStipple(param.getStipplePattern());
				ByteBuffer buffer = ByteBuffer.wrap(array);
				gl.glPolygonStipple(buffer);
				gl.glBegin(GL2.GL_POLYGON);

				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

				for (Point2D point : param.getPoints()) {
					gl.glVertex3d(point.getX(), (glParam.getDrawableHeight() - point.getY()), 0);
				}
				gl.glEnd();
				gl.glDisable(GL2.GL_POLYGON_STIPPLE);
			}
		}

		// The outline is skipped without a border color, and after a Fill whose paint color equals
		// the border color.
		if (param.getColor() != null && (!isDrawed || !param.getColor().equals(param.getPaintColor()))) {
			// 塗りと枠線が異なる
			Color4f cf = new Color4f(param.getColor());
			gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
			if (param.getBorderType() == BorderTypeEnum.Dash) {
				gl.glEnable(GL2.GL_LINE_STIPPLE);
				short stripple = 0x1111;
				// A repeat factor of 2 stretches each bit of the pattern over two pixels. The line
				// drawer uses a factor of 1, so polygon dashes come out twice as long.
				gl.glLineStipple(2, (short) 0x1111);
			}
			gl.glLineWidth((float) param.getWidth());
			gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
			gl.glEnable(GL2.GL_LINE_SMOOTH);

			gl.glEnable(GL.GL_BLEND);
			gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
			gl.glBegin(GL.GL_LINE_LOOP);
			for (Point2D point : param.getPoints()) {
				gl.glVertex3d(point.getX(), (glParam.getDrawableHeight() - point.getY()), 0);
			}
			gl.glEnd();

			if (param.getBorderType() == BorderTypeEnum.Dash) {
				gl.glDisable(GL2.GL_LINE_STIPPLE);
			}
			gl.glDisable(GL2.GL_LINE_SMOOTH);
			gl.glDisable(GL.GL_BLEND);
		}
		// Leaves black as the current GL colour, so later immediate-mode drawing that sets no
		// colour of its own draws in black.
		Color4f cf = new Color4f(Color.black);
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

	}

	/**
	 * Fills the vertex array once and reuses it for both the fill and the outline. Smoothing and
	 * blending stay on for the whole method, including the fill.
	 */
	public static void draw2(GLParam glParam, PolygonPointPart part, int mode) {
		GL2 gl = glParam.getGl().getGL2();

		PolygonPointPartParam param = part.getParam();
		boolean isDrawed = false;

		int size = param.getPoints().size();
		// Holds x, y, 0 for each point. Four points need 12 doubles. With no points the buffer is
		// empty and both glDrawArrays calls draw nothing.
		DoubleBuffer data = Buffers.newDirectDoubleBuffer(size * 3);

		for (Point2D point : param.getPoints()) {
			data.put(point.getX());
			data.put((glParam.getDrawableHeight() - point.getY()));
			data.put(0);
		}
		// The position goes back to 0 so that GL reads from the first vertex.
		data.rewind();

		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);

		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

		// glDrawArrays reads the vertex data from this client-side array until the client state is
		// disabled at the end.
		gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);

		if (param.getPaintColor() != null) {
			if (param.getDrawType() == DrawTypeEnum.Fill) {
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

				gl.glDrawArrays(GL2.GL_POLYGON, 0, size);
				isDrawed = true;
			} else if (param.getDrawType() == DrawTypeEnum.PolygonStipple) {
				gl.glEnable(GL2.GL_POLYGON_STIPPLE);
				byte[] array = PolygonStipplePatterns.getStipple(param.getStipplePattern());
				ByteBuffer buffer = ByteBuffer.wrap(array);
				gl.glPolygonStipple(buffer);

				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

				gl.glDrawArrays(GL2.GL_POLYGON, 0, size);
				gl.glDisable(GL2.GL_POLYGON_STIPPLE);
			}
		}

		if (param.getColor() != null && (!isDrawed || !param.getColor().equals(param.getPaintColor()))) {
			// Unlike draw, this method draws no outline when the border type is None, even when a
			// border colour is set.
			if (!BorderTypeEnum.None.equals(param.getBorderType())) {
				// 塗りと枠線が異なる
				Color4f cf = new Color4f(param.getColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				if (param.getBorderType() == BorderTypeEnum.Dash) {
					gl.glEnable(GL2.GL_LINE_STIPPLE);
					short stripple = 0x1111;
					gl.glLineStipple(2, (short) 0x1111);
				}
				gl.glLineWidth((float) param.getWidth());

				// Puts the buffer position back at the first vertex before the outline pass reads
				// the same data.
				data.rewind();
				gl.glDrawArrays(GL.GL_LINE_LOOP, 0, size);

				if (param.getBorderType() == BorderTypeEnum.Dash) {
					gl.glDisable(GL2.GL_LINE_STIPPLE);
				}
			}
		}

		// Smoothing, blending and the vertex array are all turned off here, so later drawers start
		// from immediate mode without blending.
		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisable(GL.GL_BLEND);
		gl.glDisableClientState(GL2.GL_VERTEX_ARRAY);

	}

}
