/*
 * Kinds of drawn part; the short constructors of the parts here default to Content.
 */
package org.ixvoro.ui.commons.graphics.part;

/**
 * Part描画種別ENUM
 */
public enum PartTypeEnum {
    Content,
    Left,
    Top,
    Bottom,
    Right,
    LeftTop,
    NoResize
}
