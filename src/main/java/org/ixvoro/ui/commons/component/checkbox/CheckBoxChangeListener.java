/*
 * Shows a check box's label in bold while it is checked and in plain type otherwise, rebuilding
 * the font from its current name and size on each item state change.
 */
package org.ixvoro.ui.commons.component.checkbox;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class CheckBoxChangeListener implements ItemListener {

	@Override
	public void itemStateChanged(ItemEvent e) {

		// The event source must be a JCheckBox, or the cast throws.
		JCheckBox check = (JCheckBox) e.getSource();
		Font bfont = check.getFont();

		int style = 0;
		if (check.isSelected()) {
			style = Font.BOLD;

		} else {
			style = Font.PLAIN;
		}
		// A plain Font, which the look and feel does not replace.
		Font affont = new Font(bfont.getName(), style, bfont.getSize());
		check.setFont(affont);
	}

}
