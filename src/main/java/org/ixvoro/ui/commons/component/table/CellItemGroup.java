package org.ixvoro.ui.commons.component.table;

import java.awt.Component;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.IDataComponent;

/**
 * <pre>
 * 셀 아이템 그룹 클래스
 * </pre>
 */
public class CellItemGroup extends Component implements IDataComponent<String> {
	
	/**
	 * Fixed-size holder of cell components. The IDataComponent methods here do nothing, so value
	 * and change state stay in the individual items.
	 */
	private Component[] cellItems = null;
	
	/**
	 * 셀아이템 그룹 생성자.
	 * 
	 * @param size 생성할 셀 아이템 개수
	 */
	public CellItemGroup(int size) {
		// Size is fixed here, and setCellItem indices must be in 0..size-1.
		cellItems = new Component[size];
	}
	
	/**
	 * 셀아이템 설정
	 * 
	 * @param idx 셀 아이템 인덱스
	 * @param c 셀 아이템
	 */
	public void setCellItem(int idx, Component c) {
		cellItems[idx] = c;
	}
	
	/**
	 * 셀아이템 배열 리턴
	 * 
	 * @return java.awt.Component[]
	 */
	public Component[] getCellItems() {
		// Returns the internal array itself, so writes by the caller change this group.
		return cellItems;
	}

	/**
	 * 셀아이템 배열 사이즈 리턴
	 * 
	 * @return 셀아이템 배열 사이즈
	 */
	public int getCellItemsSize() {
		return cellItems.length;
	}

	/**
	 * 액션 추가 처리 (처리 없음)
	 *
	 * @param action AbstractComponentValueChangeAction
	 */
	@Override
	public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
	}
	
	/**
	 * 변경 여부 확인 처리
	 *
	 * @return false 값 리턴
	 */
	@Override
	public boolean isChanged() {
		return false;
	}

	/**
	 * 화면에 보여질만한 내용이 있는지 확인하는 함수 전체 화살표일 경우 (형식상)
	 * 
	 * @return false
	 */
	@Override
	public boolean isDisplayOnly() {
		return false;
	}

	/**
	 * CellItem Group의 Changed 변수는 각 Cell의 Changed 변수로 설정한다.
	 *
	 * @param changed 변경 여부 (사용하지 않음)
	 */
	@Override
	public void setChanged(boolean changed) {
	}

	/**
	 * CellItem Group의 Value는 각 Cell의 value로 설정한다.
	 *
	 * @param val 설정 값 (사용하지 않음)
	 */
	@Override
	public void setComponentValue(String val) {
	}

	/**
	 * CellItem Group의 Value는 각 Cell의 value로 설정한다.
	 *
	 * @return 빈 문자열을 리턴 처리
	 */
	@Override
	public String getComponentValue() {
		// Always empty, whatever the items hold.
		return "";
	}
}
