/*
 * Mutable bean for a point part; its setters store colour, position, size and resize mode
 * unchanged.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * 点部品のパラメータです。 中心点と直径を持ちます。
 */
public class PointPartParam {

	private Color color;
	/**
	 * Held by reference, so later changes to the caller's Point2D show through this bean.
	 */
	private Point2D point;
	private double diameter;
	/**
	 * Null until set.
	 */
	private ResizeTypeEnum resizeType;

	public Color getColor() {
		return color;
	}
	public void setColor(Color color) {
		this.color = color;
	}
	public Point2D getPoint() {
		return point;
	}
	public void setPoint(Point2D point) {
		this.point = point;
	}
	public double getDiameter() {
		return diameter;
	}
	public void setDiameter(double diameter) {
		this.diameter = diameter;
	}
	public ResizeTypeEnum getResizeType() {
		return resizeType;
	}
	public void setResizeType(ResizeTypeEnum resizeType) {
		this.resizeType = resizeType;
	}

}
