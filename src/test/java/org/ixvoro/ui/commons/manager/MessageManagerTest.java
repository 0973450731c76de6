/*
 * Checks message lookup by code against the message data that TestHome places in a temporary
 * folder: an argument is put into the text, and an unknown code gives "undefined message" whether
 * passed as a String or as a MessageParam.
 */
package org.ixvoro.ui.commons.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.manager.message.MessageParam;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * メッセージ（ジョブ3）。
 */
class MessageManagerTest {

	@TempDir
	Path work;

	@Test
	void formatsMessagesWithArgumentsAndAnswersUnknownCodes() throws Exception {
		TestHome.setUp(work);

		assertEquals("ファイルwallDB.xmlの読み込みに失敗しました。",
				MessageManager.getMessage(new MessageParam("E10003", "wallDB.xml")));
		assertEquals("はい", MessageManager.getMessage("I10041"));
		assertEquals("undefined message", MessageManager.getMessage("X99999"));
		assertEquals("undefined message", MessageManager.getMessage(new MessageParam("X99999")));
	}
}
