/*
 * Checks the Excel, text and binary entity bases through small subclasses: a round trip of data
 * through marshal and unmarshal, and failures reported as DataAccessException with an ErrorInfo.
 * Each test first calls TestHome.setUp with its own temporary folder, then works only inside that
 * folder. TableEntity maps the first sheet's A and B columns to a LinkedHashMap and back. The
 * failure cases check the main message code and the first detail code for a missing file, a sheet
 * with nothing in it and a folder that does not exist.
 */
package org.ixvoro.ui.commons.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.dao.persistence.AbstractBinaryEntity;
import org.ixvoro.ui.commons.dao.persistence.AbstractExcelEntity;
import org.ixvoro.ui.commons.dao.persistence.AbstractTextEntity;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFileConstants;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Excel・テキスト・バイナリのエンティティ（ジョブ9）: 呼び出し側が書くサブクラスで読み書きします。
 */
class EntityTest {

	/**
	 * JUnit gives each test a new empty folder, so files from one test never reach another.
	 */
	@TempDir
	Path work;

	/** 1枚目のシートの A列をキー、B列を値とする表 */
	static class TableEntity extends AbstractExcelEntity<Map<String, Double>> {

		TableEntity() {
			super(true);
		}

		/**
		 * The round trip below writes through convertToExcelbook; this sheet-only hook returns
		 * null.
		 */
		@Override
		protected HSSFSheet convertToExcel(Map<String, Double> object) {
			return null;
		}

		@Override
		protected HSSFWorkbook convertToExcelbook(Map<String, Double> object) {
			HSSFWorkbook book = new HSSFWorkbook();
			HSSFSheet sheet = book.createSheet("table");
			// row is used for the key cell, then advanced after the value cell, so each entry
			// fills one row with the key in A and the value in B.
			int row = 0;
			for (Map.Entry<String, Double> entry : object.entrySet()) {
				sheet.createRow(row).createCell(0).setCellValue(entry.getKey());
				sheet.getRow(row++).createCell(1).setCellValue(entry.getValue());
			}
			return book;
		}

		@Override
		protected Map<String, Double> convertToParam(List<HSSFSheet> list) {
			HSSFSheet sheet = list.get(0);
			// A sheet with no rows gives null, which the test below expects to be reported as a
			// read failure with detail E10005.
			if (sheet.getPhysicalNumberOfRows() == 0) {
				return null;
			}
			Map<String, Double> table = new LinkedHashMap<>();
			// Reads rows 0 through the last row, both included, and needs both cells in every row.
			for (int i = 0; i <= sheet.getLastRowNum(); i++) {
				table.put(sheet.getRow(i).getCell(0).getStringCellValue(), sheet.getRow(i).getCell(1).getNumericCellValue());
			}
			return table;
		}
	}

	@Test
	void excelEntityReadsAndWritesXlsAndReportsFailures() throws Exception {
		TestHome.setUp(work);
		// Writes an input file with one row: key "幅" and value 1.5.
		try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(work.resolve("in.xls").toFile())) {
			HSSFSheet sheet = book.createSheet();
			sheet.createRow(0).createCell(0).setCellValue("幅");
			sheet.getRow(0).createCell(1).setCellValue(1.5);
			book.write(out);
		}
		TableEntity entity = new TableEntity();
		Map<String, Double> table = entity.unmarshal(new CommonFilePath(work.resolve("in.xls").toString()));
		assertEquals(Map.of("幅", 1.5), table);

		// The map from convertToParam is a mutable LinkedHashMap, so a second row can be added and
		// keeps its order when written.
		table.put("高さ", 2.0);
		entity.marshal(new CommonFilePath(work.toString(), "out.xls"), table);
		assertEquals(table, entity.unmarshal(new CommonFilePath(work.toString(), "out.xls")));

		// read: missing file, E10003 with the E20003 detail
		ErrorInfo missing = assertThrows(DataAccessException.class,
				() -> entity.unmarshal(new CommonFilePath(work.toString(), "none.xls"))).getErrInfo();
		// The message text names the file that could not be read.
		assertEquals("ファイルnone.xlsの読み込みに失敗しました。", MessageManager.getMessage(missing.getMessageParam()));
		assertEquals("E20003", missing.getDetailMessageParamList().get(0).getCode());
		// read: the subclass finds nothing, E10003 with the E10005 detail
		try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(work.resolve("empty.xls").toFile())) {
			book.createSheet();
			book.write(out);
		}
		ErrorInfo empty = assertThrows(DataAccessException.class,
				() -> entity.unmarshal(new CommonFilePath(work.toString(), "empty.xls"))).getErrInfo();
		assertEquals("E10005", empty.getDetailMessageParamList().get(0).getCode());
		// write: a folder that does not exist, E10004 with the E20003 detail
		ErrorInfo write = assertThrows(DataAccessException.class,
				() -> entity.marshal(new CommonFilePath(work.resolve("no/dir").toString(), "x.xls"), table)).getErrInfo();
		assertEquals("E10004", write.getMessageParam().getCode());
		assertEquals("E20003", write.getDetailMessageParamList().get(0).getCode());
	}

	@Test
	void textAndBinaryEntitiesReadAndWriteTheirFiles() throws Exception {
		TestHome.setUp(work);
		// Both conversions pass the lines through unchanged, so the round trip checks only
		// writing, reading and the encoding.
		AbstractTextEntity<List<String>> text = new AbstractTextEntity<List<String>>(true) {
			@Override
			protected List<String> convertToLines(List<String> param) {
				return param;
			}

			@Override
			protected List<String> convertToParam(List<String> lines) {
				return lines;
			}
		};
		CommonFilePath textPath = new CommonFilePath(work.toString(), "lines.csv");
		// The same Windows-31J encoding is used to write and to read, so the Japanese text comes
		// back equal.
		text.marshal(textPath, CommonFileConstants.ENCODING_WINDOWS31J, Arrays.asList("一,1", "二,2"));
		assertEquals(Arrays.asList("一,1", "二,2"), text.unmarshal(textPath, CommonFileConstants.ENCODING_WINDOWS31J));

		// An anonymous subclass with no overrides is enough to read and write raw bytes.
		AbstractBinaryEntity binary = new AbstractBinaryEntity(true) {
		};
		CommonFilePath binPath = new CommonFilePath(work.toString(), "data.bin");
		// 0xff is included, which is negative as a Java byte, so the bytes must come back
		// unchanged.
		binary.marshal(binPath, null, new byte[] { 0, 1, (byte) 0xff });
		assertArrayEquals(new byte[] { 0, 1, (byte) 0xff }, binary.unmarshal(binPath, null));
		ErrorInfo write = assertThrows(DataAccessException.class,
				() -> binary.marshal(new CommonFilePath(work.resolve("no").toString(), "x.bin"), null, new byte[1])).getErrInfo();
		assertEquals("E10004", write.getMessageParam().getCode());
		assertEquals("E20003", write.getDetailMessageParamList().get(0).getCode());
		// Reading a file that does not exist is reported with main code E10003.
		assertEquals("E10003", assertThrows(DataAccessException.class,
				() -> binary.unmarshal(new CommonFilePath(work.toString(), "none.bin"), null)).getErrInfo().getMessageParam().getCode());
	}
}
