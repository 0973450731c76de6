/*
 * Adds one rotation angle to the rectangle bean, stored unchanged and 0.0 until set.
 */
package org.ixvoro.ui.commons.graphics.part;

/**
 * 回転する矩形部品のパラメータです。 矩形のパラメータに回転角度を加えます。
 */
public class TurnRectPointPartParam extends RectPointPartParam {

	private double angle;

	public double getAngle() {
		return angle;
	}
	public void setAngle(double angle) {
		this.angle = angle;
	}

}
