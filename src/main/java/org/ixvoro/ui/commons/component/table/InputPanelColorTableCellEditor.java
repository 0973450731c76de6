package org.ixvoro.ui.commons.component.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.table.condition.CellDecorater;
import org.ixvoro.ui.commons.component.table.condition.ConditionComparater;
import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * <pre>
 * 데이터 입력 Table Cell Editor 클래스(Value Depend Color)
 * </pre>
 */
public class InputPanelColorTableCellEditor extends InputPanelTableCellEditor {

	/**
	 * Must not be null, because setColor calls compare on it without a check.
	 */
	private ConditionComparater<CellDecorater> colorMap;
	
	/**
	 * Table Value에 따라 색상을 선택할 수 있는 TableCellEditor 생성자.
	 *
	 * @param colorMap ConditionComparable Object
	 */
	public InputPanelColorTableCellEditor(ConditionComparater<CellDecorater> colorMap) {
		// Uses one child editor.
		this(1, colorMap);
	}
	
	/**
	 * Table Value에 따라 색상을 선택할 수 있는 TableCellEditor 생성자.
	 *
	 * @param editCount Child TableCellEditor count
	 * @param colorMap ConditionComparable Object
	 */
	public InputPanelColorTableCellEditor(int editCount, ConditionComparater<CellDecorater> colorMap) {
		super(editCount);
		
		this.colorMap = colorMap;
	}
	
	/**
	 * set Table Item Cell Editor
	 * 
	 * @param table JTable Component
	 * @param value Object value
	 * @param isSelected row 선택 여부
	 * @param row 선택한 Row
	 * @param column 선택한 Column
	 * @return java.awt.Component
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		Component comp = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		
		// Only IDataComponent editors are coloured. Any other component is returned unchanged.
		if (comp instanceof IDataComponent) {
			@SuppressWarnings("unchecked")
			IDataComponent<String> c = (IDataComponent<String>)comp;
			
			// Combo boxes get a change action so the colour is recomputed when the selection
			// changes during editing.
			if (comp instanceof JComboBox)
				c.addComponentValueChangeAction(new InputColorTableEditorChangeAction());
			
			setColor(c);
		}
		return comp;
	}
	
	/**
	 * Value에 따라 component에 Color 설정
	 * 
	 * @param c component
	 */
	private void setColor(IDataComponent<String> c) {

		String cValue = c.getComponentValue();
		if (c instanceof JComponent) {
			resetColor((JComponent) c);
		}
		// A null result means no decoration, and the component keeps its undecorated colours.
		CellDecorater cd = colorMap.compare(cValue);
		
		if (cd == null)
			return ;
		
		if (cd.isPaintBg()) {
			
			// A combo box stays non-opaque while its background is set. Other JComponents are made
			// opaque so the background shows.
			if (c instanceof JComboBox) {
				JComponent jc = (JComponent)c;
				jc.setOpaque(false);
				jc.setBackground(cd.getBackColor());
			}
			else if (c instanceof JComponent) {
				JComponent jc = (JComponent)c;
				jc.setOpaque(true);
				jc.setBackground(cd.getBackColor());
			}
		}
		if (cd.isPaintFore()) {
			((Component)c).setForeground(cd.getForeColor());
		}
	}
	
	/**
	 * 装飾前の色に戻します。 初回は装飾前の色（背景・文字色・不透明）を覚えます。
	 *
	 * @param c 部品
	 */
	static void resetColor(JComponent c) {
		Object[] saved = (Object[]) c.getClientProperty(CellDecorater.class);
		if (saved == null) {
			c.putClientProperty(CellDecorater.class, new Object[] { c.getBackground(), c.getForeground(), c.isOpaque() });
		} else {
			c.setBackground((Color) saved[0]);
			c.setForeground((Color) saved[1]);
			c.setOpaque((Boolean) saved[2]);
		}
	}

	/**
	 * The type Input color table editor change action.
	 */
	private class InputColorTableEditorChangeAction extends AbstractComponentValueChangeAction {
		
		/**
		 * Input table editor change action.
		 */
		public InputColorTableEditorChangeAction() {
			super(InputPanelColorTableCellEditor.class, "InputColorTableEditorChangeAction");
        }
		
		/**
		 * Choice Component Action Performed
		 * 
		 * @param e ActionEvent
		 * @throws BestGuiException the best gui exception
		 */
		@Override
		protected void action(ActionEvent e) throws BestGuiException {
			// Acts on the editor's comp field, which holds the component last handed out.
			if (InputPanelColorTableCellEditor.this.comp instanceof IDataComponent) {
				@SuppressWarnings("unchecked")
				IDataComponent<String> c = (IDataComponent<String>)InputPanelColorTableCellEditor.this.comp;
				setColor(c);
			}
		}		
	}	
}
