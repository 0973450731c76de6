/*
 * Stacks a table's header above the table in a vertical BoxLayout with an etched border. The
 * header shows without a JScrollPane.
 */
package org.ixvoro.ui.commons.component.panel;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * スクロール不要のテーブルパネル
 *
 *
 */
public class NoScrollTablePanel extends JPanel {

	/**
	 * コンストラクタ
	 *
	 * @param table
	 */
	public NoScrollTablePanel(JTable table) {
		// Refreshes the header's look and feel before adding it.
		SwingUtilities.updateComponentTreeUI(table.getTableHeader());
		super.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		super.add(table.getTableHeader());
		super.add(table);
		super.setBorder(BorderFactory.createEtchedBorder());
	}
}
