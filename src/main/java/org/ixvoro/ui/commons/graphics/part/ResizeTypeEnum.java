/*
 * Lists three resize modes: Auto, Position and Size.
 */
package org.ixvoro.ui.commons.graphics.part;

public enum ResizeTypeEnum {
	
	Auto,
	Position,
	Size;
	
}
