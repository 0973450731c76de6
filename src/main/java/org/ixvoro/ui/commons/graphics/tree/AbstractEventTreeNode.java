/*
 * Base for event tree nodes. process asks the subclass's isContinue for a verdict, and only on
 * VerticalNext visits the children in insertion order. It stops at the first child whose result is
 * not HorizontalNext and returns that result. If no child decides, or there are no children, the
 * node's own verdict is returned.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリーノード</B>
 * イベントハンドリングを処理するツリーノード
 */
public abstract  class AbstractEventTreeNode  implements IEventTreeNode{
	
	/**
	 * Children are visited in the order they were added; getList returns this same list, not a
	 * copy.
	 */
	private List<IEventTreeNode> children = new ArrayList<IEventTreeNode>();
	
	/**
	 * Processing.<br>
	 *
	 * @param param 処理のパラメータ
     * @throws BestGuiException イベントのキャストに失敗したとき
	 */
	public BehaviorTypeEnum process(EventTreeParam param) throws BestGuiException{
			BehaviorTypeEnum selfType = isContinue(param);
		if (selfType == BehaviorTypeEnum.VerticalNext) {
			for (IEventTreeNode model : children) {
				BehaviorTypeEnum childType = model.process(param);
				if (childType != BehaviorTypeEnum.HorizontalNext) {
					return childType;
				}
			}
		}
		return selfType;
	}

	/**
	 * ノードの処理判定を返す.
	 *
	 * @param param 処理のパラメータ
	 * @return 子ノードへ進む場合は VerticalNext、次のノードへ進む場合は HorizontalNext
     * @throws BestGuiException
	 */
	protected  abstract BehaviorTypeEnum isContinue(EventTreeParam param) throws BestGuiException ;

	public void add(IEventTreeNode e) {
		children.add(e);
	}

	public List<IEventTreeNode> getList() {
		return children;
	}
}
