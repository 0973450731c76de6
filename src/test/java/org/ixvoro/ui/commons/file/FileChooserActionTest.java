/*
 * Runs FileChooserAction end to end on the Swing event thread. Each choose call starts the action,
 * polls the showing windows until a JFileChooser appears, reads the filter it opened with, then
 * selects a file and approves it. The test then checks that the approved absolute path replaces a
 * text field's text or is appended to a list, and which extension filter the Excel flags produced.
 * choose blocks its caller, so it has to run off the event thread, as invokeAndWait requires.
 */
package org.ixvoro.ui.commons.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ファイル選択（ジョブ13）: 選んだパスをテキストフィールドとリストに入れます。
 */
class FileChooserActionTest {

	/**
	 * JUnit creates a new temporary directory for each test, so the book file exists only for this
	 * run.
	 */
	@TempDir
	Path dir;

	@Test
	void putsTheChosenPathIntoATextFieldOrAList() throws Exception {
		File book = Files.createFile(dir.resolve("book.xlsx")).toFile();
		JTextField field = new JTextField(book.getPath());
		// With both Excel flags set, the opened filter is the 2007 variant. It accepts the .xlsx
		// book and directories, but not a .xls name.
		FileChooserActionFilterParam param = new FileChooserActionFilterParam();
		param.setExcel(true);
		param.setExcel2007(true);

		FileFilter filter = choose(new FileChooserAction(field, null, FileChooserAction.FILES_ONLY, param, "選択"), book);
		assertEquals(book.getAbsolutePath(), field.getText());
		assertTrue(filter instanceof FileChooserActionFilterExcel2007);
		assertTrue(filter.accept(book));
		assertTrue(filter.accept(dir.toFile()));
		assertFalse(filter.accept(new File("a.xls")));

		// For a JList target the path goes into its DefaultListModel. The model starts empty, so
		// one approval leaves exactly one element.
		DefaultListModel<String> model = new DefaultListModel<>();
		JList<String> list = new JList<>(model);
		FileChooserActionFilterParam xls = new FileChooserActionFilterParam();
		xls.setExcel(true);
		FileChooserAction listAction = new FileChooserAction(list, null, FileChooserAction.FILES_ONLY, xls, null);
		filter = choose(listAction, book);
		assertEquals(1, model.size());
		assertEquals(book.getAbsolutePath(), model.get(0));
		assertTrue(listAction.isClickYes());
		// With only the Excel flag, the filter accepts a .xls name in any letter case and rejects
		// the .xlsx book.
		assertTrue(filter.accept(new File("a.XLS")));
		assertFalse(filter.accept(book));
	}

	/** 動作を起動し、開いたダイアログで file を選んで承認します。 開いていたフィルタを返します。 */
	private static FileFilter choose(FileChooserAction action, File file) throws Exception {
		// The action is queued with invokeLater so this thread can keep polling for the dialog
		// while the action runs on the event thread.
		SwingUtilities.invokeLater(() -> action.actionPerformed(null));
		AtomicReference<JFileChooser> chooser = new AtomicReference<>();
		// Polls up to 100 times at 100 ms, about ten seconds, and stops at the first chooser
		// found. If none appears, chooser stays null and the next block throws.
		for (int i = 0; i < 100 && chooser.get() == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window window : Window.getWindows()) {
					if (window.isShowing()) {
						// compareAndSet keeps the first chooser found, and a later window cannot
						// replace it. A null result from find changes nothing.
						chooser.compareAndSet(null, find(window));
					}
				}
			});
		}
		AtomicReference<FileFilter> filter = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// The filter is read before the selection changes, so the value returned is the one
			// the dialog opened with.
			filter.set(chooser.get().getFileFilter());
			chooser.get().setSelectedFile(file);
			chooser.get().approveSelection();
		});
		// The empty task drains the event queue, so anything the approval queued has run before
		// the caller checks the field or the list.
		SwingUtilities.invokeAndWait(() -> { });
		return filter.get();
	}

	/**
	 * Searches the component tree depth first and returns the first JFileChooser met, or null when
	 * the subtree holds none.
	 */
	private static JFileChooser find(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JFileChooser) {
				return (JFileChooser) child;
			}
			if (child instanceof Container) {
				JFileChooser found = find((Container) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
