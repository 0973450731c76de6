/*
 * Adds an integer text length to the rectangle parameters. StringRectPointPart.copy carries this
 * value over.
 */
package org.ixvoro.ui.commons.graphics.part;

public class StringRectPointPartParam extends RectPointPartParam {

	private int 	textLength;

	public int getTextLength() {
		return textLength;
	}

	public void setTextLength(int textLength) {
		this.textLength = textLength;
	}
}
