/*
 * Represents one 3D polygon part kept as two lists. The border polygons are handed to the
 * inherited updatePolygon by the constructor and written back by updateParamPoints. The triangle
 * polygons are the ones that move and resize change in place. Drawing goes through the drawer's
 * draw3dPolygon, and resize also scales the font size by zoom type. copy rebuilds both lists with
 * new Polygon3D objects and records the new part as the source's dispPart; picking always returns
 * false.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.draw.ZoomableTypeEnum;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon3D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 単一多面体を3次元的な空間上で表す、設計Partクラスです。
 * 
 *
 */
public class Polygon3dPointPart extends AbstractPolygon3dPart {
    
    private Polygon3dPointPartParam param;
    private AbstractDesignPartSet parentPart;
    /**
     * Set to the latest copy of this part, or by setDispPart; it is null until then.
     */
    private Polygon3dPointPart dispPart;
    
    public Polygon3dPointPart(AbstractDesignPartSet part, Polygon3dPointPartParam param) {
        this(part, param, PartTypeEnum.Content);
    }
    
    public Polygon3dPointPart(AbstractDesignPartSet part, Polygon3dPointPartParam param, PartTypeEnum partType) {
        super(partType);
        parentPart = part;
        this.param = param;
        // Only the border list goes to the superclass; the triangle list stays in the param.
        super.updatePolygon(this.param.getBorderPolygonList());
    }
    
    @Override
    public void design(IDraw d, int mode) {
        d.draw3dPolygon(this, mode);
    }
    
    @Override
    public void move(double moveX, double moveY) {
        // This method changes only the triangle polygons; a null triangle list makes it do
        // nothing. z is passed as 0 for the 2D move.
        if (param.getTrianglePolygonList() != null) {
            for (Polygon3D polygon : param.getTrianglePolygonList()) {
                polygon.move(moveX, moveY, 0, 5, 4);
            }
        }
    }
    
    @Override
    public void move(double moveX, double moveY, double moveZ) {
        if (param.getTrianglePolygonList() != null) {
            for (Polygon3D polygon : param.getTrianglePolygonList()) {
                polygon.move(moveX, moveY, moveZ, 5, 4);
            }
        }
    }
    
    @Override
    public void resize(double keisuu) {
        // Each triangle is resized with ResizeTypeEnum.Auto; a null list skips the geometry, but
        // the font size below is still scaled.
        if (param.getTrianglePolygonList() != null) {
            for (Polygon3D polygon : param.getTrianglePolygonList()) {
                polygon.resize(keisuu, ResizeTypeEnum.Auto);
            }
        }
        // For example, size 12 at factor 1.5 under AutoOver100 becomes 18, while at factor 0.5 it
        // stays 12. The cast truncates fractional results, and a null zoom type leaves the size
        // alone.
        if (param.getZoomType() == ZoomableTypeEnum.AutoUnder100) {
            if (keisuu < 1) {
                param.setFontSize((int)(param.getFontSize() * keisuu));
            }
        } else if (param.getZoomType() == ZoomableTypeEnum.AutoOver100) {
            if (keisuu > 1) {
                param.setFontSize((int)(param.getFontSize() * keisuu));
            }
        } else if (param.getZoomType() == ZoomableTypeEnum.Auto) {
            param.setFontSize((int)(param.getFontSize() * keisuu));
        }
    }
    
    @Override
    protected void updateParamPoints() {
        // Replaces the param's border list with whatever the inherited getPolygonList returns.
        param.setBorderPolygonList(super.getPolygonList());
    }

    @Override
    public AbstractDesignPartSet getParentPart() {
        return parentPart;
    }

    public Polygon3dPointPartParam getParam() {
        return param;
    }

    public static Polygon3dPointPart copy(Polygon3dPointPart part) {
        Polygon3dPointPartParam param = part.getParam();
        Polygon3dPointPartParam newParam = new Polygon3dPointPartParam();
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
        // Both lists are rebuilt in order with a new Polygon3D per entry. Both must be non-null in
        // the source, or the loops throw NullPointerException.
        List<Polygon3D> polygons = new ArrayList<>();
        for (Polygon3D p : param.getBorderPolygonList()) {
            polygons.add(new Polygon3D(p.getVertices()));
        }
        newParam.setBorderPolygonList(polygons);
        
        polygons = new ArrayList<>();
        for (Polygon3D p : param.getTrianglePolygonList()) {
            polygons.add(new Polygon3D(p.getVertices()));
        }
        newParam.setTrianglePolygonList(polygons);
        
        newParam.setVertical(param.isVertical());
        newParam.setWidth(param.getWidth());
        newParam.setZoomType(param.getZoomType());
        newParam.setOpaque(param.isOpaque());
        
        Polygon3dPointPart newPart = new Polygon3dPointPart(part.getParentPart(), newParam, part.getPartType());
        // Records the copy on the source, so the source's getDispPart returns it; a later copy
        // overwrites the link.
        part.dispPart = newPart;
        return newPart;
    }

    @Override
    public boolean picking(MousePoint point) {
        return false;
    }

    public Polygon3dPointPart getDispPart() {
        return dispPart;
    }

    public void setDispPart(Polygon3dPointPart dispPart) {
        this.dispPart = dispPart;
    }
    
    
}
