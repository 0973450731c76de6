/*
 * Scrollable, read-only table of detail messages shown inside an expandable panel. initComponents
 * builds the table with one column titled by message I10043 and lays it out in a scroll pane;
 * callers then add columns, headers and rows. Every repaint first recomputes column widths from
 * the cell text, so widths follow whatever rows were added since.
 */
package org.ixvoro.ui.commons.dialog;

import java.awt.FontMetrics;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.ixvoro.ui.commons.component.panel.ExpansionPanel;
import org.ixvoro.ui.commons.manager.message.MessageManager;

class DetailMessagePanel extends ExpansionPanel {
	private JScrollPane detailMsgScrollPane;
	private JTable detailMsgTable;

	/**
	 * @param isOpened
	 */
	public DetailMessagePanel(boolean isOpened) {
		super(isOpened);
	}

	/**
	 * @return detailMsgTable
	 */
	public JTable getDetailMsgTable() {
		return detailMsgTable;
	}

	/**
	 * 引数で渡された明細メッセージリストを表に追加する
	 * 
	 * @param messageList
	 *            明細メッセージリスト
	 */
	public void addDetailMessages(List<String[]> messageList) {
		// Each array becomes one row with its values in model column order; a null list throws.
		for (String[] detailMessage : messageList) {
			((DefaultTableModel) detailMsgTable.getModel()).addRow(detailMessage);
		}
	}

	/**
	 * 列・項目名を追加し、指定した挿入位置へ移動する。
	 * 
	 * @param columnName
	 *            ラベルの名前
	 * @param insertNumber
	 *            挿入位置
	 */
	public void addColumn(String columnName, int insertNumber) {
		((DefaultTableModel) detailMsgTable.getModel()).addColumn(columnName);
		// The new column is appended last and then moved in the view only; insertNumber must be a
		// valid view index.
		detailMsgTable.moveColumn(detailMsgTable.getColumnCount() - 1,
				insertNumber);
	}

	/**
	 * ヘッダーを作成<br>
	 * addColumnで項目を作成した後使用すること
	 * 
	 * @param headers
	 *            ヘッダー項目名
	 */
	public void setHeader(Object[] headers) {
		DefaultTableModel dtm = (DefaultTableModel) detailMsgTable.getModel();
		// The array length also resets the model's column count, dropping or adding columns to
		// match.
		dtm.setColumnIdentifiers(headers);
	}

	@Override
	public void repaint() {
		resizeTable();
		super.repaint();
	}

	private void resizeTable() {
		// repaint can run before initComponents has created the table, so sizing is skipped then.
		if (detailMsgTable == null) {
			return;
		}
		final FontMetrics fm = detailMsgTable.getFontMetrics(detailMsgTable
				.getFont());

		// TableSize(Column)
		for (int j = 0; j < detailMsgTable.getColumnCount(); j += 1) {
			int maxColumnWidth = 0;
			for (int i = 0; i < detailMsgTable.getRowCount(); i += 1) {
				Object value = detailMsgTable.getValueAt(i, j);
				// Each column gets its widest cell text plus 25 px; e.g. a widest cell of 120 px
				// gives 145, and an empty or null-only column gets 25.
				int w = javax.swing.SwingUtilities.computeStringWidth(fm,
						value == null ? "" : value.toString());
				if (w > maxColumnWidth)
					maxColumnWidth = w;
			}
			detailMsgTable.getColumnModel().getColumn(j)
					.setPreferredWidth(maxColumnWidth + 25);
		}
		// If the summed widths fit the panel the columns stretch to fill it; otherwise resizing is
		// off so the scroll pane shows a horizontal bar.
		if (detailMsgTable.getPreferredSize().width < this.getWidth()) {
			detailMsgTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		} else {
			detailMsgTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
	}

	/**
	 * テーブルの値を設定.
	 */
	@Override
	protected void initComponents() {
		// Cells are made read-only by overriding isCellEditable.
		DefaultTableModel model = new DefaultTableModel(new Object[][] {},
				new String[] { MessageManager.getMessage("I10043") }) {
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
		};
		detailMsgTable = new DetailMessageTable(model);
		detailMsgScrollPane = new JScrollPane(detailMsgTable);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The scroll pane starts at 346 by 86 and may grow without limit.
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING)
				.addComponent(detailMsgScrollPane, GroupLayout.DEFAULT_SIZE,
						346, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING)
				.addComponent(detailMsgScrollPane, GroupLayout.DEFAULT_SIZE,
						86, Short.MAX_VALUE));
	}
}
