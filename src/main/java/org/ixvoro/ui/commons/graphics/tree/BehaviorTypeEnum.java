package org.ixvoro.ui.commons.graphics.tree;

/**
 * <B>GUI Common Library</B>
 * <B>処理判定を表す定数</B>
 * 処理判定を表す定数
 */
public enum BehaviorTypeEnum {
	/** 1つ下の階層の ノードのisContinueを呼ぶ */
	VerticalNext,
	/** 同階層の次の ノードのisContinueを呼ぶ */
	HorizontalNext,
	/** isContinue終了後に表示を行う */
	Display,
	/** isContinue終了後に表示を行わない */
	NoDisply
}
