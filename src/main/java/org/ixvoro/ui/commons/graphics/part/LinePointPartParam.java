/*
 * Holds a line part's style and geometry as plain mutable fields with getters and setters and no
 * checks.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.awt.geom.Line2D;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.LineTypeEnum;

/**
 * LineのParam
 */
public class LinePointPartParam {

	protected Color paintColor;

	protected Color color;

	private String name;

	private double width;

	private BorderTypeEnum borderType;

	/**
	 * Endpoints that LinePointPart reads once in its constructor; setLine keeps the given
	 * reference.
	 */
	private Line2D line;

	private LineTypeEnum lineType;

	/**
	 * LinePointPart.copy carries round, resize type and round color over along with the other
	 * fields.
	 */
	private boolean round;

	private ResizeTypeEnum resizeType;

	private Color roundColor;

	{
		// Instance initializer: every new param starts with line type Normal, while round is
		// false, the colors, name and resize type are null and width is 0 until they are set.
		lineType = LineTypeEnum.Normal;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public BorderTypeEnum getBorderType() {
		return borderType;
	}

	public void setBorderType(BorderTypeEnum borderType) {
		this.borderType = borderType;
	}

	public LineTypeEnum getLineType() {
		return lineType;
	}

	public void setLineType(LineTypeEnum lineType) {
		this.lineType = lineType;
	}

	public Line2D getLine() {
		return line;
	}

	public void setLine(Line2D line) {
		this.line = line;
	}

	public boolean isRound() {
		return round;
	}

	public void setRound(boolean round) {
		this.round = round;
	}

	public ResizeTypeEnum getResizeType() {
		return resizeType;
	}

	public void setResizeType(ResizeTypeEnum resizeType) {
		this.resizeType = resizeType;
	}

	public Color getRoundColor() {
		return roundColor;
	}

	public void setRoundColor(Color roundColor) {
		this.roundColor = roundColor;
	}

}
