/*
 * Checks the message dialog: how an error with one detail message is shown, and how a confirmation
 * reports the button pressed. showWithDetail wraps the given detail in an ErrorInfo and shows the
 * dialog on the EDT. It then finds the showing MessageDialog, checks the error icon and the detail
 * toggle, and returns the detail table's header and first row for comparison. The confirmation
 * test starts the blocking call with invokeLater so the test thread can find the window, press a
 * button and collect the answer through a future.
 */
package org.ixvoro.ui.commons.dialog;

import static org.ixvoro.ui.commons.SwingTestSupport.all;
import static org.ixvoro.ui.commons.SwingTestSupport.button;
import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.ixvoro.ui.commons.SwingTestSupport.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.ConversionExceptionMessage;
import org.ixvoro.ui.commons.manager.message.ExcelImportValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.ImportExcelValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.MessageParam;
import org.ixvoro.ui.commons.manager.message.ValidateErrorMessage;
import org.ixvoro.ui.commons.manager.message.VersionErrorMessage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * メッセージダイアログ（ジョブ23）。
 */
class MessageDialogTest {

	@TempDir
	Path work;

	/**
	 * Created on the EDT in setUp and used as the owner of every dialog in a test.
	 */
	JFrame owner;

	@BeforeEach
	void setUp() throws Exception {
		TestHome.setUp(work);
		SwingTestSupport.installSubstance();
		owner = onEdt(JFrame::new);
	}

	/** 詳細付きで表示し、詳細表の見出しと行を返します。 */
	private List<List<Object>> showWithDetail(MessageParam detail) throws Exception {
		// The whole body runs as one EDT task, so the steps after show rely on show returning
		// while the dialog is still showing.
		return onEdt(() -> {
			List<MessageParam> details = new ArrayList<>(List.of(detail));
			MessageDialog.show(owner, "題", new ErrorInfo(new MessageParam("E10003", "a.xls"), details), false);
			// Keeps the last showing MessageDialog it finds; dialogs from earlier calls were
			// disposed and no longer show, so only the current one matches.
			Window dialog = null;
			for (Window window : Window.getWindows()) {
				if (window instanceof MessageDialog && window.isShowing()) {
					dialog = window;
				}
			}
			// The dialog's first JLabel must carry the look and feel's error icon, because the
			// message here is an error.
			assertSame(UIManager.getIcon("OptionPane.errorIcon"), all(dialog, JLabel.class).get(0).getIcon());
			DetailMessagePanel panel = all(dialog, DetailMessagePanel.class).get(0);
			// The detail panel starts hidden; clicking the toggle shows it and switches the button
			// label to the closing form.
			assertTrue(!panel.isVisible());
			button(dialog, "詳細>>").doClick();
			assertTrue(panel.isVisible());
			assertTrue(button(dialog, "詳細<<").isVisible());
			JTable table = panel.getDetailMsgTable();
			List<List<Object>> shown = new ArrayList<>();
			List<Object> header = new ArrayList<>();
			List<Object> row = new ArrayList<>();
			// Only row 0 is read, since each call here passes exactly one detail message.
			for (int column = 0; column < table.getColumnCount(); column++) {
				header.add(table.getColumnName(column));
				row.add(table.getValueAt(0, column));
			}
			shown.add(header);
			shown.add(row);
			// Disposed so that the next call's search cannot pick up this dialog.
			dialog.dispose();
			return shown;
		});
	}

	@Test
	void showsEachKindOfDetail() throws Exception {
		ValidateErrorMessage validate = new ValidateErrorMessage("p1", "E20003", "名前");
		validate.setMenuName("基本");
		// Both validation kinds turn code E20003 with one argument into the same detail text; only
		// the first column differs, holding 画面 with the menu name here and 行番号 with the row number
		// in the next case.
		assertEquals(List.of(List.of("画面", "詳細"), List.of("基本", "名前が見つかりません。")), showWithDetail(validate));

		ExcelImportValidateErrorMessage excel = new ExcelImportValidateErrorMessage("p1", "E20003", "幅");
		excel.setMenuName("12");
		assertEquals(List.of(List.of("行番号", "詳細"), List.of("12", "幅が見つかりません。")), showWithDetail(excel));

		// args: the item, then its detail
		assertEquals(List.of(List.of("項目", "詳細"), List.of("高さ", "数値ではありません")),
				showWithDetail(new ConversionExceptionMessage("E10005", new String[] { "高さ", "数値ではありません" })));

		// A version error lays out its three values as columns and has no detail column.
		assertEquals(List.of(List.of("建物名", "ケース名", "バージョン"), List.of("本館", "ケース1", "0.9.0")),
				showWithDetail(new VersionErrorMessage("本館", "ケース1", "0.9.0")));

		assertEquals(List.of(List.of("シート", "ケース", "画面", "詳細"), List.of("Sheet1", "ケース1", "外壁", "幅が見つかりません。")),
				showWithDetail(new ImportExcelValidateErrorMessage("Sheet1", "ケース1", "外壁", "E20003", "幅")));
	}

	@Test
	void confirmationAnswersYesAndNo() throws Exception {
		for (String answer : new String[] { "はい", "いいえ" }) {
			// Carries the chosen option from the EDT back to the test thread.
			CompletableFuture<Integer> result = new CompletableFuture<>();
			// Started with invokeLater rather than onEdt, because showConfirmMessage does not
			// return until a button is pressed and waiting on it here would stall the test.
			SwingUtilities.invokeLater(() -> result.complete(MessageDialog.showConfirmMessage(owner, "確認",
					new MessageParam("I10003"), null)));
			Window dialog = waitForWindow(w -> w instanceof MessageDialog);
			onEdt(() -> {
				assertSame(UIManager.getIcon("OptionPane.questionIcon"), all(dialog, JLabel.class).get(0).getIcon());
				button(dialog, answer).doClick();
				return null;
			});
			// The timed get makes a dialog that never closes fail the test after ten seconds
			// instead of hanging it.
			assertEquals("はい".equals(answer) ? MessageDialog.YES_OPTION : MessageDialog.NO_OPTION,
					result.get(10, TimeUnit.SECONDS));
		}
	}
}
