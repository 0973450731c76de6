/*
 * Lists three border styles: Normal, Dash, and None for no border.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum BorderTypeEnum {
    Normal, Dash, None
}
