/*
 * Holds a pointer position as a double-precision Point2D. The X and Y getters read its
 * coordinates, and getPoint returns the stored instance.
 */
package org.ixvoro.ui.commons.graphics.event;

import java.awt.geom.Point2D;

public class MousePoint
{
    private Point2D point;

    public MousePoint(double startX, double startY)
    {
    	point = new Point2D.Double(startX, startY);
    }
    public double getClickPointX()
    {
    	return point.getX();
    }

    public double getClickPointY()
    {
    	return point.getY();
    }
    /**
     * @return 属性 point
     */
    public Point2D getPoint()
    {
        return point;
    }
}
