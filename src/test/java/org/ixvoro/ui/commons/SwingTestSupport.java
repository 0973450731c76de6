/*
 * Drives Swing from tests. onEdt runs work on the event thread and returns its result or throws
 * its exception, the finders walk component trees, the input helpers imitate typing and focus
 * loss, and waitForWindow polls the open windows until one matches.
 */
package org.ixvoro.ui.commons;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jvnet.substance.skin.SubstanceBusinessLookAndFeel;

/**
 * テスト用: イベントスレッドでの実行と、コンポーネント・ウィンドウの検索。
 */
public final class SwingTestSupport {

	private SwingTestSupport() {
	}

	/** イベントスレッドで実行し、結果を返します。 */
	public static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> error = new AtomicReference<>();
		// invokeAndWait returns only after the task ends, so both references are filled before
		// they are read. Caught exceptions are rethrown as they are, while Errors such as
		// assertion failures escape the catch and come back wrapped by invokeAndWait.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}

	/** Substance をイベントスレッドで設定します。 */
	public static void installSubstance() throws Exception {
		onEdt(() -> {
			UIManager.setLookAndFeel(new SubstanceBusinessLookAndFeel());
			return null;
		});
	}

	/** キー入力のように、末尾に text を入れます（文書フィルタを通ります）。 */
	public static void type(javax.swing.text.JTextComponent field, String text) {
		// Inserting at the caret with replaceSelection goes through the document, so a document
		// filter sees the text as typed input.
		field.setCaretPosition(field.getDocument().getLength());
		field.replaceSelection(text);
	}

	/** フォーカス喪失を通知します。 */
	public static void loseFocus(Component component) {
		// Calls each registered listener directly with a synthetic event, so real focus does not
		// move.
		for (java.awt.event.FocusListener listener : component.getFocusListeners()) {
			listener.focusLost(new java.awt.event.FocusEvent(component, java.awt.event.FocusEvent.FOCUS_LOST));
		}
	}

	/** root 以下の type のコンポーネントを、コンテナの順に集めます。 */
	public static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			// Collects in pre-order: a container is added before anything inside it.
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/** root 以下の、文字が text のボタン */
	public static AbstractButton button(Container root, String text) {
		for (AbstractButton button : all(root, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** 表示中で条件に合うウィンドウが現れるまで待ちます（10秒まで）。 */
	public static Window waitForWindow(Predicate<Window> condition) throws Exception {
		// 100 tries with a 100 ms sleep between them bound the wait to roughly ten seconds, and
		// each search runs on the event thread.
		for (int i = 0; i < 100; i++) {
			Window found = onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && condition.test(window)) {
						return window;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window");
	}
}
