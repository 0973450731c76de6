/*
 * Terminal node whose fixed display flag decides the outcome: Display makes BestEventTree redraw
 * the panel, and NoDisply ends processing without a redraw. Because neither result is
 * VerticalNext, any children added to this node are never visited.
 */
package org.ixvoro.ui.commons.graphics.tree;

import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーの最後のノード</B>
 * イベントハンドリングを処理するツリーの最後のノード
 */
public class LastEventTreeNode extends AbstractEventTreeNode {

	private boolean display;

	public LastEventTreeNode(boolean display) {
		super();
		this.display = display;
	}

	/**
	 * 処理を終了し、表示の有無を返す.
	 *
	 * @param param 処理のパラメータ
	 * @return 表示を行う場合は Display、行わない場合は NoDisply
	 */
	protected BehaviorTypeEnum isContinue(EventTreeParam param) throws BestGuiException{
		BestGuiLogger.debug(this.getClass() , "isContinue" , "処理を終了する　display=" + display);

		if (display) {
			return BehaviorTypeEnum.Display;
		}
		else {
			return BehaviorTypeEnum.NoDisply;
		}
	}
}
