/*
 * Drives activation end to end against a refusing server stub. It fills the user and password
 * fields, clicks 認証, and then expects error E20232, the exact requests sent, a dialog that is
 * still open and no license file. With the stub closed, the same click is expected to give E20231
 * instead.
 */
package org.ixvoro.ui.commons.authentication;

import static org.ixvoro.ui.commons.SwingTestSupport.all;
import static org.ixvoro.ui.commons.SwingTestSupport.button;
import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 認証（ジョブ26）: WebAuthDialog → WebAuthAction → WebAuthActivateService、常に拒否する代役サーバに対して。
 */
class WebAuthActivationTest {

	@TempDir
	Path home;

	@Test
	void activationIsRefusedAndTheDialogStaysOpen() throws Exception {
		// Points user.home at the temporary folder so the run does not touch the real user's home.
		System.setProperty("user.home", home.toString());
		TestHome.setUp(home);
		SwingTestSupport.installSubstance();
		LinkedBlockingQueue<ErrorInfo> errors = new LinkedBlockingQueue<>();
		// Action errors are queued instead of shown, so this thread can wait for them.
		DelegatorContexts.putDelegator(DelegatorContexts.ACTION_ERROR_PROC, params -> errors.add((ErrorInfo) params[0]));

		try (LicenseStub stub = new LicenseStub(home.resolve("stub"))) {
			WebAuthDialog dialog = onEdt(() -> new WebAuthDialog(null, "認証", false, stub.proxySettings()));
			onEdt(() -> {
				List<JTextField> fields = all(dialog, JTextField.class);
				fields.get(0).setText("user 1");
				fields.get(1).setText("pass word");
				button(dialog, "認証").doClick();
				return null;
			});

			assertEquals("E20232", errors.poll(20, TimeUnit.SECONDS).getMessageParam().getCode());
			// Requests arrive in order: first a plain GET of the root, then the activation call.
			// The space in the user name is sent as +, and the password in the form hashByte2MD5
			// produces.
			assertEquals("GET / HTTP/1.1", stub.nextRequest());
			String request = stub.nextRequest();
			assertTrue(request.startsWith("GET /api/activate?p1=user+1&p2=" + WebAuthHelper.hashByte2MD5("pass word")
					+ "&p3=" + WindowsSerialUtil.getWindowsBiosSerialNumber() + "&p4="), request);
			assertTrue(onEdt(dialog::isDisplayable));
			assertFalse(dialog.isPasswordChecked());
			assertFalse(WebAuthHelper.isExistLicenseFile());

			// With the child process gone, the same click can no longer reach the server.
			stub.close();
			onEdt(() -> {
				button(dialog, "認証").doClick();
				return null;
			});
			assertEquals("E20231", errors.poll(20, TimeUnit.SECONDS).getMessageParam().getCode());
			assertTrue(onEdt(dialog::isDisplayable));
			assertFalse(dialog.isPasswordChecked());
		}
	}
}
