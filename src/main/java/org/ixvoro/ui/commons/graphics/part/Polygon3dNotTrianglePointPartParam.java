/*
 * Mutable settings for one 3D polygon part: fill and line colors, stipple pattern, zoom type, name
 * and font settings for text, line width and dash lengths, border and draw types, the polygon
 * itself and an opacity flag. Setters store their arguments without checks, and getters return the
 * stored references. The polygon returned here is therefore the same object that the owning part
 * moves and resizes in place.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;

import org.ixvoro.ui.commons.graphics.draw.BorderTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.DrawTypeEnum;
import org.ixvoro.ui.commons.graphics.draw.FontLocationEnum;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;

/**
 * 単数多面体に対応するパラメータクラスです。
 * 
 *
 */
public class Polygon3dNotTrianglePointPartParam {
    
    /**
     * Protected rather than private, so subclasses and classes in this package can reach both
     * colors without the accessors.
     */
    protected Color paintColor; // 塗りつぶし色
    
    protected Color color; // 線分・文字色
    /**
     * copy passes the same String on to the new param.
     */
    private String stipplePattern;
    private ZoomableTypeEnum zoomType; // ズーム回転種別
    private String name; // 名前
    /**
     * The owning part rescales this on resize according to zoomType, and the int cast truncates
     * each step.
     */
    private int fontSize; // フォントサイズ
    private boolean vertical; // 縦書き
    private FontLocationEnum loc; // フォント位置
    private double width; // 線分幅
    private double dashLine; // 点線の１点間の長さ
    private double dashSpace; // 点線の点と点の間の空間の長さ
    private BorderTypeEnum borderType; // 枠線種別
    private DrawTypeEnum drawType; // 描画種別
    /**
     * The owning part moves and resizes this object in place; null makes those calls skip the
     * geometry. copy builds a new one from its vertices.
     */
    private Polygon3D polygon;
    /**
     * Starts as false; copy carries it over.
     */
    private boolean opaque;

    public Color getPaintColor() {
        return paintColor;
    }
    public void setPaintColor(Color paintColor) {
        this.paintColor = paintColor;
    }
    public String getStipplePattern() {
        return stipplePattern;
    }
    public void setStipplePattern(String stipplePattern) {
        this.stipplePattern = stipplePattern;
    }
    public Color getColor() {
        return color;
    }
    public void setColor(Color color) {
        this.color = color;
    }
    public ZoomableTypeEnum getZoomType() {
        return zoomType;
    }
    public void setZoomType(ZoomableTypeEnum zoomType) {
        this.zoomType = zoomType;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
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
    public boolean isOpaque() {
        return opaque;
    }
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }
    public Polygon3D getPolygon() {
        return polygon;
    }
    public void setPolygon(Polygon3D polygon) {
        this.polygon = polygon;
    }
    
}
