/*
 * Draws a rectangle part with legacy OpenGL in layers: an optional solid or stippled fill, then an
 * optional solid or dashed outline, then an optional name label centred in the box, so each layer
 * sits over the one before. Both methods first turn the part's top-down Y into GL's bottom-up Y.
 * The instance method sends vertices one by one between glBegin and glEnd. The static draw2 builds
 * one vertex array that both the fill and the outline use, adds line smoothing and blending, and
 * can wrap the label in a halo. Both need a current GL context and a TextRenderer from the caller.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * Holds no instance state: draw is an instance method and draw2 is static.
 */
public class DrawRect {

	/**
	 * 16-bit line stipple pattern for dashed borders. draw2 applies it with repeat factor 1. draw
	 * passes the same value as a literal with factor 2, which stretches each bit over two pixels.
	 */
	private static final short STRIPPLE = 0x1111;

	/**
	 * Label colour in draw2, also used for the four offset halo copies.
	 */
	private static final Color4f TEXT_COLOR = new Color4f(Color.darkGray);
	/**
	 * Colour of the centre copy drawn over the halo in draw2.
	 */
	private static final Color4f TEXT_BG_COLOR = new Color4f(Color.white);

	/** コンストラクタ */
	public DrawRect() {
		return;
	}

	/**
	 * Draws in immediate mode: each quad or loop sends bottom-left, bottom-right, top-right,
	 * top-left at the part's Z. The Y flip works like this: with a drawable 600 high, a part at
	 * startY 100 and height 50 gives a GL startY of 450, so the box spans 450 to 500.
	 */
	public void draw(GLParam glParam, RectPointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();

		RectPointPartParam param = part.getParam();

		// 背景を塗ったかどうかのフラグ
		boolean isDrawed = false;

		// 座標の変換
		double startY = glParam.getDrawableHeight() - part.getStartY() - part.getHeight();

		// Without a paint colour nothing is filled and isDrawed stays false, so only the border
		// colour decides whether the outline is drawn.
		if (param.getPaintColor() != null) {
			if (param.getDrawType() == DrawTypeEnum.Fill) {
				// Blending lets the paint colour's alpha show what is behind it. It is turned off
				// right after the quad, so the outline in this method is not blended.
				gl.glEnable(GL2.GL_BLEND);
				gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

				gl.glBegin(GL2.GL_QUADS);
				// Color4f converts the AWT colour into 0 to 1 float components as glColor4f
				// expects.
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				gl.glVertex3d(part.getStartX(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
				gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
				gl.glEnd();
				gl.glDisable(GL2.GL_BLEND);
				// Records that a solid fill was drawn, which the outline condition below checks.
				isDrawed = true;

			} else if (param.getDrawType() == DrawTypeEnum.PolygonStipple) {
				// The stippled fill leaves isDrawed false, so an outline in the border colour, when there is
				// one, is drawn over it.
				gl.glEnable(GL2.GL_POLYGON_STIPPLE);
				// glPolygonStipple reads a 32 by 32 bit mask, so the pattern array must hold at
				// least 128 bytes. The mask stays in GL state until it is replaced.
				byte[] array = PolygonStipplePatterns.getStipple(param.getStipplePattern());
				ByteBuffer buffer = ByteBuffer.wrap(array);
				gl.glPolygonStipple(buffer);

				gl.glBegin(GL2.GL_QUADS);
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				gl.glVertex3d(part.getStartX(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
				gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
				gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
				gl.glEnd();
				// Stippling is switched off at once so later polygons are not masked.
				gl.glDisable(GL2.GL_POLYGON_STIPPLE);
			}
		}

		// The outline is skipped without a border colour, and when a solid fill was drawn in the
		// same colour as the border, where it would not be visible.
		if (param.getColor() != null && (isDrawed == false || param.getColor().equals(param.getPaintColor()) == false)) {
			Color4f cf = new Color4f(param.getColor());
			gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

			// 破線の場合に線種を設定する
			if (param.getBorderType() == BorderTypeEnum.Dash) {
				// The line stipple is enabled only for Dash borders and disabled after the loop,
				// so solid borders and later lines draw unbroken.
				gl.glEnable(GL2.GL_LINE_STIPPLE);
				short stripple = STRIPPLE;
				gl.glLineStipple(2, (short) 0x1111);
			}
			// Border width in pixels. This GL state stays set after the method returns.
			gl.glLineWidth((float) param.getWidth());

			// GL_LINE_LOOP joins the last corner back to the first, so four vertices give all four
			// sides.
			gl.glBegin(GL2.GL_LINE_LOOP);
			gl.glVertex3d(part.getStartX(), startY, part.getZ());
			gl.glVertex3d(part.getStartX() + part.getWidth(), startY, part.getZ());
			gl.glVertex3d(part.getStartX() + part.getWidth(), startY + part.getHeight(), part.getZ());
			gl.glVertex3d(part.getStartX(), startY + part.getHeight(), part.getZ());
			gl.glEnd();

			// 破線が有効な場合は無効化する
			if (param.getBorderType() == BorderTypeEnum.Dash) {
				gl.glDisable(GL2.GL_LINE_STIPPLE);
			}
		}

		// 文字列描画
		Color4f cf = new Color4f(Color.black);
		// Resets the GL current colour to opaque black after the outline.
		gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

		// An empty name skips the label. beginRendering sets a pixel projection the size of the
		// drawable's surface, and it must be paired with endRendering.
		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable()
					.getSurfaceHeight());
			cf = new Color4f(Color.black);
			rendererDrawRect.setColor(cf.x, cf.y, cf.z, cf.w);

			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());

			// Centres the label. For startX 100, left margin 20, width 80 and a text 30 wide, X is
			// 120 + (40 - 15) = 145. The compound assignment truncates the double sum back to int.
			// Y is worked out the same way from the flipped startY, the bottom margin and the
			// height of the bounds.
			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX += ((part.getWidth() / 2) - (stringArea.getWidth() / 2));
			int drawStringY = (int) (startY + glParam.getBottomMargin());
			drawStringY += ((part.getHeight() / 2) - (stringArea.getHeight() / 2));
			rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
			rendererDrawRect.endRendering();
		}
		return;
	}

	/**
	 * Draws the same layers as draw, but from a direct buffer that holds the four corners once.
	 * glDrawArrays uses it first as a filled quad and then as a line loop. A None border type
	 * skips the outline even when a border colour is set.
	 */
	public static void draw2(GLParam glParam, RectPointPart part, int mode, TextRenderer rendererDrawRect) {

		GL2 gl = glParam.getGl().getGL2();

		RectPointPartParam param = part.getParam();

		// 背景を塗ったかどうかのフラグ
		boolean isDrawed = false;

		// 座標の変換
		double startY = glParam.getDrawableHeight() - part.getStartY() - part.getHeight();

		// Each corner is rounded to two decimals with HALF_DOWN. A startX of exactly 10.125
		// becomes 10.12, and 10.126 becomes 10.13. BigDecimal keeps the exact binary value of the
		// double, so few inputs land exactly on a tie.
		BigDecimal bgMinX = new BigDecimal(part.getStartX()).setScale(2, RoundingMode.HALF_DOWN);
		BigDecimal bgMinY = new BigDecimal(startY).setScale(2, RoundingMode.HALF_DOWN);
		BigDecimal bgMaxX = new BigDecimal(part.getStartX() + part.getWidth()).setScale(2, RoundingMode.HALF_DOWN);
		BigDecimal bgMaxY = new BigDecimal(startY + part.getHeight()).setScale(2, RoundingMode.HALF_DOWN);
		// Twelve doubles: x, y, z for four corners, in the same corner order as draw.
		DoubleBuffer data = Buffers.newDirectDoubleBuffer(12);
		data.put(bgMinX.doubleValue());
		data.put(bgMinY.doubleValue());
		data.put(part.getZ());

		data.put(bgMaxX.doubleValue());
		data.put(bgMinY.doubleValue());
		data.put(part.getZ());

		data.put(bgMaxX.doubleValue());
		data.put(bgMaxY.doubleValue());
		data.put(part.getZ());

		data.put(bgMinX.doubleValue());
		data.put(bgMaxY.doubleValue());
		data.put(part.getZ());

		// Each put moved the position forward, to 12 by the end. Rewinding makes glVertexPointer
		// start reading at the first corner.
		data.rewind();

		// Smoothing and blending apply to both the fill and the outline. They are turned off
		// together after the outline.
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);
		gl.glEnable(GL2.GL_BLEND);
		gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);
		// The vertex array reads straight from the direct buffer, so the buffer must stay
		// unchanged until the last glDrawArrays.
		gl.glEnableClientState(GL2.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL2.GL_DOUBLE, 0, data);

		if (param.getPaintColor() != null) {
			if (param.getDrawType() == DrawTypeEnum.Fill) {
				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				gl.glDrawArrays(GL2.GL_QUADS, 0, 4);
				isDrawed = true;

			} else if (param.getDrawType() == DrawTypeEnum.PolygonStipple) {
				gl.glEnable(GL2.GL_POLYGON_STIPPLE);
				byte[] array = PolygonStipplePatterns.getStipple(param.getStipplePattern());
				ByteBuffer buffer = ByteBuffer.wrap(array);
				gl.glPolygonStipple(buffer);

				Color4f cf = new Color4f(param.getPaintColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);
				gl.glDrawArrays(GL2.GL_QUADS, 0, 4);
				gl.glDisable(GL2.GL_POLYGON_STIPPLE);
			}
		}

		if (param.getColor() != null && (isDrawed == false || param.getColor().equals(param.getPaintColor()) == false)) {
			if (BorderTypeEnum.None.equals(param.getBorderType()) == false) {
				Color4f cf = new Color4f(param.getColor());
				gl.glColor4f(cf.x, cf.y, cf.z, cf.w);

				// 破線の場合に線種を設定する
				if (param.getBorderType() == BorderTypeEnum.Dash) {
					gl.glEnable(GL2.GL_LINE_STIPPLE);
					gl.glLineStipple(1, (short) STRIPPLE);
				}
				gl.glLineWidth((float) param.getWidth());

				data.rewind();
				gl.glDrawArrays(GL2.GL_LINE_LOOP, 0, 4);

				// 破線が有効な場合は無効化する
				if (param.getBorderType() == BorderTypeEnum.Dash) {
					gl.glDisable(GL2.GL_LINE_STIPPLE);
				}
			}
		}

		// Turns off the states enabled above so they do not carry into the label or into later GL
		// drawing.
		gl.glDisable(GL2.GL_BLEND);
		gl.glDisable(GL2.GL_LINE_SMOOTH);
		gl.glDisableClientState(GL2.GL_VERTEX_ARRAY);

		// 文字列描画
		gl.glColor4f(TEXT_COLOR.x, TEXT_COLOR.y, TEXT_COLOR.z, 0.5f);

		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			// Uses the same centring arithmetic as draw, from the flipped startY.
			Rectangle2D stringArea = rendererDrawRect.getBounds(param.getName());

			int drawStringX = (int) (part.getStartX() + glParam.getLeftMargin());
			drawStringX += ((part.getWidth() / 2) - (stringArea.getWidth() / 2));
			int drawStringY = (int) (startY + glParam.getBottomMargin());
			drawStringY += ((part.getHeight() / 2) - (stringArea.getHeight() / 2));

			//文字列の周りを枠取る
			if (part.isBordering()) {
				// The halo draws the label four times, offset one pixel diagonally in dark gray,
				// then once in white at the original spot. The offsets go into the draw position:
				// TextRenderer batches its glyphs, so a matrix change between draws is not seen.
				rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable()
						.getSurfaceHeight());
				rendererDrawRect.setColor(TEXT_COLOR.x, TEXT_COLOR.y, TEXT_COLOR.z, TEXT_COLOR.w);
				rendererDrawRect.draw(param.getName(), drawStringX - 1, drawStringY - 1);
				rendererDrawRect.draw(param.getName(), drawStringX - 1, drawStringY + 1);
				rendererDrawRect.draw(param.getName(), drawStringX + 1, drawStringY + 1);
				rendererDrawRect.draw(param.getName(), drawStringX + 1, drawStringY - 1);
				rendererDrawRect.setColor(TEXT_BG_COLOR.x, TEXT_BG_COLOR.y, TEXT_BG_COLOR.z, TEXT_BG_COLOR.w);
				rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
				rendererDrawRect.endRendering();
			} else {
				// Without bordering, the label is drawn once in TEXT_COLOR at full alpha.
				rendererDrawRect.beginRendering(glParam.getDrawable().getSurfaceWidth(), glParam.getDrawable()
						.getSurfaceHeight());
				rendererDrawRect.setColor(TEXT_COLOR.x, TEXT_COLOR.y, TEXT_COLOR.z, TEXT_COLOR.w);
				rendererDrawRect.draw(param.getName(), drawStringX, drawStringY);
				rendererDrawRect.endRendering();
			}
		}

	}
}
