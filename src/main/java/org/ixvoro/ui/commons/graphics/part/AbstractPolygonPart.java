/*
 * Flat part backed by one 2D polygon, with its bounds and area read from that polygon. Unlike the
 * line part, each move, resize or polygon replacement is followed by updateParamPoints(), keeping
 * subclass parameters in step with the geometry. Picking tests whether the mouse point lies inside
 * the polygon.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Point2D;
import java.util.List;

import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;

public abstract class AbstractPolygonPart implements IDesignPart {

	protected Polygon2D polygon;
	private PartTypeEnum partType;

	public AbstractPolygonPart(PartTypeEnum partType) {
		polygon = new Polygon2D();
		this.partType = partType;
	}

	public double getMaxX() {
		return this.polygon.getMaxX();
	}

	public double getMaxY() {
		return this.polygon.getMaxY();
	}

	public double getMinX() {
		return this.polygon.getMinX();
	}

	public double getMinY() {
		return this.polygon.getMinY();
	}

	public double getArea() {
		return this.polygon.getArea();
	}

	@Override
	public void move(double x, double y) {
		polygon.move(x, y);
		this.updateParamPoints();
	}

	@Override
	public void move(double x, double y, double z) {
		// The z offset is ignored, so a 3D move equals the 2D move plus the parameter refresh.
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
		// A new polygon is built from the points, and the subclass refreshes after it is in place.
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

	@Override
	public PartTypeEnum getPartType() {
		return partType;
	}
}
