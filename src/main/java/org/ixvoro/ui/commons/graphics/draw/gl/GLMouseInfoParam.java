package org.ixvoro.ui.commons.graphics.draw.gl;

/**
 * 3D描画パネルがマウス操作から設定する視点の情報です。
 */
public class GLMouseInfoParam {

    /** 視点の距離 */
    private float viewPoint;

    /** X方向の移動量 */
    private float distanceX;

    /** Y方向の移動量 */
    private float distanceY;

    /** X軸周りの回転角度（度） */
    private float angleX;

    /** Z軸周りの回転角度（度） */
    private float angleY;

    /** 視体積の最遠点 */
    private float maxValue;

    /** Windowのサイズによるリサイズをしない場合はtrue */
    private boolean noResize;

    /**
     * 視点の距離を取得します。
     *
     * @return 視点の距離
     */
    public float getViewPoint() {
        return viewPoint;
    }

    /**
     * 視点の距離を設定します。
     *
     * @param viewPoint
     *            視点の距離
     */
    public void setViewPoint(float viewPoint) {
        this.viewPoint = viewPoint;
    }

    /**
     * X方向の移動量を取得します。
     *
     * @return X方向の移動量
     */
    public float getDistanceX() {
        return distanceX;
    }

    /**
     * X方向の移動量を設定します。
     *
     * @param distanceX
     *            X方向の移動量
     */
    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }

    /**
     * Y方向の移動量を取得します。
     *
     * @return Y方向の移動量
     */
    public float getDistanceY() {
        return distanceY;
    }

    /**
     * Y方向の移動量を設定します。
     *
     * @param distanceY
     *            Y方向の移動量
     */
    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    /**
     * X軸周りの回転角度（度）を取得します。
     *
     * @return X軸周りの回転角度（度）
     */
    public float getAngleX() {
        return angleX;
    }

    /**
     * X軸周りの回転角度（度）を設定します。
     *
     * @param angleX
     *            X軸周りの回転角度（度）
     */
    public void setAngleX(float angleX) {
        this.angleX = angleX;
    }

    /**
     * Z軸周りの回転角度（度）を取得します。
     *
     * @return Z軸周りの回転角度（度）
     */
    public float getAngleY() {
        return angleY;
    }

    /**
     * Z軸周りの回転角度（度）を設定します。
     *
     * @param angleY
     *            Z軸周りの回転角度（度）
     */
    public void setAngleY(float angleY) {
        this.angleY = angleY;
    }

    /**
     * 視体積の最遠点を取得します。
     *
     * @return 視体積の最遠点
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 視体積の最遠点を設定します。
     *
     * @param maxValue
     *            視体積の最遠点
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Windowのサイズによるリサイズをしない場合はtrueを取得します。
     *
     * @return Windowのサイズによるリサイズをしない場合はtrue
     */
    public boolean isNoResize() {
        return noResize;
    }

    /**
     * Windowのサイズによるリサイズをしない場合はtrueを設定します。
     *
     * @param noResize
     *            Windowのサイズによるリサイズをしない場合はtrue
     */
    public void setNoResize(boolean noResize) {
        this.noResize = noResize;
    }

}
