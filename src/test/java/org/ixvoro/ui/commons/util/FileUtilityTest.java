/*
 * One test takes a single folder tree through the file operations in order, creating, copying,
 * comparing, renaming, listing, copying the folder, zipping and then deleting in three stages, so
 * each step depends on the files left by the step before. A second test checks path parsing in
 * CommonFilePath and the user folders built from the path set in AppContexts.
 */
package org.ixvoro.ui.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.file.FilePathUtility;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ファイルユーティリティ（ジョブ12）。
 */
class FileUtilityTest {

	@TempDir
	Path dir;

	@Test
	void createsCopiesRenamesListsZipsComparesAndRemoves() throws Exception {
		String tree = dir.resolve("tree").toString();
		// The missing parent folders tree and sub are created along with deep.
		assertTrue(FileUtility.createDirs(tree + "/sub/deep"));
		Files.write(dir.resolve("tree/a.txt"), "aaa".getBytes());
		Files.write(dir.resolve("tree/sub/b.csv"), "b".getBytes());
		Files.write(dir.resolve("tree/sub/deep/c.txt"), "c".getBytes());
		assertTrue(FileUtility.isExist(tree, FileUtility.DIV_DIR));
		// isExist checks the kind of entry as well, so a folder is not found as a file.
		assertFalse(FileUtility.isExist(tree, FileUtility.DIV_FILE));

		assertTrue(FileUtility.fileCopy(tree + "/a.txt", tree + "/a2.txt"));
		assertTrue(FileUtility.isSameFileBinaryCompare(new CommonFilePath(tree, "a.txt"), new CommonFilePath(tree, "a2.txt")));
		assertFalse(FileUtility.isSameFileBinaryCompare(new CommonFilePath(tree, "a.txt"),
				new CommonFilePath(tree + "/sub", "b.csv")));
		assertTrue(FileUtility.fileRename(tree + "/a2.txt", tree + "/renamed.txt"));
		// a2.txt was already moved by the rename above, so renaming it again fails.
		assertFalse(FileUtility.fileRename(tree + "/a2.txt", tree + "/again.txt"));

		// getFiles is expected to return every file in the whole tree except those ending in .csv,
		// including c.txt two levels down.
		assertEquals(Arrays.asList("a.txt", "c.txt", "renamed.txt"), names(FileUtility.getFiles(new File(tree), ".csv")));
		// getFilesByExtension is expected to look only in the top folder, so c.txt in sub/deep is
		// left out.
		assertEquals(Arrays.asList("a.txt", "renamed.txt"), names(FileUtility.getFilesByExtension(new File(tree), ".txt")));

		assertTrue(FileUtility.dirCopy(new File(tree), dir.resolve("copy").toFile()));
		assertTrue(FileUtility.isExist(dir.resolve("copy/sub/deep/c.txt").toString(), FileUtility.DIV_FILE));

		File zip = dir.resolve("tree.zip").toFile();
		// The entries are expected to hold file paths relative to the tree with forward slashes
		// and no separate folder entries, and they are sorted below because their order is not
		// fixed.
		FileUtility.compressDirectory(zip, new File(tree));
		List<String> entries = new ArrayList<>();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				entries.add(entry.getName());
			}
		}
		Collections.sort(entries);
		assertEquals(Arrays.asList("a.txt", "renamed.txt", "sub/b.csv", "sub/deep/c.txt"), entries);

		// removeOnlyFiles deletes the files but keeps the empty folders.
		assertTrue(FileUtility.removeOnlyFiles(tree));
		assertTrue(FileUtility.isExist(tree + "/sub/deep", FileUtility.DIV_DIR));
		// With false the tree is emptied but kept, while the one-argument form below deletes the
		// folder itself.
		assertTrue(FileUtility.removeFiles(tree, false));
		assertTrue(FileUtility.isExist(tree, FileUtility.DIV_DIR));
		assertEquals(0, new File(tree).list().length);
		assertTrue(FileUtility.removeFiles(tree));
		assertFalse(FileUtility.isExist(tree));
		assertTrue(FileUtility.checkDirAccessAuthority(dir.toString()));
		// A folder that does not exist is reported as not accessible.
		assertFalse(FileUtility.checkDirAccessAuthority(dir.resolve("none").toString()));
	}

	@Test
	void buildsPathsFromStringsAndTheUserFolder() {
		// Backslashes are turned into forward slashes, and the extension comes back without its
		// dot.
		CommonFilePath path = new CommonFilePath("C:\\work\\data\\in.xls");
		assertEquals("C:/work/data", path.getDir());
		assertEquals("in.xls", path.getFileName());
		assertEquals("xls", path.getExtension());
		assertEquals("C:/work/data/in.xls", path.getFilePath());
		// appendDir adds the folder below the file's folder and drops the file name.
		assertEquals("/base/resources/definition", new CommonFilePath("/base/resources/x.rs").appendDir("definition").getDir());
		assertEquals("a/b/f.txt", new CommonFilePath(new String[] { "a", "b" }, "f.txt").getFilePath());
		// a plain file name stays in the working folder, not the root
		assertEquals("./f.txt", new CommonFilePath("f.txt").getFilePath());

		// getUserDefDir and the weather folder are built on the user folder set here in
		// AppContexts.
		AppContexts.setContext(AppContexts.USER_DIR, "/users/me");
		assertEquals("/users/me", FilePathUtility.getUserDefDir().getDir());
		assertEquals("/users/me/" + FilePathUtility.USER_DEF_WEATHER_DIR, FilePathUtility.getUserDefWeatherDir().getDir());
	}

	/**
	 * Sorts the names because the listing order is not fixed.
	 */
	private static List<String> names(List<File> files) {
		List<String> names = new ArrayList<>();
		for (File file : files) {
			names.add(file.getName());
		}
		Collections.sort(names);
		return names;
	}
}
