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
	 * 背景色を塗る場合はtrueを取得します。
	 *
	 * @return 背景色を塗る場合はtrue
	 */
	public boolean isPaintBg() {
		return paintBg;
	}

	/**
	 * 背景色を塗る場合はtrueを設定します。
	 *
	 * @param paintBg
	 *            背景色を塗る場合はtrue
	 */
	public void setPaintBg(boolean paintBg) {
		this.paintBg = paintBg;
	}

	/**
	 * 背景色を取得します。
	 *
	 * @return 背景色
	 */
	public Color getBackColor() {
		return backColor;
	}

	/**
	 * 背景色を設定します。
	 *
	 * @param backColor
	 *            背景色
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * 文字色を塗る場合はtrueを取得します。
	 *
	 * @return 文字色を塗る場合はtrue
	 */
	public boolean isPaintFore() {
		return paintFore;
	}

	/**
	 * 文字色を塗る場合はtrueを設定します。
	 *
	 * @param paintFore
	 *            文字色を塗る場合はtrue
	 */
	public void setPaintFore(boolean paintFore) {
		this.paintFore = paintFore;
	}

	/**
	 * 文字色を取得します。
	 *
	 * @return 文字色
	 */
	public Color getForeColor() {
		return foreColor;
	}

	/**
	 * 文字色を設定します。
	 *
	 * @param foreColor
	 *            文字色
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

}
