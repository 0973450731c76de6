/*
 * Builds cell ranges for one grid cell's edges and diagonals, and tests whether a range matches a
 * rectangle's edge or diagonal. Cell (column,row) is the unit square from (column,row) to
 * (column+1,row+1). The get methods take a cell and return the range for one of its four edges or
 * two diagonals. The is methods take a rectangle and a range. They turn the range into a segment
 * through GraphicsUtility.getLine, then either compare it with one of the rectangle's named lines
 * or check that it passes through two opposite corners.
 */
package org.ixvoro.ui.commons.graphics.partset;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import org.ixvoro.ui.commons.graphics.GraphicsUtility;
import org.ixvoro.ui.commons.graphics.part.polygon.LineSegment2D;

public class PartLocationUtility {



	/**
	 * For example, (2,3) gives x 2 to 3 and y 3 to 4.
	 */
	public static Rectangle2D getRect(int column, int row){
		return new Rectangle2D.Double(column, row, 1, 1);
	}

	/**
	 * The edge at the cell's smaller row: (2,3) gives 2:3 to 3:3.
	 */
	public static PartLocationRangeParam getTop(int column , int row ){
		int columnSize = 1;

		PartLocationParam start = new PartLocationParam(column, row);
		PartLocationParam end = new PartLocationParam(start.getColumn() + columnSize, start.getRow());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}

	/**
	 * The edge one row further down: (2,3) gives 2:4 to 3:4.
	 */
	public static PartLocationRangeParam getBottom(int column , int row ){
		int columnSize = 1;
		int rowSize = 1;

		PartLocationParam start = new PartLocationParam(column, row + rowSize);
		PartLocationParam end = new PartLocationParam(start.getColumn() + columnSize, start.getRow());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}

	/**
	 * The edge one column to the right: (2,3) gives 3:3 to 3:4.
	 */
	public static PartLocationRangeParam getRight(int column , int row ){
		int columnSize = 1;
		int rowSize = 1;
		PartLocationParam start = new PartLocationParam(column + columnSize, row);
		PartLocationParam end = new PartLocationParam(start.getColumn(), start.getRow() + rowSize);
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;

	}

	/**
	 * The edge on the cell's own column: (2,3) gives 2:3 to 2:4.
	 */
	public static PartLocationRangeParam getLeft (int column , int row ){
		int rowSize = 1;
		PartLocationParam start = new PartLocationParam(column, row);
		PartLocationParam end = new PartLocationParam(start.getColumn(), start.getRow() + rowSize);
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}

	/**
	 * The diagonal from the minimum x and y corner to the maximum corner: (2,3) gives 2:3 to 3:4.
	 * The int casts only undo the widening to double, so whole-number coordinates come back
	 * unchanged.
	 */
	public static PartLocationRangeParam getLTtoRB (int column , int row ){

		int columnSize = 1;
		int rowSize = 1;
		Rectangle2D rect = new Rectangle2D.Double(column, row, columnSize, rowSize);
		Line2D.Double line = new Line2D.Double();
		line.setLine(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());

		PartLocationParam start = new PartLocationParam((int)line.getP1().getX(), (int)line.getP1().getY());
		PartLocationParam end = new PartLocationParam((int)line.getP2().getX(), (int)line.getP2().getY());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;

	}

	/**
	 * Same diagonal over a block of cells: (1,1,2,3) gives 1:1 to 3:4.
	 */
	public static PartLocationRangeParam getLTtoRB (int column , int row, int columnSize, int rowSize){

		Rectangle2D rect = new Rectangle2D.Double(column, row, columnSize, rowSize);
		Line2D.Double line = new Line2D.Double();
		line.setLine(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());

		PartLocationParam start = new PartLocationParam((int)line.getP1().getX(), (int)line.getP1().getY());
		PartLocationParam end = new PartLocationParam((int)line.getP2().getX(), (int)line.getP2().getY());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;

	}

	/**
	 * The other diagonal, from minimum x and maximum y to maximum x and minimum y: (2,3) gives 2:4
	 * to 3:3.
	 */
	public static PartLocationRangeParam getLBtoRT (int column , int row ){

		int columnSize = 1;
		int rowSize = 1;
		Rectangle2D rect = new Rectangle2D.Double(column, row, columnSize, rowSize);
		Line2D.Double line = new Line2D.Double();
		line.setLine(rect.getMinX(), rect.getMaxY(), rect.getMaxX(), rect.getMinY());

		PartLocationParam start = new PartLocationParam((int)line.getP1().getX(), (int)line.getP1().getY());
		PartLocationParam end = new PartLocationParam((int)line.getP2().getX(), (int)line.getP2().getY());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}

	/**
	 * Same over a block: (1,1,2,3) gives 1:4 to 3:1.
	 */
	public static PartLocationRangeParam getLBtoRT (int column , int row, int columnSize, int rowSize){

		Rectangle2D rect = new Rectangle2D.Double(column, row, columnSize, rowSize);
		Line2D.Double line = new Line2D.Double();
		line.setLine(rect.getMinX(), rect.getMaxY(), rect.getMaxX(), rect.getMinY());

		PartLocationParam start = new PartLocationParam((int)line.getP1().getX(), (int)line.getP1().getY());
		PartLocationParam end = new PartLocationParam((int)line.getP2().getX(), (int)line.getP2().getY());
		PartLocationRangeParam range = new PartLocationRangeParam(start, end);
		return range;
	}



	/**
	 * The answer is whatever LineSegment2D.isSame reports for the rectangle's "TOP" line and the
	 * range's segment. The three sibling methods differ only in which named line they take.
	 */
	public static boolean isTop(Rectangle2D rect, PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D rangeLine  = new LineSegment2D(line.getP1(),line.getP2());

		Map<String,Line2D> lines = GraphicsUtility.getLines(rect);
		Line2D topLine = lines.get("TOP");
		LineSegment2D l2d  = new LineSegment2D(topLine.getP1(),topLine.getP2());
		if(l2d.isSame(rangeLine)){
			return true;
		}
		return false;
	}

	public static boolean isBottom(Rectangle2D rect , PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D rangeLine  = new LineSegment2D(line.getP1(),line.getP2());

		Map<String,Line2D> lines = GraphicsUtility.getLines(rect);
		// The variable is named topLine, but it holds the "BOTTOM" line.
		Line2D topLine = lines.get("BOTTOM");
		LineSegment2D l2d  = new LineSegment2D(topLine.getP1(),topLine.getP2());
		if(l2d.isSame(rangeLine)){
			return true;
		}
		return false;

	}

	public static boolean isLeft(Rectangle2D rect, PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D rangeLine  = new LineSegment2D(line.getP1(),line.getP2());

		Map<String,Line2D> lines = GraphicsUtility.getLines(rect);
		Line2D topLine = lines.get("LEFT");
		LineSegment2D l2d  = new LineSegment2D(topLine.getP1(),topLine.getP2());
		if(l2d.isSame(rangeLine)){
			return true;
		}

		return false;
	}

	public static boolean isRight(Rectangle2D rect, PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D rangeLine  = new LineSegment2D(line.getP1(),line.getP2());

		Map<String,Line2D> lines = GraphicsUtility.getLines(rect);
		Line2D topLine = lines.get("RIGHT");
		LineSegment2D l2d  = new LineSegment2D(topLine.getP1(),topLine.getP2());
		if(l2d.isSame(rangeLine)){
			return true;
		}

		return false;
	}

	/**
	 * Checks that the top-left and bottom-right corners lie on the range's segment, rather than
	 * comparing the segment's ends. So it does not require the range to start or stop exactly at
	 * those corners.
	 */
	public static boolean isLTtoRB(Rectangle2D rect, PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D line1  = new LineSegment2D(line.getP1(),line.getP2());

		if(line1.isPointOnLine(new Point2D.Double(rect.getMinX(), rect.getMinY()))
				&& line1.isPointOnLine(new Point2D.Double(rect.getMaxX(), rect.getMaxY()))){
			return true;
		}

		return false;
	}

	/**
	 * Uses the opposite corners: minimum x with maximum y, and maximum x with minimum y.
	 */
	public static boolean isLBtoRT(Rectangle2D rect, PartLocationRangeParam range){
		Line2D line = GraphicsUtility.getLine(range);
		LineSegment2D line1  = new LineSegment2D(line.getP1(),line.getP2());

		if(line1.isPointOnLine(new Point2D.Double(rect.getMinX(), rect.getMaxY()))
				&& line1.isPointOnLine(new Point2D.Double(rect.getMaxX(), rect.getMinY()))){
			return true;
		}

		return false;
	}






 }
