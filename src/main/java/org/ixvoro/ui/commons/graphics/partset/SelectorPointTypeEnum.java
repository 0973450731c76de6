/*
 * Names the four sides and four corners that a selector point can take, plus Other.
 */
package org.ixvoro.ui.commons.graphics.partset;

public enum SelectorPointTypeEnum {
	Left,
	Right,
	Top,
	Bottom,
	LeftTop,
	LeftBottom,
	RightTop,
	RightBottom,
	Other;
}
