/*
 * Lists eleven positions: four sides, six side variants, and Center.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum DisplayPositionEnum {
    Left, Right, Bottom, Top,
    LeftBottom, LeftCenter, LeftTop,
    RightBottom, RightCenter, RightTop,
    Center
}
