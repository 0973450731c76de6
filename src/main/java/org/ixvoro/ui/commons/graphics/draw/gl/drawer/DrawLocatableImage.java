/*
 * Draws an RGBA pixel image onto the current OpenGL drawable at a spot inside a part's bounds.
 * Each method turns the part's top-down bounds into OpenGL's bottom-up window coordinates and
 * picks the raster position from the param's display position. It then sets alpha blending and a
 * pixel zoom taken from the global zoom percentage, writes the pixels, and resets zoom and
 * blending. Both methods take the same steps, but draw2 is static and needs no instance.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;

import org.ixvoro.ui.commons.graphics.GraphicsContexts;
import org.ixvoro.ui.commons.graphics.draw.DisplayPositionEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePart;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePartParam;

public class DrawLocatableImage {

	public void draw(GLParam glParam, LocatableImagePart part, int mode) {
		LocatableImagePartParam param = part.getParam();

		GL2 gl = glParam.getGl().getGL2();

		// Flips y: with a drawable height of 600 and part bounds from y 100 to 140, minY becomes
		// 460 (the bottom edge in GL) and maxY becomes 500.
		double minY = (glParam.getDrawableHeight() - part.getMaxY());
		double maxY = (glParam.getDrawableHeight() - part.getMinY());

		// Positions with no branch below keep this bottom-left corner, so Bottom keeps y = minY
		// and only centres x.
		double x = part.getMinX();
		double y = minY;

		if (param.getPosition() == DisplayPositionEnum.Center) {
			double width = param.getPoints().getWidth();
			double height = param.getPoints().getHeight();
			// Centres by splitting the spare space: a 100-wide area and a 40-wide image give x =
			// minX + 30.
			x = part.getMinX() + (width - param.getImageWidth()) / 2;
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.RightCenter) {
			x = part.getMaxX() - param.getImageWidth();

			double height = param.getPoints().getHeight();
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.LeftCenter) {
			double height = param.getPoints().getHeight();
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.Top) {
			double width = param.getPoints().getWidth();
			x = part.getMinX() + (width - param.getImageWidth()) / 2;

			// Places the image's lower edge one pixel under the top edge, e.g. 500 - 32 - 1 = 467
			// for a 32-high image.
			y = maxY - param.getImageHeight() - 1;
		} else if (param.getPosition() == DisplayPositionEnum.Bottom) {
			double width = param.getPoints().getWidth();
			x = part.getMinX() + (width - param.getImageWidth()) / 2;

		} else if (param.getPosition() == DisplayPositionEnum.RightBottom) {
			x = part.getMaxX() - param.getImageWidth();

		}

		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL.GL_BLEND);
		// The raster position is the lower-left corner where glDrawPixels starts writing.
		gl.glRasterPos2d(x, y);
		double rate = 0.01;
		// The global zoom is a percentage, so 150 becomes 1.5.
		double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
		double defaultZoom = 1.0;
		// AutoUnder100 only shrinks (zoom 0.5 is used, 1.5 is capped to 1), AutoOver100 only
		// enlarges, and None always draws at natural size.
		if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100 && zoom > defaultZoom
				|| param.getZoomType() == ZoomableTypeEnum.AutoOver100 && zoom < defaultZoom
				|| param.getZoomType() == ZoomableTypeEnum.None) {
			gl.glPixelZoom((float) defaultZoom, (float) defaultZoom);
		} else {
			gl.glPixelZoom((float) (zoom), (float) (zoom));
		}
		// The buffer must hold width × height RGBA pixels of four bytes each; fractional image
		// sizes are truncated by the int cast.
		gl.glDrawPixels((int) param.getImageWidth(), (int) param.getImageHeight(), GL2.GL_RGBA, GL.GL_UNSIGNED_BYTE, param.getBuffer());
		// back to 1, so that later images are drawn at their own size
		gl.glPixelZoom(1f, 1f);

		// Blending is switched off again so that later drawing on the same context is opaque.
		gl.glDisable(GL.GL_BLEND);
	}

	public static void draw2(GLParam glParam, LocatableImagePart part, int mode) {
		LocatableImagePartParam param = part.getParam();

		GL2 gl = glParam.getGl().getGL2();

		double minY = (glParam.getDrawableHeight() - part.getMaxY());
		double maxY = (glParam.getDrawableHeight() - part.getMinY());

		double x = part.getMinX();
		double y = minY;

		// Uses the same flipped bounds and position rules as draw, so a change to one method's
		// layout should be matched in the other.
		if (param.getPosition() == DisplayPositionEnum.Center) {
			double width = param.getPoints().getWidth();
			double height = param.getPoints().getHeight();
			x = part.getMinX() + (width - param.getImageWidth()) / 2;
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.RightCenter) {
			x = part.getMaxX() - param.getImageWidth();

			double height = param.getPoints().getHeight();
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.LeftCenter) {
			double height = param.getPoints().getHeight();
			y = minY + (height - param.getImageHeight()) / 2;
		} else if (param.getPosition() == DisplayPositionEnum.Top) {
			double width = param.getPoints().getWidth();
			x = part.getMinX() + (width - param.getImageWidth()) / 2;

			y = maxY - param.getImageHeight() - 1;
		} else if (param.getPosition() == DisplayPositionEnum.Bottom) {
			double width = param.getPoints().getWidth();
			x = part.getMinX() + (width - param.getImageWidth()) / 2;

		} else if (param.getPosition() == DisplayPositionEnum.RightBottom) {
			x = part.getMaxX() - param.getImageWidth();

		}

		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL.GL_BLEND);
		gl.glRasterPos2d(x, y);
		double rate = 0.01;
		// Read on every call, so a change to the global zoom takes effect at the next redraw.
		double zoom = GraphicsContexts.getGraphicInfo().getZoom() * rate;
		double defaultZoom = 1.0;
		if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100 && zoom > defaultZoom
				|| param.getZoomType() == ZoomableTypeEnum.AutoOver100 && zoom < defaultZoom
				|| param.getZoomType() == ZoomableTypeEnum.None) {
			gl.glPixelZoom((float) defaultZoom, (float) defaultZoom);
		} else {
			gl.glPixelZoom((float) (zoom), (float) (zoom));
		}
		gl.glDrawPixels((int) param.getImageWidth(), (int) param.getImageHeight(), GL2.GL_RGBA, GL.GL_UNSIGNED_BYTE, param.getBuffer());
		// back to 1, so that later images are drawn at their own size
		gl.glPixelZoom(1f, 1f);

		gl.glDisable(GL.GL_BLEND);
	}
}
