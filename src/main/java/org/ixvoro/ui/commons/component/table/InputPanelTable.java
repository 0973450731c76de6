package org.ixvoro.ui.commons.component.table;

import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

import org.ixvoro.ui.commons.context.AppContexts;

/**
 * <pre>
 * 데이터 입력 Table Component
 * </pre>
 */
public class InputPanelTable extends BaseTable {
	
	/**
	 * Padding added to the base row height before scaling, not a height on its own.
	 */
	private static final int ROW_HEIGHT = 7;
	
	/**
	 * 데이터 입력 Table Component 생성자.
	 *
	 * @param model InputPanelTableModel
	 */
	public InputPanelTable(InputPanelTableModel model) {
		
		this(model, null);
	}
	
	/**
	 * 데이터 입력 Table Component 생성자.
	 *
	 * @param model InputPanelTableModel
	 * @param paramList 그룹 파라메터 리스트
	 */
	public InputPanelTable(InputPanelTableModel model, List<ColumnGroupParam> paramList) {
		super(model, paramList);
		
		JTableHeader header = super.getTableHeader();
		header.setReorderingAllowed(false);
		
		// Runs during construction, before subclass fields are set, so overrides must not depend
		// on them.
		setCellProperty();
	}

	/**
	 * @param model InputPanelTableModel
	 */
	@Override
	public void setModel(TableModel model) {
		// JTable's constructor also calls setModel, so this runs before any subclass field is
		// initialised.
		super.setModel(model);
		
		// Tells every listener of the new model that all of its data changed.
		if (model instanceof DefaultTableModel)
			((DefaultTableModel)model).fireTableChanged(new TableModelEvent(model));
	
		// Columns may have been recreated from the new model, so renderers and editors are
		// installed again.
		setCellProperty();
	}	
	
	/**
	 * Get Row Height of the cell
	 * 
	 * @return 기본 행 높이에 여백을 더하고 화면 비율을 적용한 높이
	 */
	@Override
	public int getRowHeight() {
		// Example: base 20 with ratio 1.5 gives (20 + 7) * 1.5 = 40.5, which is truncated to 40.
		int height = (int) ((super.getRowHeight() + ROW_HEIGHT) * AppContexts.getScreenRatio());
		return height;
	}
	
	/**
	 * get Table Cell Renderer and Editor
	 */
	protected void setCellProperty() {
		for( int i = 0; i < super.getColumnModel().getColumnCount(); i++ ) {
			super.getColumnModel().getColumn(i).setCellRenderer(new InputPanelTableCellRenderer());
			super.getColumnModel().getColumn(i).setCellEditor(new InputPanelTableCellEditor());
		}
	}
}
