/*
 * Checks the window library and the window-system library loaded from TestHome data: type lists,
 * glass names and thicknesses per type, lookup by type, glass and thickness or by ID, and the
 * thermal and solar values kept under the property keys "無" and "有". Each test calls
 * TestHome.setUp before load, so the data read comes from the temporary folder.
 */
package org.ixvoro.ui.commons.manager;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.Arrays;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.manager.window.WindowManager;
import org.ixvoro.ui.commons.manager.window.WindowParam;
import org.ixvoro.ui.commons.manager.window.WindowSystemManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 窓ライブラリ（ジョブ5）と窓システムライブラリ（ジョブ6）。
 */
class WindowManagerTest {

	@TempDir
	Path work;

	@Test
	void listsWindowsAndLooksThemUp() throws Exception {
		TestHome.setUp(work);
		WindowManager.load();

		assertEquals(Arrays.asList("引違い窓", "FIX窓"), WindowManager.getWindowTypeList());
		assertEquals(Arrays.asList("単板ガラス", "複層ガラス"), WindowManager.getGlassNameList("引違い窓"));
		assertEquals(Arrays.asList("3.0", "5.0"), WindowManager.getGlassThicknessList("引違い窓", "複層ガラス"));
		assertArrayEquals(new String[][] { { "単板ガラス", "単板ガラス" }, { "複層ガラス", "複層ガラス" } },
				WindowManager.getGlassNameKeyValueComboItems("FIX窓"));
		// A type that is not in the data gives an empty list, not null.
		assertEquals(0, WindowManager.getGlassNameList("天窓").size());

		// The thickness list holds "5.0" while this lookup passes "5" and still finds window ID 4.
		WindowParam window = WindowManager.getWindowParam("引違い窓", "複層ガラス", "5");
		assertEquals(4, window.getWindowID());
		assertEquals(3.4, window.getProperty("無").getThermal());
		assertEquals(3.0, window.getProperty("有").getThermal());
		assertEquals(0.42, window.getProperty("有").getDirectSolar());
		assertEquals(0.55, window.getProperty("有").getVisibleLight());
		assertEquals("FIX窓", WindowManager.getWindowParam("5").getWindowType());
		// the blank window of an unknown ID has no properties
		assertNull(WindowManager.getWindowParam("99").getProperty("無"));
		assertEquals("単板", WindowManager.getGlassType("単板ガラス"));
		// A glass name with a prefix, as "Low-E複層ガラス", is expected to give the same type as the
		// plain "複層ガラス".
		assertEquals("複層", WindowManager.getGlassType("Low-E複層ガラス"));
	}

	@Test
	void listsWindowSystemsAndLooksThemUp() throws Exception {
		TestHome.setUp(work);
		WindowSystemManager.load();

		assertEquals(Arrays.asList("引違い窓", "FIX窓"), WindowSystemManager.getWindowTypeList());
		// The system lookup here passes the thickness in the "5.0" form shown by the lists.
		WindowParam system = WindowSystemManager.getWindowParam("FIX窓", "Low-E複層ガラス", "5.0");
		assertEquals(102, system.getWindowID());
		assertEquals(2.2, system.getProperty("無").getThermal());
		assertEquals(0.25, system.getProperty("有").getSolarTransmittance());
		assertEquals("引違い窓", WindowSystemManager.getWindowParam("101").getWindowType());
	}
}
