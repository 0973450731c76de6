/*
 * Declares a drawing back end with one method for each part type it can render. Each of these
 * methods takes an int flag, whose meaning is left to the implementation. The contract also
 * includes mapping of mouse points and a flush call. Two draw3dPolygon overloads and two drawImage
 * overloads separate similar part types.
 */
package org.ixvoro.ui.commons.graphics.draw;

import org.ixvoro.ui.commons.graphics.event.MousePoint;
import org.ixvoro.ui.commons.graphics.part.ArrowLinePointPart;
import org.ixvoro.ui.commons.graphics.part.CirclePointPart;
import org.ixvoro.ui.commons.graphics.part.ImagePart;
import org.ixvoro.ui.commons.graphics.part.LinePointPart;
import org.ixvoro.ui.commons.graphics.part.LocatableImagePart;
import org.ixvoro.ui.commons.graphics.part.PointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dNotTrianglePointPart;
import org.ixvoro.ui.commons.graphics.part.Polygon3dPointPart;
import org.ixvoro.ui.commons.graphics.part.PolygonPointPart;
import org.ixvoro.ui.commons.graphics.part.RectPointPart;
import org.ixvoro.ui.commons.graphics.part.StringRectPointPart;
import org.ixvoro.ui.commons.graphics.part.TurnRectPointPart;

public interface IDraw {

    public void drawLine(LinePointPart linePart, int drawFlag);

    public void drawPoint(PointPart pointPart, int drawFlag);

    public void drawArrowLine(ArrowLinePointPart arrowlinePart, int drawFlag);

    public void drawRect(RectPointPart rectPart, int drawFlag);

    public void drawTurnRect(TurnRectPointPart turnRectPart, int drawFlag);

    public void drawPolygon(PolygonPointPart polygonPart, int drawFlag);

    public void draw3dPolygon(Polygon3dPointPart polygonPart, int drawFlag);

    /**
     * Overloads the method declared above, and the static type of the argument decides which one
     * is called.
     */
    public void draw3dPolygon(Polygon3dNotTrianglePointPart polygonPart, int drawFlag);

    public void drawString(StringRectPointPart stringPart, int drawFlag);

    public void drawCircle(CirclePointPart circlePart, int drawFlag);

    public void drawImage(ImagePart imagePart, int drawFlag);

    /**
     * Overloads the ImagePart version, and is chosen when the static type is LocatableImagePart.
     */
    public void drawImage(LocatableImagePart locatableImagePart, int drawFlag);

    /**
     * Takes the point together with zoom, flat index, a screen-coordinate flag and an editing
     * flag, and each implementation defines how these map to the result.
     */
    public MousePoint getMousePoint(MousePoint point, double zoom, double flatIndex, boolean isScreenCoordinate, boolean isEditing);

    public void flush();
}
