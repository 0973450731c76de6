/*
 * Detail-message table with fixed column order, row-only selection and no auto-resize. Row height
 * is scaled by the application's screen ratio.
 */
package org.ixvoro.ui.commons.dialog;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.ixvoro.ui.commons.context.AppContexts;

/**
 * 明細メッセージを表示するテーブルを定義<br>
 *
 */
class DetailMessageTable extends JTable {

  public DetailMessageTable(DefaultTableModel model) {
    super(model);
    super.getTableHeader().setReorderingAllowed(false);
    super.setRowSelectionAllowed(true);
    super.setColumnSelectionAllowed(false);
    super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  }

  @Override
  public int getRowHeight() {
    // Scaled and truncated each call; e.g. a base of 16 with ratio 1.5 gives 24.
    int height = (int) (super.getRowHeight() * AppContexts.getScreenRatio());
    return height;
  }

}
