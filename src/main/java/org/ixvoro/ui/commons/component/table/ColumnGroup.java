package org.ixvoro.ui.commons.component.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * <pre>
 * 기본 테이블 ColumnGroup 클래스
 * </pre>
 */
public class ColumnGroup {
	
	private String name;
	/**
	 * Holds TableColumn and ColumnGroup objects in insertion order. Methods tell them apart with
	 * instanceof and treat every non-group as a TableColumn.
	 */
	private List<Object> children;

	/**
	 * 기본 생성자
	 */
	public ColumnGroup() {
		children = new ArrayList<>();
	}

	/**
	 * 기본 생성자
	 *
	 * @param name Column Group Name
	 */
	public ColumnGroup(String name) {
		this();
		this.name = name;
	}

	/**
	 * Column Group Name 리턴
	 *
	 * @return 리턴 내용
	 */
	public String getName() {
		return name;
	}

	/**
	 * Column Group Name 입력
	 *
	 * @param name Column Group Name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Column Span 갯수 리턴 함수
	 *
	 * @return Column Span 갯수
	 */
	public int getColumnSpan() {
		
		// Counts leaf columns recursively. For example, two columns plus a subgroup of three
		// columns gives 5. An empty group gives 0.
		int columns = 0;
		for (Iterator<Object> i = children.iterator(); i.hasNext();) {
			Object child = i.next();
			if (child instanceof ColumnGroup) {
				ColumnGroup cgroup = (ColumnGroup) child;
				columns += cgroup.getColumnSpan();
			} else {
				columns++;
			}
		}
		return columns;
	}

	public Iterator<Object> iterator() {
		// Iterates the live child list.
		return children.iterator();
	}

	/**
	 * Column Child 리스트(컬럼 혹은 그룹)에 추가
	 *
	 * @param tc TableColumn Column Child
	 */
	public void add(TableColumn tc) {
		children.add(tc);
	}

	/**
	 * Column Child 리스트(컬럼 혹은 그룹)에 추가
	 *
	 * @param cg ColumnGroup Column Child
	 */
	public void add(ColumnGroup cg) {
		children.add(cg);
	}

	/**
	 * tc를 자식으로 가지는 ColumnGroup 포함여부는 Child를 순환하면서 찾는다.
	 *
	 * @param tc tc를 자식으로 가지는 ColumnGroup
	 * @return true 포함, false 미포함
	 */
	public boolean contains(TableColumn tc) {
		boolean retval = false;
		// Stops at the first match. Columns are compared by identity, not equals.
		for (Iterator<Object> e = children.iterator(); !retval && e.hasNext();) {
			Object obj = e.next();
			if (obj instanceof ColumnGroup) {
				retval = ((ColumnGroup) obj).contains(tc);
			} else {
				retval = (tc == obj);
			}
		}
		return retval;
	}

	/**
	 * 그룹 뎁스 리턴
	 *
	 * @return 트리구조에서 몇개의 노드를 가지고 있는 지 리턴한다.
	 */
	public int getDepth() {
		// A group holding only columns returns 2, and each nesting level adds 1. A group whose
		// only child is a group of columns returns 3. An empty group returns 0.
		int depth = 0;
		int change = 0;

		for (Iterator<Object> e = children.iterator(); e.hasNext();) {
			Object obj = e.next();

			if (obj instanceof ColumnGroup) {
				change = 1 + ((ColumnGroup) obj).getDepth();
				depth = Math.max(depth, change);
			} else {
				change = 2;
				depth = Math.max(depth, change);
			}
		}
		return depth;
	}

	/**
	 * 그룹 폭 길이 리턴 함수
	 *
	 * @return 그룹 폭 길이
	 */
	public int getGroupWidth() {
		
		// Sums the current widths of all leaf columns, so the result follows column resizing.
		int width = 0;

		for (Iterator<Object> e = children.iterator(); e.hasNext();) {
			Object obj = e.next();
			if (obj instanceof ColumnGroup) {
				ColumnGroup cg = (ColumnGroup) obj;
				width += cg.getGroupWidth();
			} else {
				TableColumn tc = (TableColumn) obj;
				width += tc.getWidth();
			}
		}
		return width;
	}

	/**
	 * Column Group Name 리턴
	 *
	 * @return Column Group Name
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * 컬럼 리스트 혹은 그룹 리스트 리턴
	 *
	 * @return Column 리스트 혹은 그룹 리스트
	 */
	public List<Object> getChildren() {
		// Returns the live list, and changes to it alter this group.
		return children;
	}
}
