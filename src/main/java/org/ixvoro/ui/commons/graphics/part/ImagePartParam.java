/*
 * Mutable bean whose setters store every value as given. It neither loads the named file nor fills
 * the pixel buffer or checks it against width and height.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.nio.ByteBuffer;

/**
 * 画像部品のパラメータです。 画像ファイル名、左下の位置、大きさと画素のバッファを持ちます。
 */
public class ImagePartParam {

	private String name;
	private String fileName;
	/**
	 * Measured from the lower-left corner, so the part extends from here by width and height;
	 * negative sizes are not rejected.
	 */
	private double leftBottomX;
	private double leftBottomY;
	private double width;
	private double height;
	/**
	 * The depth coordinate that goes with the 2D corner; it defaults to 0.0.
	 */
	private double z;
	/**
	 * Kept by reference, so a reader sees the caller's buffer position and contents as they stand.
	 */
	private ByteBuffer buffer;
	private Color color;
	private Color paintColor;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public double getLeftBottomX() {
		return leftBottomX;
	}
	public void setLeftBottomX(double leftBottomX) {
		this.leftBottomX = leftBottomX;
	}
	public double getLeftBottomY() {
		return leftBottomY;
	}
	public void setLeftBottomY(double leftBottomY) {
		this.leftBottomY = leftBottomY;
	}
	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}
	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}
	public ByteBuffer getBuffer() {
		return buffer;
	}
	public void setBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}
	public Color getColor() {
		return color;
	}
	public void setColor(Color color) {
		this.color = color;
	}
	public Color getPaintColor() {
		return paintColor;
	}
	public void setPaintColor(Color paintColor) {
		this.paintColor = paintColor;
	}

}
