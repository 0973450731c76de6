/*
 * A combo box of key/label items whose data value is the selected item's key. When a requested key
 * is missing, a placeholder with NON_SELECT_KEY is put first in the list and selected, and it is
 * removed again once a real key is set. Rows with an empty key are drawn disabled, and
 * setSelectedIndex and the arrow keys pass over them. Code-driven selection goes through
 * setSelectedIndexWithoutListener, while user choices reach setComponentValue through the item
 * listener.
 */
package org.ixvoro.ui.commons.component.combobox;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.ixvoro.ui.commons.util.StringCheckUtility;

public class KeyValueCombobox extends BaseCombobox {

	public static final String NON_SELECT_KEY = "nonSelect";
	public static final String NON_SELECT_VALUE = "no data !!";

	//不正なIndex操作(テキストのみのアイテムがSelectItemに設定された場合等）で
	//PopupMenuを閉じないようにする
	private boolean isDisableIndex = false;

	public KeyValueCombobox(String selectedKey, String[][] itemList) {

		super(new KeyValueComboModel());

		// With a null array the constructor stops here, so no items, item listener, renderer or
		// key bindings are set up.
		if (itemList == null) {
			return;
		}
		boolean isExist = false;

		List<KeyValueComboItem> list = new ArrayList<KeyValueComboItem>(itemList.length);
		for (String[] item : itemList) {

			if (item == null) {
				continue;
			}

			// A row is used only if it has at least a key and a label; shorter rows are skipped.
			if (item.length > 1) {
				if (item[0].equals(selectedKey)) {
					isExist = true;
				}
				list.add(new KeyValueComboItem(item[0], item[1]));
			}
		}

		//selectedKeyの存在確認
		if (!isExist) {
			// A null or unknown selectedKey selects the placeholder placed first: keys a, b with
			// selectedKey "x" give nonSelect, a, b.
			selectedKey = NON_SELECT_KEY;
			list.add(0, new KeyValueComboItem(NON_SELECT_KEY, NON_SELECT_VALUE));
		}
		//Listを設定
		setProps(selectedKey, list);
	}

	public KeyValueCombobox(String selectedKey, String[] itemList) {

		super(new KeyValueComboModel());

		if (itemList == null) {
			return;
		}
		boolean isExist = false;

		List<KeyValueComboItem> list = new ArrayList<KeyValueComboItem>(itemList.length);
		for (String item : itemList) {

			if (item == null) {
				continue;
			}

			if (item.equals(selectedKey)) {
				isExist = true;
			}
			list.add(new KeyValueComboItem(item, item));
		}

		//selectedKeyが存在しなければnonSelectとする。
		if (!isExist) {
			selectedKey = NON_SELECT_KEY;
			list.add(0, new KeyValueComboItem(NON_SELECT_KEY, NON_SELECT_VALUE));
		}
		//Listを設定
		setProps(selectedKey, list);
	}

	@Override
	public void setPopupVisible(boolean v) {

		// A close request right after an empty-key row was chosen is swallowed once, keeping the
		// popup open; the flag is cleared so the next close goes through.
		if (!v && isDisableIndex) {

			isDisableIndex = false;

		} else {

			super.setPopupVisible(v);
		}
	}

	@Override
	public void setSelectedIndex(int index) {

		// A negative index gives a null key and is ignored, so the selection cannot be cleared
		// through this method.
		if (getElementKey(index) == null) {
			return;
		}

		// The selection stays as it was; only the popup-close flag is set.
		if (getElementKey(index).isEmpty()) {
			isDisableIndex = true;
		} else {
			super.setSelectedIndex(index);
		}
	}

	@Override
	public String getComponentValue() {
		return getElementKey(super.getSelectedIndex());
	}

	@Override
	public void setComponentValue(String val) {

		// Saved so it can be restored if the call ends on the placeholder.
		boolean isChanged = dataComponentTransfer.isChanged();

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();

		String val1 = model.getElementAtKey(super.getSelectedIndex());
		// When the current key already equals val nothing is searched or selected; this is the
		// path taken from the item listener, where the selection has already moved.
		if (!StringCheckUtility.isEquals(val1, val)) {

			boolean isExist = false;
			for (int i = 0; i < model.getItemList().size(); i++) {
				KeyValueComboItem item = model.getItemList().get(i);
				if (item.getKey().equals(val)) {
					isExist = true;
				}
			}

			//valが存在しない場合は"no data !!"を追加
			if (!isExist) {
				// Inserted only if not already first, so repeated unknown keys do not stack
				// copies.
				if (model.getItemList().isEmpty() || !NON_SELECT_KEY.equals(model.getElementAtKey(0))) {
					model.getItemList().add(0, new KeyValueComboItem(NON_SELECT_KEY, NON_SELECT_VALUE));
				}
				//適用可能なvalueが無いので、NON_SELECT_KEYにセットする
				val = NON_SELECT_KEY;
			}
			// Example: items a, b with a selected and val "x" give nonSelect, a, b with nonSelect
			// selected.
			setSelectedItemByKey(val);
		}
		// JComboBox finds the selected index by searching for the selected item object, so
		// removing the placeholder keeps the chosen item selected.
		if (NON_SELECT_KEY.equals(model.getElementAtKey(0)) && !NON_SELECT_KEY.equals(val)) {
			//nonSelect以外に変更する際、
			//nonSelectがリストの一番上に残っている場合は、nonSelectを削除する。
			model.getItemList().remove(0);
		}
		//リスナーを直接呼ぶ
		dataComponentTransfer.setComponentValuePostProcess();

		//NON_SELECT_KEYが入っただけの場合は、データ変更されていない扱いにする。
		if (NON_SELECT_KEY.equals(val)) {
			dataComponentTransfer.setChanged(isChanged);
		}
		// The list was edited directly, without list events, so the UI is refreshed here to show
		// the new items and selection.
		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * リスナーを呼ばずに値をセットする
	 * @param val キー
	 */
	public void setComponentValueWithoutListener(String val) {

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();

		// Same steps as setComponentValue but without the post-process call or changed-flag
		// handling.
		if (!StringCheckUtility.isEquals(model.getElementAtKey(super.getSelectedIndex()), val)) {

			boolean isExist = false;
			for (int i = 0; i < model.getItemList().size(); i++) {

				KeyValueComboItem item = model.getItemList().get(i);
				if (item.getKey().equals(val)) {
					isExist = true;
				}
			}

			//valが存在しない場合は"no data !!"を追加
			if (!isExist) {
				if (model.getItemList().isEmpty() || !NON_SELECT_KEY.equals(model.getElementAtKey(0))) {
					model.getItemList().add(0, new KeyValueComboItem(NON_SELECT_KEY, NON_SELECT_VALUE));
				}
				//適用可能なvalueが無いので、NON_SELECT_KEYにセットする
				val = NON_SELECT_KEY;
			}

			setSelectedItemByKey(val);
		}
		if (NON_SELECT_KEY.equals(model.getElementAtKey(0)) && !NON_SELECT_KEY.equals(val)) {
			//nonSelect以外に変更する際、
			//nonSelectがリストの一番上に残っている場合は、nonSelectを削除する。
			model.getItemList().remove(0);
		}
		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * アイテムを入れ替える。
	 * 選択中の値が無くなった場合のみリスナーを呼ぶ
	 * @param itemList
	 */
	public void refleshItems(String[][] itemList) {

		// Read before clearing; afterwards the old selected object is no longer in the model and
		// the selected index is -1.
		String selectedVal = getComponentValue();

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();
		// The model must already hold a list, and each row must be non-null with a key and a
		// label.
		model.removeAll();

		boolean isExist = false;
		for (String[] item : itemList) {
			if (item[0].equals(selectedVal)) {
				isExist = true;
			}
			model.addItem(new KeyValueComboItem(item[0], item[1]));
		}
		// A key that vanished goes through setComponentValue, which finds it missing and selects
		// the placeholder; a key still present is reselected without the post-process.
		if (!isExist) {
			setComponentValue(selectedVal);
		} else {
			setComponentValueWithoutListener(selectedVal);
		}

		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * アイテムを入れ替える。
	 * 選択中の値が無くなった場合は、notExistSelectedValをセットしてリスナーを呼ぶ
	 * @param itemList
	 * @param notExistSelectedVal
	 */
	public void refleshItems(String[][] itemList, String notExistSelectedVal) {

		refleshItemsWithoutUpdateComponentTreeUI(itemList, notExistSelectedVal);
		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * アイテムを入れ替える。
	 * 選択中の値が無くなった場合は、notExistSelectedValをセットしてリスナーを呼ぶ
	 *  @param itemList
	 *  @param notExistSelectedVal
	 */
	public void refleshItemsWithoutUpdateComponentTreeUI(String[][] itemList, String notExistSelectedVal) {

		String selectedVal = getComponentValue();

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();
		model.removeAll();

		boolean isExist = false;
		for (String[] item : itemList) {

			if (item[0].equals(selectedVal)) {
				isExist = true;
			}
			model.addItem(new KeyValueComboItem(item[0], item[1]));
		}
		if (!isExist) {
			// If notExistSelectedVal is also missing, setComponentValue falls back to the
			// placeholder.
			setComponentValue(notExistSelectedVal);
		} else {
			setComponentValueWithoutListener(selectedVal);
		}
	}

	/**
	 * リスナーを呼ばない
	 * @param itemList
	 * @param notExistSelectedVal
	 */
	public void refleshItemsWithoutListener(String[][] itemList, String notExistSelectedVal) {

		String selectedVal = getComponentValue();

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();
		model.removeAll();

		boolean isExist = false;
		for (String[] item : itemList) {
			if (item[0].equals(selectedVal)) {
				isExist = true;
			}
			model.addItem(new KeyValueComboItem(item[0], item[1]));
		}
		if (!isExist) {
			setComponentValueWithoutListener(notExistSelectedVal);
		} else {
			setComponentValueWithoutListener(selectedVal);
		}

		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * valueに対して、一致するkeyが存在する場合に、
	 * その値を選択する
	 * @param key キー
	 */
	private void setSelectedItemByKey(String key) {

		// A null key or one with no match leaves the selection unchanged; the first matching row
		// wins.
		if (key == null) {
			return;
		}
		KeyValueComboModel model = (KeyValueComboModel) super.getModel();

		int itemSize = model.getSize();
		int index = -1;
		for (int i = 0; i < itemSize; i++) {
			if (model.getElementAtKey(i).equals(key)) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			//どこかでListener処理をしているので、このメソッドではリスナーを呼ばない。
			super.setSelectedIndexWithoutListener(index);
		}
	}

	private void setProps(String selectedKey, List<KeyValueComboItem> itemList) {

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();
		model.setItemList(itemList);
		// The initial key is selected before the item listener is added, so building the box
		// reports no value change.
		this.setSelectedItemByKey(selectedKey);
		//valueが変わった場合に、SetComponentValueをコールする
		super.addItemListener(new SetComponentValueCallListener());
		// The renderer gets the model's own list object, so later inserts, removals and clears are
		// seen by it too.
		super.setRenderer(new KeyValueComboListCellRenderer(model.getItemList()));

		//PopupMenuのキー操作時に無効なアイテムが選択されている対策として、
		//現在のアイテムの上下にある、無効ではないアイテムを選択状態にする。
		Action up = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Keys a, empty, b with a selected: Down skips index 1 and selects b, Up from b
				// selects a; with no nonempty row in that direction nothing changes.
				int si = getSelectedIndex();
				for (int i = si - 1; i >= 0; i--) {

					if (!getElementKey(i).isEmpty()) {
						setSelectedIndex(i);
						break;
					}
				}
			}
		};

		Action down = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {

				int si = getSelectedIndex();
				for (int i = si + 1; i < getModel().getSize(); i++) {

					if (!getElementKey(i).isEmpty()) {
						setSelectedIndex(i);
						break;
					}
				}
			}
		};

		ActionMap am = getActionMap();
		am.put("selectPrevious3", up);
		am.put("selectNext3", down);
		// getInputMap() is the map used while the combo box itself has focus, so the plain and
		// keypad arrows run the actions above there.
		InputMap im = getInputMap();
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "selectPrevious3");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_UP, 0), "selectPrevious3");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "selectNext3");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_DOWN, 0), "selectNext3");
	}

	private String getElementKey(int index) {

		KeyValueComboModel model = (KeyValueComboModel) super.getModel();
		return model.getElementAtKey(index);
	}

	/********************************************************
	 * inner class
	 ********************************************************/
	/**
	 * 選択が外れた時に、選択中のキーでSetComponentValueをコールする
	 */
	private class SetComponentValueCallListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent e) {

			// JComboBox fires DESELECTED for the old item after the model already holds the new
			// one, so the key read here is the newly chosen item's.
			if (ItemEvent.DESELECTED == e.getStateChange()) {

				// Selections made through setSelectedIndexWithoutListener are ignored here.
				if (!listenerValid) {
					return;
				}
				KeyValueComboModel model = (KeyValueComboModel) KeyValueCombobox.super.getModel();
				setComponentValue(model.getElementAtKey(KeyValueCombobox.super.getSelectedIndex()));
			}
		}
	}

}
