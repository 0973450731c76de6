/*
 * Represents an infinite 2D line as the coefficients of Ax + By + C = 0, either given directly or
 * derived from two points or a LineSegment2D. It finds the crossing point of two such lines, or
 * returns null when they are parallel or identical.
 */
package org.ixvoro.ui.commons.graphics.part.polygon;

import java.awt.geom.Point2D;

/**
 * 直線表現
 */
public class StraightLine2D
{
	// 係数A
	private double coefA;
	// 係数B
	private double coefB;
	// 係数C
	private double coefC;
	
	/**
	 * コンストラクタ
	 * @param coefA 係数A
	 * @param coefB 係数B
	 * @param coefC 係数C
	 */
	public StraightLine2D(final double coefA, final double coefB, final double coefC)
	{
		this.coefA = coefA;
		this.coefB = coefB;
		this.coefC = coefC;
	}

	/**
	 * コンストラクタ
	 * @param start 開始座標
	 * @param end 終了座標
	 */
	public StraightLine2D(final Point2D start, final Point2D end)
	{
		// A = dy, B = -dx, C = dx*y0 - dy*x0, so the start point satisfies the equation: dy*x0 -
		// dx*y0 + dx*y0 - dy*x0 = 0. Example: (0,0)-(2,2) gives 2, -2, 0.
		final double xDistance = end.getX() - start.getX();
		final double yDistance = end.getY() - start.getY();
		this.coefA = yDistance;
		this.coefB = -xDistance;
		this.coefC = (xDistance * start.getY()) - (yDistance * start.getX());
	}
	
	public StraightLine2D(final LineSegment2D line)
	{
		this(line.getStart(), line.getEnd());
	}

	/** 係数Aを返す */
	public double getCoefA() { return this.coefA; }
	/** 係数Bを返す */
	public double getCoefB() { return this.coefB; }
	/** 係数Cを返す */
	public double getCoefC() { return this.coefC; }
	
	public Point2D getIntersection(final StraightLine2D targetLine)
	{
		// Cramer's rule. A zero determinant means parallel or coincident lines. Example: (2,-2,0)
		// and (1,0,-1) give a denominator of 2, x = 2/2 = 1 and y = 2/2 = 1. Each coordinate then
		// goes through Geometric2DUtility.getScaledDoubleValue.
		final double denominator = (this.coefA * targetLine.getCoefB()) - (targetLine.getCoefA() * this.coefB);
		if(denominator == 0) { return null; }
		
		final double x = ((this.coefB * targetLine.getCoefC()) - (targetLine.getCoefB() * this.coefC)) / denominator;
		final double y = ((targetLine.getCoefA() * this.coefC) - (this.coefA * targetLine.getCoefC())) / denominator;
		
		return new Point2D.Double(
				Geometric2DUtility.getScaledDoubleValue(x),
				Geometric2DUtility.getScaledDoubleValue(y)
		);
	}
}
