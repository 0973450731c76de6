/*
 * Drives the web licence flows end to end against a local LicenseStub HTTP server: the start-up
 * check, the network settings dialog, deactivation and the renewal notice. Each test gets a fresh
 * home directory set as user.home, while the stub and its directory are shared by the whole class.
 * Errors raised by actions reach the test through a delegator that queues them. The stub records
 * each request line it receives, so tests can assert the order of calls.
 */
package org.ixvoro.ui.commons.authentication;

import static org.ixvoro.ui.commons.SwingTestSupport.all;
import static org.ixvoro.ui.commons.SwingTestSupport.button;
import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.ixvoro.ui.commons.SwingTestSupport.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.authentication.action.WebAuthInactivateAction;
import org.ixvoro.ui.commons.authentication.action.WebAuthNetworkSettingsAction;
import org.ixvoro.ui.commons.component.label.URILabel;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ライセンス（ジョブ25, 27, 28, 29）: 常に拒否する代役サーバに対して。
 */
class WebAuthTest {

	/**
	 * Static, so the stub server and the log directory outlive individual tests; JUnit creates
	 * this directory once for the class.
	 */
	@TempDir
	static Path stubDir;

	static LicenseStub stub;

	/**
	 * Instance temp directory, so each test starts with no licence or settings files.
	 */
	@TempDir
	Path home;

	/** 登録したエラー表示デリゲータに届いたエラー */
	final LinkedBlockingQueue<ErrorInfo> errors = new LinkedBlockingQueue<>();

	@BeforeAll
	static void startStub() throws Exception {
		// One server for the whole class. Its recorded requests accumulate, so each test reads
		// exactly the lines that it caused.
		stub = new LicenseStub(stubDir);
		SwingTestSupport.installSubstance();
	}

	@AfterAll
	static void stopStub() throws Exception {
		stub.close();
	}

	@BeforeEach
	void setUp() throws Exception {
		// Points user.home at the per-test directory, so licence and settings files are written
		// there rather than in the real home.
		System.setProperty("user.home", home.toString());
		TestHome.setUp(home);
		// the log handler takes logDir once per JVM
		AppContexts.setContext(AppContexts.LOG_DIR, stubDir.toString());
		// Replaces the error delegator so that each ErrorInfo is queued instead of shown, letting
		// tests poll for it with a timeout.
		DelegatorContexts.putDelegator(DelegatorContexts.ACTION_ERROR_PROC, params -> errors.add((ErrorInfo) params[0]));
	}

	private void writeLicense() {
		WebAuthLicenseParam license = new WebAuthLicenseParam();
		license.setKey("not-a-key");
		license.setId("id-1");
		license.setUserId("user 1");
		// The stored password is the MD5 hash, which the request assertions below expect verbatim
		// as p2.
		license.setPassword(WebAuthHelper.hashByte2MD5("secret"));
		// Both writes must succeed, or the test fails here before any request is made.
		assertTrue(WebAuthHelper.createLicenceFile(license));
		// Network settings come from the stub, so the helper connects using the stub's settings.
		assertTrue(WebAuthHelper.createNetworkSettingsFile(stub.proxySettings()));
	}

	@Test
	void startUpCheckIsRefusedAndRemovesTheLicenseFile() throws Exception {
		writeLicense();
		assertTrue(WebAuthHelper.isExistLicenseFile());

		// The check returns false because the server refuses the credentials.
		assertFalse(WebAuthHelper.executeAuth());

		// A request for the root path comes before the API call, so the first recorded line is GET
		// /.
		assertEquals("GET / HTTP/1.1", stub.nextRequest());
		String check = stub.nextRequest();
		// The space in the user ID is encoded as + in the query, so "user 1" becomes user+1. The
		// trailing space before HTTP/1.1 makes the match end exactly at id-1.
		assertTrue(check.startsWith("GET /api/activateCheck?p1=user+1&p2=" + WebAuthHelper.hashByte2MD5("secret") + "&p3=id-1 "),
				check);
		// A refused check deletes the licence file.
		assertFalse(WebAuthHelper.isExistLicenseFile());
		String log = new String(Files.readAllBytes(stubDir.resolve("bestGui0.log")), StandardCharsets.UTF_8);
		// The refusal is also logged, with level, class and method separated by tabs.
		assertTrue(log.contains("ERROR\tWebAuthHelper\texecuteOnlineAuth\tユーザIDまたはパスワードが正しくありません。"), log);
	}

	@Test
	void networkSettingsDialogWritesTheSettingsFile() throws Exception {
		// the settings folder blocked by a plain file: the first OK fails and names the file
		Path blocker = Files.createFile(home.resolve(".thebestpg"));
		// Posted to the EDT without waiting, so the test thread stays free to find the dialog with
		// waitForWindow.
		SwingUtilities.invokeLater(() -> new WebAuthNetworkSettingsAction().actionPerformed(null));
		WebAuthDialog dialog = (WebAuthDialog) waitForWindow(w -> w instanceof WebAuthDialog);
		onEdt(() -> {
			for (KeyValueRadioButton radio : all(dialog, KeyValueRadioButton.class)) {
				// Key 1 picks the proxy option, which is expected back as networkType 1.
				if ("1".equals(radio.getKey())) {
					radio.doClick();
				}
			}
			List<JTextField> fields = all(dialog, JTextField.class);
			// The surrounding spaces check trimming: the saved host is asserted below without
			// them.
			fields.get(0).setText(" プロキシ.local ");
			fields.get(1).setText("8080");
			button(dialog, "OK").doClick();
			return null;
		});
		// poll returns null if no error arrives within 10 seconds, which makes getMessageParam
		// throw and the test fail.
		assertEquals("ファイルnetwork-settingsの書き込みに失敗しました。",
				MessageManager.getMessage(errors.poll(10, TimeUnit.SECONDS).getMessageParam()));
		// With the blocker removed, the same dialog is still open and a second OK succeeds.
		Files.delete(blocker);
		onEdt(() -> {
			button(dialog, "OK").doClick();
			return null;
		});

		// A successful save disposes the dialog, so isDisplayable is false.
		assertFalse(onEdt(dialog::isDisplayable));
		WebAuthNetworkSettingsParam saved = WebAuthHelper.getNetworkSettingsParam();
		assertTrue(saved.isExist());
		assertEquals("1", saved.getNetworkType());
		assertEquals("プロキシ.local", saved.getProxyHost());
		assertEquals("8080", saved.getProxyPort());
	}

	@Test
	void deactivationReachesTheStandInAndIsRefused() throws Exception {
		writeLicense();
		WebAuthInactivateAction action = new WebAuthInactivateAction(null, null);

		// いいえ: nothing is sent
		SwingUtilities.invokeLater(() -> action.actionPerformed(null));
		// A window holding a JOptionPane is the confirmation. Answering いいえ ends the action
		// without any request.
		java.awt.Window confirmNo = waitForWindow(w -> !all(w, JOptionPane.class).isEmpty());
		onEdt(() -> {
			button(confirmNo, "いいえ").doClick();
			return null;
		});
		// はい: the stand-in refuses (E20232) and the licence file is removed
		SwingUtilities.invokeLater(() -> action.actionPerformed(null));
		java.awt.Window confirmYes = waitForWindow(w -> !all(w, JOptionPane.class).isEmpty());
		onEdt(() -> {
			button(confirmYes, "はい").doClick();
			return null;
		});

		// The error is awaited before the requests are checked; 20 seconds leaves time for the
		// network round trip.
		assertEquals("E20232", errors.poll(20, TimeUnit.SECONDS).getMessageParam().getCode());
		assertEquals("GET / HTTP/1.1", stub.nextRequest());
		String request = stub.nextRequest();
		assertTrue(request.startsWith("GET /api/inactivate?p1=user+1&p2=" + WebAuthHelper.hashByte2MD5("secret") + "&p3=id-1 "),
				request);
		// An empty result here shows that the earlier いいえ answer sent nothing.
		assertNull(stub.nextRequestNow());
		assertFalse(WebAuthHelper.isExistLicenseFile());
	}

	@Test
	void renewalNoticeShowsItsLink() throws Exception {
		// The owner frame is built on the EDT, where Swing components belong.
		JFrame owner = onEdt(JFrame::new);
		SwingUtilities.invokeLater(() -> UserUpdateNoticeDialog.show(owner, false));
		java.awt.Window notice = waitForWindow(w -> w instanceof UserUpdateNoticeDialog);
		onEdt(() -> {
			assertEquals("更新のお知らせ", ((UserUpdateNoticeDialog) notice).getTitle());
			URILabel link = all(notice, URILabel.class).get(0);
			assertTrue(link.getText().contains("こちら"));
			// The label's HTML embeds both the visible word and its target URI, as URILabel builds
			// it.
			assertTrue(link.getText().contains("https://www.building-energy.example/user_entry.html"));
			button(notice, "閉じる").doClick();
			// The close button disposes the notice at once, which is checked within the same EDT
			// task.
			assertFalse(notice.isDisplayable());
			return null;
		});
	}
}
