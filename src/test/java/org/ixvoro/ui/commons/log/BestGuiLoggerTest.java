/*
 * Points the log directory at a temporary folder, writes one INFO, one ERROR and one DEBUG
 * message, flushes the handlers and reads bestGui0.log. The file must hold exactly the first two
 * lines, each with a millisecond timestamp, the level, the simple class name, the method and the
 * message separated by tabs, and ending in a line feed.
 */
package org.ixvoro.ui.commons.log;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.ixvoro.ui.commons.context.AppContexts;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ログ（ジョブ15）: log.properties → BestLogFileHandler → BestGuiLogFormatter。
 */
class BestGuiLoggerTest {

	@TempDir
	Path logDir;

	@Test
	void writesFormattedLinesUnderLogDir() throws Exception {
		// The log directory is set before the first logging call.
		AppContexts.setContext(AppContexts.LOG_DIR, logDir.toString());

		BestGuiLogger.info(BestGuiLoggerTest.class, "run", "開始");
		BestGuiLogger.error(BestGuiLoggerTest.class, "run", "失敗");
		BestGuiLogger.debug(BestGuiLoggerTest.class, "run", "not at INFO level");
		// Flushing makes the file contents complete before they are read.
		for (java.util.logging.Handler handler : BestGuiLogger.LOGGER.getHandlers()) {
			handler.flush();
		}

		String log = new String(Files.readAllBytes(logDir.resolve("bestGui0.log")), StandardCharsets.UTF_8);
		assertTrue(log.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} INFO\tBestGuiLoggerTest\trun\t開始\n"
				+ "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} ERROR\tBestGuiLoggerTest\trun\t失敗\n"), log);
	}
}
