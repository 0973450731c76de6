/*
 * Loads the application configuration from a prepared test home and checks its values, version
 * range tests and mode flags. It then saves a window state with PanelConfigDao and reads it back
 * through ConfigManager. ConfigManager holds this state statically, so the second test reloads it
 * instead of relying on the order the tests run in.
 */
package org.ixvoro.ui.commons.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.dao.PanelConfigDao;
import org.ixvoro.ui.commons.manager.config.AppModeManager;
import org.ixvoro.ui.commons.manager.config.ConfigManager;
import org.ixvoro.ui.commons.manager.config.PanelConfigParam;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 設定（ジョブ1）と画面状態（ジョブ2）。
 */
class ConfigManagerTest {

	@TempDir
	Path work;

	@Test
	void loadsConfigAndComparesVersions() throws Exception {
		TestHome.setUp(work);
		ConfigManager.load();

		assertEquals("ixvoro", ConfigManager.getAppName());
		assertEquals("2.1.0", ConfigManager.getVersion());
		assertEquals(10, ConfigManager.getImportCaseMaximum());
		assertEquals("log", ConfigManager.getConfig().getLogPath());
		// between guarantee 1.0.0 and current 2.1.0, both ends included
		assertTrue(ConfigManager.compareVersion("1.0.0"));
		assertTrue(ConfigManager.compareVersion("2.1.0"));
		assertTrue(ConfigManager.compareVersion("1.10.0"));
		// These are rejected: a version above the current 2.1.0, one below 1.0.0, a two-part
		// version and an empty string.
		assertFalse(ConfigManager.compareVersion("2.1.1"));
		assertFalse(ConfigManager.compareVersion("0.9.9"));
		assertFalse(ConfigManager.compareVersion("2.1"));
		assertFalse(ConfigManager.compareVersion(""));
		// revision ignored
		assertTrue(ConfigManager.compareVersion("2.1.9", true));
		assertFalse(ConfigManager.compareVersion("2.2.0", true));
		// appMode 01: member
		assertTrue(AppModeManager.isResultEnergyValid());
		assertTrue(AppModeManager.isBatchCalcValid());
		assertFalse(AppModeManager.isDebugMode());
	}

	@Test
	void restoresTheWindowStateSavedByPanelConfigDao() throws Exception {
		TestHome.setUp(work);
		// As the asserts below show, 600 comes back as the height and 800 as the width, and 10 as
		// the x position.
		new PanelConfigDao().update(new PanelConfigParam("obj1", "panel2", 600, 800, 10, 20, true, "01", "r1", "建物A"));
		assertTrue(Files.exists(work.resolve("panelConfig.xml")));

		// reload: the other test of this class may have loaded it already
		ConfigManager.reload();

		PanelConfigParam restored = ConfigManager.getPanelConfig();
		assertEquals("panel2", ConfigManager.getLastTimePanelId());
		assertEquals(800, ConfigManager.getLastTimeWindowWidth());
		assertEquals(600, ConfigManager.getLastTimeWindowHeight());
		assertEquals(10, restored.getLastTimeWindowLocationX());
		assertTrue(restored.isLastTimeWindowMaximum());
		assertEquals("建物A", restored.getLastTimeResultName());
	}
}
