/*
 * Holds key/value combo items in a list that is created on first use, and keeps the current
 * selection separately as any object, without checking that it is in the list.
 */
package org.ixvoro.ui.commons.component.combobox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class KeyValueComboModel extends AbstractListModel implements ComboBoxModel {

	private List<KeyValueComboItem> itemList;
	private Object selection;

	@Override
	public Object getElementAt(int index) {

		// A negative index gives null rather than an exception.
		if (index < 0) {
			return null;
		}
		return itemList.get(index);
	}

	@Override
	public Object getSelectedItem() {
		return selection;
	}

	@Override
	public void setSelectedItem(Object anItem) {
		selection = anItem;
	}

	@Override
	public int getSize() {

		// A list never set or added to counts as empty.
		if (itemList == null) {
			return 0;
		}
		return itemList.size();
	}

	/**
	 * The caller's list is kept by reference, so later changes to it show in the model.
	 */
	protected void setItemList(List<KeyValueComboItem> list) {
		this.itemList = list;
	}

	public void addItem(KeyValueComboItem item) {

		// The list is created lazily, so adding works before any list is set.
		if (itemList == null) {
			itemList = new ArrayList<KeyValueComboItem>();
		}
		itemList.add(item);
	}

	public void removeAll() {
		if (itemList != null) {
			itemList.clear();
		}
	}

	public String getElementAtKey(int index) {

		if (index < 0) {
			return null;
		}
		return itemList.get(index).getKey();
	}

	// 内部で保持しているListを返す
	public List<KeyValueComboItem> getItemList() {
		// This is the live list, so edits to it change the model directly.
		return itemList;
	}

}
