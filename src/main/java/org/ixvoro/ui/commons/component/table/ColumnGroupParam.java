package org.ixvoro.ui.commons.component.table;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 기본 테이블 Column Group 파라메터 클래스
 * </pre>
 */
public class ColumnGroupParam {
	
	private String groupName;
	private List<ColumnGroupParam> childList;
	
	/**
	 * 기본 생성자
	 */
	public ColumnGroupParam() {
		// Starts with an empty list, so addChildList works and BaseTable treats this entry as a
		// single column.
		childList = new ArrayList<>();
	}
	
	/**
	 * 기본 생성자
	 *
	 * @param name Group Name
	 */
	public ColumnGroupParam(String name) {
		this();
		this.groupName = name;
	}
	/**
	 * 기본 생성자
	 *
	 * @param name Group Name
	 * @param child Child ColumnGroup
	 */
	public ColumnGroupParam(String name, List<ColumnGroupParam> child) {
		// Stores the given list as is, without copying. With null, addChildList throws
		// NullPointerException.
		this.groupName = name;
		this.childList = child;
	}

	/**
	 * Group Name 조회
	 *
	 * @return Group Name
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * Group Name 설정
	 *
	 * @param groupName Group Name
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Child ColumnGroup 조회
	 *
	 * @return Child ColumnGroup
	 */
	public List<ColumnGroupParam> getChildList() {
		return childList;
	}

	/**
	 * Child ColumnGroup 설정
	 *
	 * @param childList Child ColumnGroup
	 */
	public void setChildList(List<ColumnGroupParam> childList) {
		this.childList = childList;
	}

	/**
	 * Child ColumnGroup Param 리스트 추가
	 * 
	 * @param child ColumnGroup Param 
	 */
	public void addChildList(ColumnGroupParam child) {
		childList.add(child);
	}
}
