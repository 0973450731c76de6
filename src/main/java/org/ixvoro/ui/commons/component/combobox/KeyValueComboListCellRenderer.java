/*
 * List cell renderer that draws each row with the default renderer and shows a row disabled when
 * its item, looked up by row index in the given list, has an empty key.
 */
package org.ixvoro.ui.commons.component.combobox;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class KeyValueComboListCellRenderer implements ListCellRenderer {

	/**
	 * One instance is shared by all renderers; DefaultListCellRenderer resets its enabled state
	 * from the list on each call, so a disabled row does not carry over.
	 */
	private static final ListCellRenderer CELL_RENDERER = new DefaultListCellRenderer();

	private List<KeyValueComboItem> itemList;

	public KeyValueComboListCellRenderer(List<KeyValueComboItem> aItemList) {
		this.itemList = aItemList;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {

		Component c = CELL_RENDERER.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		if (itemList == null || index < 0 || itemList.size() < index) {
			return c;
		}

		KeyValueComboItem item = itemList.get(index);

		//アイテムのキーが空白の場合、選択不可にする
		if (item.getKey().isEmpty()) {
			c.setEnabled(false);
			return c;
		}

		return c;
	}

}
