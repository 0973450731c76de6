/*
 * Checks two event paths. A BestEventTree is built from branches, each made of an event node, an
 * optional modifier node, an Action node that logs its name, and a LastEventTreeNode. The tree
 * must send each processed event only to the branch whose event and modifier checks match, and the
 * panel's display runs after actions whose last node was built with true. GLBestPanelKeyListener
 * must forward key releases to the selected layer: to the part's event when one part is selected,
 * to the layer's multi-part event when several are, and to nothing when none is. Both tests log
 * into the shared calls list and compare it in order.
 */
package org.ixvoro.ui.commons.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.ixvoro.ui.commons.graphics.GlTestSupport.TestLayer;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPanel;
import org.ixvoro.ui.commons.graphics.GlTestSupport.TestPartSet;
import org.ixvoro.ui.commons.graphics.draw.gl.GLBestPanelKeyListener;
import org.ixvoro.ui.commons.graphics.event.AbstractMultiPartEvent;
import org.ixvoro.ui.commons.graphics.event.AbstractPartEvent;
import org.ixvoro.ui.commons.graphics.event.GraphicsKeyEventArgs;
import org.ixvoro.ui.commons.graphics.layer.LayerSet;
import org.ixvoro.ui.commons.graphics.tree.AbstractEventTreeNode;
import org.ixvoro.ui.commons.graphics.tree.BehaviorTypeEnum;
import org.ixvoro.ui.commons.graphics.tree.BestEventTree;
import org.ixvoro.ui.commons.graphics.tree.EventTreeParam;
import org.ixvoro.ui.commons.graphics.tree.HandlingEventTreeNode;
import org.ixvoro.ui.commons.graphics.tree.HandlingEventTreeParam;
import org.ixvoro.ui.commons.graphics.tree.HandlingKeyEventWithMouseTreeNode;
import org.ixvoro.ui.commons.graphics.tree.HandlingKeyEventWithMouseTreeParam;
import org.ixvoro.ui.commons.graphics.tree.LastEventTreeNode;
import org.junit.jupiter.api.Test;

/**
 * イベント（ジョブ34）: BestEventTree の振り分けと、キー解放の選択中レイヤへの配送。
 */
class EventsTest {

	/**
	 * Shared by the Action nodes and the anonymous overrides. JUnit builds a new instance for each
	 * test method, so each test starts with an empty list.
	 */
	final List<String> calls = new ArrayList<>();

	/**
	 * Serves only as the source of the synthetic events and is never shown.
	 */
	final JPanel source = new JPanel();

	/** 呼び出し側の動作ノード */
	class Action extends AbstractEventTreeNode {
		private final String name;

		Action(String name) {
			this.name = name;
		}

		/**
		 * Logs the branch name each time the tree reaches this node and returns VerticalNext. The
		 * display entries that follow in the log show that the walk then goes on to the child
		 * LastEventTreeNode.
		 */
		@Override
		protected BehaviorTypeEnum isContinue(EventTreeParam param) {
			calls.add(name);
			return BehaviorTypeEnum.VerticalNext;
		}
	}

	/**
	 * Without keys, the action hangs directly off the event node, so modifiers play no part in
	 * matching that branch.
	 */
	private AbstractEventTreeNode branch(HandlingEventTreeParam event, HandlingKeyEventWithMouseTreeParam keys, String action,
			boolean display) {
		HandlingEventTreeNode node = new HandlingEventTreeNode(event);
		AbstractEventTreeNode modifiers = keys == null ? node : new HandlingKeyEventWithMouseTreeNode(keys);
		if (keys != null) {
			node.add(modifiers);
		}
		Action act = new Action(action);
		modifiers.add(act);
		act.add(new LastEventTreeNode(display));
		return node;
	}

	private MouseEvent press(int modifiers) {
		// A left-button press at (5, 5) with one click. The extra modifier bits choose between the
		// Ctrl branch and the no-modifier branch.
		return new MouseEvent(source, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK | modifiers, 5, 5, 1, false,
				MouseEvent.BUTTON1);
	}

	@Test
	void treeRoutesEventsToTheirAction() throws Exception {
		LayerSet layerSet = new LayerSet();
		TestPanel panel = new TestPanel(layerSet) {
			@Override
			public void display() {
				calls.add("display");
			}
		};
		BestEventTree tree = new BestEventTree();
		// Both mouse branches match the left press and differ only in their modifier check. The
		// plain press must reach "select" and the Ctrl press must reach "add to selection".
		tree.add(branch(HandlingEventTreeParam.getLeftPressed(), HandlingKeyEventWithMouseTreeParam.getCtrlKey(), "add to selection",
				true));
		tree.add(branch(HandlingEventTreeParam.getLeftPressed(), HandlingKeyEventWithMouseTreeParam.getNoDown(), "select", false));
		tree.add(branch(HandlingEventTreeParam.getKeyReleased(), null, "key", true));

		tree.process(new EventTreeParam(panel, press(0)));
		tree.process(new EventTreeParam(panel, press(InputEvent.CTRL_DOWN_MASK)));
		// A release matches no branch and adds nothing to the log.
		tree.process(new EventTreeParam(panel, new MouseEvent(source, MouseEvent.MOUSE_RELEASED, 0,
				InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
		tree.process(new EventTreeParam(panel, new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DELETE,
				KeyEvent.CHAR_UNDEFINED)));

		// "select" has no display after it because its last node was built with false; each of the
		// other two actions is followed by display.
		assertEquals(List.of("select", "add to selection", "display", "key", "display"), calls);
	}

	@Test
	void keyReleasesReachTheSelectedLayersEvents() {
		LayerSet layerSet = new LayerSet();
		// "other" gets a part but is never selected, so its parts must not receive the key.
		TestLayer other = new TestLayer(layerSet, "other");
		TestLayer layer = new TestLayer(layerSet, "main") {
			{
				// The instance initializer replaces the layer's multiPartsEvent. Its keyReleased
				// logs parts.size(), showing how many parts were selected.
				multiPartsEvent = new AbstractMultiPartEvent() {
					@Override
					public void keyReleased(GraphicsKeyEventArgs args) {
						calls.add("layer " + parts.size() + " " + args.getKeyEvent().getKeyCode());
					}
				};
			}
		};
		TestPartSet first = new TestPartSet(layer);
		TestPartSet second = new TestPartSet(layer);
		// Only "first" has a part event, and its log line records whether "part" refers to
		// "first".
		first.setEvent(new AbstractPartEvent() {
			@Override
			public void keyReleased(GraphicsKeyEventArgs args) {
				calls.add("part " + (part == first) + " " + args.getKeyEvent().getKeyCode());
			}
		});
		new TestPartSet(other);
		GLBestPanelKeyListener listener = new GLBestPanelKeyListener(new TestPanel(layerSet));
		KeyEvent delete = new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED);

		// Nothing is selected yet, so this release logs nothing.
		listener.keyReleased(delete);
		// Selecting a part also makes its layer the set's selected layer.
		layer.setSelectedPart(first);
		assertSame(layer, layerSet.getSelectedLayer());
		// With one part selected, the release goes to that part's event. 127 in the log is the key
		// code of VK_DELETE.
		listener.keyReleased(delete);
		layer.addSelectedPart(second);
		// With two parts selected, the release goes to the layer's multi-part event, which sees
		// both parts.
		listener.keyReleased(delete);
		layerSet.clearAllSelected();
		// After clearAllSelected, no further line is logged.
		listener.keyReleased(delete);

		assertEquals(List.of("part true 127", "layer 2 127"), calls);
	}
}
