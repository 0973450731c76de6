/*
 * Checks WallManager after TestHome.setUp and load. It covers the library, material type and
 * material name lists and their order, lookups by name and by id, the thermal resistance of single
 * layers, and the overall and inner K values of a four-layer wall.
 */
package org.ixvoro.ui.commons.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.dao.param.WallElement;
import org.ixvoro.ui.commons.manager.wall.WallManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 壁ライブラリ（ジョブ4）。
 */
class WallManagerTest {

	@TempDir
	Path work;

	@Test
	void listsLibrariesAndWorksOutTheKValue() throws Exception {
		TestHome.setUp(work);
		// load reads the wall library from the prepared home, and each query below works on what
		// it read.
		WallManager.load();

		// assertEquals on lists also checks order, so the lists must come back in exactly this
		// order.
		assertEquals(Arrays.asList("建築材料", "温湿度連成用"), WallManager.getLibraryList());
		assertEquals(Arrays.asList("コンクリート", "空気層", "断熱材", "ボード"), WallManager.getMaterialTypeList("建築材料"));
		assertEquals(Arrays.asList("グラスウール", "押出法ポリスチレンフォーム"),
				WallManager.getMaterialNameList("建築材料", "断熱材"));
		assertEquals(201, WallManager.getWall("建築材料", "断熱材", "グラスウール").getId());
		// Lookup by id takes the id as a String, while getId above returns a number.
		assertEquals(0.024, WallManager.getWall("203").getThermalConductivity());
		assertEquals("温湿度連成用", WallManager.getLibrary("801"));
		assertTrue(WallManager.isFloorHeaterMat("801"));

		// sealed air layers take a fixed resistance whatever their thickness
		assertEquals(WallManager.HOLLOW_R, WallManager.getThermalResistance(new WallElement("701", "50")));
		// With an empty thickness, the 63 layer gets NON_HOLLOW_R, while material 1 gives 0.0
		// rather than null.
		assertEquals(WallManager.NON_HOLLOW_R, WallManager.getThermalResistance(new WallElement("63", "")));
		assertEquals(0.0, WallManager.getThermalResistance(new WallElement("1", "")));
		// Null marks input that cannot be used: a thickness that is not a number, or an id with no
		// entry.
		assertNull(WallManager.getThermalResistance(new WallElement("1", "abc")));
		assertNull(WallManager.getThermalResistance(new WallElement("12345", "10")));

		// 150/1000/1.6 + 100/1000/0.045 + 0.15 + 12/1000/0.22 = 2.52052;
		// K = 1 / (1/23 + 2.52052 + 1/9) = 0.3738, inner K = 1 / (2/9 + 2.52052) = 0.3646
		List<WallElement> wall = Arrays.asList(new WallElement("1", "150"), new WallElement("201", "100"),
				new WallElement("62", ""), new WallElement("301", "12"));
		// Both K values come back as two-decimal text: 0.3738 gives "0.37" and 0.3646 gives
		// "0.36".
		assertEquals("0.37", WallManager.getKValue(wall));
		assertEquals("0.36", WallManager.getInnerKValue(wall));
		// 100 mm at conductivity 0.045 gives 0.1 / 0.045 = 2.222..., shown as "2.22".
		assertEquals("2.22", WallManager.getFormatThermalResistance(new WallElement("201", "100")));
		// One layer with an unusable thickness makes the whole K value null.
		assertNull(WallManager.getKValue(Arrays.asList(new WallElement("1", "x"))));
	}
}
