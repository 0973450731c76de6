package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.nio.ByteBuffer;

/**
 * 画像部品のパラメータです。 画像ファイル名、左下の位置、大きさと画素のバッファを持ちます。
 */
public class ImagePartParam {

	/** 名前 */
	private String name;

	/** 画像ファイル名 */
	private String fileName;

	/** 左下のX座標 */
	private double leftBottomX;

	/** 左下のY座標 */
	private double leftBottomY;

	/** 幅 */
	private double width;

	/** 高さ */
	private double height;

	/** Z座標 */
	private double z;

	/** 画素のバッファ */
	private ByteBuffer buffer;

	/** 色 */
	private Color color;

	/** 塗りつぶし色 */
	private Color paintColor;

	/**
	 * 名前を取得します。
	 *
	 * @return 名前
	 */
	public String getName() {
		return name;
	}

	/**
	 * 名前を設定します。
	 *
	 * @param name
	 *            名前
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 画像ファイル名を取得します。
	 *
	 * @return 画像ファイル名
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * 画像ファイル名を設定します。
	 *
	 * @param fileName
	 *            画像ファイル名
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * 左下のX座標を取得します。
	 *
	 * @return 左下のX座標
	 */
	public double getLeftBottomX() {
		return leftBottomX;
	}

	/**
	 * 左下のX座標を設定します。
	 *
	 * @param leftBottomX
	 *            左下のX座標
	 */
	public void setLeftBottomX(double leftBottomX) {
		this.leftBottomX = leftBottomX;
	}

	/**
	 * 左下のY座標を取得します。
	 *
	 * @return 左下のY座標
	 */
	public double getLeftBottomY() {
		return leftBottomY;
	}

	/**
	 * 左下のY座標を設定します。
	 *
	 * @param leftBottomY
	 *            左下のY座標
	 */
	public void setLeftBottomY(double leftBottomY) {
		this.leftBottomY = leftBottomY;
	}

	/**
	 * 幅を取得します。
	 *
	 * @return 幅
	 */
	public double getWidth() {
		return width;
	}

	/**
	 * 幅を設定します。
	 *
	 * @param width
	 *            幅
	 */
	public void setWidth(double width) {
		this.width = width;
	}

	/**
	 * 高さを取得します。
	 *
	 * @return 高さ
	 */
	public double getHeight() {
		return height;
	}

	/**
	 * 高さを設定します。
	 *
	 * @param height
	 *            高さ
	 */
	public void setHeight(double height) {
		this.height = height;
	}

	/**
	 * Z座標を取得します。
	 *
	 * @return Z座標
	 */
	public double getZ() {
		return z;
	}

	/**
	 * Z座標を設定します。
	 *
	 * @param z
	 *            Z座標
	 */
	public void setZ(double z) {
		this.z = z;
	}

	/**
	 * 画素のバッファを取得します。
	 *
	 * @return 画素のバッファ
	 */
	public ByteBuffer getBuffer() {
		return buffer;
	}

	/**
	 * 画素のバッファを設定します。
	 *
	 * @param buffer
	 *            画素のバッファ
	 */
	public void setBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}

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
	 * 塗りつぶし色を取得します。
	 *
	 * @return 塗りつぶし色
	 */
	public Color getPaintColor() {
		return paintColor;
	}

	/**
	 * 塗りつぶし色を設定します。
	 *
	 * @param paintColor
	 *            塗りつぶし色
	 */
	public void setPaintColor(Color paintColor) {
		this.paintColor = paintColor;
	}

}
