/*
 * Checks the number, date, time and string validation helpers through pairs of accepted and
 * rejected inputs, each pair pinning one edge of a rule.
 */
package org.ixvoro.ui.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * 入力チェック（ジョブ14）。
 */
class CheckUtilityTest {

	@Test
	void checksAndFormatsNumbers() {
		// The integral check accepts a leading minus sign but, as the next line shows, no decimal
		// point.
		assertTrue(NumericCheckUtility.isNumeric(NumericCheckUtility.NUMERIC_INTEGRAL, "-12"));
		assertFalse(NumericCheckUtility.isNumeric(NumericCheckUtility.NUMERIC_INTEGRAL, "1.5"));
		// The decimal check accepts an exponent but rejects a stray character and a grouping
		// comma, even though formatValue writes commas.
		assertTrue(NumericCheckUtility.isNumeric(NumericCheckUtility.NUMERIC_DECIMAL, "1.5e-3"));
		assertFalse(NumericCheckUtility.isNumeric(NumericCheckUtility.NUMERIC_DECIMAL, "1.5e|3"));
		assertFalse(NumericCheckUtility.isNumeric(NumericCheckUtility.NUMERIC_DECIMAL, "1,000"));
		// The second argument is the largest number of digits allowed after the point.
		assertTrue(NumericCheckUtility.checkDecimalLength("12.34", 2));
		assertFalse(NumericCheckUtility.checkDecimalLength("12.345", 2));
		// 1234.567 rounded to two places gives 1,234.57 with grouping, while input that is not a
		// number comes back unchanged.
		assertEquals("1,234.57", NumericCheckUtility.formatValue("1234.567", 2));
		assertEquals("1.5e|3", NumericCheckUtility.formatValue("1.5e|3", 2));
		// four significant digits, truncated; the sign is not a digit
		assertEquals("12.34", NumericCheckUtility.roundDownValue("12.3456"));
		assertEquals("-12.34", NumericCheckUtility.roundDownValue("-12.3456"));
		// 123456 keeps the four digits 1234 and zeroes the rest, 1.50 keeps its trailing zero, and
		// an exponent form is written out in plain digits.
		assertEquals("123400", NumericCheckUtility.roundDownValue("123456"));
		assertEquals("1.50", NumericCheckUtility.roundDownValue("1.50"));
		assertEquals("10000000", NumericCheckUtility.roundDownValue("1.0E7"));
		// leading zeros are not significant
		assertEquals("0.001234", NumericCheckUtility.roundDownValue("0.00123456"));
	}

	@Test
	void checksDatesAndTimes() {
		assertTrue(DateCheckUtility.isDateString("yyyy/MM/dd", "2024/02/29"));
		assertFalse(DateCheckUtility.isDateString("yyyy/MM/dd", "2024/13/01"));
		// A dot separator and one-digit month and day are accepted for the MM/dd pattern.
		assertTrue(DateCheckUtility.isDateString("MM/dd", "2.9"));
		assertTrue(DateCheckUtility.isDateString("HH:mm", "23:59"));
		assertFalse(DateCheckUtility.isDateString("HH:mm", "24:00"));
		// The HH:mm24 pattern allows 24:00 as the one time past 23:59, which plain HH:mm rejects.
		assertTrue(DateCheckUtility.isDateString("HH:mm24", "24:00"));
		assertFalse(DateCheckUtility.isDateString("HH:mm24", "24:01"));
		// With 10 as the third argument, minute 15 is rejected, and 24:50 still fails because it
		// is past 24:00.
		assertTrue(DateCheckUtility.isDateString("HH:mm24", "24:00", 10));
		assertFalse(DateCheckUtility.isDateString("HH:mm24", "24:50", 10));
		assertFalse(DateCheckUtility.isDateString("HH:mm", "10:15", 10));
		// An all-digit partial form such as 202401 is accepted, while any other character is
		// rejected.
		assertTrue(DateCheckUtility.isFormatedDateString("yyyy/MM/dd", "202401"));
		assertFalse(DateCheckUtility.isFormatedDateString("yyyy/MM/dd", "2024x"));
		assertEquals(2, DateCheckUtility.compareDate("03/01", "01/31"));
		// the slash form of seven digits has a one-digit day, and is a valid date
		assertTrue(DateCheckUtility.isDateString("yyyy/MM/dd", DateCheckUtility.getSlashFormat("yyyy/MM/dd", "2024123")));

		assertTrue(DateTimeUtility.isAfterDate("2024/01/02 00:00:00", "2024/01/01 23:59:59"));
		// The day list runs across the year end and includes both end dates.
		assertEquals(Arrays.asList("12/30", "12/31", "01/01"), DateTimeUtility.dateMMddSplit("12/30", "01/01"));
		// A one-digit month and day are padded to two digits, and a date that does not exist gives
		// null.
		assertEquals("02/05", DateTimeUtility.getDateFormatValue("MM/dd", "2/5"));
		assertNull(DateTimeUtility.getDateFormatValue("MM/dd", "02/30"));
	}

	@Test
	void checksStrings() {
		assertTrue(StringCheckUtility.notContainsForbiddenString("普通の名前"));
		assertFalse(StringCheckUtility.notContainsForbiddenString("a<b"));
		// A colon is rejected in a file name, yet a folder path accepts the drive colon and
		// backslashes and still rejects a pipe.
		assertFalse(StringCheckUtility.notContainsForbiddenStringForFileName("a:b"));
		assertTrue(StringCheckUtility.notContainsForbiddenStringForDirPath("C:\\work\\2024"));
		assertFalse(StringCheckUtility.notContainsForbiddenStringForDirPath("C:\\work\\a|b"));
		assertTrue(StringCheckUtility.CheckStringForNumber("12.5"));
		// The number check rejects a minus sign.
		assertFalse(StringCheckUtility.CheckStringForNumber("-1"));
		assertTrue(StringCheckUtility.checkByteSize("abcd", 4));
		assertFalse(StringCheckUtility.checkByteSize("abcde", 4));
		// Two kanji fit a limit of 4 bytes, so each counts as no more than two bytes, while five
		// ASCII letters exceed it.
		assertTrue(StringCheckUtility.checkByteSize("漢字", 4));
		// Equality accepts null on either side, and a single space is not empty.
		assertTrue(StringCheckUtility.isEquals(null, null));
		assertFalse(StringCheckUtility.isEquals("a", null));
		assertTrue(StringCheckUtility.isEmpty(""));
		assertFalse(StringCheckUtility.isEmpty(" "));
	}
}
