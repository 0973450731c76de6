/*
 * Paints a layer set through G2dDraw into an off-screen 200 by 120 RGB image on white, then
 * inspects pixels. The parts are a filled rectangle with a border, a thick line, a filled
 * triangle, and three text boxes in the same vertical band. Each part sits in its own TestPartSet
 * on one layer, and design(0) draws them all through the designer set just before. The text checks
 * find the rows of dark pixels in a column band, so only glyph placement against the box edges
 * matters, not the exact font metrics.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.ixvoro.ui.commons.graphics.GlTestSupport.TestLayer;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPartSet;
import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.LineTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.g2d.G2dDraw;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPartParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPartParam;
import org.junit.jupiter.api.Test;

/**
 * Java2D の描画（ジョブ32）: G2dDraw が BufferedImage に部品を描きます。
 */
class G2dDrawTest {

	/** 暗い画素の上端と下端 */
	private static int[] darkRows(BufferedImage image, int x0, int x1) {
		// Scans every row over columns x0 to x1 - 1. A pixel counts as dark when its red and blue
		// bytes are both below 100. If nothing matches, top stays Integer.MAX_VALUE and bottom
		// stays -1.
		int top = Integer.MAX_VALUE;
		int bottom = -1;
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = x0; x < x1; x++) {
				if ((image.getRGB(x, y) & 0xff) < 100 && ((image.getRGB(x, y) >> 16) & 0xff) < 100) {
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
			}
		}
		return new int[] { top, bottom };
	}

	@Test
	void drawsPartsAndKeepsTextInsideItsBox() {
		LayerSet layerSet = new LayerSet();
		TestLayer layer = new TestLayer(layerSet, "main");
		TestPartSet shapes = new TestPartSet(layer);
		// Paint colour RED fills the inside, and BLUE draws the 1 px outline, checked at column
		// 10.
		RectPointPartParam rect = new RectPointPartParam();
		rect.setPoints(new Rectangle2D.Double(10, 10, 40, 30));
		rect.setPaintColor(Color.RED);
		rect.setColor(Color.BLUE);
		rect.setDrawType(DrawTypeEnum.Fill);
		rect.setWidth(1);
		shapes.put(TestPartSet.MAIN_PART, new RectPointPart(shapes, rect));
		TestPartSet lines = new TestPartSet(layer);
		LinePointPartParam line = new LinePointPartParam();
		// A 3 px line along y = 10 from x 60 to 100, so pixel (80, 10) lies on its centre.
		line.setLine(new Line2D.Double(60, 10, 100, 10));
		line.setColor(Color.GREEN);
		line.setWidth(3);
		line.setLineType(LineTypeEnum.Normal);
		line.setBorderType(BorderTypeEnum.Normal);
		lines.put(TestPartSet.MAIN_PART, new LinePointPart(lines, line));
		TestPartSet polygons = new TestPartSet(layer);
		PolygonPointPartParam polygon = new PolygonPointPartParam();
		// The triangle spans 60 to 100 across and 20 to 40 down; (80, 28) lies well inside it.
		polygon.setPoints(List.of(new Point2D.Double(60, 20), new Point2D.Double(100, 20), new Point2D.Double(80, 40)));
		polygon.setPaintColor(Color.ORANGE);
		polygon.setColor(Color.ORANGE);
		polygon.setDrawType(DrawTypeEnum.Fill);
		polygon.setWidth(1);
		polygons.put(TestPartSet.MAIN_PART, new PolygonPointPart(polygons, polygon));
		// text at the top and at the bottom of the box 60..100 in y; an empty name in the centre
		for (Object[] text : new Object[][] { { 110, FontLocationEnum.Top, "HHH" }, { 150, FontLocationEnum.Bottom, "HHH" },
				{ 185, FontLocationEnum.Center, "" } }) {
			// Each box is 30 wide at x = 110, 150 or 185. The scanned bands, 110 to 140 and 150 to
			// 180, each contain one text. The empty name only has to draw without failing.
			TestPartSet set = new TestPartSet(layer);
			StringRectPointPartParam p = new StringRectPointPartParam();
			p.setPoints(new Rectangle2D.Double((Integer) text[0], 60, 30, 40));
			p.setName((String) text[2]);
			p.setColor(Color.BLACK);
			p.setFontSize(12);
			p.setLoc((FontLocationEnum) text[1]);
			set.put(TestPartSet.MAIN_PART, new StringRectPointPart(set, p));
		}

		// TYPE_INT_RGB has no alpha channel, so getRGB returns opaque values that match
		// Color.getRGB exactly.
		BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 200, 120);
		layerSet.setDesigner(new G2dDraw(g));
		layerSet.design(0);

		// An inner pixel must show the paint colour; the left edge column x = 10 must show the
		// border colour.
		assertEquals(Color.RED.getRGB(), image.getRGB(30, 25));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(10, 25));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(80, 10));
		assertEquals(Color.ORANGE.getRGB(), image.getRGB(80, 28));
		int[] top = darkRows(image, 110, 140);
		int[] bottom = darkRows(image, 150, 180);
		// The top text must begin within 6 px below the box's top edge at 60. The bottom text must
		// end within 5 px above the bottom edge at 100.
		assertTrue(top[0] >= 60 && top[0] <= 66, "top text just under the top edge: " + top[0]);
		assertTrue(bottom[1] <= 100 && bottom[1] >= 95, "bottom text just above the bottom edge: " + bottom[1]);
	}
}
