/*
 * Holds the style and placement of a rectangle part: two colors, stipple and dash settings, border
 * and draw types, a name, font size, orientation and location, zoom behaviour, a width, a z value,
 * and the bounding rectangle stored in points. RectPointPart builds its polygon from that
 * rectangle and writes it back in setRectangle and updateParamPoints. It also reads and rewrites
 * the font size when resizing. The accessors do no checking and no copying.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;

public class RectPointPartParam{
	/**
	 * These two colors are protected so subclasses and classes in this package can use them
	 * directly.
	 */
	protected Color paintColor;
	protected Color color;
	
	private String stipplePattern;
	private String name;
	private ZoomableTypeEnum zoomType;
	/**
	 * RectPointPart.resize rewrites this value, truncating the scaled result to an int.
	 */
	private int fontSize;
	private boolean vertical;
	private FontLocationEnum loc;
	private double width;
	
	private double dashLine;
	private double dashSpace;
	
	private BorderTypeEnum borderType;
	private DrawTypeEnum drawType;
	private double z;
	private Rectangle2D points;
	
	/**
	 * Location starts at Center. The other object fields start as null and the numbers start at
	 * zero until they are set.
	 */
	public RectPointPartParam() {
		setLoc(FontLocationEnum.Center);
	}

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
	
	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}
	/**
	 * Keeps the caller's rectangle object rather than a copy. RectPointPart.setRectangle passes
	 * the same object it builds its polygon from, and the copy methods create a new
	 * Rectangle2D.Double so the copy does not share it.
	 */
	public void setPoints(Rectangle2D points) {
		this.points = points;
	}

	public Rectangle2D getPoints() {
		return points;
	}
	
}
