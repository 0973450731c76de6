package org.ixvoro.ui.commons.component.table;

import java.util.List;

import org.ixvoro.ui.commons.component.table.condition.CellDecorater;
import org.ixvoro.ui.commons.component.table.condition.ConditionComparater;

/**
 * <pre>
 * 데이터 입력 Table Component(Value Depend Color)
 * </pre>
 */
public class InputPanelColorTable extends InputPanelTable {
	
	
	/**
	 * 데이터 입력 Table Component(Value Depend Color) 생성자.
	 *
	 * @param model InputPanelTableModel
	 * @param colorMap ConditionComparable Object
	 */
	public InputPanelColorTable(InputPanelTableModel model, ConditionComparater<CellDecorater> colorMap) {
		
		// A null group list leaves the header ungrouped.
		this(model, null, colorMap);
	}
	
	/**
	 * 데이터 입력 Table Component(Value Depend Color) 생성자.
	 * 
	 * @param model InputPanelTableModel
	 * @param paramList 그룹 파라메터 리스트
	 * @param colorMap ConditionComparable Object
	 */
	public InputPanelColorTable(InputPanelTableModel model, List<ColumnGroupParam> paramList, ConditionComparater<CellDecorater> colorMap) {
		
		super(model, paramList);
		// The superclass constructor calls the no-argument setCellProperty, which is overridden
		// empty here, so these colour renderers and editors are the only ones installed.
		setCellProperty(colorMap);
	}
	
	/**
	 * get Table Cell Renderer and Editor
	 */
	@Override
	protected void setCellProperty() {
	}

	
	/**
	 * get Table Cell Renderer and Editor
	 * 
	 * @param colorMap ConditionComparable Object
	 */
	protected void setCellProperty(ConditionComparater<CellDecorater> colorMap) {
		// Each column gets its own renderer and editor, and all of them share the same colorMap.
		for( int i = 0; i < super.getColumnModel().getColumnCount(); i++ ) {
			
			super.getColumnModel().getColumn(i).setCellRenderer(new InputPanelColorTableCellRenderer(colorMap));
			super.getColumnModel().getColumn(i).setCellEditor(new InputPanelColorTableCellEditor(colorMap));
		}
	}
}
