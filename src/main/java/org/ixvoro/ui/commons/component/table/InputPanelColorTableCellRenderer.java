package org.ixvoro.ui.commons.component.table;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.table.condition.CellDecorater;
import org.ixvoro.ui.commons.component.table.condition.ConditionComparater;

/**
 * <pre>
 * Table Value에 따라 색상을 변경하는 TableCellRenderer
 * </pre>
 */
public class InputPanelColorTableCellRenderer extends InputPanelTableCellRenderer {

	private ConditionComparater<CellDecorater> colorMap;
	
	/**
	 * Table Value에 따라 색상을 변경하는 TableCellRenderer
	 * 
	 * @param colorMap ConditionComparable Object
	 */
	public InputPanelColorTableCellRenderer(ConditionComparater<CellDecorater> colorMap) {
		this.colorMap = colorMap;
	}
	
	/**
	 * set Table Item Cell Renderer
	 * 
	 * @param table JTable Component
	 * @param value Object value
	 * @param isSelected row 선택 여부
	 * @param hasFocus cell에 focus 여부
	 * @param row 선택한 Row
	 * @param column 선택한 Column
	 * @return java.awt.Component
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// A component that is not an IDataComponent is matched as an empty string.
		String cValue = "";
		if (comp instanceof IDataComponent) {
			
			@SuppressWarnings("unchecked")
			IDataComponent<String> c = (IDataComponent<String>)comp;
			cValue = (String)c.getComponentValue();
		}
		if (comp instanceof JComponent) {
			InputPanelColorTableCellEditor.resetColor((JComponent) comp);
		}
		// colorMap must not be null, because it is used here without a check.
		CellDecorater cd = colorMap.compare(cValue);
		
		// Without a decoration, the component keeps its undecorated colours.
		if (cd == null)
			return comp;
		
		if (cd.isPaintBg()) {
			
			// Same opacity rule as the editor: combo boxes stay non-opaque, other components
			// become opaque.
			if (comp instanceof JComboBox) {
				JComponent c = (JComponent)comp;
				c.setOpaque(false);
				c.setBackground(cd.getBackColor());
			}
			else if (comp instanceof JComponent) {
				JComponent c = (JComponent)comp;
				c.setOpaque(true);
				c.setBackground(cd.getBackColor());
			}
		}
		if (cd.isPaintFore()) {
			comp.setForeground(cd.getForeColor());
		}
		return comp;
	}	
}
