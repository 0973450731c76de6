/*
 * Lists zoom modes, and getStringLength scales text size for all but None.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum ZoomableTypeEnum {

    Auto, AutoUnder100, AutoOver100, None, FitRectangle
}
