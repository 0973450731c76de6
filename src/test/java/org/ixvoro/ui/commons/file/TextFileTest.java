/*
 * Round-trips text through TextFileWriter and TextFileReader in a JUnit temporary folder. Lines
 * written in Windows-31J come back unchanged, each ended by the platform line separator. The tests
 * also pin down readlineCRLF, the byte reads of the reader built without a path, and the
 * DataAccessException codes raised when a file or its folder is missing. Every reader or writer is
 * opened before use and closed after.
 */
package org.ixvoro.ui.commons.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.ixvoro.ui.commons.exception.DataAccessException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * テキストファイル（ジョブ11）。
 */
class TextFileTest {

	@TempDir
	Path dir;

	@Test
	void writesAndReadsLinesInAnEncoding() throws Exception {
		// The encoding name also serves as the file name. The sample includes ①, a Windows-31J
		// extension character.
		String encoding = CommonFileConstants.ENCODING_WINDOWS31J;
		CommonFilePath path = new CommonFilePath(dir.toString(), encoding + ".txt");
		TextFileWriter writer = new TextFileWriter(path);
		writer.open(encoding);
		writer.write("日本語①");
		writer.write("second");
		writer.close();
		// The file bytes are decoded separately with the same charset, so the writer's encoding
		// and line ends are checked without relying on the reader.
		assertEquals("日本語①" + System.lineSeparator() + "second" + System.lineSeparator(),
				new String(Files.readAllBytes(dir.resolve(encoding + ".txt")), Charset.forName(encoding)));

		TextFileReader reader = new TextFileReader(path);
		reader.open(encoding);
		assertEquals("日本語①", reader.readLine());
		assertEquals("second", reader.readLine());
		assertNull(reader.readLine());
		reader.close();
	}

	@Test
	void readsCrLfRecordsAndBytes() throws Exception {
		// This content holds three records: "a\nb\r\n", "c\r\n", and then nothing, so the third
		// call meets end of file.
		Files.write(dir.resolve("crlf.txt"), "a\nb\r\nc\r\n".getBytes("UTF-8"));
		TextFileReader reader = new TextFileReader(new CommonFilePath(dir.toString(), "crlf.txt"));
		reader.open(CommonFileConstants.ENCODING_UTF8);
		// a lone LF stays inside the record; CR LF ends it, the CR kept
		assertEquals("a\nb\r", reader.readlineCRLF());
		assertEquals("c\r", reader.readlineCRLF());
		// At end of file readlineCRLF returns an empty string, not null.
		assertEquals("", reader.readlineCRLF());
		reader.close();
		Files.write(dir.resolve("end.txt"), "d\n".getBytes("UTF-8"));
		TextFileReader end = new TextFileReader(new CommonFilePath(dir.toString(), "end.txt"));
		end.open(CommonFileConstants.ENCODING_UTF8);
		// A last record with no CR LF comes back whole, with its LF kept.
		assertEquals("d\n", end.readlineCRLF());
		end.close();

		TextFileReader bytes = new TextFileReader();
		bytes.open(dir.resolve("crlf.txt").toFile());
		assertEquals('a', bytes.readBytes());
		byte[] buf = new byte[10];
		// The array read returns the count actually read: 7 of the 10 requested, since the file's
		// 8 bytes minus the 'a' leave 7.
		assertEquals(7, bytes.readBytes(buf, 0, 10));
		assertArrayEquals("\nb\r\nc\r\n".getBytes("UTF-8"), java.util.Arrays.copyOf(buf, 7));
		// -1 marks end of stream, as with InputStream.read.
		assertEquals(-1, bytes.readBytes());
		bytes.close();
	}

	@Test
	void reportsMissingFilesAndFolders() {
		TextFileReader reader = new TextFileReader(new CommonFilePath(dir.toString(), "none.txt"));
		DataAccessException read = assertThrows(DataAccessException.class, () -> reader.open("UTF-8"));
		assertEquals("E10003", read.getErrInfo().getMessageParam().getCode());
		// The only message argument is the bare file name, not the full path.
		assertArrayEquals(new String[] { "none.txt" }, read.getErrInfo().getMessageParam().getMessageArgs());

		// The folder "no" does not exist, so opening the writer fails with E10004 rather than the
		// read code E10003.
		TextFileWriter writer = new TextFileWriter(new CommonFilePath(dir.resolve("no").toString(), "x.txt"));
		DataAccessException write = assertThrows(DataAccessException.class, () -> writer.open("UTF-8"));
		assertEquals("E10004", write.getErrInfo().getMessageParam().getCode());
	}
}
