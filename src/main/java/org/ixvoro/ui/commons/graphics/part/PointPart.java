/*
 * Models a point drawn as a circle. The constructor turns the parameter's centre and diameter into
 * a two-corner polygon, drawing is handed to the IDraw drawer, and picking tests the square
 * between the corners. updateParamPoints writes the centre of the current corners back into the
 * same parameter object.
 */
package org.ixvoro.ui.commons.graphics.part;

import java.awt.geom.Point2D;

import org.ixvoro.ui.commons.graphics.draw.IDraw;
import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.polygon.Polygon2D;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

/**
 * 点（円）を表す、設計Partクラスです。
 */
public class PointPart extends AbstractLinePart {
    private AbstractDesignPartSet parentPart;
    private PointPartParam param;
    
    public PointPart(AbstractDesignPartSet part, PointPartParam param) {
        // Parts built without an explicit type are Content parts.
        this(part, param, PartTypeEnum.Content);
    }
    
    public PointPart(AbstractDesignPartSet part, PointPartParam param,PartTypeEnum partType) {
        super(partType);
        parentPart = part;
        // The parameter is kept by reference, so updateParamPoints later changes the caller's
        // object too.
        this.param = param;
        setPoint(param);
    }

    @Override
    public void design(IDraw d, int mode) {
        d.drawPoint(this, mode);
    }

    private void setPoint(PointPartParam param) {
        Point2D point = param.getPoint();
        // With centre (10, 20) and diameter 6, r is 3, giving corners (7, 17) and (13, 23).
        double r = param.getDiameter() / 2d;
        Point2D p1 = new Point2D.Double(point.getX() - r, point.getY() - r);
        Point2D p2 = new Point2D.Double(point.getX() + r, point.getY() + r);
        this.polygon = new Polygon2D(p1, p2);
    }

    /**
     * The polygon holds only the two diagonal corners (the drawers read the centre from them), so
     * the hit area is the whole square between them.
     */
    @Override
    public boolean picking(MousePoint point) {
        return new Polygon2D(new Point2D.Double(getStartX(), getStartY()), new Point2D.Double(getEndX(), getStartY()),
                new Point2D.Double(getEndX(), getEndY()), new Point2D.Double(getStartX(), getEndY()))
                .contains(point.getPoint());
    }

    @Override
    protected void updateParamPoints() {
        // The centre of the square between the two corners; the diameter stays in pixels.
        param.setPoint(new Point2D.Double((getStartX() + getEndX()) / 2d, (getStartY() + getEndY()) / 2d));
    }

    @Override
    public AbstractDesignPartSet getParentPart() {
        return parentPart;
    }

    public PointPartParam getParam() {
        return param;
    }
    
    @Override
    public void resize(double keisuu) {
        super.resize(keisuu);
        
    }
    
    /**
     * The copy gets a new parameter with its own Point2D, so moving the copy leaves the original's
     * centre alone; the parent and part type stay the same.
     */
    public static PointPart copy(PointPart part) {
        PointPartParam param = part.getParam();
        PointPartParam newParam = new PointPartParam();
        newParam.setColor(param.getColor());
        newParam.setPoint(new Point2D.Double(param.getPoint().getX(), param.getPoint().getY()));
        newParam.setDiameter(param.getDiameter());
        newParam.setResizeType(param.getResizeType());
        
        PointPart newPart = new PointPart(part.getParentPart(), newParam, part.getPartType());
        return newPart;
    }

}
