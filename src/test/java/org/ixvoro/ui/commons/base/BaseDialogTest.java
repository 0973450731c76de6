/*
 * Checks the life cycle of the base window classes: setComponents runs during initialize, and
 * destroy runs on window closing. A dialog marked single is registered under its id in
 * PopupDialogManager, so a second one with the same id is not shown while the first is open. The
 * calls list records the order of hooks within each test, and all work runs on the EDT.
 */
package org.ixvoro.ui.commons.base;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.PopupDialogManager;
import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 画面の基底（ジョブ24）: BaseDialog・BaseFrame・BaseSubPanel。
 */
class BaseDialogTest {

	/**
	 * Instance field, so JUnit's new instance per test gives each test an empty record.
	 */
	final List<String> calls = new ArrayList<>();

	/** 呼び出し側のダイアログ: id ごとに一つ */
	class SettingsDialog extends BaseDialog {
		SettingsDialog(Frame owner, boolean modal) {
			// Size 400×300 with the id settings, which is the key PopupDialogManager uses.
			super(owner, "設定", modal, new Dimension(400, 300), "settings");
			// Single mode is what keeps later dialogs with the same id hidden.
			setSingleDialog(true);
		}

		@Override
		protected void setComponents() {
			calls.add("components");
			add(new JLabel("設定"));
		}

		@Override
		protected void destroy() {
			calls.add("destroy");
		}
	}

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	@Test
	void keepsOneDialogPerId() throws Exception {
		onEdt(() -> {
			JFrame owner = new JFrame();
			owner.setBounds(100, 50, 800, 600);
			SettingsDialog first = new SettingsDialog(owner, false);
			// Centred on the owner: x = 100 + (800 − 400) / 2 = 300 and y = 50 + (600 − 300) / 2 =
			// 200.
			assertEquals(new Point(300, 200), first.getLocation());
			assertFalse(first.getIconImages().isEmpty());
			first.initialize();
			assertTrue(first.isShowing());
			assertSame(first, PopupDialogManager.getDialog("settings"));

			SettingsDialog second = new SettingsDialog(owner, false);
			second.initialize();
			// The duplicate is not shown and its setComponents never runs, so calls still holds
			// one entry.
			assertFalse(second.isShowing());
			assertEquals(List.of("components"), calls);

			// Closing the first dialog runs destroy and unregisters the id.
			first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING));
			assertNull(PopupDialogManager.getDialog("settings"));
			assertEquals(List.of("components", "destroy"), calls);

			// Once the id is unregistered, a new dialog with that id shows normally.
			SettingsDialog third = new SettingsDialog(owner, false);
			third.initialize();
			assertTrue(third.isShowing());
			assertEquals("settings", third.getPanelId());
			third.dispose();
			owner.dispose();
			return null;
		});
	}

	@Test
	void keepsOneModalDialogPerIdWhileItIsOpen() throws Exception {
		onEdt(() -> {
			JFrame owner = new JFrame();
			SettingsDialog first = new SettingsDialog(owner, true);
			List<Boolean> secondShown = new ArrayList<>();
			// from the open modal dialog, a second one of its id
			SwingUtilities.invokeLater(() -> {
				SettingsDialog second = new SettingsDialog(owner, true);
				// Queued before second.initialize, so it runs after that call has had its chance
				// to show the dialog.
				SwingUtilities.invokeLater(() -> {
					secondShown.add(second.isShowing());
					second.dispose();
					first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING));
				});
				try {
					second.initialize();
				} catch (BestGuiException e) {
					// Wrapped because a Runnable cannot throw the checked BestGuiException.
					throw new IllegalStateException(e);
				}
			});
			// This modal initialize blocks in its own event loop. Meanwhile the queued tasks run,
			// record that the second dialog was not showing, and close the first so that this call
			// returns.
			first.initialize();
			assertEquals(List.of(false), secondShown);
			assertNull(PopupDialogManager.getDialog("settings"));
			owner.dispose();
			return null;
		});
	}

	@Test
	void framesAndSubPanelsBuildTheirComponents() throws Exception {
		onEdt(() -> {
			BaseFrame frame = new BaseFrame() {
				@Override
				protected void setComponents() {
					calls.add("frame");
				}

				@Override
				protected void destroy() {
					calls.add("frame destroy");
				}
			};
			frame.initialize();
			assertTrue(frame.isShowing());
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			// Closing the frame disposes it.
			assertFalse(frame.isDisplayable());

			BaseSubPanel panel = new BaseSubPanel("panel-7") {
				@Override
				public void destroy() {
				}

				@Override
				public void setFooter(JPanel footer) {
				}

				@Override
				protected void setComponents() {
					calls.add("sub panel");
				}
			};
			// Constructing a sub panel already stores its id as the current data id, before
			// initialize runs.
			assertEquals("panel-7", AppContexts.getContextToString(AppContexts.CURRENT_DATA_ID));
			panel.initialize();
			// The order confirms that the frame hooks ran before the sub panel's.
			assertEquals(List.of("frame", "frame destroy", "sub panel"), calls);
			return null;
		});
	}
}
