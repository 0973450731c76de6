/*
 * Paints a one-pixel line in one color on whichever of the four sides the RectangleProperty
 * enables, and reserves exactly that one pixel of inset on each painted side so content is laid
 * out inside the lines.
 */
package org.ixvoro.ui.commons.component.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class CustomLineBorder implements Border {

	private Color color = Color.black;
	private RectangleProperty rectangleProp;

	public CustomLineBorder(RectangleProperty rectangle, Color lineColor) {

		rectangleProp = rectangle;
		color = lineColor;
	}

	@Override
	public Insets getBorderInsets(Component c) {

		int iLeft = 0;
		if (rectangleProp.isLeft()) {
			iLeft = 1;
		}
		int iRight = 0;
		if (rectangleProp.isRight()) {
			iRight = 1;
		}
		int iTop = 0;
		if (rectangleProp.isTop()) {
			iTop = 1;
		}
		int iBottom = 0;
		if (rectangleProp.isBottom()) {
			iBottom = 1;
		}
		// With only top and left enabled this gives Insets(1, 1, 0, 0).
		return new Insets(iTop, iLeft, iBottom, iRight);
	}

	@Override
	public boolean isBorderOpaque() {
		return false;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {

		// Line thickness comes from the insets, so each enabled side is one pixel thick; where two
		// sides meet the corner pixel is filled twice in the same color.
		Insets insets = getBorderInsets(c);

		g.setColor(color);
		if (rectangleProp.isBottom()) {
			g.fillRect(x, y + h - insets.bottom, w, insets.bottom);
		}
		if (rectangleProp.isTop()) {
			g.fillRect(x, y, w, insets.top);
		}
		if (rectangleProp.isRight()) {

			g.fillRect(x + w - insets.right, y, insets.right, h);
		}
		if (rectangleProp.isLeft()) {
			g.fillRect(x, y, insets.left, h);
		}
	}
}
