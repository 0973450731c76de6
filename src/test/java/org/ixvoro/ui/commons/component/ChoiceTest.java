/*
 * Exercises the key-value choice components: a combo box, a radio button group and a check box,
 * each reporting its value as a string. The tests check setting values with and without firing
 * change actions, how unknown keys are treated, and how the combo's extra non-select row comes and
 * goes. They also check that selected choices keep a bold font after a later event. All component
 * work runs on the EDT through onEdt.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.PopupMenuEvent;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.checkbox.CheckBoxChangeListener;
import org.ixvoro.ui.commons.component.checkbox.StandardCheckBox;
import org.ixvoro.ui.commons.component.combobox.KeyValueComboItem;
import org.ixvoro.ui.commons.component.combobox.KeyValueComboModel;
import org.ixvoro.ui.commons.component.combobox.KeyValueCombobox;
import org.ixvoro.ui.commons.component.combobox.WidePopupMenuListener;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.component.radio.RadioItemChangeListener;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 選択部品（ジョブ17）。
 */
class ChoiceTest {

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	/**
	 * Reads the keys straight from the model, so tests see every row in order, including the
	 * non-select row.
	 */
	private static List<String> keys(KeyValueCombobox combo) {
		List<String> keys = new ArrayList<>();
		for (KeyValueComboItem item : ((KeyValueComboModel) combo.getModel()).getItemList()) {
			keys.add(item.getKey());
		}
		return keys;
	}

	@Test
	void keyValueComboboxSelectsByKeyWithOneNonSelectRow() throws Exception {
		onEdt(() -> {
			// The third item has an empty key, which makes it a row that cannot be selected.
			KeyValueCombobox combo = new KeyValueCombobox("X", new String[][] { { "A", "甲" }, { "B", "乙" }, { "", "区切り" } });
			CountingAction changes = new CountingAction();
			combo.addComponentValueChangeAction(changes);
			// The model puts one non-select row before the three given items, four rows in all.
			assertEquals(List.of(KeyValueCombobox.NON_SELECT_KEY, "A", "B", ""), keys(combo));
			assertEquals(KeyValueCombobox.NON_SELECT_KEY, combo.getComponentValue());

			// The unknown keys Y, null and Z leave the four rows as they were, whether or not
			// listeners fire.
			combo.setComponentValue("Y");
			combo.setComponentValue(null);
			combo.setComponentValueWithoutListener("Z");
			assertEquals(List.of(KeyValueCombobox.NON_SELECT_KEY, "A", "B", ""), keys(combo));

			// Selecting a real key removes the non-select row. Three rows remain, and index 2 is
			// now the empty-key item.
			combo.setComponentValue("B");
			assertEquals("B", combo.getComponentValue());
			assertEquals(List.of("A", "B", ""), keys(combo));
			assertTrue(changes.count >= 1);
			assertTrue(combo.isChanged());
			// an item with an empty key cannot be selected
			combo.setSelectedIndex(2);
			// The rejected selection leaves B as the value.
			assertEquals("B", combo.getComponentValue());

			// the renderer shows the value and disables the empty-key item
			JList<Object> list = new JList<>();
			// Row 0 is now item A, since the non-select row is gone; the renderer shows its value
			// 甲 rather than its key.
			Component cell = combo.getRenderer().getListCellRendererComponent(list, combo.getModel().getElementAt(0), 0, false, false);
			assertTrue(cell.isEnabled());
			assertEquals("甲", ((JLabel) cell).getText());
			assertFalse(combo.getRenderer().getListCellRendererComponent(list, combo.getModel().getElementAt(2), 2, false, false)
					.isEnabled());

			// the popup opens widened to the longest item (an item is a KeyValueComboItem)
			javax.swing.JFrame frame = new javax.swing.JFrame();
			// A null layout lets setBounds fix a combo 20 pixels wide, narrower than any item's
			// text.
			frame.setLayout(null);
			frame.add(combo);
			frame.setSize(300, 200);
			frame.setVisible(true);
			combo.setBounds(0, 0, 20, 20);
			// Invokes the listener by hand with an event whose source is the combo; the test then
			// only checks that the popup is visible afterwards.
			new WidePopupMenuListener().popupMenuWillBecomeVisible(new PopupMenuEvent(combo));
			assertTrue(combo.isPopupVisible());
			frame.dispose();
			return null;
		});
	}

	@Test
	void radioGroupAndCheckBoxReportTheirValues() throws Exception {
		onEdt(() -> {
			KeyValueRadioButton a = new KeyValueRadioButton("1", "一");
			KeyValueRadioButton b = new KeyValueRadioButton("2", "二");
			// The group starts with key 1 selected.
			KeyValueRadioButtonGroup group = new KeyValueRadioButtonGroup("1", new KeyValueRadioButton[] { a, b });
			CountingAction changes = new CountingAction();
			group.addComponentValueChangeAction(changes);
			assertEquals("1", group.getComponentValue());
			b.doClick();
			assertEquals("2", group.getComponentValue());
			assertTrue(changes.count >= 1);
			int before = changes.count;
			// Moves the selection back without running change actions, so the count stays the
			// same.
			group.setComponentValueWithoutListener("1");
			assertEquals("1", group.getComponentValue());
			assertEquals(before, changes.count);
			// Key 9 matches no button, so the group reports null.
			group.setComponentValue("9");
			assertNull(group.getComponentValue());

			StandardCheckBox check = new StandardCheckBox("有効", false);
			CountingAction checked = new CountingAction();
			check.addComponentValueChangeAction(checked);
			check.doClick();
			// Check box values are the strings true and false.
			assertEquals("true", check.getComponentValue());
			assertEquals(1, checked.count);
			check.setComponentValueWithoutListener("false");
			assertEquals("false", check.getComponentValue());
			assertEquals(1, checked.count);
			// Upper-case TRUE is accepted and reported as true, and this setter fires listeners,
			// bringing the count to 2.
			check.setComponentValue("TRUE");
			assertEquals("true", check.getComponentValue());
			assertEquals(2, checked.count);
			return null;
		});
	}

	@Test
	void selectedChoicesStayBold() throws Exception {
		// Split into two EDT tasks, so the assertion runs after any events queued by the clicks.
		AbstractButton[] buttons = onEdt(() -> {
			KeyValueRadioButton radio = new KeyValueRadioButton("1", "一");
			// Attaches the item listeners whose effect on the font the second task checks.
			radio.addItemListener(new RadioItemChangeListener());
			StandardCheckBox check = new StandardCheckBox("有効", false);
			check.addItemListener(new CheckBoxChangeListener());
			radio.doClick();
			check.doClick();
			return new AbstractButton[] { radio, check };
		});
		// Substance puts its own font back on the next event in place of a UI-resource font
		onEdt(() -> {
			for (AbstractButton button : buttons) {
				// The button text is the assertion message, so a failure names the button.
				assertTrue(button.getFont().isBold(), button.getText());
			}
			return null;
		});
	}
}
