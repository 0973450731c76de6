/*
 * Holds the settings for drawing a polygon part as plain mutable properties: two colors, stipple
 * and dash settings, border and draw types, a name, font size, orientation and location, zoom
 * behaviour, a width, a z value and the vertex list. Each getter returns the stored field and each
 * setter overwrites it with no checks and no copying. Callers sharing one instance therefore see
 * each other's changes.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.List;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;

public class PolygonPointPartParam{

	/**
	 * These two colors are protected, unlike the other fields, so subclasses and classes in this
	 * package can read and write them directly.
	 */
	protected Color paintColor;
	protected Color color;
	
	private String stipplePattern;
	private String name;
	private ZoomableTypeEnum zoomType;
	private int fontSize;
	private boolean vertical;
	/**
	 * There is no constructor, so loc, zoomType and the other object fields start as null and the
	 * numbers start at zero. RectPointPartParam, by contrast, sets loc to Center.
	 */
	private FontLocationEnum loc;
	private double width;
	
	private double dashLine;
	private double dashSpace;
	
	private BorderTypeEnum borderType;
	private DrawTypeEnum drawType;
	/**
	 * The list is kept by reference: setPoints stores the caller's list and getPoints returns that
	 * same list, so edits made through either side change these vertices.
	 */
	private List<Point2D> points;
	private double z;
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
	public String getStipplePattern() {
		return stipplePattern;
	}
	public void setStipplePattern(String stipplePattern) {
		this.stipplePattern = stipplePattern;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public ZoomableTypeEnum getZoomType() {
		return zoomType;
	}
	public void setZoomType(ZoomableTypeEnum zoomType) {
		this.zoomType = zoomType;
	}
	public int getFontSize() {
		return fontSize;
	}
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}
	public boolean isVertical() {
		return vertical;
	}
	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}
	public FontLocationEnum getLoc() {
		return loc;
	}
	public void setLoc(FontLocationEnum loc) {
		this.loc = loc;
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
	public DrawTypeEnum getDrawType() {
		return drawType;
	}
	public void setDrawType(DrawTypeEnum drawType) {
		this.drawType = drawType;
	}
	public List<Point2D> getPoints() {
		return points;
	}
	public void setPoints(List<Point2D> points) {
		this.points = points;
	}
	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}
	
}
