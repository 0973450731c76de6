package org.ixvoro.ui.commons.component.table;

import java.util.List;

import javax.swing.table.TableModel;

/**
 * <pre>
 * 위치-데이터 분리형 Table Component(데이터 표시)
 * </pre>
 */
public class DisplayOnlyTable extends BaseTable {
	
	private static final int ROW_HEIGHT = 22;
	
	/**
	 * 위치-데이터 분리형 Table Component(데이터 표시) 생성자.
	 */
	public DisplayOnlyTable() {
		
		// A null model lets JTable create its default model. No groups means the header stays
		// ungrouped.
		this(null, null);
	}
	
	/**
	 * 위치-데이터 분리형 Table Component(데이터 표시) 생성자.
	 *
	 * @param tm TableModel
	 * @param paramList 그룹 파라메터 리스트
	 */
	public DisplayOnlyTable(TableModel tm, List<ColumnGroupParam> paramList) {
		super(tm, paramList);
		
		super.setRowHeight(ROW_HEIGHT);
		// Clearing the Object editor leaves columns without their own editor uneditable.
		super.setDefaultEditor(Object.class, null);
	}
}
