/*
 * Models a part whose shape is the axis-aligned rectangle held in its CirclePointPartParam. The
 * constructor turns that rectangle into a four-corner Polygon2D, which then serves hit tests, edge
 * queries and size reads, while drawing is handed to IDraw.drawCircle. The polygon and the param's
 * rectangle hold the same bounds twice; after the polygon changes, updateParamPoints writes its
 * bounds back into the param. copy builds a separate part by copying every param field into a new
 * param, with a fresh rectangle, and passing it to the full constructor.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.GraphicsUtility;
import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment2D;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public class CirclePointPart extends AbstractPolygonPart {

	protected static final int FONT_SIZE = 11;

	private CirclePointPartParam param;

	private AbstractDesignPartSet parentPart;

	public CirclePointPart(AbstractDesignPartSet part, CirclePointPartParam param) {
		this(part, param, PartTypeEnum.Content);
	}

	public CirclePointPart(AbstractDesignPartSet part, CirclePointPartParam param, PartTypeEnum partType) {
		super(partType);
		// The param is stored before setRectangle reads its points, so the polygon exists before
		// any other method can run.
		this.parentPart = part;
		this.param = param;
		setRectangle(this.param.getPoints());
	}

	public boolean contains(Point2D point) {
		return polygon.contains(point);
	}

	public List<Line2D> getLineList() {
		// Each edge of the four-corner polygon becomes a new Line2D.Double, and the list is
		// rebuilt on every call, so edits to it do not reach the polygon.
		List<Line2D> lines = new ArrayList<>();
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {
			Line2D l2d = new Line2D.Double();
			l2d.setLine(l.getStart(), l.getEnd());
			lines.add(l2d);
		}
		return lines;
	}

	/**
	 * 辺とオーバーラップしているかどうか判定
	 *
	 * @param line
	 * @return
	 */
	public boolean isOverlappedAtArroundLine(Line2D line) {
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {
			// True only when both endpoints lie on one and the same edge; a line that starts on
			// one edge and ends on another gives false.
			if (l.isPointOnLine(line.getP2()) && l.isPointOnLine(line.getP1())) {
				return true;
			}
		}
		return false;
	}

	public boolean containsAll(Line2D line) {
		LineSegment2D ls = new LineSegment2D(line.getP1(), line.getP2());
		return polygon.containsAll(ls);
	}

	@Override
	public void design(IDraw d, int mode) {
		d.drawCircle(this, mode);
	}

	@Override
	public void resize(double keisuu) {
		super.resize(keisuu);
	}

	@Override
	protected void updateParamPoints() {
		param.setPoints(GraphicsUtility.getRectangle(super.getPolygon()));
	}

	private void setRectangle(Rectangle2D points) {

		// Corners run left-bottom, left-top, right-top, right-bottom; for a rectangle at (2, 3)
		// sized 4 × 5 that gives (2,3), (2,8), (6,8), (6,3).
		Point2D leftBottom = new Point2D.Double(points.getMinX(), points.getMinY());
		Point2D leftTop = new Point2D.Double(points.getMinX(), points.getMaxY());
		Point2D rightTop = new Point2D.Double(points.getMaxX(), points.getMaxY());
		Point2D rightBottom = new Point2D.Double(points.getMaxX(), points.getMinY());
		polygon = new Polygon2D(leftBottom, leftTop, rightTop, rightBottom);
	}

	@Override
	public AbstractDesignPartSet getParentPart() {
		return parentPart;
	}

	public CirclePointPartParam getParam() {
		return param;
	}

	public double getStartX() {
		return polygon.getMinX();
	}

	public double getStartY() {
		return polygon.getMinY();
	}

	public double getWidth() {
		// Width and height are read from the current polygon extents rather than from the param's
		// rectangle.
		return polygon.getMaxX() - polygon.getMinX();
	}

	public double getHeight() {
		return polygon.getMaxY() - polygon.getMinY();
	}

	public double getZ() {
		// Always 0, whatever z the param holds.
		return 0;
	}

	public static CirclePointPart copy(CirclePointPart part) {
		CirclePointPartParam param = part.getParam();
		CirclePointPartParam newParam = new CirclePointPartParam();
		newParam.setBorderType(param.getBorderType());
		newParam.setColor(param.getColor());
		newParam.setDashLine(param.getDashLine());
		newParam.setDashSpace(param.getDashSpace());
		newParam.setDrawType(param.getDrawType());
		newParam.setPaintColor(param.getPaintColor());
		// A fresh rectangle is built from the four values, so later changes to the original's
		// rectangle object do not reach the copy.
		newParam
				.setPoints(new Rectangle2D.Double(param.getPoints().getMinX(), param.getPoints().getMinY(), param
						.getPoints().getWidth(), param.getPoints().getHeight()));
		newParam.setStartAngle(param.getStartAngle());
		newParam.setEndAngle(param.getEndAngle());

		newParam.setWidth(param.getWidth());
		newParam.setZ(param.getZ());
		newParam.setZoomType(param.getZoomType());

		// The copy keeps the same parent part and part type as the original.
		CirclePointPart newPart = new CirclePointPart(part.getParentPart(), newParam, part.getPartType());

		return newPart;
	}

}
