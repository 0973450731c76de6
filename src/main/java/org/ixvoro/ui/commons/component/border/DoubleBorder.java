/*
 * Draws two nested rectangle outlines in one color, the inner one offset by a fixed gap, and
 * reports that gap as the inset on every side.
 */
package org.ixvoro.ui.commons.component.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import org.jvnet.substance.utils.border.SubstanceBorder;

public class DoubleBorder extends SubstanceBorder {

	private Color color;
	private int space;

	public DoubleBorder(Color color, int space) {

		this.color = color;
		this.space = space;
	}

	@Override
	public Insets getBorderInsets(Component c) {

		return new Insets(space, space, space, space);
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {

		g.setColor(color);
		g.drawRect(x, y, w - 1, h - 1);
		// For w=100, h=50, space=4: outer outline 99x49 at (0,0), inner outline 91x41 at (4,4).
		g.drawRect(x + space, y + space, w - (space * 2) - 1, h - (space * 2) - 1);
	}

}
