/*
 * Wraps a line segment from its param as a two-point polygon so the inherited polygon editing
 * applies to it, writes the edited endpoints back into the param as a new line, and draws through
 * IDraw.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 線
 */
public class LinePointPart extends AbstractLinePart {

	private AbstractDesignPartSet parentPart;

	private LinePointPartParam param;

	public LinePointPart(AbstractDesignPartSet part, LinePointPartParam param) {
		this(part, param, PartTypeEnum.Content);
	}

	public LinePointPart(AbstractDesignPartSet part, LinePointPartParam param, PartTypeEnum partType) {
		super(partType);
		this.parentPart = part;
		this.param = param;
		// The polygon is built from new points taken from the param's line at this moment, so
		// later changes to that line object do not reach the polygon.
		setLine(this.param.getLine());
	}

	@Override
	public void design(IDraw d, int mode) {
		d.drawLine(this, mode);
	}

	private void setLine(Line2D line) {
		Point2D start = new Point2D.Double(line.getX1(), line.getY1());
		Point2D end = new Point2D.Double(line.getX2(), line.getY2());
		polygon = new Polygon2D(start, end);
	}

	@Override
	protected void updateParamPoints() {
		// Replaces the param's line with a new one built from the polygon's current start and end
		// coordinates instead of editing the existing line.
		param.setLine(new Line2D.Double(getStartX(), getStartY(), getEndX(), getEndY()));
	}

	@Override
	public AbstractDesignPartSet getParentPart() {
		return parentPart;
	}

	public LinePointPartParam getParam() {
		return param;
	}

	@Override
	public void resize(double keisuu) {
		super.resize(keisuu);
	}

	public static LinePointPart copy(LinePointPart part) {
		LinePointPartParam param = part.getParam();
		LinePointPartParam newParam = new LinePointPartParam();
		newParam.setBorderType(param.getBorderType());
		newParam.setColor(param.getColor());
		// A new Line2D is built from the four endpoint values so the copy does not share the
		// source's line object; the other fields are passed over as they are.
		newParam.setLine(new Line2D.Double(param.getLine().getX1(), param.getLine().getY1(), param.getLine().getX2(),
				param.getLine().getY2()));
		newParam.setName(param.getName());
		newParam.setPaintColor(param.getPaintColor());
		newParam.setWidth(param.getWidth());

		newParam.setLineType(param.getLineType());
		newParam.setRound(param.isRound());
		newParam.setResizeType(param.getResizeType());
		newParam.setRoundColor(param.getRoundColor());

		LinePointPart newPart = new LinePointPart(part.getParentPart(), newParam, part.getPartType());

		return newPart;
	}

}
