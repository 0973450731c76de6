package org.ixvoro.ui.commons.component.label;

/**
 * 標準ラベルクラス
 *
 * 標準ラベルを生成します。
 *
 */
public class StandardLabel extends BaseLabel {

	/**
	 * コンストラクタ。
	 * @param text ラベルテキスト
	 */
	public StandardLabel(String text) {
		super(text);
	}

	/**
	 * コンストラクタ。
	 * @param text ラベルテキスト
	 * @param displayOnly 参照専用
	 * @param hpos 水平方向の配置
	 */
	public StandardLabel(String text, boolean displayOnly, int hpos) {
		// The alignment must be a SwingConstants value that JLabel accepts.
		super(text);
		super.setDisplayOnly(displayOnly);
		super.setHorizontalAlignment(hpos);
	}
}
