/*
 * Describes how a matching table cell is coloured: each colour pairs with a flag, and the bean
 * itself neither checks nor applies them.
 */
package org.ixvoro.ui.commons.component.table.condition;

import java.awt.Color;

/**
 * 条件に合うセルの装飾です。 背景色と文字色を塗るかどうかと、その色を持ちます。
 */
public class CellDecorater {

	/** 背景色を塗る場合はtrue */
	private boolean paintBg;

	/** 背景色 */
	private Color backColor;

	/** 文字色を塗る場合はtrue */
	private boolean paintFore;

	/** 文字色 */
	private Color foreColor;

	/**
	 * Both flags start false and both colours null, so an untouched instance asks for no painting.
	 */
	public boolean isPaintBg() {
		return paintBg;
	}
	public void setPaintBg(boolean paintBg) {
		this.paintBg = paintBg;
	}
	public Color getBackColor() {
		return backColor;
	}
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}
	public boolean isPaintFore() {
		return paintFore;
	}
	public void setPaintFore(boolean paintFore) {
		this.paintFore = paintFore;
	}
	public Color getForeColor() {
		return foreColor;
	}
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

}
