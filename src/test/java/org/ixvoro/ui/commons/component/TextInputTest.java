/*
 * Tests the text inputs: string fields with length and character rules, file-name and dir-path
 * checks, focus-lost actions, numeric and year fields with range, decimals and grouping, date and
 * time fields that format on focus loss, and change-action counts for the text area. Typing is
 * simulated through SwingTestSupport.type, and focus loss through loseFocus. All Swing work runs
 * inside onEdt.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.loseFocus;
import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.ixvoro.ui.commons.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Locale;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.textarea.StandardTextArea;
import org.ixvoro.ui.commons.component.textfield.DateTextField;
import org.ixvoro.ui.commons.component.textfield.FocusStringTextField;
import org.ixvoro.ui.commons.component.textfield.NumericTextField;
import org.ixvoro.ui.commons.component.textfield.StringTextField;
import org.ixvoro.ui.commons.component.textfield.YearTextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 文字入力（ジョブ16）。
 */
class TextInputTest {

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	@Test
	void stringFieldsAcceptAndRefuseTyping() throws Exception {
		onEdt(() -> {
			// The field allows at most 6 characters and starts with "ab".
			StringTextField field = new StringTextField(6, "ab");
			CountingAction changes = new CountingAction();
			field.addComponentValueChangeAction(changes);
			type(field, "cd");
			// "<" is refused, and "efg" would make 7 characters, so only "cd" is kept and the
			// change action runs once.
			type(field, "<");
			type(field, "efg");
			assertEquals("abcd", field.getComponentValue());
			assertEquals(1, changes.count);
			assertEquals(true, field.isChanged());

			// the file-name and dir-path rules check the starting value too
			assertEquals("C:\\work\\#2024", new StringTextField(0, "C:\\work\\#2024", "dirPath").getComponentValue());
			// "a:b" breaks the file-name rule, so the field starts empty, yet a valid name can
			// still be typed.
			StringTextField fileName = new StringTextField(0, "a:b", "fileName");
			assertEquals("", fileName.getComponentValue());
			type(fileName, "report.xls");
			assertEquals("report.xls", fileName.getComponentValue());
			assertEquals("", new FocusStringTextField(0, "a:b", "fileName").getComponentValue());
			assertEquals("C:\\work\\#2024", new FocusStringTextField(0, "C:\\work\\#2024", "dirPath").getComponentValue());

			FocusStringTextField focus = new FocusStringTextField(10, "x");
			int[] lost = { 0 };
			// The counter is held in an array because the anonymous class can only capture an
			// effectively final local.
			focus.addFocusLostAction(new AbstractComponentFocusLostAction(TextInputTest.class, "lost") {
				@Override
				protected void action(java.awt.event.ActionEvent event) {
					lost[0]++;
				}
			});
			loseFocus(focus);
			assertEquals(1, lost[0]);
			return null;
		});
	}

	@Test
	void numericFieldsCheckRangeAndDecimalsAndFormatOnFocusLoss() throws Exception {
		// The field is built in one EDT task and checked in later ones, so the result is returned
		// out of onEdt.
		NumericTextField field = onEdt(() -> {
			NumericTextField f = new NumericTextField("", new BigDecimal(-10), new BigDecimal(100000), 2);
			type(f, "1234.5");
			// Appending "6" gives 1234.56, which fits the limit of two decimals.
			type(f, "6");
			return f;
		});
		onEdt(() -> {
			assertEquals("1234.56", field.getComponentValue());
			field.setComponentValue("");
			// Seven decimals and 200000, which is above the maximum of 100000, are both refused
			// and leave the field empty.
			type(field, "0.0000001");
			assertEquals("", field.getComponentValue());
			type(field, "200000");
			assertEquals("", field.getComponentValue());
			type(field, "-5");
			assertEquals("-5", field.getComponentValue());
			field.setComponentValue("12345.6");
			// The displayed text gets grouping separators, while the value stays plain.
			assertEquals("12,345.6", field.getText());
			// a locale with a decimal comma keeps the value
			Locale locale = Locale.getDefault();
			Locale.setDefault(Locale.GERMANY);
			try {
				field.setComponentValue("1234.5");
			} finally {
				// The default locale is restored in finally so the German locale cannot leak into
				// later code.
				Locale.setDefault(locale);
			}
			assertEquals("1234.5", field.getComponentValue());
			field.setText("1234");
			loseFocus(field);
			return null;
		});
		// The text formatted after focus loss is read only after a pause, in a separate EDT task.
		Thread.sleep(300);
		assertEquals("1,234", onEdt(field::getText));

		onEdt(() -> {
			YearTextField year = new YearTextField("2024", new BigDecimal(0), new BigDecimal(9999));
			assertEquals("2024", year.getText());
			// Appending "5" would give 20245, which is above 9999, so the value stays 2024.
			type(year, "5");
			assertEquals("2024", year.getComponentValue());
			return null;
		});
	}

	@Test
	void dateFieldsFormatOnFocusLoss() throws Exception {
		onEdt(() -> {
			// INPUT_MD pads "2/29" to "02/29", turns "1231" into "12/31" and refuses "x".
			DateTextField date = new DateTextField(DateTextField.INPUT_MD, "");
			type(date, "2/29");
			loseFocus(date);
			assertEquals("02/29", date.getText());
			date.setText("");
			type(date, "1231");
			loseFocus(date);
			assertEquals("12/31", date.getText());
			date.setText("");
			type(date, "x");
			assertEquals("", date.getText());

			// INPUT_HM24 accepts "2400" and formats it as "24:00".
			DateTextField time = new DateTextField(DateTextField.INPUT_HM24, "", 10);
			type(time, "2400");
			loseFocus(time);
			assertEquals("24:00", time.getText());
			return null;
		});
	}

	@Test
	void textAreaRunsItsChangeActionsOncePerAcceptedValue() throws Exception {
		onEdt(() -> {
			StandardTextArea area = new StandardTextArea("first");
			CountingAction changes = new CountingAction();
			area.addComponentValueChangeAction(changes);
			area.setComponentValue("second");
			assertEquals("second", area.getComponentValue());
			assertEquals(1, changes.count);
			type(area, "\nthird");
			assertEquals("second\nthird", area.getComponentValue());
			assertEquals(2, changes.count);
			// This three-argument setter also runs the change action, raising the count to 3.
			area.setComponentValue("fourth", false, true);
			assertEquals(3, changes.count);
			return null;
		});
	}
}
