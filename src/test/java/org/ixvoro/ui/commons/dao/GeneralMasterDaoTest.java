/*
 * Checks that the general master DAO, reading the test home prepared in a temporary folder,
 * returns two masters in order: the first named direction with two records, the second named
 * structure.
 */
package org.ixvoro.ui.commons.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.dao.persistence.general.GeneralMaster;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 汎用マスタ（ジョブ7）。
 */
class GeneralMasterDaoTest {

	@TempDir
	Path work;

	@Test
	void readsTheMasters() throws Exception {
		// The home must be prepared before the DAO is created, because getAll reads from it.
		TestHome.setUp(work);

		GeneralMaster master = new GeneralMasterDao().getAll();

		assertEquals(2, master.getMaster().size());
		assertEquals("direction", master.getMaster().get(0).getName());
		assertEquals(2, master.getMaster().get(0).getRecord().size());
		assertEquals("structure", master.getMaster().get(1).getName());
	}
}
