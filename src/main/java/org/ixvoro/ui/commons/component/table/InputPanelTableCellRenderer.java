/*
 * Draws a cell with the table model's own component for it instead of a label, so a cell looks
 * exactly like its input component. Radio groups and multi-item cells are placed in a new
 * transparent horizontal panel, and all other components are returned unchanged.
 */
package org.ixvoro.ui.commons.component.table;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;

/**
 * <b>共通値入力方式用テーブルセルレンダラー</b><br/>
 */
public class InputPanelTableCellRenderer extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(
		JTable table, Object value,
		boolean isSelected, 
		boolean focus,
		int row, int column) {
		
		Component comp;
		InputPanelTableModel model = (InputPanelTableModel)table.getModel();
		int fixlength = ((BaseTable)table).getFixlength();
		// The fixed-column count is added to map the view column to the model column; the value
		// and selection arguments are not used.
		comp = model.getComponent(row, column + fixlength);
		// RadioButtonGroup
		if (comp instanceof KeyValueRadioButtonGroup) {
			List<KeyValueRadioButton> buttonList =
				((KeyValueRadioButtonGroup)comp).getButtonList();
			JPanel panel = new JPanel();
			panel.setOpaque(false);
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			// The group's own buttons are moved into a new panel on each call.
			for (KeyValueRadioButton b : buttonList) {
				b.setOpaque(false);
				panel.add(b);
			}
			comp = panel;
		// 複数のコンポーネントが配置されているセル
		} else if (comp instanceof CellItemGroup) {
			JPanel panel = new JPanel();
			panel.setOpaque(false);
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			panel.setForeground(new Color(0xf0, 0xf0, 0xf0));
			CellItemGroup g = (CellItemGroup)comp;
			for (Component c : g.getCellItems()) {
				panel.add(c);
			}
			comp = panel;
		}
		return comp;
	}
}
