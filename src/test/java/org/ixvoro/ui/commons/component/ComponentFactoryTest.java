/*
 * Checks that ComponentFactory builds the right widget from a ComponentDefinitionParam for each
 * type string, and that it applies the definition's tool tip, alignment, input length, range, step
 * and decimal settings. A definition without a data name, or a null definition, must give
 * display-only components. The Substance look and feel is installed once for the class, and each
 * test runs its Swing work inside onEdt.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.spinner.FloorNumericSpinner;
import org.ixvoro.ui.commons.component.spinner.NumericSpinner;
import org.ixvoro.ui.commons.component.spinner.TimeSpinner;
import org.ixvoro.ui.commons.component.textfield.BaseTextField;
import org.ixvoro.ui.commons.component.textfield.DateTextField;
import org.ixvoro.ui.commons.component.textfield.FocusStringTextField;
import org.ixvoro.ui.commons.component.textfield.NumericTextField;
import org.ixvoro.ui.commons.component.textfield.StringTextField;
import org.ixvoro.ui.commons.component.textfield.YearTextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 部品ファクトリ（ジョブ19）。
 */
class ComponentFactoryTest {

	@BeforeAll
	static void substance() throws Exception {
		// Installs the Substance look and feel once, before any test, so that every widget in the
		// class is created under it.
		SwingTestSupport.installSubstance();
	}

	/**
	 * Shared settings for each definition: input length 8, range -5 to 100, step 10 and one
	 * decimal place. Only the type and the data name differ between calls, and a non-null data
	 * name makes the component editable.
	 */
	private static ComponentDefinitionParam def(String type, String dataName) {
		ComponentDefinitionParam def = new ComponentDefinitionParam();
		def.setId("field");
		def.setType(type);
		def.setDataName(dataName);
		def.setToolTip("ヒント");
		def.setHorizontalAlignment(ComponentFactory.ALIGN_LEFT);
		def.setInputLength(8);
		def.setMaxValue(100);
		def.setMinValue(-5);
		def.setStepSize(10);
		def.setDecimalLength(1);
		return def;
	}

	@Test
	void buildsEachTypeAndDisplayOnlyWithoutADataName() throws Exception {
		onEdt(() -> {
			// TYPE_STRING with a data name gives an editable StringTextField that carries the
			// initial value, the tool tip and left alignment.
			BaseTextField text = (BaseTextField) ComponentFactory.getTextBox("abc", def(ComponentFactory.TYPE_STRING, "name"));
			assertTrue(text instanceof StringTextField);
			assertEquals("abc", text.getComponentValue());
			assertEquals("ヒント", text.getToolTipText());
			assertEquals(SwingConstants.LEFT, text.getHorizontalAlignment());
			assertFalse(text.isDisplayOnly());
			// 8 bytes at most
			text.setComponentValue("123456789");
			// The nine-character value is longer than the input length of 8, so the setter refuses
			// it and "abc" remains.
			assertEquals("abc", text.getComponentValue());

			BaseTextField numeric = (BaseTextField) ComponentFactory.getTextBox("12.3", def(ComponentFactory.TYPE_NUMERIC, "n"));
			assertTrue(numeric instanceof NumericTextField);
			assertEquals("12.3", numeric.getComponentValue());
			// "12.34" has two decimals but the decimal length is 1, so the value is refused and
			// "12.3" remains.
			numeric.setComponentValue("12.34");
			assertEquals("12.3", numeric.getComponentValue());
			// Both TYPE_DATE and TYPE_TIME map to DateTextField; a spinner is used only when
			// getSpinner is called.
			assertTrue(ComponentFactory.getTextBox("", def(ComponentFactory.TYPE_DATE, "d")) instanceof DateTextField);
			assertTrue(ComponentFactory.getTextBox("10:00", def(ComponentFactory.TYPE_TIME, "t")) instanceof DateTextField);
			assertTrue(ComponentFactory.getTextBox("", def(ComponentFactory.TYPE_STRING_FOCUS, "f")) instanceof FocusStringTextField);
			assertTrue(ComponentFactory.getTextBox("2024", def(ComponentFactory.TYPE_YEAR, "y")) instanceof YearTextField);
			// With DIV_FILENAME, "a:b" breaks the file-name rule, so the field starts empty
			// instead of holding the bad value.
			assertEquals("", ((BaseTextField) ComponentFactory.getTextBox("a:b", def(ComponentFactory.TYPE_STRING, "n"),
					ComponentFactory.DIV_FILENAME)).getComponentValue());

			assertTrue(ComponentFactory.getSpinner("10:00", def(ComponentFactory.TYPE_TIME, "t")) instanceof TimeSpinner);
			FloorNumericSpinner floor = (FloorNumericSpinner) ComponentFactory.getSpinner("3", def(ComponentFactory.TYPE_FLOOR, "f"));
			assertEquals("3", floor.getComponentValue());
			// The initial 150 lies outside -5..100, and the test expects the minimum -5 rather
			// than the nearer bound 100.
			NumericSpinner decimal = (NumericSpinner) ComponentFactory.getSpinner("150", def(ComponentFactory.TYPE_NUMERIC, "n"));
			assertEquals("-5", decimal.getComponentValue());
			// With decimal length 0 the same type builds an integral spinner, and 40 is inside the
			// range, so it stays "40".
			ComponentDefinitionParam integral = def(ComponentFactory.TYPE_NUMERIC, "n");
			integral.setDecimalLength(0);
			assertEquals("40", ((NumericSpinner) ComponentFactory.getSpinner("40", integral)).getComponentValue());

			// no data name: display only
			ComponentDefinitionParam display = ComponentFactory.createDisplayOnlyCompDef("shown");
			// createDisplayOnlyCompDef gives a definition without a data name. The type is set so
			// that getTextBox picks the string field.
			display.setType(ComponentFactory.TYPE_STRING);
			assertTrue(((IDataComponent<?>) ComponentFactory.getTextBox("x", display)).isDisplayOnly());
			assertTrue(((IDataComponent<?>) ComponentFactory.getSpinner("1", display)).isDisplayOnly());
			assertTrue(((IDataComponent<?>) ComponentFactory.getCombobox("a", List.of("a", "b"), display)).isDisplayOnly());
			// A null definition is accepted and also yields a display-only component.
			assertTrue(((IDataComponent<?>) ComponentFactory.getCombobox("a", List.of("a", "b"), null)).isDisplayOnly());
			assertTrue(((IDataComponent<?>) ComponentFactory.getTextBox("x", null, null)).isDisplayOnly());
			assertTrue(((IDataComponent<?>) ComponentFactory.getCheckBox("true", "c", display)).isDisplayOnly());
			assertEquals("true", ((IDataComponent<?>) ComponentFactory.getCheckBox("true", "c", display)).getComponentValue());
			// The group's value is "2" because the second radio button was created with "2" as its
			// first argument. Display-only applies to the group as a whole.
			IDataComponent<?> group = (IDataComponent<?>) ComponentFactory.getButtonGroup("2",
					new JRadioButton[] { ComponentFactory.getRadioButton("1", "一"), ComponentFactory.getRadioButton("2", "二") },
					display);
			assertEquals("2", group.getComponentValue());
			assertTrue(group.isDisplayOnly());
			assertEquals("見出し", ComponentFactory.getLabel("見出し", display).getText());
			assertEquals("ボタン", ComponentFactory.getButton("ボタン", display).getText());
			// getTextArea takes only the text, with no definition.
			assertEquals("本文", ((IDataComponent<?>) ComponentFactory.getTextArea("本文")).getComponentValue());
			return null;
		});
	}
}
