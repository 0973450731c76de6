/*
 * Lists two line styles: Normal and Doublet.
 */
package org.ixvoro.ui.commons.graphics.draw;

public enum LineTypeEnum {
    Normal, Doublet
}
