package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * 点部品のパラメータです。 中心点と直径を持ちます。
 */
public class PointPartParam {

	/** 色 */
	private Color color;

	/** 中心点 */
	private Point2D point;

	/** 直径 */
	private double diameter;

	/** リサイズ種別 */
	private ResizeTypeEnum resizeType;

	/**
	 * 色を取得します。
	 *
	 * @return 色
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * 色を設定します。
	 *
	 * @param color
	 *            色
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	/**
	 * 中心点を取得します。
	 *
	 * @return 中心点
	 */
	public Point2D getPoint() {
		return point;
	}

	/**
	 * 中心点を設定します。
	 *
	 * @param point
	 *            中心点
	 */
	public void setPoint(Point2D point) {
		this.point = point;
	}

	/**
	 * 直径を取得します。
	 *
	 * @return 直径
	 */
	public double getDiameter() {
		return diameter;
	}

	/**
	 * 直径を設定します。
	 *
	 * @param diameter
	 *            直径
	 */
	public void setDiameter(double diameter) {
		this.diameter = diameter;
	}

	/**
	 * リサイズ種別を取得します。
	 *
	 * @return リサイズ種別
	 */
	public ResizeTypeEnum getResizeType() {
		return resizeType;
	}

	/**
	 * リサイズ種別を設定します。
	 *
	 * @param resizeType
	 *            リサイズ種別
	 */
	public void setResizeType(ResizeTypeEnum resizeType) {
		this.resizeType = resizeType;
	}

}
