/*
 * Backs an input-panel table with two grids: one of Swing components, one of their definitions,
 * each indexed by model row and column. The DefaultTableModel data holds a copy of each
 * component's value, taken when the row is added. The relod methods copy current component values
 * back into that data. Row add, insert, remove and move keep the component grid aligned with the
 * data, and remove and move also keep the definition grid aligned. The cell editor and renderer
 * read the components through getComponent.
 */
package org.ixvoro.ui.commons.component.table;

import java.awt.Component;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.DefaultTableModel;

import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.component.standard.StandardComponent;

/**
 * <b>共通値入力方式用テーブルモデル</b><br/>
 */
public class InputPanelTableModel extends DefaultTableModel {

	// 構成コンポーネントリスト
	private List<List<Component>> comps;

	// 構成コンポーネント定義リスト
	private List<List<InputPanelTableParam>> paramList;

	/**
	 * コンストラクタ
	 * @param header 列ヘッダ
	 * @param comps 構成コンポーネントリスト
	 * @param paramList 構成コンポーネント定義リスト
	 */
	public InputPanelTableModel(
		String[] header,
		List<List<Component>> comps,
		List<List<InputPanelTableParam>> paramList) {
		// The caller's lists are kept as given, not copied, so later row operations change them
		// too.
		this.comps = comps;
		this.paramList = paramList;

		int row = comps.size();
		Object[][] object = new Object[row][];
		for (int i = 0; i < row; i++) {
			List<Component> comp = comps.get(i);
			// Styling is applied before values are read, once per row.
			setBorder(comp);
			int column = comp.size();
			object[i] = new Object[column];
			for (int index = 0; index < column; index++) {
				if (comp.get(index) instanceof IDataComponent) {
					IDataComponent<?> component =
						(IDataComponent)comp.get(index);
					object[i][index] = component.getComponentValue();
				} else {
					// A cell whose component carries no value holds an empty string.
					object[i][index] = "";
				}
			}
		}
		// Installing the data also fires the model's structure change, so the header sets the
		// column count.
		super.setDataVector(object, header);
	}

	/**
	 * テーブルの値を画面の値を一致に同期させる
	 */
	public void relodDataValue() {
		// The loops use the data's row and column counts, so the component grid must have at least
		// that many rows and columns.
		for (int row = 0; row < super.getRowCount(); row++) {
			for (int column = 0; column < super.getColumnCount(); column++) {
				if (comps.get(row).get(column) instanceof IDataComponent) {
					IDataComponent<?> component =
						(IDataComponent)comps.get(row).get(column);
					super.setValueAt(component.getComponentValue(), row, column);
				}
			}
		}
	}

	/**
	 * テーブルの値を画面の値を一致に同期させる
	 * @param comp 編集されているコンポーネント
	 */
	public void relodDataValueComp(Component comp) {
		for (int row = 0; row < super.getRowCount(); row++) {
			for (int column = 0; column < super.getColumnCount(); column++) {
				// Matches by identity; break leaves only the column loop, so later rows are still
				// searched.
				if (comps.get(row).get(column) == comp) {
					IDataComponent<?> component =
						(IDataComponent)comps.get(row).get(column);
					super.setValueAt(component.getComponentValue(), row, column);
					break;
				}
			}
		}
	}

	/**
	 * テーブルの値を画面の値を一致に同期させる
	 * @param compList 編集されているコンポーネントリスト
	 */
	public void relodDataValueCompList(List<Component> compList) {
		for (int row = 0; row < super.getRowCount(); row++) {
			for (int column = 0; column < super.getColumnCount(); column++) {
				// contains matches by equals, and each match is cast to IDataComponent, so each
				// listed component found must implement it.
				if (compList.contains(comps.get(row).get(column))) {
					IDataComponent<?> component =
						(IDataComponent)comps.get(row).get(column);
					super.setValueAt(component.getComponentValue(), row, column);
				}
			}
		}
	}

	/**
	 * テーブルの値を画面の値を一致に同期させる
	 * @param row 行
	 * @param column 列
	 */
	public void relodDataValuePosition(int row, int column) {
		if (comps.get(row).get(column) instanceof IDataComponent) {
			IDataComponent<?> component =
				(IDataComponent)comps.get(row).get(column);
			super.setValueAt(component.getComponentValue(), row, column);
		}
	}

	/**
	 * 編集可否の値を返す
	 * @param row 行
	 * @param column 列
	 * @return
	 * 編集可否
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		// Label cells are never editable; all others follow DefaultTableModel, which allows
		// editing.
		if (comps.get(row).get(column) instanceof JLabel) {
			return false;
		} else {
			return super.isCellEditable(row, column);
		}
	}

	/**
	 * コンポーネントを取得する
	 * @param row 行
	 * @param column 列
	 * @return
	 * 構成コンポーネント
	 */
	public Component getComponent(int row, int column) {
		return comps.get(row).get(column);
	}

	/**
	 * IDataComponentをして構成コンポーネントを取得する
	 * @param row 行
	 * @param column 列
	 * @return
	 * 構成コンポーネント
	 */
	@SuppressWarnings("unchecked")
	public IDataComponent<String> getComponentAsIDataComponent(int row, int column) {
		return (IDataComponent<String>)comps.get(row).get(column);
	}

	/**
	 * 構成コンポーネントリストを取得する
	 * @return
	 * 構成コンポーネントリスト
	 */
	public List<List<Component>> getComponents() {
		// The live list is returned, so changes to it change this model's state.
		return comps;
	}

	/**
	 * 構成コンポーネント定義リストを取得する
	 * @return 構成コンポーネント定義リスト
	 */
	public List<List<InputPanelTableParam>> getInputPanelTableParams() {
		return paramList;
	}

	/**
	 * 構成コンポーネント定義を取得する
	 * @return 構成コンポーネント定義
	 */
	public InputPanelTableParam getInputPanelTableParam(int row, int column) {
		return paramList.get(row).get(column);
	}

	/**
	 * 一行を追加する
	 * @param param コンポーネント定義
	 */
	public void addInputPanelTableParam(List<InputPanelTableParam> param) {
		paramList.add(param);
	}

	/**
	 * 一行を挿入する
	 * @param param コンポーネント定義
	 */
	public void insertInputPanelTableParam(
		int row, List<InputPanelTableParam> param) {
		paramList.add(row, param);
	}

	/**
	 * コンポーネントに枠線を設定します。
	 * @param comp コンポーネントリスト
	 */
	private void setBorder(List<Component> comp) {
		for (int index = 0; index < comp.size(); index++) {
			Component component = comp.get(index);
			if (component instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox)component;
				checkbox.setHorizontalAlignment(SwingConstants.CENTER);
				checkbox.setOpaque(false);
			} else if (component instanceof KeyValueRadioButtonGroup ||
				component instanceof CellItemGroup ||
				component instanceof StandardComponent) {
				// 枠線を設定しない
			} else {
				((JComponent)component).setBorder(
					BorderFactory.createLineBorder(ColorUIResource.WHITE));
			}
		}
	}

	public void addRow(Object[] obj) {
		int row = obj.length;
		Object[] object = new Object[row];
		for (int i = 0; i < row; i++) {
			// Each element must implement IDataComponent, and the array itself must be a Component
			// array for the cast below; the definition grid is not changed here,
			// addInputPanelTableParam adds a row of definitions.
			IDataComponent<?> component = (IDataComponent)obj[i];
			object[i] = component.getComponentValue();
		}
		super.addRow(object);
		List<Component> comp = Arrays.asList((Component[])obj);
		comps.add(comp);
		setBorder(comp);
	}

	public void insertRow(int rowIndex, Object[] obj) {
		int row = obj.length;
		Object[] object = new Object[row];
		for (int i = 0; i < row; i++) {
			IDataComponent<?> component = (IDataComponent)obj[i];
			object[i] = component.getComponentValue();
		}
		super.insertRow(rowIndex, object);
		List<Component> comp = Arrays.asList((Component[])obj);
		comps.add(rowIndex, comp);
		setBorder(comp);
	}

	public void removeRow(int row) {
		// Both grids lose the row before super removes it and fires its rows-deleted event, so
		// listeners see all three in step.
		comps.remove(row);
		paramList.remove(row);
		super.removeRow(row);
	}

	public void moveRow(int start, int end, int to) {
		// Rows start through end move so that the row at start ends at to, in the component and
		// definition lists as in the data (the same rotation as DefaultTableModel.moveRow). For
		// example, moving row 3 to 1 gives rows 3, 1, 2 at 1 to 3.
		int shift = to - start;
		int first = shift < 0 ? to : start;
		// Moving forward, with start 1, end 1 and to 3, gives shift 2, first 1 and last 4;
		// rotating rows 1 to 3 by 2 gives rows 2, 3, 1, so row 1 ends at 3.
		int last = shift < 0 ? end + 1 : to + end - start + 1;
		// subList is a view, so rotating it reorders the full list in place.
		Collections.rotate(comps.subList(first, last), shift);
		Collections.rotate(paramList.subList(first, last), shift);
		super.moveRow(start, end, to);
	}
}
