/*
 * Checks the EncryptionZip command. It packs a folder into an archive in which no file name
 * appears as plain bytes. DecryptionZip, given the same pass, turns that archive back into a zip
 * stream with every entry unchanged. If -entryPath is missing, the command fails with an
 * IllegalArgumentException.
 */
package org.ixvoro.ui.commons.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 暗号化コマンド（ジョブ10）: EncryptionZipで作ったアーカイブをDecryptionZipで開きます。
 */
class EncryptionZipTest {

	@TempDir
	Path dir;

	@Test
	void encryptsAFolderThatDecryptionZipOpens() throws Exception {
		Path in = Files.createDirectories(dir.resolve("data/sub"));
		Files.write(dir.resolve("data/a.txt"), "テキスト\r\n".getBytes(StandardCharsets.UTF_8));
		// i * 31 wraps around as it is cast to byte, so the 3000 bytes vary instead of repeating
		// one value.
		byte[] binary = new byte[3000];
		for (int i = 0; i < binary.length; i++) {
			binary[i] = (byte) (i * 31);
		}
		Files.write(in.resolve("b.bin"), binary);
		Path out = dir.resolve("data.rs");

		EncryptionZip.main(new String[] { "-outPath=" + out, "-entryPath=" + dir.resolve("data"), "-pass=abcd1234" });

		// ISO_8859_1 maps each byte to exactly one char, so an unencrypted entry name anywhere in
		// the file would show up as this substring.
		assertFalse(new String(Files.readAllBytes(out), StandardCharsets.ISO_8859_1).contains("a.txt"));
		Map<String, byte[]> entries = new HashMap<>();
		try (InputStream plain = new DecryptionZip("abcd1234").decrypt(new CommonFilePath(out.toString()));
				ZipInputStream zip = new ZipInputStream(plain)) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				// Directory entries are stored with a null value so that they still count toward
				// the size.
				entries.put(entry.getName(), entry.isDirectory() ? null : zip.readAllBytes());
			}
		}
		// The two files plus two directory entries; every name starts with data/ because the
		// packed folder itself is the root of the entries.
		assertEquals(4, entries.size());
		assertArrayEquals("テキスト\r\n".getBytes(StandardCharsets.UTF_8), entries.get("data/a.txt"));
		assertArrayEquals(binary, entries.get("data/sub/b.bin"));
	}

	@Test
	void reportsAMissingArgument() {
		// Only -entryPath is left out, so the message has to name the missing storage folder.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> EncryptionZip.main(new String[] { "-outPath=" + dir.resolve("x.rs"), "-pass=abcd1234" }));
		assertEquals("格納フォルダが指定されていません。", e.getMessage());
	}
}
