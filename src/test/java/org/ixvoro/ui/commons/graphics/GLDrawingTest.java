/*
 * Renders 2D parts through GLBestEventListner into off-screen images with GlTestSupport.render,
 * then checks pixels. add gives each part its own TestPartSet on the single main layer. The rect,
 * line, image and locatableImage helpers fill in the parameter settings the tests share. The tests
 * cover one part of each kind, text that is shortened to a width limit or drawn with a halo, parts
 * moved before drawing, and images under a 200 % zoom. Solid fills are matched exactly; everything
 * else is checked by counts or extents over a region.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;


import org.ixvoro.ui.commons.graphics.GlTestSupport.TestLayer;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPartSet;
import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DisplayPositionEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.LineTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.gl.GLBestEventListner;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.CirclePointPart;
import org.ixvoro.ui.commons.graphics.part.CirclePointPartParam;
import org.ixvoro.ui.commons.graphics.part.IDesignPart;
import org.ixvoro.ui.commons.graphics.part.ImagePart;
import org.ixvoro.ui.commons.graphics.part.ImagePartParam;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePart;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePartParam;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.PointPartParam;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPartParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.ixvoro.ui.commons.graphics.part.ResizeTypeEnum;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPartParam;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPart;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPartParam;
import org.junit.jupiter.api.Test;

/**
 * 2D の GL 描画（ジョブ30）: GLBestEventListner と GLDraw2 が部品を描きます。 1 単位 = 10 画素。
 */
class GLDrawingTest {

	/**
	 * Each test gets a new layer set with one main layer, and add puts every part on it.
	 */
	private final LayerSet layerSet = new LayerSet();

	private final TestLayer layer = new TestLayer(layerSet, "main");

	/** 部品セットの部品を作る、呼び出し側の処理 */
	private interface PartMaker {
		/**
		 * Builds the part inside add once its TestPartSet exists, since every part constructor
		 * takes its set. It may throw, as the image constructors declare IOException.
		 */
		IDesignPart make(TestPartSet set) throws Exception;
	}

	/**
	 * Creates a set on the main layer and stores the built part under MAIN_PART. The set is
	 * returned so a test can move it later.
	 */
	private TestPartSet add(PartMaker part) throws Exception {
		TestPartSet set = new TestPartSet(layer);
		set.put(TestPartSet.MAIN_PART, part.make(set));
		return set;
	}

	/**
	 * Returns the same object it was given, so subclasses such as TurnRectPointPartParam and
	 * StringRectPointPartParam can be cast back after the shared settings are applied.
	 */
	private static RectPointPartParam rect(RectPointPartParam param, double x, double y, double w, double h, Color paint,
			Color border) {
		param.setPoints(new Rectangle2D.Double(x, y, w, h));
		param.setPaintColor(paint);
		param.setColor(border);
		param.setDrawType(DrawTypeEnum.Fill);
		param.setBorderType(BorderTypeEnum.Normal);
		param.setWidth(1);
		param.setZoomType(ZoomableTypeEnum.None);
		param.setFontSize(12);
		return param;
	}

	/**
	 * The Normal line at y = 6 is checked for black and the Doublet line at y = 8 for grey, so the
	 * line type decides which colour shows.
	 */
	private static LinePointPartParam line(LinePointPartParam param, double x1, double y1, double x2, double y2,
			LineTypeEnum type) {
		param.setLine(new Line2D.Double(x1, y1, x2, y2));
		param.setColor(Color.BLACK);
		param.setPaintColor(Color.GRAY);
		param.setWidth(3);
		param.setLineType(type);
		param.setBorderType(BorderTypeEnum.Normal);
		param.setResizeType(ResizeTypeEnum.Auto);
		return param;
	}

	/** 8x8 の画像（上半分が赤、下半分が青） */
	private static ImagePart image(TestPartSet s, double x, double y) throws java.io.IOException {
		// Placed only by its left-bottom corner, with no size given. The last test expects it at
		// the PNG's own 64 pixels.
		ImagePartParam p = new ImagePartParam();
		p.setFileName("/graphics/updown.png");
		p.setLeftBottomX(x);
		p.setLeftBottomY(y);
		return new ImagePart(s, p);
	}

	private static LocatableImagePart locatableImage(TestPartSet s, Rectangle2D points, ZoomableTypeEnum zoom)
			throws java.io.IOException {
		// Fitted into points and centred, with the zoom type chosen by the caller.
		LocatableImagePartParam p = new LocatableImagePartParam();
		p.setFileName("/graphics/updown.png");
		p.setPoints(points);
		p.setPosition(DisplayPositionEnum.Center);
		p.setZoomType(zoom);
		p.setResizeType(ResizeTypeEnum.Auto);
		return new LocatableImagePart(s, p);
	}

	/**
	 * Counts pixels equal to color in the half-open box from (x0, y0) up to (x1, y1). OR-ing
	 * 0xff000000 forces full alpha in the compared value.
	 */
	private static int count(BufferedImage image, int x0, int y0, int x1, int y1, Color color) {
		int n = 0;
		for (int y = y0; y < y1; y++) {
			for (int x = x0; x < x1; x++) {
				if (image.getRGB(x, y) == (color.getRGB() | 0xff000000)) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	void drawsEachKindOfPart() throws Exception {
		// Called first in every test because the graphic info is shared through GraphicsContexts,
		// and the last test changes its zoom.
		GlTestSupport.defaultGraphicInfo();
		// Units 1 to 5 by 1 to 4 become pixels 10 to 50 by 10 to 40. (30, 25) is inside, and the
		// border runs down column 9.
		add(s -> new RectPointPart(s, rect(new RectPointPartParam(), 1, 1, 4, 3, Color.RED, Color.BLUE)));
		// A null border colour. The green fill is checked at (75, 25), inside pixels 60 to 90.
		add(s -> new RectPointPart(s, rect(new RectPointPartParam(), 6, 1, 3, 3, Color.GREEN, null)));
		add(s -> {
			PolygonPointPartParam p = new PolygonPointPartParam();
			p.setPoints(List.of(new Point2D.Double(11, 1), new Point2D.Double(15, 1), new Point2D.Double(15, 5),
					new Point2D.Double(11, 5)));
			p.setPaintColor(Color.BLUE);
			// Square at units 11 to 15, pixels 110 to 150 by 10 to 50, stipple-filled and without
			// a border.
			p.setDrawType(DrawTypeEnum.PolygonStipple);
			p.setBorderType(BorderTypeEnum.None);
			p.setZoomType(ZoomableTypeEnum.None);
			return new PolygonPointPart(s, p);
		});
		add(s -> new LinePointPart(s, line(new LinePointPartParam(), 1, 6, 5, 6, LineTypeEnum.Normal)));
		add(s -> new LinePointPart(s, line(new LinePointPartParam(), 1, 8, 5, 8, LineTypeEnum.Doublet)));
		add(s -> {
			PointPartParam p = new PointPartParam();
			// A point at (7, 7) units, 1 unit across, so near pixel (70, 70).
			p.setPoint(new Point2D.Double(7, 7));
			p.setDiameter(1);
			p.setColor(Color.MAGENTA);
			p.setResizeType(ResizeTypeEnum.Auto);
			return new PointPart(s, p);
		});
		add(s -> {
			// Arrow heads on both ends of the line from (9, 7) to (12, 10) units, which is pixels
			// (90, 70) to (120, 100).
			ArrowLinePointPartParam p = (ArrowLinePointPartParam) line(new ArrowLinePointPartParam(), 9, 7, 12, 10,
					LineTypeEnum.Normal);
			p.setArrowStartPoint(true);
			p.setArrowEndPoint(true);
			p.setArrowHeight(20);
			p.setArrowWidth(20);
			return new ArrowLinePointPart(s, p);
		});
		add(s -> {
			// The 3 by 3 rect at units 16 to 19 is turned 45 degrees; its centre, pixel (175, 25),
			// stays orange.
			TurnRectPointPartParam p = (TurnRectPointPartParam) rect(new TurnRectPointPartParam(), 16, 1, 3, 3, Color.ORANGE, null);
			p.setAngle(45);
			return new TurnRectPointPart(s, p);
		});
		add(s -> {
			StringRectPointPartParam p = (StringRectPointPartParam) rect(new StringRectPointPartParam(), 1, 11, 8, 2, null,
					Color.BLACK);
			p.setName("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
			p.setTextLength(60);
			p.setLoc(FontLocationEnum.Center);
			return new StringRectPointPart(s, p);
		});
		add(s -> {
			CirclePointPartParam p = new CirclePointPartParam();
			// A full circle, end angle 360, in units 11 to 14, so (125, 125) is its centre.
			p.setPoints(new Rectangle2D.Double(11, 11, 3, 3));
			p.setPaintColor(Color.CYAN);
			p.setColor(Color.CYAN);
			p.setDrawType(DrawTypeEnum.Fill);
			p.setBorderType(BorderTypeEnum.Normal);
			p.setEndAngle(360);
			p.setWidth(1);
			p.setZoomType(ZoomableTypeEnum.None);
			return new CirclePointPart(s, p);
		});
		add(s -> image(s, 16, 6));
		add(s -> locatableImage(s, new Rectangle2D.Double(16, 11, 3, 3), ZoomableTypeEnum.None));

		BufferedImage image = GlTestSupport.render(new GLBestEventListner(layerSet, Color.WHITE), 200, 150);

		// rect: filled, with its border
		assertEquals(Color.RED.getRGB(), image.getRGB(30, 25));
		// Counts rows along column 9 where blue beats red by more than 60. More than 20 of the 26
		// rows must pass.
		int bluish = 0;
		for (int y = 12; y < 38; y++) {
			int rgb = image.getRGB(9, y);
			bluish += (rgb & 0xff) > ((rgb >> 16) & 0xff) + 60 ? 1 : 0;
		}
		assertTrue(bluish > 20, "the blue border");
		// rect, turn rect and stippled polygon without a border colour
		assertEquals(Color.GREEN.getRGB(), image.getRGB(75, 25));
		assertEquals(Color.ORANGE.getRGB(), image.getRGB(175, 25));
		// the stipple covers the whole square, not its first triangle
		assertTrue(count(image, 111, 31, 129, 49, Color.BLUE) > 100);
		assertTrue(count(image, 131, 11, 149, 29, Color.BLUE) > 100);
		// lines, point, arrow, circle
		assertEquals(Color.BLACK.getRGB(), image.getRGB(30, 60));
		// The Doublet line at unit 8, pixel row 80, must show grey.
		assertTrue(count(image, 10, 75, 50, 85, Color.GRAY) > 20);
		assertTrue(count(image, 66, 66, 74, 74, Color.MAGENTA) > 0);
		// Black pixels anywhere across the arrow's span and its heads.
		assertTrue(count(image, 85, 65, 145, 105, Color.BLACK) > 50);
		// the end head's lower wing, along the line from the part's own start point
		assertEquals(Color.BLACK.getRGB(), image.getRGB(104, 93));
		assertEquals(Color.CYAN.getRGB(), image.getRGB(125, 125));
		// images: the top row on top
		assertImageUpright(image, 155, 55, 180, 80);
		assertImageUpright(image, 155, 105, 195, 145);
	}

	/**
	 * Sums the count and the row numbers of the red pixels and of the blue pixels in the box.
	 * Comparing the mean rows shows whether the red half is above the blue half, meaning the image
	 * was not flipped vertically. Both colours need more than 10 pixels, which also keeps the
	 * divisors non-zero.
	 */
	private static void assertImageUpright(BufferedImage image, int x0, int y0, int x1, int y1) {
		int red = 0;
		int blue = 0;
		int redY = 0;
		int blueY = 0;
		for (int y = y0; y < y1; y++) {
			for (int x = x0; x < x1; x++) {
				if (image.getRGB(x, y) == Color.RED.getRGB()) {
					red++;
					redY += y;
				} else if (image.getRGB(x, y) == Color.BLUE.getRGB()) {
					blue++;
					blueY += y;
				}
			}
		}
		assertTrue(red > 10 && blue > 10);
		assertTrue(redY / red < blueY / blue, "red half above blue half");
	}

	/** 暗い画素の左端と右端 */
	private static int[] darkExtent(BufferedImage image, int x0, int y0, int x1, int y1) {
		// Returns the leftmost and rightmost columns in the box whose red, green and blue are all
		// below 128. If none is found, it returns Integer.MAX_VALUE and -1.
		int left = Integer.MAX_VALUE;
		int right = -1;
		for (int y = y0; y < y1; y++) {
			for (int x = x0; x < x1; x++) {
				int rgb = image.getRGB(x, y);
				if (((rgb >> 16) & 0xff) < 128 && ((rgb >> 8) & 0xff) < 128 && (rgb & 0xff) < 128) {
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		return new int[] { left, right };
	}

	/**
	 * Adds a 10 by 2 unit string box at x = 1 and the given y, drawn left-centred. limit becomes
	 * the text length: a limit of 0 leaves the text unshortened. bordering turns the halo on.
	 */
	private void text(double y, String name, int limit, boolean bordering) throws Exception {
		add(s -> {
			StringRectPointPartParam p = (StringRectPointPartParam) rect(new StringRectPointPartParam(), 1, y, 10, 2, null,
					Color.BLACK);
			p.setName(name);
			p.setTextLength(limit);
			p.setLoc(FontLocationEnum.LeftCenter);
			StringRectPointPart part = new StringRectPointPart(s, p);
			part.setBordering(bordering);
			return part;
		});
	}

	@Test
	void shortensTextAndDrawsHalos() throws Exception {
		GlTestSupport.defaultGraphicInfo();
		// The width comes from the same TextRenderer font the parts draw with, so the limit below
		// is exactly 1 px under the real width.
		double[] whole = new double[1];
		GlTestSupport.render(new GlTestSupport.DisplayOnly(d -> {
			com.jogamp.opengl.util.awt.TextRenderer metrics = new com.jogamp.opengl.util.awt.TextRenderer(
					new java.awt.Font(null, java.awt.Font.PLAIN, 12), true, true);
			whole[0] = metrics.getBounds("MMMMi").getWidth();
			metrics.dispose();
		}), 10, 10);
		// only the whole text is too wide: shortened like the text written with its dots
		text(1, "MMMMi", (int) whole[0] - 1, false);
		// The rows at units 1, 4 and 7 fall in the pixel bands 8 to 32, 38 to 62 and 68 to 92
		// scanned below.
		text(4, "MMMM...", 0, false);
		text(7, "MMMMi", 0, false);
		// white text with a dark halo, on white
		text(10, "MMMM", 0, true);
		add(s -> {
			// A rect with no fill or border colour, carrying only its name. Its haloed label lies
			// in rows 128 to 162.
			RectPointPart part = new RectPointPart(s, rect(new RectPointPartParam(), 1, 13, 10, 3, null, null));
			part.getParam().setName("MMMM");
			part.setBordering(true);
			return part;
		});

		BufferedImage image = GlTestSupport.render(new GLBestEventListner(layerSet, Color.WHITE), 200, 170);

		int[] shortened = darkExtent(image, 0, 8, 200, 32);
		int[] dots = darkExtent(image, 0, 38, 200, 62);
		int[] whole5 = darkExtent(image, 0, 68, 200, 92);
		// The shortened MMMMi and the literal MMMM... must span the same width within 1 px. The
		// whole MMMMi must differ from that width by more than 2 px.
		assertEquals(dots[1] - dots[0], shortened[1] - shortened[0], 1);
		assertTrue(Math.abs((whole5[1] - whole5[0]) - (shortened[1] - shortened[0])) > 2);
		// White text on white leaves only the halo dark, so a dark extent over 20 px shows the
		// halo was drawn.
		int[] halo = darkExtent(image, 0, 98, 200, 122);
		assertTrue(halo[1] - halo[0] > 20, "a halo around the white text");
		assertTrue(halo[0] < dots[0], "the halo reaches left of where the text starts");
		int[] rectHalo = darkExtent(image, 0, 128, 200, 162);
		assertTrue(rectHalo[1] - rectHalo[0] > 20, "a halo around the rect's label");
	}

	@Test
	void drawsMovedPartsAtTheirNewPlaceAndImagesAtTheirOwnSize() throws Exception {
		GlTestSupport.defaultGraphicInfo();
		// 200%: 1 unit = 20 px
		GraphicsContexts.getGraphicInfo().setZoom(200);
		// A point with diameter 6 at (2, 1) and a line from (4, 1) to (8, 1). Both are then moved
		// 3 units down to y = 4, which is pixel row 80 at 200 %.
		TestPartSet point = add(s -> {
			PointPartParam p = new PointPartParam();
			p.setPoint(new Point2D.Double(2, 1));
			p.setDiameter(6);
			p.setColor(Color.MAGENTA);
			return new PointPart(s, p);
		});
		TestPartSet line = add(s -> new LinePointPart(s, line(new LinePointPartParam(), 4, 1, 8, 1, LineTypeEnum.Normal)));
		// The move happens after the parts are built, and their old row 20 must be white
		// afterwards.
		point.move(0, 3);
		line.move(0, 3);
		// a zoomed image, then a plain 8x8 one at (1, 5)
		add(s -> locatableImage(s, new Rectangle2D.Double(5, 5, 3, 3), ZoomableTypeEnum.Auto));
		add(s -> image(s, 1, 5));

		BufferedImage image = GlTestSupport.render(new GLBestEventListner(layerSet, Color.WHITE), 200, 170);

		// the point keeps its 6 px diameter at 200%
		assertEquals(Color.MAGENTA.getRGB(), image.getRGB(41, 80));
		// At (55, 80), 15 px right of the point's centre at x 40, the point has already ended, so
		// its diameter was not scaled by the zoom.
		assertEquals(Color.WHITE.getRGB(), image.getRGB(55, 80));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(40, 20));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(120, 80));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(120, 20));
		// The plain image lies in the left box and must add exactly 64 red or blue pixels, its 8
		// by 8 size unscaled.
		assertEquals(64, count(image, 0, 90, 90, 170, Color.RED) + count(image, 0, 90, 90, 170, Color.BLUE));
		// The locatable image with Auto zoom fills 256 pixels in the right box, which fits the 8
		// by 8 PNG drawn 16 by 16 at 200 %.
		assertEquals(256, count(image, 90, 90, 200, 170, Color.RED) + count(image, 90, 90, 200, 170, Color.BLUE));
	}
}
