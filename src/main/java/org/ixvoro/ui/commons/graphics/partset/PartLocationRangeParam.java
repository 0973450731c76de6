/*
 * Describes a span of grid cells from a start cell to an end cell. The constructor derives the
 * corner polygon and the text form once, and both stay fixed because the cells cannot be replaced.
 * The text joins both cells with ":", so start 1:2 and end 3:4 give "1:2:3:4". When start and end
 * share a row or a column, as with an edge range, the polygon is flat: two corner pairs coincide.
 */
package org.ixvoro.ui.commons.graphics.partset;

import java.awt.geom.Point2D;

import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;

public class PartLocationRangeParam {

	private PartLocationParam startCell;
	private PartLocationParam endCell;

	private Polygon2D rect;

	private String strValue;

	public PartLocationRangeParam(PartLocationParam startLoc, PartLocationParam endLoc) {
		this.startCell = startLoc;
		this.endCell = endLoc;

		// Corners go start, then along the start column to the end row, then across to the end
		// column, then back to the start row. The x value is the column and the y value is the
		// row.
		Point2D p1 = new Point2D.Double(this.getStartColumn(), this.getStartRow());
		Point2D p2 = new Point2D.Double(this.getStartColumn(), this.getEndRow());
		Point2D p3 = new Point2D.Double(this.getEndColumn(), this.getEndRow());
		Point2D p4 = new Point2D.Double(this.getEndColumn(), this.getStartRow());

		Polygon2D polygon = new Polygon2D(p1, p2, p3, p4);
		this.rect = polygon;

		this.strValue = this.startCell.toString() + PartLocationParam.RANGE_DELIMITER + this.endCell.toString();

	}

	public int getStartRow() {
		return startCell.getRow();
	}

	public int getStartColumn() {
		return startCell.getColumn();
	}

	public int getEndRow() {
		return endCell.getRow();
	}

	public int getEndColumn() {
		return endCell.getColumn();
	}

	public Polygon2D getPolygon() {
		return rect;
	}

	public String getStart() {

		return this.startCell.toString();
	}

	public String getEnd() {
		return this.endCell.toString();
	}

	public PartLocationParam getStartCell() {
		return this.startCell;
	}
	public PartLocationParam getEndCell() {
		return this.endCell;
	}

	/**
	 * Both cells are (0,0), so the polygon collapses to a single point and the text is "0:0:0:0".
	 */
	public static PartLocationRangeParam createEmptyRange() {
		PartLocationParam start = new PartLocationParam(0, 0);
		PartLocationParam end = new PartLocationParam(0, 0);
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}

	@Override
	public String toString() {

		return this.strValue;
	}
}
