/*
 * Holds the camera state that a 3D drawing panel derives from mouse drags, as a mutable bean. Its
 * setters store values unchanged, with no clamping of distances and no normalising of angles.
 */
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
     * viewPoint, like every float here, is 0.0 until a caller sets it.
     */
    public float getViewPoint() {
        return viewPoint;
    }
    public void setViewPoint(float viewPoint) {
        this.viewPoint = viewPoint;
    }
    public float getDistanceX() {
        return distanceX;
    }
    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }
    public float getDistanceY() {
        return distanceY;
    }
    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }
    /**
     * Angles are kept in degrees exactly as given, so values above 360 or below 0 are not wrapped
     * here.
     */
    public float getAngleX() {
        return angleX;
    }
    public void setAngleX(float angleX) {
        this.angleX = angleX;
    }
    public float getAngleY() {
        return angleY;
    }
    public void setAngleY(float angleY) {
        this.angleY = angleY;
    }
    public float getMaxValue() {
        return maxValue;
    }
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
    /**
     * Defaults to false, the setting under which resizing by window size is not suppressed.
     */
    public boolean isNoResize() {
        return noResize;
    }
    public void setNoResize(boolean noResize) {
        this.noResize = noResize;
    }

}
