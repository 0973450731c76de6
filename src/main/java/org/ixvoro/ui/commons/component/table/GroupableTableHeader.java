package org.ixvoro.ui.commons.component.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <pre>
 * 그룹 테이블 헤더
 * 각 ColumnGroup을 그 그룹이 포함하는 컬럼 위에 그린다. 헤더의 높이는 그룹의 깊이만큼 늘어난다.
 * </pre>
 */
public class GroupableTableHeader extends JTableHeader {

	/** 최상위 ColumnGroup 리스트 */
	private final List<ColumnGroup> columnGroups = new ArrayList<>();

	/**
	 * 그룹 테이블 헤더 컨스트럭터
	 *
	 * @param model TableColumnModel
	 */
	public GroupableTableHeader(TableColumnModel model) {
		super(model);
		// 그룹이 나뉘지 않도록 컬럼 이동을 막는다.
		setReorderingAllowed(false);
	}

	@Override
	public void updateUI() {
		setUI(new GroupableTableHeaderUI());
	}

	/**
	 * 그룹에 속하지 않는 컬럼 추가. 그 컬럼은 헤더의 높이 전체에 그려진다.
	 *
	 * @param column TableColumn
	 */
	public void addColumn(TableColumn column) {
		// 그룹이 없는 컬럼은 따로 기억할 필요가 없다.
	}

	/**
	 * 최상위 ColumnGroup 추가
	 *
	 * @param group ColumnGroup
	 */
	public void addColumnGroup(ColumnGroup group) {
		columnGroups.add(group);
	}

	/**
	 * 컬럼을 포함하는 그룹을 바깥쪽부터 리턴
	 *
	 * @param column TableColumn
	 * @return 그룹 리스트 (없으면 빈 리스트)
	 */
	private List<ColumnGroup> getColumnGroups(TableColumn column) {
		List<ColumnGroup> chain = new ArrayList<>();
		for (ColumnGroup group : columnGroups) {
			if (collectGroups(group, column, chain)) {
				break;
			}
		}
		return chain;
	}

	private static boolean collectGroups(ColumnGroup group, TableColumn column, List<ColumnGroup> chain) {
		if (!group.contains(column)) {
			return false;
		}
		chain.add(group);
		for (Iterator<Object> it = group.iterator(); it.hasNext();) {
			Object child = it.next();
			if (child instanceof ColumnGroup && collectGroups((ColumnGroup) child, column, chain)) {
				break;
			}
		}
		return true;
	}

	/**
	 * 헤더의 행 수 (그룹의 최대 깊이, 그룹이 없으면 1)
	 *
	 * @return 행 수
	 */
	private int getLevels() {
		int levels = 1;
		for (ColumnGroup group : columnGroups) {
			levels = Math.max(levels, group.getDepth());
		}
		return levels;
	}

	/**
	 * 그룹 헤더 UI
	 */
	private static class GroupableTableHeaderUI extends BasicTableHeaderUI {

		@Override
		public Dimension getPreferredSize(JComponent c) {
			GroupableTableHeader groupHeader = (GroupableTableHeader) c;
			int rowHeight = 0;
			TableColumnModel model = groupHeader.getColumnModel();
			for (int i = 0; i < model.getColumnCount(); i++) {
				rowHeight = Math.max(rowHeight, getCell(model.getColumn(i).getHeaderValue(), i).getPreferredSize().height);
			}
			return new Dimension(model.getTotalColumnWidth(), rowHeight * groupHeader.getLevels());
		}

		@Override
		public void paint(Graphics g, JComponent c) {
			GroupableTableHeader groupHeader = (GroupableTableHeader) c;
			TableColumnModel model = groupHeader.getColumnModel();
			int rowHeight = groupHeader.getHeight() / groupHeader.getLevels();
			Set<ColumnGroup> painted = new HashSet<>();
			int x = 0;
			for (int i = 0; i < model.getColumnCount(); i++) {
				TableColumn column = model.getColumn(i);
				int y = 0;
				for (ColumnGroup group : groupHeader.getColumnGroups(column)) {
					// 그룹은 처음 포함하는 컬럼에서 한 번만 그린다.
					if (painted.add(group)) {
						paintCell(g, group.getName(), i, x, y, group.getGroupWidth(), rowHeight);
					}
					y += rowHeight;
				}
				paintCell(g, column.getHeaderValue(), i, x, y, column.getWidth(), groupHeader.getHeight() - y);
				x += column.getWidth();
			}
		}

		private Component getCell(Object value, int column) {
			return header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), value, false, false, -1,
					column);
		}

		private void paintCell(Graphics g, Object value, int column, int x, int y, int width, int height) {
			rendererPane.paintComponent(g, getCell(value, column), header, x, y, width, height, true);
		}
	}
}
