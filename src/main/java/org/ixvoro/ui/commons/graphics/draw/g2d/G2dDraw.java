/*
 * Draws line, arrow-line, rectangle, polygon and text parts onto one Graphics2D given at
 * construction. Each draw method sets paint, color, stroke or font on that shared Graphics2D right
 * before it draws, and those settings stay after the call, so any state a method does not set
 * itself comes from the previous call. Rectangles and polygons are filled first when their draw
 * type is Fill, then outlined with a solid or dashed stroke. Text is positioned by measuring it
 * with the metrics of the font set just before.
 */
package org.ixvoro.ui.commons.graphics.draw.g2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.CirclePointPart;
import org.ixvoro.ui.commons.graphics.part.ImagePart;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LinePointPartParam;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePart;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPartParam;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPartParam;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPart;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * G2Dの作画実装クラス
 */
public class G2dDraw implements IDraw {
	/** default milter limit */
	private static final float DEFAULT_MILTER_LIMIT = 10.0f;

	/** グラフィック情報 */
	private Graphics2D g2d;

	/**
	 * コンストラクタ
	 * 
	 * @param g2d
	 *            グラフィック情報
	 */
	public G2dDraw(Graphics2D g2d) {
		// Keeps the given Graphics2D; every later call changes its state and draws on it.
		this.g2d = g2d;
	}

	@Override
	public void drawLine(LinePointPart info, int mode) {
		LinePointPartParam param = info.getParam();

		// 描画色、線の幅
		g2d.setColor(param.getColor());
		// A BasicStroke built from width alone uses square caps and miter joins, and the double
		// width is narrowed to float.
		Stroke stroke = new BasicStroke((float) param.getWidth());
		g2d.setStroke(stroke);

		// Line2D.Double keeps the double coordinates, so nothing is rounded before drawing.
		g2d.draw(new Line2D.Double(info.getStartX(), info.getStartY(), info.getEndX(), info.getEndY()));
	}

	@Override
	public void drawPoint(PointPart info, int mode) {

	}

	@Override
	public void drawArrowLine(ArrowLinePointPart info, int mode) {
		// The cast throws ClassCastException if the part carries a parameter of another type; the
		// drawing that follows is the same straight line from start to end as drawLine.
		ArrowLinePointPartParam param = ((ArrowLinePointPartParam) info.getParam());

		// 描画色、線の幅
		g2d.setColor(param.getColor());
		Stroke stroke = new BasicStroke((float) param.getWidth());
		g2d.setStroke(stroke);

		g2d.draw(new Line2D.Double(info.getStartX(), info.getStartY(), info.getEndX(), info.getEndY()));
	}

	@Override
	public void drawRect(RectPointPart info, int mode) {
		RectPointPartParam param = info.getParam();

		// The paint is set before fill so the fill uses the paint color; setColor below replaces
		// it for the outline.
		g2d.setPaint(param.getPaintColor());

		// Filling before stroking puts the outline on top of the fill.
		if (param.getDrawType() == DrawTypeEnum.Fill) {
			g2d.fill(new Rectangle2D.Double(info.getStartX(), info.getStartY(), info.getWidth(), info.getHeight()));
		}

		Stroke stroke = null;
		// Both values zero means a solid line; otherwise, for example, dashLine 4 and dashSpace 2
		// give 4 units drawn then 2 skipped, starting at phase 0.
		if (param.getDashLine() == 0 && param.getDashSpace() == 0) {
			stroke = new BasicStroke((float) param.getWidth());
		} else {
			// Butt caps make each dash end at exactly its length instead of being extended by the
			// cap.
			stroke = new BasicStroke((float) param.getWidth(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
					DEFAULT_MILTER_LIMIT, new float[] { (float) param.getDashLine(), (float) param.getDashSpace() },
					0.0f);
		}
		g2d.setStroke(stroke);

		g2d.setColor(param.getColor());
		g2d.draw(new Rectangle2D.Double(info.getStartX(), info.getStartY(), info.getWidth(), info.getHeight()));
	}

	@Override
	public void drawPolygon(PolygonPointPart info, int mode) {
		PolygonPointPartParam param = info.getParam();

		g2d.setPaint(param.getPaintColor());

		Polygon polygon = new Polygon();
		Polygon2D p2d = info.getPolygon();
		for (Point2D p : p2d.getVertices()) {
			// Casting to int truncates toward zero, e.g. 10.7 becomes 10 and -0.5 becomes 0.
			polygon.addPoint((int) p.getX(), (int) p.getY());
		}

		if (param.getDrawType() == DrawTypeEnum.Fill) {
			// npoints is passed because the Polygon's arrays can be longer than the number of
			// added points.
			g2d.fillPolygon(polygon.xpoints, polygon.ypoints, polygon.npoints);
		}

		Stroke stroke = null;
		if (param.getDashLine() == 0 && param.getDashSpace() == 0) {
			stroke = new BasicStroke((float) param.getWidth());
		} else {
			stroke = new BasicStroke((float) param.getWidth(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
					DEFAULT_MILTER_LIMIT, new float[] { (float) param.getDashLine(), (float) param.getDashSpace() },
					0.0f);
		}
		g2d.setStroke(stroke);

		g2d.setColor(param.getColor());
		g2d.drawPolygon(polygon.xpoints, polygon.ypoints, polygon.npoints);

		if (!StringCheckUtility.isEmpty(param.getName())) {
			// Only the current color changes here; it stays on the Graphics2D for the next call.
			g2d.setColor(Color.white);
		}
	}

	@Override
	public void draw3dPolygon(Polygon3dPointPart info, int mode) {

	}

	@Override
	public void draw3dPolygon(Polygon3dNotTrianglePointPart info, int mode) {

	}

	@Override
	public void drawImage(ImagePart info, int mode) {

	}

	/**
	 * Places the name inside the min/max bounds by its location. The y given to drawString is the
	 * text baseline, so the text spans one text height above it. A location matching no branch
	 * leaves x and y at 0.
	 */
	@Override
	public void drawString(StringRectPointPart info, int mode) {
		RectPointPartParam param = info.getParam();

		g2d.setColor(param.getColor());
		// The font must be set before getWidth and getHeight run, since both read the metrics of
		// the current font.
		Font font = new Font("SansSerif", Font.PLAIN, param.getFontSize());
		g2d.setFont(font);

		double x = 0;
		double y = 0;

		// y軸の計算
		if (param.getLoc() == FontLocationEnum.LeftBottom || param.getLoc() == FontLocationEnum.RightBottom
				|| param.getLoc() == FontLocationEnum.Bottom) {
			y = info.getMaxY();
		}
		if (param.getLoc() == FontLocationEnum.LeftCenter || param.getLoc() == FontLocationEnum.RightCenter
				|| param.getLoc() == FontLocationEnum.Center) {
			double polygonHeight = info.getMaxY() - info.getMinY();
			// Example: minY 0, maxY 100, text height 20 give an inset of 40 and a baseline y of
			// 60.
			double yInset = ((polygonHeight - getHeight(param.getName())) / 2);
			y = info.getMaxY() - yInset;
		}
		if (param.getLoc() == FontLocationEnum.LeftTop || param.getLoc() == FontLocationEnum.RightTop
				|| param.getLoc() == FontLocationEnum.Top) {
			// Example: minY 10 and text height 15 give a baseline y of 25, so the text starts at
			// the top edge.
			y = info.getMinY() + getHeight(param.getName());
		}

		// x軸の計算
		if (param.getLoc() == FontLocationEnum.LeftBottom || param.getLoc() == FontLocationEnum.LeftCenter
				|| param.getLoc() == FontLocationEnum.LeftTop) {
			x = info.getMinX();
		}
		if (param.getLoc() == FontLocationEnum.RightBottom || param.getLoc() == FontLocationEnum.RightTop
				|| param.getLoc() == FontLocationEnum.RightCenter) {
			// Example: maxX 200 and text width 50 give x 150, so the text ends at the right edge.
			x = info.getMaxX() - getWidth(param.getName());
		}
		if (param.getLoc() == FontLocationEnum.Bottom || param.getLoc() == FontLocationEnum.Center
				|| param.getLoc() == FontLocationEnum.Top) {
			double polygonWidth = info.getMaxX() - info.getMinX();
			// Example: minX 0, maxX 100 and width 30 give an inset of 35; text wider than the box
			// gets a negative inset and extends equally past both sides.
			double xInset = ((polygonWidth - getWidth(param.getName())) / 2);
			x = info.getMinX() + xInset;
		}
		// The int casts truncate any fractional position.
		g2d.drawString(param.getName(), (int) x, (int) y);
	}

	@Override
	public void drawCircle(CirclePointPart info, int mode) {

	}

	@Override
	public void drawImage(LocatableImagePart info, int mode) {

	}

	@Override
	public void flush() {

	}

	@Override
	public void drawTurnRect(TurnRectPointPart info, int mode) {

	}

	/**
	 * 文字列の幅を各文字の幅の合計から計算
	 * 
	 * @param data
	 *            文字列
	 * @return 文字列の幅
	 */
	private int getWidth(String data) {
		// Sums the advance of each char separately, e.g. widths 7 and 8 for a two-char string give
		// 15; an empty string gives 0.
		FontMetrics fm = g2d.getFontMetrics();
		int width = 0;
		for (int j = 0; j < data.length(); j++) {
			width += fm.charWidth(data.charAt(j));
		}
		return width;
	}

	/**
	 * 文字列の高さをフォントの高さから計算
	 * 
	 * @param data
	 *            文字列
	 * @return 文字列の高さ
	 */
	private int getHeight(String data) {
		// Every entry is the same font height, so any non-empty string returns fm.getHeight(); an
		// empty string leaves the list empty and also returns fm.getHeight().
		FontMetrics fm = g2d.getFontMetrics();
		List<Integer> height = new ArrayList<Integer>();
		for (int j = 0; j < data.length(); j++) {
			height.add(fm.getHeight());
		}
		if (height.isEmpty()) {
			return fm.getHeight();
		}
		// After sorting, the last entry is the largest height.
		Collections.sort(height);
		return height.get(height.size() - 1);
	}

	@Override
	public MousePoint getMousePoint(MousePoint point, double left, double top, boolean noResize,
			boolean containsMarginContent) {
		// Returns null for every input, so callers get no converted point from this
		// implementation.
		return null;
	}
}
