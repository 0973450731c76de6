/*
 * Edits one cell of an input-panel table by building a fresh editing component from the cell's
 * definition and the table model's own component for that cell, which is held in renderer. The
 * cell's kind chooses how comp is built: text box, check box, combo box, spinner, radio group, a
 * group of several items, button or standard component. A value change action copies each edit
 * from comp back into the cell's component. getCellEditorValue then reads that component, so the
 * model's stored component, not the editor, supplies the committed value.
 */
package org.ixvoro.ui.commons.component.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.TableCellEditor;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.ComponentFactory;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.combobox.KeyValueComboItem;
import org.ixvoro.ui.commons.component.combobox.KeyValueComboModel;
import org.ixvoro.ui.commons.component.combobox.KeyValueCombobox;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.component.standard.StandardComponent;
import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * <b>共通値入力方式用テーブルセルエディタ</b><br/>
 */
public class InputPanelTableCellEditor
	extends AbstractCellEditor
	implements TableCellEditor {

	// セルに対応する構成コンポーネント
	protected Component renderer;

	// エディタになるコンポーネント
	protected Component comp;

	// 編集するために必要なクリック数
	private int editCount;

	/**
	 * デフォルトコンストラクタ
	 */
	public InputPanelTableCellEditor() {
		// One click starts editing.
		this(1);
	}

	/**
	 * コンストラクタ
	 * @param editCount 編集するために必要なクリック数
	 */
	public InputPanelTableCellEditor(int editCount) {
		this.editCount = editCount;
	}

    public boolean isCellEditable(EventObject e) {
		// イベントの種類：マウスイベント
		if (e instanceof MouseEvent) {
			// With editCount 2, a single click returns false and a double click returns true.
			if (((MouseEvent) e).getClickCount() >= editCount) {
				return true;
			} else {
				return false;
			}
		}
		// Events that are not mouse events, such as typing in the cell, always start editing.
		return true;
    }

	public Component getTableCellEditorComponent(
		final JTable table,
		Object value,
		boolean isSelected,
		final int row,
		final int column) {

		InputPanelTableModel model = (InputPanelTableModel)table.getModel();
		// The table's view columns start after its fixed columns, so fixlength is added to reach
		// the model column; with 2 fixed columns, view column 0 reads model column 2.
		int fixlength = ((BaseTable)table).getFixlength();
		InputPanelTableParam param =
			model.getInputPanelTableParam(row, (column + fixlength));
		renderer = model.getComponent(row, (column + fixlength));
		// A null cell value becomes the text "null".
		String val = String.valueOf(value);
		// ラベル
		if (renderer instanceof JLabel) {
			comp = renderer;
		// テキストボックス
		} else if (renderer instanceof JTextField) {
			// The new text box takes its editability from the cell's own text box, so a read-only
			// cell stays read-only while edited.
			comp = ComponentFactory.getTextBox(val, param.getCompDef());
			((JTextField)comp).setEditable(((JTextField)renderer).isEditable());
		// チェックボックス
		} else if (renderer instanceof JCheckBox) {
			comp = ComponentFactory.getCheckBox(
				val, ((JCheckBox)renderer).getText(), param.getCompDef());
			JCheckBox checkbox = (JCheckBox)comp;
			// Centred and transparent, matching how the model styles the cell's own check box.
			checkbox.setHorizontalAlignment(SwingConstants.CENTER);
			checkbox.setOpaque(false);
		// コンボボックス
		} else if (renderer instanceof JComboBox) {
			KeyValueCombobox combo = (KeyValueCombobox)renderer;
			List<KeyValueComboItem> itemList =
				((KeyValueComboModel)combo.getModel()).getItemList();
			String[][] data = new String[itemList.size()][];
			for (int i = 0; i < itemList.size(); i++) {
				KeyValueComboItem item = itemList.get(i);
				// Each row of data is a {key, value} pair, copied from the cell's combo box items
				// in order.
				data[i] = new String[]{item.getKey(), item.getValue()};
			}
			comp = ComponentFactory.getCombobox(val, data, param.getCompDef());
		// スピナー
		} else if (renderer instanceof JSpinner) {
			comp = ComponentFactory.getSpinner(val, param.getCompDef());
		// その他のコンポーネント
		} else {
			// RadioButtonGroup
			if (renderer instanceof KeyValueRadioButtonGroup) {
				// ラジオボタンリストを生成
				List<KeyValueRadioButton> buttonList =
					((KeyValueRadioButtonGroup)renderer).getButtonList();
				JPanel panel = new JPanel();
				panel.setOpaque(false);
				panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
				KeyValueRadioButton[] newButtonList =
					new KeyValueRadioButton[buttonList.size()];
				for (int index = 0; index < buttonList.size(); index++) {
					KeyValueRadioButton b = buttonList.get(index);
					// New buttons are made because a Swing component has only one parent, so
					// adding the cell's own buttons here would take them out of the group the
					// renderer shows.
					KeyValueRadioButton newBtn = new KeyValueRadioButton(b.getKey(), b.getText());
					newBtn.setEnabled(renderer.isEnabled());
					newBtn.setOpaque(false);
					panel.add(newBtn);
					newButtonList[index] = newBtn;
				}
				comp = new KeyValueRadioButtonGroup(val, newButtonList);
				((IDataComponent)comp).addComponentValueChangeAction(new InputTableEditorChangeAction());
				// comp holds the new group so the change action can read its value, but the panel
				// with the buttons is what the table shows.
				return panel;
			// 複数のコンポーネントが配置されているセル
			} else if (renderer instanceof CellItemGroup) {
				JPanel panel = new JPanel();
				panel.setOpaque(false);
				panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
				CellItemGroup g = (CellItemGroup)renderer;
				// These are the cell's own items, not copies, so edits made in them change the
				// cell directly.
				for (Component c : g.getCellItems()) {
					panel.add(c);
				}
				return panel;
			// 普通のボタン
			} else if (renderer instanceof JButton) {
				comp = ComponentFactory.getButton(val, param.getCompDef());
				ActionListener[] listeners = ((JButton)renderer).getActionListeners();
				// The cell button's listeners are copied so clicking in the editor does what
				// clicking the cell's button does.
				for (ActionListener l : listeners) {
					((JButton)comp).addActionListener(l);
				}
			// 標準コンポーネント
			} else if (renderer instanceof StandardComponent) {
				comp = ComponentFactory.getComponent(val, param.getCompDef());
			}
		}
		// The editor follows the cell's enabled state, gets the same white line border the model
		// gives non-standard components, and is wired to push each value change back into the
		// cell's component.
		comp.setEnabled(renderer.isEnabled());
		if (!(comp instanceof StandardComponent)) {
			((JComponent)comp).setBorder(
				BorderFactory.createLineBorder(ColorUIResource.WHITE));
		}
		((IDataComponent)comp).addComponentValueChangeAction(
			new InputTableEditorChangeAction());
		return comp;
	}

	/**
	 * 編集後のセルの値と合う管理情報クラス型の値を返す
	 * @return
	 * 編集後のセルの値（管理情報クラス型）
	 */
	public Object getCellEditorValue() {
		// The result comes from the cell's component, which the change action keeps in step with
		// the editor; object holds its value from before the spinner commit.
		IDataComponent<String> component = (IDataComponent<String>)renderer;
		Object object = component.getComponentValue();
		// commitEdit parses the spinner's typed text; if the text cannot be parsed, the cell's
		// component is set back to the value read above.
		if (comp instanceof JSpinner) {
			try {
				((JSpinner)comp).commitEdit();
			} catch (ParseException e) {
				// 編集中の値は戻す
				component.setComponentValue(String.valueOf(object));
			}
		}
		return component.getComponentValue();
	}

	/**
	 * Copies the editor's value into the cell's component on each value change, which is what
	 * makes getCellEditorValue see the edit.
	 */
	private class InputTableEditorChangeAction
		extends AbstractComponentValueChangeAction {

		/**
		 * コンストラクタ
		 */
		public InputTableEditorChangeAction() {
			super(InputPanelTableCellEditor.class, "InputTableEditorChangeAction");
		}

		protected void action(ActionEvent e) throws BestGuiException {
			// The value is cast to String, so the editor's component must give a String value.
			String value = (String)((IDataComponent)comp).getComponentValue();
			((IDataComponent)renderer).setComponentValue(value);
		}
	}
}
