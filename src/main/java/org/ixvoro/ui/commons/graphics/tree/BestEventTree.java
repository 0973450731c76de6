/*
 * Runs an event through the root nodes in add order until one returns Display or NoDisply; Display
 * then asks the event's panel to redraw. Roots that answer HorizontalNext or VerticalNext pass the
 * event on to the next root. If no root decides, nothing is shown.
 */
package org.ixvoro.ui.commons.graphics.tree;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.log.BestGuiLogger;

/**
 * <B>GUI Common Library</B>
 * <B>イベントハンドリングを処理するツリー</B>
 * イベントハンドリングを処理するツリー
 */
public class BestEventTree {

	private List<IEventTreeNode> nodeList = new ArrayList<IEventTreeNode>();

	/**
	 * 処理in.<br>
	 *
	 * @param param 処理のパラメータ
     * @throws BestGuiException イベントのキャストに失敗したとき
	 */
	public void process(EventTreeParam param) throws BestGuiException {
		for(IEventTreeNode node : nodeList) {
			BehaviorTypeEnum result = node.process(param);
			if (result == BehaviorTypeEnum.Display) {
				
				BestGuiLogger.debug(getClass(), "process", "display");
				param.getPanel().display();
				// Leaving the loop here means the panel is displayed at most once per event.
				break;
			}
			else if (result == BehaviorTypeEnum.NoDisply) {
				BestGuiLogger.debug(getClass(), "process", "no display");
				break;
			}
		}
	}

	public void add(IEventTreeNode e) {
		nodeList.add(e);
	}

	public List<IEventTreeNode> getList() {
		return nodeList;
	}
}
