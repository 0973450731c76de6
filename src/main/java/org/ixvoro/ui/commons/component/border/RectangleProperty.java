/*
 * Says which of the four sides a line border draws, as a mutable bean with one boolean per side.
 */
package org.ixvoro.ui.commons.component.border;

/**
 * CustomLineBorderが線を描く辺の指定です。
 */
public class RectangleProperty {

	/** 上辺を描く場合はtrue */
	private boolean top;

	/** 左辺を描く場合はtrue */
	private boolean left;

	/** 下辺を描く場合はtrue */
	private boolean bottom;

	/** 右辺を描く場合はtrue */
	private boolean right;

	/**
	 * All four flags start false, so a fresh instance asks for no side to be drawn.
	 */
	public boolean isTop() {
		return top;
	}
	public void setTop(boolean top) {
		this.top = top;
	}
	public boolean isLeft() {
		return left;
	}
	public void setLeft(boolean left) {
		this.left = left;
	}
	public boolean isBottom() {
		return bottom;
	}
	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}
	public boolean isRight() {
		return right;
	}
	public void setRight(boolean right) {
		this.right = right;
	}

}
