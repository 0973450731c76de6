/*
 * Represents a 2D polygon part whose vertices live in the param's point list. The constructor
 * passes those points to the inherited updatePolygon, and updateParamPoints writes the inherited
 * polygon's vertices back. design hands the part to the drawer's drawPolygon. resize scales the
 * geometry through the superclass and then the font size by zoom type. copy builds a new param
 * with new Point2D vertices for the same parent and part type.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 多角形を表す、設計Partクラスです。
 */
public class PolygonPointPart extends AbstractPolygonPart {
    
    private PolygonPointPartParam param;
    private AbstractDesignPartSet parentPart;
    
    public PolygonPointPart(AbstractDesignPartSet part, PolygonPointPartParam param) {
        this(part, param, PartTypeEnum.Content);
    }
    
    public PolygonPointPart(AbstractDesignPartSet part, PolygonPointPartParam param,PartTypeEnum partType) {
        super(partType);
        parentPart = part;
        this.param = param;
        updatePolygon(this.param.getPoints());
    }
    
    @Override
    public void design(IDraw d, int mode) {
        d.drawPolygon(this, mode);
    }
    
    @Override
    public void resize(double keisuu) {
        // The superclass resizes the geometry first; only the font size is handled here.
        super.resize(keisuu);
        // These are three separate ifs, but the zoom types exclude one another, so at most one
        // runs. For example, size 9 at factor 0.9 under Auto becomes 8, because 8.1 is truncated.
        if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100) {
            if (keisuu < 1) {
                param.setFontSize((int)(param.getFontSize() * keisuu));
            }
        }
        if (param.getZoomType() == ZoomableTypeEnum.AutoOver100) {
            if (keisuu > 1) {
                param.setFontSize((int)(param.getFontSize() * keisuu));
            }
        }
        if (param.getZoomType() == ZoomableTypeEnum.Auto) {
            param.setFontSize((int)(param.getFontSize() * keisuu));
        }
    }
    
    @Override
    protected void updateParamPoints() {
        // Replaces the param's points with the inherited polygon's current vertices.
        param.setPoints(super.getPolygon().getVertices());
    }

    @Override
    public AbstractDesignPartSet getParentPart() {
        return parentPart;
    }

    @Override
    public Polygon2D getPolygon() {
        // Narrows the inherited polygon to Polygon2D; if another polygon type were stored there,
        // this cast would throw ClassCastException.
        return (Polygon2D)polygon;
    }

    public PolygonPointPartParam getParam() {
        return param;
    }
    
    public static PolygonPointPart copy(PolygonPointPart part) {
        PolygonPointPartParam param = part.getParam();
        PolygonPointPartParam newParam = new PolygonPointPartParam();
        newParam.setBorderType(param.getBorderType());
        newParam.setColor(param.getColor());
        newParam.setStipplePattern(param.getStipplePattern());
        newParam.setDashLine(param.getDashLine());
        newParam.setDashSpace(param.getDashSpace());
        newParam.setDrawType(param.getDrawType());
        newParam.setFontSize(param.getFontSize());
        newParam.setLoc(param.getLoc());
        newParam.setName(param.getName());
        newParam.setPaintColor(param.getPaintColor());
        // Each vertex becomes a new Point2D.Double, so moving the copy's points leaves the
        // source's unchanged; the source list must be non-null.
        List<Point2D> points = new ArrayList<>();
        for (Point2D p : param.getPoints()) {
            points.add(new Point2D.Double(p.getX(), p.getY()));
        }
        newParam.setPoints(points);
        newParam.setVertical(param.isVertical());
        newParam.setWidth(param.getWidth());
        // Carries z over, so the copy sits at the same z as the source.
        newParam.setZ(param.getZ());
        newParam.setZoomType(param.getZoomType());
        
        PolygonPointPart newPart = new PolygonPointPart(part.getParentPart(), newParam, part.getPartType());
        return newPart;
    }
}
