package org.ixvoro.ui.commons.graphics.tree;

import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーノードの interface</B>
 * イベントハンドリングを処理するツリーノードの interface
 */
public interface IEventTreeNode {

	/**
	 * Processing.<br>
	 *
	 * @param param 処理のパラメータ
     * @throws BestGuiException イベントのキャストに失敗したとき
	 */
	BehaviorTypeEnum process(EventTreeParam param) throws BestGuiException;
}
