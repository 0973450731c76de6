/*
 * Holds the drawing settings and bounds of a CirclePointPart as plain mutable fields, each with a
 * getter and a setter; nothing is checked, so null colors or enums and any numbers are stored as
 * given.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;

public class CirclePointPartParam {

	protected Color paintColor;

	protected Color color;

	private ZoomableTypeEnum zoomType;

	private double width;

	private double dashLine;

	private double dashSpace;

	private BorderTypeEnum borderType;

	private int startAngle;

	private int endAngle;

	private DrawTypeEnum drawType;

	/**
	 * CirclePointPart.getZ returns 0 without reading this value; only CirclePointPart.copy carries
	 * it over.
	 */
	private double z;

	/**
	 * Bounds that CirclePointPart reads once in its constructor to build its polygon, and that
	 * updateParamPoints replaces after the polygon changes.
	 */
	private Rectangle2D points;

	public Color getPaintColor() {
		return paintColor;
	}

	public void setPaintColor(Color paintColor) {
		this.paintColor = paintColor;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public ZoomableTypeEnum getZoomType() {
		return zoomType;
	}

	public void setZoomType(ZoomableTypeEnum zoomType) {
		this.zoomType = zoomType;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getDashLine() {
		return dashLine;
	}

	public void setDashLine(double dashLine) {
		this.dashLine = dashLine;
	}

	public double getDashSpace() {
		return dashSpace;
	}

	public void setDashSpace(double dashSpace) {
		this.dashSpace = dashSpace;
	}

	public BorderTypeEnum getBorderType() {
		return borderType;
	}

	public void setBorderType(BorderTypeEnum borderType) {
		this.borderType = borderType;
	}

	public int getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(int startAngle) {
		this.startAngle = startAngle;
	}

	public int getEndAngle() {
		return endAngle;
	}

	public void setEndAngle(int endAngle) {
		this.endAngle = endAngle;
	}

	public DrawTypeEnum getDrawType() {
		return drawType;
	}

	public void setDrawType(DrawTypeEnum drawType) {
		this.drawType = drawType;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public Rectangle2D getPoints() {
		return points;
	}

	public void setPoints(Rectangle2D points) {
		// Stores the given reference as is; changing this rectangle after a part is built does not
		// move the part, because its polygon was built from the values once.
		this.points = points;
	}

}
