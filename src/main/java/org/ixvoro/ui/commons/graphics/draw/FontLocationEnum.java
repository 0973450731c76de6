/*
 * Lists nine font positions: Bottom, Center, Top, and six side variants.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum FontLocationEnum {
    Bottom,
    Center,
    Top,
    LeftBottom, LeftCenter, LeftTop,
    RightBottom, RightCenter, RightTop,
}
