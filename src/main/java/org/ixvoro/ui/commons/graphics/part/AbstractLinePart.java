/*
 * Models a line part that is stored as a Polygon2D, with vertex 0 as the start point and vertex 1
 * as the end point. Move, resize and polygon replacement all change the polygon first and then
 * call the subclass's updateParamPoints, so the derived values follow the shape. Hit testing and
 * the edge queries work on the polygon's surrounding edges.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment2D;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;

public abstract class AbstractLinePart implements IDesignPart {

	protected Polygon2D polygon;
	private PartTypeEnum partType;

	public AbstractLinePart(PartTypeEnum partType) {
		this.partType = partType;
		polygon = new Polygon2D();
	}

	/**
	 * The start and end getters need at least two vertices; otherwise the list get throws
	 * IndexOutOfBoundsException.
	 */
	public double getStartX() {
		return ((Point2D) this.polygon.getVertices().get(0)).getX();
	}

	public double getStartY() {
		return ((Point2D) this.polygon.getVertices().get(0)).getY();
	}

	public double getEndX() {
		return ((Point2D) this.polygon.getVertices().get(1)).getX();
	}

	public double getEndY() {
		return ((Point2D) this.polygon.getVertices().get(1)).getY();
	}

	@Override
	public void move(double x, double y) {
		polygon.move(x, y);
		// As in AbstractPolygonPart, the parameters follow each change to the polygon.
		this.updateParamPoints();
	}

	@Override
	public void move(double x, double y, double z) {
		// The z offset is dropped and only x and y are moved.
		this.move(x, y);
	}

	@Override
	public void resize(double keisuu) {
		polygon.resize(keisuu, ResizeTypeEnum.Auto);
		this.updateParamPoints();
	}

	@Override
	public void resizeCustom(double keisuu) {

	}

	public void updatePolygon(List<Point2D> newPoints) {
		// Replaces the polygon object instead of changing it, so a reference taken earlier from
		// getPolygon still holds the old shape.
		this.polygon = new Polygon2D(newPoints);
		this.updateParamPoints();
	}

	protected abstract void updateParamPoints();

	protected Polygon2D getPolygon() {
		return polygon;
	}

	@Override
	public boolean picking(MousePoint point) {

		return polygon.contains(point.getPoint());
	}

	/**
	 * Builds one Line2D.Double for each surrounding edge, keeping the same start and end points.
	 */
	public List<Line2D> getLineList() {
		List<Line2D> lines = new ArrayList<Line2D>();
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {

			Line2D l2d = new Line2D.Double();
			l2d.setLine(l.getStart(), l.getEnd());
			lines.add(l2d);

		}
		return lines;
	}

	public boolean isOverlappedAtArroundLine(Line2D line) {
		List<LineSegment2D> arroundLines = polygon.getAroundLines();
		for (LineSegment2D l : arroundLines) {
			// 辺に含まれていること
			if (l.isPointOnLine(line.getP2()) && l.isPointOnLine(line.getP1())) {
				return true;
			}
		}
		return false;
	}

	public boolean containsAll(Line2D line) {
		// Wraps the Line2D in a LineSegment2D so the polygon's segment containment test can be
		// used.
		LineSegment2D ls = new LineSegment2D(line.getP1(), line.getP2());
		return polygon.containsAll(ls);
	}

	@Override
	public PartTypeEnum getPartType() {
		return partType;
	}

}
