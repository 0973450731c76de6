/*
 * Draws a string part's name inside the part's box, using TextRenderer in 3D mode so the text
 * follows the current GL matrices. Both methods first shorten the name with a trailing "..." when
 * a nonzero text length is set and the rendered width is over it. They then turn the box's Y range
 * into bottom-up coordinates and pick the text's draw point from one of nine locations. For
 * vertical text they rotate 90 degrees about a pivot. The matrix is pushed before and popped
 * after, so the rotation stays local to this call. draw2 places the top and bottom anchors
 * differently from draw, and it can add a halo.
 */
package org.ixvoro.ui.commons.graphics.draw.gl.drawer;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.awt.TextRenderer;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import javax.vecmath.Color4f;

import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPartParam;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * Holds no instance state: draw is an instance method and draw2 is static.
 */
public class DrawString {

	/**
	 * Suffix added to a name that was cut short to fit the text length.
	 */
	private static final String LENGTH_TYOUSEI = "...";
	/**
	 * Text colour used when the param has no colour of its own.
	 */
	private static final Color4f TEXT_COLOR = new Color4f(Color.black);
	/**
	 * Colour of the centre copy drawn over the halo in draw2.
	 */
	private static final Color4f TEXT_BG_COLOR = new Color4f(Color.white);

	/** コンストラクタ */
	public DrawString() {
		return;
	}

	/**
	 * Draws the name once, in the param's colour or black, at the computed point. An empty name
	 * draws nothing and leaves the matrix untouched.
	 */
	public void draw(GLParam glParam, StringRectPointPart part, int mode, TextRenderer rendererDrawString) {

		GL2 gl = glParam.getGl().getGL2();

		StringRectPointPartParam param = (StringRectPointPartParam) part.getParam();

		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			// 文字列描画
			gl.glPushMatrix();

			// 3D mode draws with the current GL matrices, not a pixel projection, so the vertical
			// rotation set up further down also applies to this text.
			rendererDrawString.begin3DRendering();
			Color4f cf = TEXT_COLOR;
			if (param.getColor() != null) {
				cf = new Color4f(param.getColor());
			}
			rendererDrawString.setColor(cf.x, cf.y, cf.z, cf.w);

			String text = param.getName();
			// Truncation runs only when a text length is set and the full name is wider than it.
			// Prefixes grow one character at a time until one is wider than the limit. The text
			// then becomes that prefix minus its last character, plus "...". With a limit of 50
			// and six characters measuring 54, the result is the first five characters followed by
			// "...".
			if (param.getTextLength() != 0 && rendererDrawString.getBounds(param.getName()).getWidth() > param.getTextLength()) {
				for (int i = 0; i <= text.length(); i++) {
					if (rendererDrawString.getBounds(text.substring(0, i)).getWidth() > param.getTextLength()) {
						StringBuilder sb = new StringBuilder();
						sb.append(text.substring(0, i - 1));
						sb.append(LENGTH_TYOUSEI);
						text = sb.toString();
						break;
					}
				}
			}

			// The bounds of the text, shortened or not, drive every placement below.
			Rectangle2D stringArea = rendererDrawString.getBounds(text);
			// LeftBottomを基準とする
			double stringX = 0;
			double stringY = 0;
			// Turns the box's top-down range into bottom-up coordinates. For a drawable 600 high
			// and a box from 100 to 140, minY is 460 and maxY is 500.
			double minY = glParam.getDrawableHeight() - part.getMaxY();
			double maxY = glParam.getDrawableHeight() - part.getMinY();
			// Each branch sets the text's draw point. A location not listed, including null,
			// leaves it at 0, 0. Centre example: a box from X 100 to 300 with text 60 wide gives
			// moveX 70 and stringX 170. With Y from 460 to 500 and text 16 high, stringY is 460 +
			// 12 = 472.
			if (param.getLoc() == FontLocationEnum.Center) {
				// 文字列の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.LeftCenter) {
				// 左の中央
				double minX = part.getMinX();
				stringX = minX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.RightCenter) {
				// 右の中央
				double minX = part.getMinX();
				// Right-aligned: all of the spare width is added, so the text's right edge lines
				// up with maxX.
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.Top) {
				// 上部の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				// stringY works out to maxY minus half the text height: 492 in the example above.
				double moveY = maxY - minY - (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.LeftTop) {
				// 左上
				double minX = part.getMinX();
				stringX = minX;
				double moveY = maxY - minY - (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.RightTop) {
				// 右上
				double minX = part.getMinX();
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				double moveY = maxY - minY - (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.Bottom) {
				// 下部の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				// Bottom anchors in draw raise stringY half the text height above minY: 468 in the
				// example.
				double moveY = (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.LeftBottom) {
				// 左下
				double minX = part.getMinX();
				stringX = minX;
				double moveY = (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.RightBottom) {
				// 右下
				double minX = part.getMinX();
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				double moveY = (stringArea.getBounds().getHeight() / 2);
				stringY = minY + moveY;
			}

			if (param.isVertical()) {
				// Vertical text turns 90 degrees counterclockwise about (minX + h/2, minY + h/2),
				// where h is the part height. The code moves the pivot to the origin, rotates,
				// then moves it back. For minX 100, minY 460 and height 40, the pivot is (120,
				// 480).
				double move = part.getHeight() / 2;
				gl.glTranslated((part.getMinX() + move) * 1d, (minY + move) * 1d, 0);
				gl.glRotated(90d, 0d, 0d, 1d);
				gl.glTranslated((part.getMinX() + move) * -1d, (minY + move) * -1d, 0);
			}

			// The coordinates are truncated to int for TextRenderer.draw.
			rendererDrawString.draw(text, (int) stringX, (int) stringY);

			// end3DRendering comes before glPopMatrix, so the text is drawn while the rotation is
			// still applied.
			rendererDrawString.end3DRendering();
			gl.glPopMatrix();
		}
		return;
	}

	/**
	 * Shortens, flips and rotates the same way as draw. Top anchors put stringY at maxY minus the
	 * full text height, and bottom anchors at minY itself, so the example above gives 484 for Top
	 * and 460 for Bottom. isBordering chooses between a halo and a single copy.
	 */
	public static void draw2(GLParam glParam, StringRectPointPart part, int mode, TextRenderer rendererDrawString) {

		GL2 gl = glParam.getGl().getGL2();

		StringRectPointPartParam param = (StringRectPointPartParam) part.getParam();

		if (StringCheckUtility.isEmpty(param.getName()) == false) {
			// 文字列描画
			gl.glPushMatrix();

			String text = param.getName();
			if (param.getTextLength() != 0 && rendererDrawString.getBounds(param.getName()).getWidth() > param.getTextLength()) {
				for (int i = 0; i <= text.length(); i++) {
					if (rendererDrawString.getBounds(text.substring(0, i)).getWidth() > param.getTextLength()) {
						StringBuilder sb = new StringBuilder();
						sb.append(text.substring(0, i - 1));
						sb.append(LENGTH_TYOUSEI);
						text = sb.toString();
						break;
					}
				}
			}

			Rectangle2D stringArea = rendererDrawString.getBounds(text);
			// LeftBottomを基準とする
			double stringX = 0;
			double stringY = 0;
			double minY = glParam.getDrawableHeight() - part.getMaxY();
			double maxY = glParam.getDrawableHeight() - part.getMinY();
			if (param.getLoc() == FontLocationEnum.Center) {
				// 文字列の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.LeftCenter) {
				// 左の中央
				double minX = part.getMinX();
				stringX = minX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.RightCenter) {
				// 右の中央
				double minX = part.getMinX();
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				double moveY = (maxY - minY - stringArea.getBounds().getHeight()) / 2;
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.Top) {
				// 上部の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				double moveY = maxY - minY - (stringArea.getBounds().getHeight());
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.LeftTop) {
				// 左上
				double minX = part.getMinX();
				stringX = minX;
				double moveY = maxY - minY - (stringArea.getBounds().getHeight());
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.RightTop) {
				// 右上
				double minX = part.getMinX();
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				double moveY = maxY - minY - (stringArea.getBounds().getHeight());
				stringY = minY + moveY;
			} else if (param.getLoc() == FontLocationEnum.Bottom) {
				// 下部の中央
				double minX = part.getMinX();
				double moveX = (part.getMaxX() - minX - stringArea.getBounds().getWidth()) / 2;
				stringX = minX + moveX;
				stringY = minY;
			} else if (param.getLoc() == FontLocationEnum.LeftBottom) {
				// 左下
				double minX = part.getMinX();
				stringX = minX;
				stringY = minY;
			} else if (param.getLoc() == FontLocationEnum.RightBottom) {
				// 右下
				double minX = part.getMinX();
				double moveX = part.getMaxX() - minX - stringArea.getBounds().getWidth();
				stringX = minX + moveX;
				stringY = minY;
			}

			if (param.isVertical()) {
				double move = part.getHeight() / 2;
				gl.glTranslated((part.getMinX() + move) * 1d, (minY + move) * 1d, 0);
				gl.glRotated(90d, 0d, 0d, 1d);
				gl.glTranslated((part.getMinX() + move) * -1d, (minY + move) * -1d, 0);
			}

			// The halo draws four copies in the text colour at 0.7 alpha, offset one pixel
			// diagonally, then the text itself in white on top. The offsets go into the draw
			// position: TextRenderer batches its glyphs, so a matrix change between draws is not
			// seen.
			if (part.isBordering()) {
				Color4f cf = TEXT_COLOR;
				if (param.getColor() != null) {
					cf = new Color4f(param.getColor());
				}
				rendererDrawString.begin3DRendering();
				rendererDrawString.setColor(cf.x, cf.y, cf.z, 0.7f);
				rendererDrawString.draw(text, (int) stringX - 1, (int) stringY - 1);
				rendererDrawString.draw(text, (int) stringX - 1, (int) stringY + 1);
				rendererDrawString.draw(text, (int) stringX + 1, (int) stringY + 1);
				rendererDrawString.draw(text, (int) stringX + 1, (int) stringY - 1);
				rendererDrawString.end3DRendering();
				rendererDrawString.begin3DRendering();
				rendererDrawString.setColor(TEXT_BG_COLOR.x, TEXT_BG_COLOR.y, TEXT_BG_COLOR.z, TEXT_BG_COLOR.w);
				rendererDrawString.draw(text, (int) stringX, (int) stringY);
				rendererDrawString.end3DRendering();
			} else {
				Color4f cf = TEXT_COLOR;
				if (param.getColor() != null) {
					cf = new Color4f(param.getColor());
				}
				// The single copy uses the colour's own alpha, not the 0.7 used for the halo
				// copies.
				rendererDrawString.setColor(cf.x, cf.y, cf.z, cf.w);
				rendererDrawString.begin3DRendering();
				rendererDrawString.draw(text, (int) stringX, (int) stringY);
				rendererDrawString.end3DRendering();
			}
			// Popping restores the matrix pushed at the start, which undoes any vertical rotation.
			gl.glPopMatrix();
		}
		return;
	}

}
