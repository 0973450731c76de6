package org.ixvoro.ui.commons.graphics.part;

/**
 * 回転する矩形部品のパラメータです。 矩形のパラメータに回転角度を加えます。
 */
public class TurnRectPointPartParam extends RectPointPartParam {

	/** 回転角度（度） */
	private double angle;

	/**
	 * 回転角度（度）を取得します。
	 *
	 * @return 回転角度（度）
	 */
	public double getAngle() {
		return angle;
	}

	/**
	 * 回転角度（度）を設定します。
	 *
	 * @param angle
	 *            回転角度（度）
	 */
	public void setAngle(double angle) {
		this.angle = angle;
	}

}
