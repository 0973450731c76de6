/*
 * Holds the settings for drawing one image inside a rectangle: the target rectangle, the image
 * source as a file name or a byte buffer, the image width and height, and how it is positioned,
 * zoomed, resized and rotated. It is a plain mutable holder. Each setter stores its argument as
 * given, null included, and each getter returns that same reference, so a rectangle or buffer
 * passed in stays shared with the caller.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Rectangle2D;
import java.nio.ByteBuffer;

import org.ixvoro.ui.commons.graphics.draw.DisplayPositionEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;

/**
 * ImageをLocate可能なRectangle2Dの中に描画する場合のパラメータクラスです。
 * 
 */
public class LocatableImagePartParam {
    private String name;
    /**
     * Target rectangle for the image, held by reference, so later changes to the caller's
     * rectangle show here too.
     */
    private Rectangle2D points;
    private String fileName;
    /**
     * Image bytes as an alternative source to fileName; both can be set at once, and this class
     * does not choose between them.
     */
    private ByteBuffer buffer;
    /**
     * Width and height start at 0.0 until set.
     */
    private double imageWidth;
    private double imageHeight;
    private DisplayPositionEnum position;
    private ZoomableTypeEnum zoomType;
    private ResizeTypeEnum resizeType;
    /**
     * Starts at 0 until set; this class fixes no unit for it.
     */
    private double angle;
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Rectangle2D getPoints() {
        return points;
    }
    public void setPoints(Rectangle2D points) {
        this.points = points;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public ByteBuffer getBuffer() {
        return buffer;
    }
    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    public double getImageWidth() {
        return imageWidth;
    }
    public void setImageWidth(double imageWidth) {
        this.imageWidth = imageWidth;
    }
    public double getImageHeight() {
        return imageHeight;
    }
    public void setImageHeight(double imageHeight) {
        this.imageHeight = imageHeight;
    }
    public DisplayPositionEnum getPosition() {
        return position;
    }
    public void setPosition(DisplayPositionEnum position) {
        this.position = position;
    }
    public ZoomableTypeEnum getZoomType() {
        return zoomType;
    }
    public void setZoomType(ZoomableTypeEnum zoomType) {
        this.zoomType = zoomType;
    }
    public ResizeTypeEnum getResizeType() {
        return resizeType;
    }
    public void setResizeType(ResizeTypeEnum resizeType) {
        this.resizeType = resizeType;
    }
    public double getAngle() {
        return angle;
    }
    public void setAngle(double angle) {
        this.angle = angle;
    }
}
