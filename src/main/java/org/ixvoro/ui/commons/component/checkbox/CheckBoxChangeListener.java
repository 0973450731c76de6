/*
 * Item listener that shows a check box label in bold while checked and plain while unchecked,
 * keeping the font name and size; the event source must be a JCheckBox.
 */
package org.ixvoro.ui.commons.component.checkbox;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.plaf.FontUIResource;

public class CheckBoxChangeListener implements ItemListener {

	@Override
	public void itemStateChanged(ItemEvent e) {

		JCheckBox check = (JCheckBox) e.getSource();
		Font bfont = check.getFont();

		int style = 0;
		if (check.isSelected()) {
			style = Font.BOLD;

		} else {
			style = Font.PLAIN;
		}
		Font affont = new FontUIResource(bfont.getName(), style, bfont.getSize());
		check.setFont(affont);
	}

}
