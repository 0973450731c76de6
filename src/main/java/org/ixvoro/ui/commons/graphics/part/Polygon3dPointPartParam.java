/*
 * Mutable settings for a 3D polygon part: colors, stipple pattern, zoom type, text name and font
 * settings, line width and dash lengths, border and draw types, an opacity flag and two polygon
 * lists. One list holds the border polygons, which the owning part registers with its superclass.
 * The other holds the triangle polygons, which the owning part moves and resizes. Setters store
 * the given references without checks, and getters return them, so changes made through a returned
 * list or polygon show up here.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.Color;
import java.util.List;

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
public class Polygon3dPointPartParam {
    
    /**
     * Protected rather than private, so subclasses and classes in this package can reach both
     * colors without the accessors.
     */
    protected Color paintColor; // 塗りつぶし色
    
    protected Color color; // 線分・文字色
    private String stipplePattern;
    private ZoomableTypeEnum zoomType; // ズーム回転種別
    private String name; // 名前
    /**
     * Rescaled by the owning part's resize according to zoomType, with each step truncated by an
     * int cast.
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
     * Outline polygons: the owning part's constructor passes this list to its superclass, and
     * updateParamPoints replaces it.
     */
    private List<Polygon3D> borderPolygonList;
    /**
     * Triangle polygons that the owning part moves and resizes in place; null makes those calls
     * skip the geometry.
     */
    private List<Polygon3D> trianglePolygonList;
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
    public List<Polygon3D> getBorderPolygonList() {
        return borderPolygonList;
    }
    /**
     * Stores the given list reference as it is.
     */
    public void setBorderPolygonList(List<Polygon3D> polygonList) {
        this.borderPolygonList = polygonList;
    }
    public boolean isOpaque() {
        return opaque;
    }
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }
    public List<Polygon3D> getTrianglePolygonList() {
        return trianglePolygonList;
    }
    /**
     * copy needs this list to be non-null in the source, because it loops over it.
     */
    public void setTrianglePolygonList(List<Polygon3D> trianglePolygonList) {
        this.trianglePolygonList = trianglePolygonList;
    }
    
}
