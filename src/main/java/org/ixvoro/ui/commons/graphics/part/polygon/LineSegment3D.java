/*
 * Holds a 3D segment between two Point3d ends and answers questions about it through the Line3D
 * built from those ends: its length, whether a point lies on it, and whether another segment is
 * parallel to it, overlaps it, matches it or shares some length with it. Length and the cross and
 * dot tests are delegated to Geometric3DUtility. A segment built from a null point, or from a list
 * that does not hold exactly two points, has isLineSegment false, null ends and a null line, and
 * reports length 0.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.util.List;

import javax.vecmath.Point3d;

public class LineSegment3D
{
	/**
	 * The list constructor accepts exactly this many points; a three-point list is rejected the
	 * same way a null list is.
	 */
	private static final int LINE_SEGMENT_POINT_NUM = 2;
	
	// 線分か否か
	private boolean lineSegment;
	// 始点
	private Point3d start;
	// 終点
	private Point3d end;
	// 直線
	private Line3D line3D;

	/**
	 * コンストラクタ
	 * @param start 始点
	 * @param end 終点
	 */
	public LineSegment3D(final Point3d start, final Point3d end)
	{
		// With either end null, start, end and line3D all stay null, so getLength returns 0 and
		// getLine3D returns null.
		if(start == null || end == null) {
			this.lineSegment = false;
			return;
		}
		this.lineSegment = true;
		this.start = start;
		this.end = end;
		this.line3D = new Line3D(this.start, this.end);
	}

	/**
	 * コンストラクタ
	 * @param points 頂点リスト
	 */
	public LineSegment3D(final List<Point3d> points)
	{
		if(points == null || points.size() != LINE_SEGMENT_POINT_NUM) {
			this.lineSegment = false;
			return;
		}
		this.lineSegment = true;
		this.start = points.get(0);
		this.end = points.get(1);
		this.line3D = new Line3D(this.start, this.end);
	}

	/** 線分か否かを返す */
	public boolean isLineSegment() { return this.lineSegment; }
	/** 始点 */
	public Point3d getStart() { return this.start; }
	/** 終点 */
	public Point3d getEnd() { return this.end; }
	/** 直線 */
	public Line3D getLine3D() { return this.line3D; }

	/**
	 * 線分の長さ
	 * @return 線分の長さ
	 */
	public double getLength()
	{
		if(!this.lineSegment) return 0d;
		
		return Geometric3DUtility.getLineLength(this.line3D);
	}

	/**
	 * 点が線分上にあるか判定する
	 * @param point 点
	 * @return 判定結果
	 */
	public boolean isPointOnLine(final Point3d point)
	{
		// Builds segments from point to each end. The point counts as on this segment only when
		// Geometric3DUtility.cross of those two lines is exactly 0 and their dot value is 0 or
		// negative.
		LineSegment3D line1 = new LineSegment3D(point, this.start);
		LineSegment3D line2 = new LineSegment3D(point, this.end);

		if(!line1.isParallel(line2)) return false;

		if(Geometric3DUtility.dot(line1.getLine3D(), line2.getLine3D()) <= 0) return true;

		return false;
	}
	
	/**
	 * 平行判定を行う
	 * @param line 判定対象
	 * @return 判定結果
	 */
	public boolean isParallel(final LineSegment3D line)
	{
		if(Geometric3DUtility.cross(this.getLine3D(), line.getLine3D()) == 0) return true;
		
		return false;
	}
	
	/**
	 * オーバーラップ判定を行う
	 * @param line 判定対象
	 * @return 判定結果
	 */
	public boolean isOverlapped(final LineSegment3D line)
	{
		// 平行判定
		if(!this.isParallel(line)) return false;
		
		// 長い方のオブジェクトがそれより短いオブジェクトの
		// いずれかの頂点を含むか判定する
		if(line.getLength() > this.getLength()) return line.isOverlapped(this);
		
		// Reached only when this is at least as long as line. The swap above uses a strict >, so
		// equal lengths never recurse twice. Example: this (0,0,0)-(2,0,0) and line
		// (1,0,0)-(5,0,0) swap, and the longer one then finds (2,0,0) on itself.
		if(this.isPointOnLine(line.getStart()) == true
				|| this.isPointOnLine(line.getEnd()) == true)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * 同じか判定する
	 * @param line 判定対象
	 * @return 同じか判定結果
	 */
	public boolean isSame(final LineSegment3D line)
	{
		// 重なり判定
		if(!this.isOverlapped(line)) return false;

		// 線分の長さを比較する
		if(this.getLength() != line.getLength()) return false;

		// Direction is ignored. (0,0,0)-(3,0,0) and (3,0,0)-(0,0,0) overlap, have the same length
		// under the exact != test, and each end of one lies on the other, so they count as the
		// same.
		if(this.isPointOnLine(line.getStart()) == true
				&& this.isPointOnLine(line.getEnd()) == true)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * オーバーラップ線分を取得する
	 * @param line 自身のオーバーラップ線分を判定する線分
	 * @return 判定結果
	 */
	public double getOverlappedLineLength(final LineSegment3D line)
	{
		// If line lies wholly on this, the shared length is line's own length. The next test
		// covers the reverse case.
		if(this.isPointOnLine(line.getStart()) == true
				&& this.isPointOnLine(line.getEnd()) == true)
		{
			return line.getLength();
		}
		
		if(line.isPointOnLine(this.start) == true
				&& line.isPointOnLine(this.end) == true)
		{
			return this.getLength();
		}
		
		// Partial overlap: start takes an end of line that lies on this, and end takes an end of
		// this that lies on line. Example: this (0,0,0)-(4,0,0) and line (2,0,0)-(6,0,0) give
		// start (2,0,0) and end (4,0,0), so the result is the length between them.
		Point3d start = null;
		Point3d end = null;
		if(this.isPointOnLine(line.getStart()))
		{
			start = line.getStart();
		}
		else if(this.isPointOnLine(line.getEnd()))
		{
			start = line.getEnd();
		}
		if(line.isPointOnLine(this.start))
		{
			end = this.start;
		}
		else if(line.isPointOnLine(this.end))
		{
			end = this.end;
		}
		if(start != null && end != null)
		{
			return Geometric3DUtility.getLineLength(start, end);
		}
		
		// Also returned when neither segment has an end on the other. Parallelism is not tested in
		// this method.
		return 0d;
	}
}
