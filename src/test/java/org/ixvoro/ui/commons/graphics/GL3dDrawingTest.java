/*
 * Renders layer sets with GL3dEventListner into 200 by 200 images via GlTestSupport.render. It
 * checks that 3D polygon parts come out reddish at the centre while a corner stays white. setUp
 * resets the graphic info, sets the panel's mouse information to view point 10 and maximum 100,
 * and adds a small flat rectangle layer first, so each 3D part is drawn after a 2D one. One test
 * draws a triangulated square; the other draws an untriangulated square in no-resize mode, then
 * moves the camera with DistanceX.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.vecmath.Point3d;

import org.ixvoro.ui.commons.graphics.GlTestSupport.TestLayer;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPanel;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPartSet;
import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GL3dEventListner;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPartParam;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPartParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 3D の GL 描画（ジョブ31）: GL3dEventListner、IGl3dPanel と GLMouseInfoParam。
 */
class GL3dDrawingTest {

	/**
	 * A new layer set for each test. The panel wraps it and provides the mouse information that
	 * the 3D listener is built with.
	 */
	private final LayerSet layerSet = new LayerSet();

	private final TestPanel panel = new TestPanel(layerSet);

	@BeforeEach
	void setUp() {
		GlTestSupport.defaultGraphicInfo();
		panel.getMouseInfoParam().setViewPoint(10);
		panel.getMouseInfoParam().setMaxValue(100);
		// a 2D rect first: its drawer leaves the vertex array disabled
		TestPartSet flat = new TestPartSet(new TestLayer(layerSet, "2d"));
		RectPointPartParam rect = new RectPointPartParam();
		// A tiny borderless, unzoomed square at the origin. No assertion looks for its green.
		rect.setPoints(new Rectangle2D.Double(0, 0, 0.1, 0.1));
		rect.setPaintColor(Color.GREEN);
		rect.setDrawType(DrawTypeEnum.Fill);
		rect.setBorderType(BorderTypeEnum.None);
		rect.setZoomType(ZoomableTypeEnum.None);
		flat.put(TestPartSet.MAIN_PART, new RectPointPart(flat, rect));
	}

	/**
	 * The four corners of a square with side 2 * half, centred on the origin in the z = 0 plane,
	 * listed counter-clockwise as seen from +z.
	 */
	private static Polygon3D square(double half) {
		return new Polygon3D(new Point3d(-half, -half, 0), new Point3d(half, -half, 0), new Point3d(half, half, 0),
				new Point3d(-half, half, 0));
	}

	/**
	 * True when red is above 60 and beats green and blue by more than 40 each. This is a tolerant
	 * test, unlike the exact colour matches used elsewhere.
	 */
	private static boolean reddish(int rgb) {
		int r = (rgb >> 16) & 0xff;
		return r > 60 && r > ((rgb >> 8) & 0xff) + 40 && r > (rgb & 0xff) + 40;
	}

	/** 描画して、中央が赤く、隅が白のままであることを確かめます。 */
	private void assertRedInTheCentreOnly() {
		// A new listener for each render. (100, 100) is the image centre, and (5, 195) is a corner
		// far from the polygon.
		BufferedImage image = GlTestSupport.render(new GL3dEventListner(layerSet, Color.WHITE, panel), 200, 200);
		assertTrue(reddish(image.getRGB(100, 100)), Integer.toHexString(image.getRGB(100, 100)));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(5, 195));
	}

	@Test
	void drawsA3dPolygonAfterA2dRect() {
		TestPartSet solid = new TestPartSet(new TestLayer(layerSet, "3d"));
		Polygon3dPointPartParam param = new Polygon3dPointPartParam();
		// model units are scaled by 10 (100%, 10 px/cm): 0.2 becomes 2
		param.setBorderPolygonList(List.of(square(0.2)));
		// The square is given twice: as a border outline, and as two triangles that share the
		// diagonal from (-0.2, -0.2) to (0.2, 0.2) and together cover it.
		param.setTrianglePolygonList(List.of(
				new Polygon3D(new Point3d(-0.2, -0.2, 0), new Point3d(0.2, -0.2, 0), new Point3d(0.2, 0.2, 0)),
				new Polygon3D(new Point3d(-0.2, -0.2, 0), new Point3d(0.2, 0.2, 0), new Point3d(-0.2, 0.2, 0))));
		param.setPaintColor(Color.RED);
		param.setDrawType(DrawTypeEnum.Fill);
		param.setOpaque(true);
		param.setZoomType(ZoomableTypeEnum.None);
		solid.put(TestPartSet.MAIN_PART, new Polygon3dPointPart(solid, param));

		assertRedInTheCentreOnly();
	}

	@Test
	void drawsThePartAsGivenInNoResizeMode() {
		// No-resize mode is set before the part is built. The square here has half-side 2, ten
		// times the 0.2 of the other test.
		panel.getMouseInfoParam().setNoResize(true);
		TestPartSet solid = new TestPartSet(new TestLayer(layerSet, "3d"));
		Polygon3dNotTrianglePointPartParam param = new Polygon3dNotTrianglePointPartParam();
		param.setPolygon(square(2));
		param.setPaintColor(Color.RED);
		param.setDrawType(DrawTypeEnum.Fill);
		param.setOpaque(true);
		param.setZoomType(ZoomableTypeEnum.None);
		solid.put(TestPartSet.MAIN_PART, new Polygon3dNotTrianglePointPart(solid, param));

		assertRedInTheCentreOnly();
		// the camera moves with the mouse information: panned right, the square leaves the centre
		panel.getMouseInfoParam().setDistanceX(5);
		BufferedImage image = GlTestSupport.render(new GL3dEventListner(layerSet, Color.WHITE, panel), 200, 200);
		assertEquals(Color.WHITE.getRGB(), image.getRGB(100, 100));
		assertTrue(reddish(image.getRGB(190, 100)));
	}
}
