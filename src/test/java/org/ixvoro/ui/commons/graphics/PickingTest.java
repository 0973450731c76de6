/*
 * Builds one layer with three part sets (a rectangle, a point and a triangle) and drives the whole
 * editing path. A mouse pixel becomes a model point, layer.search finds the set under a point,
 * selection is set and cleared, and move and resize change the rectangle's own parameter. The
 * asserts run in order, and the later ones depend on the earlier move and resize.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import javax.swing.JPanel;

import org.ixvoro.ui.commons.graphics.GlTestSupport.TestLayer;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPartSet;
import org.ixvoro.ui.commons.graphics.draw.gl.GLDraw2;
import org.ixvoro.ui.commons.graphics.draw.gl.GLParam;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.PointPartParam;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPartParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.junit.jupiter.api.Test;

/**
 * 選択と編集（ジョブ33）: マウス位置から図面上の点、部品の検索、選択、移動、拡大縮小。
 */
class PickingTest {

	@Test
	void picksSelectsMovesAndResizesParts() {
		GlTestSupport.defaultGraphicInfo();
		LayerSet layerSet = new LayerSet();
		TestLayer layer = new TestLayer(layerSet, "main");
		GLParam glParam = new GLParam();
		// GLDraw2 becomes the layer set's designer, which getMousePoint below uses to turn pixels
		// into model coordinates.
		glParam.setDrawableHeight(300);
		layerSet.setDesigner(new GLDraw2(glParam));

		TestPartSet rectSet = new TestPartSet(layer);
		RectPointPartParam rect = new RectPointPartParam();
		rect.setPoints(new Rectangle2D.Double(1, 1, 4, 3));
		rect.setPaintColor(Color.RED);
		RectPointPart rectPart = new RectPointPart(rectSet, rect);
		rectSet.put(TestPartSet.MAIN_PART, rectPart);
		TestPartSet pointSet = new TestPartSet(layer);
		PointPartParam point = new PointPartParam();
		point.setPoint(new Point2D.Double(10, 10));
		point.setDiameter(2);
		pointSet.put(TestPartSet.MAIN_PART, new PointPart(pointSet, point));
		TestPartSet triangleSet = new TestPartSet(layer);
		PolygonPointPartParam triangle = new PolygonPointPartParam();
		triangle.setPoints(List.of(new Point2D.Double(20, 0), new Point2D.Double(30, 0), new Point2D.Double(20, 10)));
		triangleSet.put(TestPartSet.MAIN_PART, new PolygonPointPart(triangleSet, triangle));

		// a click at pixel (30, 20): 10 px per cm at 100% gives the model point (3, 2)
		MousePoint click = layerSet.getMousePoint(new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0, 0, 30, 20, 1, false));
		assertEquals(3, click.getClickPointX(), 1e-9);
		assertEquals(2, click.getClickPointY(), 1e-9);
		// (3, 2) lies inside the rectangle from x 1 to 5 and y 1 to 4.
		assertSame(rectSet, layer.search(click));
		// anywhere in the point's square, not only on its diagonal
		assertSame(pointSet, layer.search(new MousePoint(10.8, 9.4)));
		assertSame(pointSet, layer.search(new MousePoint(9.2, 10.9)));
		assertNull(layer.search(new MousePoint(12, 12)));
		assertSame(triangleSet, layer.search(new MousePoint(22, 2)));
		// (29, 9) is inside the triangle's bounding box but beyond its slanted side x + y = 30,
		// since 29 + 9 = 38.
		assertNull(layer.search(new MousePoint(29, 9)));

		layer.setSelectedPart(rectSet, triangleSet);
		assertEquals(List.of(rectSet, triangleSet), layer.getSelectedPart());
		assertSame(layer, layerSet.getSelectedLayer());
		// A new call replaces the earlier selection rather than adding to it.
		layer.setSelectedPart(pointSet);
		assertEquals(List.of(pointSet), layer.getSelectedPart());

		// Moving by (2, 1) shifts the start from (1, 1) to (3, 2), so the rectangle now covers x 3
		// to 7 and y 2 to 5, which contains (6.5, 4.5).
		rectSet.move(2, 1);
		assertEquals(3, rectPart.getStartX(), 1e-9);
		assertEquals(2, rectPart.getStartY(), 1e-9);
		assertSame(rectSet, layer.search(new MousePoint(6.5, 4.5)));
		// Resizing by 2 scales the start as well as the size: (3, 2, 4, 3) becomes (6, 4, 8, 6).
		rectSet.resize(2);
		assertEquals(8, rectPart.getWidth(), 1e-9);
		assertEquals(6, rectPart.getHeight(), 1e-9);
		assertEquals(new Rectangle2D.Double(6, 4, 8, 6), rect.getPoints());

		// Clearing empties the layer's selection, resets the set's selected layer to null and
		// clears each part set's selected flag.
		layerSet.clearAllSelected();
		assertTrue(layer.getSelectedPart().isEmpty());
		assertNull(layerSet.getSelectedLayer());
		assertFalse(pointSet.isSelected());
	}
}
