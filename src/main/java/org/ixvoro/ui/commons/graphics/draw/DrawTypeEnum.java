/*
 * Lists three draw modes: Fill, Draw, and PolygonStipple.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum DrawTypeEnum {
    Fill,
    Draw,

    PolygonStipple
}
