package org.ixvoro.ui.commons.component.table;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * <pre>
 * 기본 테이블 Component
 * </pre>
 */
public abstract class BaseTable extends JTable {
	
	/**
	 * Next column-model index to label while header groups are built. setHeader and
	 * makeColumnGroup share and advance it, so leaves take columns left to right in list order.
	 */
	private BigDecimal columnIndex;
	private int fixlength;
	
	/**
	 * 기본 테이블 Component 컨스트럭터
	 */
	public BaseTable() {
		super();
	}

	/**
	 * 기본 테이블 Component 컨스트럭터
	 *
	 * @param tm TableModel
	 */
	public BaseTable(TableModel tm) {
		super(tm);
	}
	
	/**
	 * 기본 테이블 Component 컨스트럭터
	 *
	 * @param tm TableModel
	 * @param paramList 그룹 파라메터 리스트
	 */
	public BaseTable(TableModel tm, List<ColumnGroupParam> paramList) {
		super(tm);
		
		// Leaf headers are assigned starting from column 0.
		columnIndex = new BigDecimal(0);
		setHeader(paramList);
	}
	
	/**
	 * 테이블 컬럼 제거
	 *  
	 * @param start 시작 인덱스
	 * @param end 종료 인덱스
	 */
	public void removeTableColumn(int start, int end) {
		
		// Walks from end down to start so each removal leaves the indices still to be removed
		// unchanged. Both bounds are inclusive.
		for( int idx = end; idx >= start; idx-- ) {
			super.removeColumn(super.getColumnModel().getColumn(idx));
		}
	}
	
	/**
	 * 고정 길이 입력 함수
	 * 
	 * @param fixlength 고정 길이
	 */
	public void setFixlength(int fixlength) {
		this.fixlength = fixlength;
	}

	/**
	 * 고정 길이 리턴 함수
	 * 
	 * @return 고정 길이
	 */
	public int getFixlength() {
		return fixlength;
	}


	/**
	 * 테이블 cell 선택 해제 기능 제공
	 */
	public void clearCellSelection() {
		super.clearSelection();
		
		// An active editor is cancelled rather than stopped, so a pending edit is dropped instead
		// of being written to the model.
		TableCellEditor cellEditor = super.getCellEditor();
		if (cellEditor != null)
			cellEditor.cancelCellEditing();
	}
	
	/**
	 * 테이블 헤더 Grouping 설정
	 * 
	 * @param paramList 그룹 파라메터 리스트
	 */
	protected void setHeader(List<ColumnGroupParam> paramList) {
		
		// With no groups, the header JTable created stays in place.
		if (paramList == null || paramList.isEmpty())
			return ;
		
		TableColumnModel tcm = super.getColumnModel();
		GroupableTableHeader header = new GroupableTableHeader(super.getColumnModel());
		
		for( int i = 0; i < paramList.size(); i++ ) {
			
			ColumnGroupParam param = paramList.get(i);
			List<ColumnGroupParam> childList = param.getChildList();
			
			// A top-level entry without children labels exactly one column with its own name and
			// takes the next index.
			if (childList == null || childList.isEmpty()) {
				TableColumn column = tcm.getColumn(columnIndex.intValue());
				column.setHeaderValue(String.valueOf(param.getGroupName()));
				
				columnIndex = columnIndex.add(new BigDecimal(1));
				header.addColumn(column);
				continue;
			}
			// Example: params [A, B(B1, B2)] label column 0 as A and group columns 1 and 2 under
			// B, leaving columnIndex at 3.
			ColumnGroup grp = makeColumnGroup(param, tcm);
			header.addColumnGroup(grp);
		}
		// The header is swapped in only after every group and column has been added.
		super.setTableHeader(header);
	}
	
	/**
	 * 그룹 컬럼 생성
	 * paramList와 mapping하여 그룹을 생성하고 그 결과를 리턴한다.
	 * 
	 * @param param 그룹 파라메터
	 * @param model tablemodel
	 * @return 생성된 ColumnGroup
	 */
	protected ColumnGroup makeColumnGroup(ColumnGroupParam param, TableColumnModel model) {
		
		ColumnGroup grp = new ColumnGroup(param.getGroupName());
		List<ColumnGroupParam> childList = param.getChildList();
		
		for( int i = 0; i < childList.size(); i++ ) {
			ColumnGroupParam child = childList.get(i);
			
			// A child with its own children becomes a nested group. Any other child is a leaf and
			// consumes the next column.
			if (child != null && child.getChildList() != null && !child.getChildList().isEmpty()) {
				ColumnGroup cGrp = makeColumnGroup(child, model);
				grp.add(cGrp);
				continue;
			}
			TableColumn column = model.getColumn(columnIndex.intValue());
			column.setHeaderValue(String.valueOf(child.getGroupName()));
			
			grp.add(column);
			columnIndex = columnIndex.add(new BigDecimal(1));
		}
		return grp;
	}
	
	/**
	 * 그룹헤더를 다시 그리기 전  columnIndex 초기화
	 */
	protected void clearColumnIndex() {
		// Call this before building the header again, or labelling resumes after the last column
		// already used.
		columnIndex = new BigDecimal(0);
	}
}
