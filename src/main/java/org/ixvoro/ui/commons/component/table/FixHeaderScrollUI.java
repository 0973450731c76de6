package org.ixvoro.ui.commons.component.table;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * <pre>
 * change RowHeader Scroll behavior
 * </pre>
 */
public class FixHeaderScrollUI extends BasicScrollPaneUI {

	/**
	 * JScrollPane 의 Paint Method
	 * 
	 * Table 폭이 중간에 Scroll heder 컬럼이 비는 경우에 대한 처리
	 *
	 * @param g java.awt.Graphics
	 * @param c javax.swing.JComponent
	 */
	@Override
	public void paint(Graphics g, JComponent c) {
		super.paint(g, c);

		// Expects a row header whose first child is a JTable. Its preferred size is copied to the
		// viewport after each paint, so the header width follows the table.
		JViewport viewPort = scrollpane.getRowHeader();
		JTable com = (JTable) viewPort.getComponent(0);

		viewPort.setPreferredSize(com.getPreferredSize());
	}
}
