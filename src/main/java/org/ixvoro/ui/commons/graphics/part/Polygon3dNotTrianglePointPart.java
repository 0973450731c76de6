/*
 * Wraps one 3D polygon as a design part. The constructor passes the param's polygon, as a
 * one-element list, to the inherited updatePolygon, and updateParamPoints writes the first entry
 * of the inherited list back into the param. move and resize work directly on the param's polygon,
 * and resize also scales the font size according to the zoom type. copy builds a new polygon from
 * the source's vertices in a new param and records the new part as the source's dispPart. picking
 * always returns false, so this part never reports a mouse hit.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.util.Arrays;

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
public class Polygon3dNotTrianglePointPart extends AbstractPolygon3dPart {
    
    private Polygon3dNotTrianglePointPartParam param;
    private AbstractDesignPartSet parentPart;
    /**
     * The part made by the latest copy of this part, or whatever setDispPart stored; it is null
     * until one of them runs.
     */
    private Polygon3dNotTrianglePointPart dispPart;
    
    public Polygon3dNotTrianglePointPart(AbstractDesignPartSet part, Polygon3dNotTrianglePointPartParam param) {
        this(part, param, PartTypeEnum.Content);
    }
    
    public Polygon3dNotTrianglePointPart(AbstractDesignPartSet part, Polygon3dNotTrianglePointPartParam param, PartTypeEnum partType) {
        super(partType);
        parentPart = part;
        this.param = param;
        // Arrays.asList wraps the single polygon in a fixed-size one-element list; a null polygon
        // gives a list holding one null.
        super.updatePolygon(Arrays.asList(param.getPolygon()));
    }
    
    @Override
    public void design(IDraw d, int mode) {
        d.draw3dPolygon(this, mode);
    }
    
    @Override
    public void move(double moveX, double moveY) {
        // The 2D move passes z as 0, with the same trailing arguments as the 3D overload; with no
        // polygon set, the call does nothing.
        if (param.getPolygon() != null) {
            param.getPolygon().move(moveX, moveY, 0, 5, 4);
        }
    }
    
    @Override
    public void move(double moveX, double moveY, double moveZ) {
        if (param.getPolygon() != null) {
            param.getPolygon().move(moveX, moveY, moveZ, 5, 4);
        }
    }
    
    @Override
    public void resize(double keisuu) {
        if (param.getPolygon() != null) {
            // The polygon is always resized with ResizeTypeEnum.Auto.
            param.getPolygon().resize(keisuu, ResizeTypeEnum.Auto);
        }
        // The zoom type decides the font scaling. AutoUnder100 scales only when shrinking,
        // AutoOver100 only when enlarging, and Auto always; any other type, null included, leaves
        // the size alone. The int cast truncates: size 11 at factor 0.5 becomes 5, and growing it
        // back by 2 gives 10, not 11.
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
        // Takes the first entry of the inherited list, matching the one-element list given to
        // updatePolygon in the constructor.
        param.setPolygon(super.getPolygonList().get(0));
    }

    @Override
    public AbstractDesignPartSet getParentPart() {
        return parentPart;
    }

    public Polygon3dNotTrianglePointPartParam getParam() {
        return param;
    }

    public static Polygon3dNotTrianglePointPart copy(Polygon3dNotTrianglePointPart part) {
        Polygon3dNotTrianglePointPartParam param = part.getParam();
        Polygon3dNotTrianglePointPartParam newParam = new Polygon3dNotTrianglePointPartParam();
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
        // A new Polygon3D is built from the source's vertices, so the copy has its own polygon
        // object; the source must have a polygon set, or this line throws NullPointerException.
        newParam.setPolygon(new Polygon3D(((Polygon3D)param.getPolygon()).getVertices()));
        newParam.setVertical(param.isVertical());
        newParam.setWidth(param.getWidth());
        newParam.setZoomType(param.getZoomType());
        newParam.setOpaque(param.isOpaque());
        
        Polygon3dNotTrianglePointPart newPart = new Polygon3dNotTrianglePointPart(part.getParentPart(), newParam, part.getPartType());
        // Links the source to its copy, so getDispPart on the original returns the new part; a
        // later copy replaces the link.
        part.dispPart = newPart;
        return newPart;
    }

    @Override
    public boolean picking(MousePoint point) {
        return false;
    }

    public Polygon3dNotTrianglePointPart getDispPart() {
        return dispPart;
    }

    public void setDispPart(Polygon3dNotTrianglePointPart dispPart) {
        this.dispPart = dispPart;
    }
    
    
}
