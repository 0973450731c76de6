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
	 * 上辺を描く場合はtrueを取得します。
	 *
	 * @return 上辺を描く場合はtrue
	 */
	public boolean isTop() {
		return top;
	}

	/**
	 * 上辺を描く場合はtrueを設定します。
	 *
	 * @param top
	 *            上辺を描く場合はtrue
	 */
	public void setTop(boolean top) {
		this.top = top;
	}

	/**
	 * 左辺を描く場合はtrueを取得します。
	 *
	 * @return 左辺を描く場合はtrue
	 */
	public boolean isLeft() {
		return left;
	}

	/**
	 * 左辺を描く場合はtrueを設定します。
	 *
	 * @param left
	 *            左辺を描く場合はtrue
	 */
	public void setLeft(boolean left) {
		this.left = left;
	}

	/**
	 * 下辺を描く場合はtrueを取得します。
	 *
	 * @return 下辺を描く場合はtrue
	 */
	public boolean isBottom() {
		return bottom;
	}

	/**
	 * 下辺を描く場合はtrueを設定します。
	 *
	 * @param bottom
	 *            下辺を描く場合はtrue
	 */
	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	/**
	 * 右辺を描く場合はtrueを取得します。
	 *
	 * @return 右辺を描く場合はtrue
	 */
	public boolean isRight() {
		return right;
	}

	/**
	 * 右辺を描く場合はtrueを設定します。
	 *
	 * @param right
	 *            右辺を描く場合はtrue
	 */
	public void setRight(boolean right) {
		this.right = right;
	}

}
