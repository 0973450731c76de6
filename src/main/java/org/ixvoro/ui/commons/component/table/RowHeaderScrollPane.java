/*
 * Shows a second table as a frozen left-hand column block beside a scrolling main table. The
 * constructor and resetTableProperty do the same work. They share one selection model between the
 * tables and split the columns between them. They place the fixed table in the row-header viewport
 * with its header in the upper-left corner. A change listener then keeps the vertical scroll bar
 * in step with that viewport.
 */
package org.ixvoro.ui.commons.component.table;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * スクロールの場合使用クラス<br/>
 */
public class RowHeaderScrollPane extends JScrollPane {

	/**
	 * Kept so resetTableProperty can reapply the same column split after a model change.
	 */
	private int fixlength;

	/**
     * コンストラクタ
     * @param table テーブル
     * @param fixtable 固定列テーブル
     * @param fixlength 固定列数
     */
	public RowHeaderScrollPane(
		BaseTable table, BaseTable fixtable, int fixlength) {
		super(table);
		this.fixlength = fixlength;
		this.setTableProperty(table, fixtable, fixlength);
		JViewport view = new JViewport();
		view.setView(fixtable);
		view.setPreferredSize(fixtable.getPreferredSize());
		super.setRowHeader(view);
		super.setCorner(JScrollPane.UPPER_LEFT_CORNER, fixtable.getTableHeader());
		// Scrolling the fixed table's viewport directly moves the shared vertical scroll bar, so
		// the main table follows.
		super.getRowHeader().addChangeListener(new RowHeaderChangeListener());
		super.setUI(new FixHeaderScrollUI());
	}

	/**
	 * スクロールペインのUIを設定する
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// super.updateUI installs the look-and-feel default UI, so the custom UI must be set again
		// afterwards.
		super.setUI(new FixHeaderScrollUI());
	}

	/**
     * テーブルのデータモデルを変更された場合使われる
	 *
     * @param table テーブル
     * @param fixtable 固定列テーブル
     */
	public void resetTableProperty(BaseTable table, BaseTable fixtable) {
		super.setViewportView(table);
		this.setTableProperty(table, fixtable, fixlength);
		JViewport view = new JViewport();
		view.setView(fixtable);
		view.setPreferredSize(fixtable.getPreferredSize());
		super.setRowHeader(view);
		// Each reset builds a new viewport, so the listener must be added again here.
		super.getRowHeader().addChangeListener(new RowHeaderChangeListener());
		super.setCorner(JScrollPane.UPPER_LEFT_CORNER, fixtable.getTableHeader());
		super.setUI(new FixHeaderScrollUI());
	}

	/**
     * テーブルの各種のプロパティーを設定する
	 *
     * @param table テーブル
     * @param fixtable 固定列テーブル
     * @param fixLength 固定列数
     */
	private void setTableProperty(
		BaseTable table, BaseTable fixtable, int fixLength) {

		// One shared selection model means a row selected in either table is selected in both.
		fixtable.setSelectionModel(table.getSelectionModel());
		// 自動的には列幅を設定しない
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		fixtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 固定列部分を使わない列を削除する
		table.removeTableColumn(0, fixLength - 1);
		// With fixLength 2 and 5 model columns, the main table is asked to drop columns 0 to 1 and
		// the fixed table columns 2 to 4.
		fixtable.removeTableColumn(fixLength, fixtable.getModel().getColumnCount() - 1);
		table.setFixlength(fixLength);
	}

	/**
	 * 固定列部分のStateChangeListener<br/>
	 */
	private class RowHeaderChangeListener implements ChangeListener {

		/**
		 * 固定列部分のStateChangeListenerを定義する
		 */
		public void stateChanged(ChangeEvent e) {
			JViewport view = (JViewport)e.getSource();
			// The pixel y offset of the fixed view becomes the scroll bar value.
			RowHeaderScrollPane.this.getVerticalScrollBar().setValue(
					view.getViewPosition().y);
		}
	}
}
