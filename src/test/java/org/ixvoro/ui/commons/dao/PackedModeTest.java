/*
 * Checks that with development mode off, messages, config, general masters, walls, windows and
 * window systems all load from encrypted archives registered in ResourceContexts. register packs
 * the test home's shipped folder with EncryptionZip, decrypts the result again with the same pass,
 * and hands the stream to ResourceContexts under the folder name. The home directory is then
 * pointed at a folder that holds only the archives. The managers are reloaded after that, so the
 * values checked can only have come from the archives.
 */
package org.ixvoro.ui.commons.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.file.Path;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.context.ResourceContexts;
import org.ixvoro.ui.commons.file.CommonFileConstants;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.file.DecryptionZip;
import org.ixvoro.ui.commons.file.EncryptionZip;
import org.ixvoro.ui.commons.manager.config.ConfigManager;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.manager.wall.WallManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 暗号化アーカイブからの読み込み（ジョブ8）: isDevMode false。
 */
class PackedModeTest {

	/**
	 * EncryptionZip and DecryptionZip both take this pass; if they differed, the archive could not
	 * be opened again.
	 */
	private static final String PASS = "abcd1234";

	@TempDir
	Path work;

	@Test
	void readsTheSameDataFromRegisteredArchives() throws Exception {
		TestHome.setUp(work);
		// Created first so that EncryptionZip has a folder to write both archives into.
		Path resources = work.resolve("home/resources");
		resources.toFile().mkdirs();
		register(resources, CommonFileConstants.DIR_NAME_DEFINITION, CommonFileConstants.RESOURCE_DEFINITION);
		register(resources, CommonFileConstants.DIR_NAME_CONVERSION, CommonFileConstants.RESOURCE_CONVERSION);
		// the shipped folders are not there: only the archives are
		AppContexts.setContext(AppContexts.HOME_DIR, work.resolve("home").toString());
		AppContexts.setContext(AppContexts.IS_DEV_MODE, Boolean.FALSE);

		// Reloaded only after the home and mode contexts change, so each manager rebuilds its data
		// under the new settings instead of keeping what it read earlier.
		MessageManager.reload();
		ConfigManager.reload();
		WallManager.reload();

		assertEquals("はい", MessageManager.getMessage("I10041"));
		assertEquals("ixvoro", ConfigManager.getAppName());
		assertEquals(2, new GeneralMasterDao().getAll().getMaster().size());
		assertEquals(0.045, WallManager.getWall("201").getThermalConductivity());
		assertEquals(6, new WindowDao().getAll().size());
		assertEquals(2, new WindowSystemDao().getAll().size());
	}

	private static void register(Path resources, String dirName, String archiveName) throws Exception {
		// The source folder lies under TestHome.HOME rather than the work folder, so each archive
		// holds the shipped test data for that folder name.
		String archive = resources.resolve(archiveName).toString();
		EncryptionZip.main(new String[] { "-outPath=" + archive,
				"-entryPath=" + TestHome.HOME + "/resources/" + dirName, "-pass=" + PASS });
		// try-with-resources closes the stream as soon as setContext returns, so setContext has to
		// read what it needs during the call.
		try (InputStream stream = new DecryptionZip(PASS).decrypt(new CommonFilePath(archive))) {
			ResourceContexts.setContext(new CommonFilePath(archive), dirName, stream);
		}
	}
}
