/*
 * Tests the input table, whose model holds a real widget and a parameter for each cell. Editing
 * through the table's cell editors must write the value back into both the model and its widget.
 * The class also covers colour conditions that follow the current value, grouped two-row headers,
 * a first column fixed in a row-header scroll pane, row moves that keep data and widgets together,
 * and a table that refuses editing.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.ixvoro.ui.commons.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.combobox.KeyValueCombobox;
import org.ixvoro.ui.commons.component.spinner.TimeSpinner;
import org.ixvoro.ui.commons.component.table.ColumnGroupParam;
import org.ixvoro.ui.commons.component.table.DisplayOnlyTable;
import org.ixvoro.ui.commons.component.table.GroupableTableHeader;
import org.ixvoro.ui.commons.component.table.InputPanelColorTable;
import org.ixvoro.ui.commons.component.table.InputPanelTable;
import org.ixvoro.ui.commons.component.table.InputPanelTableModel;
import org.ixvoro.ui.commons.component.table.InputPanelTableParam;
import org.ixvoro.ui.commons.component.table.RowHeaderScrollPane;
import org.ixvoro.ui.commons.component.table.condition.CellDecorater;
import org.ixvoro.ui.commons.component.table.condition.ConditionComparater;
import org.ixvoro.ui.commons.component.table.condition.ICondition;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 入力テーブル（ジョブ20）。
 */
class InputTableTest {

	/**
	 * Column headers, in the same order as the widgets built for each row in model().
	 */
	private static final String[] HEADER = { "名前", "有効", "区分", "時刻" };

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	/**
	 * The data name is always set, so the widgets are editable rather than display-only. A step of
	 * 30 applies to the time spinner.
	 */
	private static ComponentDefinitionParam def(String type) {
		ComponentDefinitionParam def = new ComponentDefinitionParam();
		def.setType(type);
		def.setDataName("data");
		def.setInputLength(20);
		def.setStepSize(30);
		return def;
	}

	/** 名前・有効・区分・時刻の行からなるモデル */
	private static InputPanelTableModel model(String... names) {
		// comps and params are parallel lists: one inner list per row and one entry per column, in
		// HEADER order.
		List<List<Component>> comps = new ArrayList<>();
		List<List<InputPanelTableParam>> params = new ArrayList<>();
		for (String name : names) {
			comps.add(new ArrayList<>(List.of(ComponentFactory.getTextBox(name, def(ComponentFactory.TYPE_STRING)),
					ComponentFactory.getCheckBox("false", "", def(null)),
					ComponentFactory.getCombobox("A", new String[][] { { "A", "甲" }, { "B", "乙" } }, def(null)),
					ComponentFactory.getSpinner("09:00", def(ComponentFactory.TYPE_TIME)))));
			List<InputPanelTableParam> row = new ArrayList<>();
			// The parameter types match the widgets column by column: string, none for the check
			// box and the combo box, and time for the spinner.
			for (String type : new String[] { ComponentFactory.TYPE_STRING, null, null, ComponentFactory.TYPE_TIME }) {
				row.add(new InputPanelTableParam(def(type)));
			}
			params.add(row);
		}
		return new InputPanelTableModel(HEADER, comps, params);
	}

	/**
	 * Starts editing and returns the editor component. The assertion fails if the cell is not
	 * editable.
	 */
	private static Object edit(InputPanelTable table, int row, int column) {
		assertTrue(table.editCellAt(row, column));
		return table.getEditorComponent();
	}

	@Test
	void editsEachKindOfCell() throws Exception {
		onEdt(() -> {
			InputPanelTableModel model = model("一", "二");
			InputPanelTable table = new InputPanelTable(model);

			// Typing appends to the existing "一", so after commit the model holds "一号".
			type((JTextField) edit(table, 0, 0), "号");
			// Each edit is committed before the next one starts, because the table has only one
			// active editor and the value is written only when stopCellEditing succeeds.
			assertTrue(table.getCellEditor().stopCellEditing());
			((JCheckBox) edit(table, 0, 1)).doClick();
			assertTrue(table.getCellEditor().stopCellEditing());
			((KeyValueCombobox) edit(table, 0, 2)).setComponentValue("B");
			assertTrue(table.getCellEditor().stopCellEditing());
			// The spinner's text field is set directly; stopCellEditing then commits "10:30" to
			// row 1.
			TimeSpinner time = (TimeSpinner) edit(table, 1, 3);
			((JTextField) time.getEditor()).setText("10:30");
			assertTrue(table.getCellEditor().stopCellEditing());

			assertEquals("一号", model.getValueAt(0, 0));
			assertEquals("true", model.getValueAt(0, 1));
			assertEquals("B", model.getValueAt(0, 2));
			assertEquals("10:30", model.getValueAt(1, 3));
			// The widget kept in the model reports the same value as getValueAt, so the editor
			// updated both.
			assertEquals("10:30", model.getComponentAsIDataComponent(1, 3).getComponentValue());
			assertEquals("B", model.getComponentAsIDataComponent(0, 2).getComponentValue());
			return null;
		});
	}

	@Test
	void colourConditionsFollowTheValue() throws Exception {
		onEdt(() -> {
			InputPanelTableModel model = model("NG", "OK");
			ConditionComparater<CellDecorater> colors = new ConditionComparater<>();
			CellDecorater red = new CellDecorater();
			red.setPaintBg(true);
			red.setBackColor(Color.RED);
			red.setPaintFore(true);
			red.setForeColor(Color.WHITE);
			// The condition matches only the exact string "NG", which is row 0's initial name.
			colors.put(new ICondition() {
				@Override
				public boolean compare(String val) {
					return "NG".equals(val);
				}
			}, red);
			InputPanelColorTable table = new InputPanelColorTable(model, colors);

			// The "OK" row is rendered first to record the uncoloured background for later
			// comparison.
			Component ok = table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0);
			Color plain = ok.getBackground();
			Component ng = table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
			assertEquals(Color.RED, ng.getBackground());
			assertEquals(Color.WHITE, ng.getForeground());

			// the value leaves the condition: the colours go back
			model.getComponentAsIDataComponent(0, 0).setComponentValue("OK");
			// The widget's value no longer matches the condition, so the same cell renders with
			// the plain colours.
			Component again = table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
			assertEquals(plain, again.getBackground());
			assertNotEquals(Color.WHITE, again.getForeground());

			// the editor too: coloured while editing NG, plain after the value changes
			model.getComponentAsIDataComponent(1, 2).setComponentValue("B");
			// The edited "NG" is committed into row 1. Reopening the editor on that cell shows the
			// red background, so the editor is also decorated by the value.
			JTextField editor = (JTextField) edit(table, 1, 0);
			editor.setText("NG");
			table.getCellEditor().stopCellEditing();
			assertEquals(Color.RED, ((JTextField) edit(table, 1, 0)).getBackground());
			// Editing is cancelled so that no editor stays open.
			table.getCellEditor().cancelCellEditing();
			return null;
		});
	}

	@Test
	void groupsHeadersFixesColumnsAndMovesRows() throws Exception {
		onEdt(() -> {
			InputPanelTableModel model = model("a", "b", "c", "d");
			// "名前" stands alone and "設定" spans the three remaining columns, which gives the header
			// one level of grouping.
			List<ColumnGroupParam> groups = List.of(new ColumnGroupParam("名前"),
					new ColumnGroupParam("設定", List.of(new ColumnGroupParam("有効"), new ColumnGroupParam("区分"),
							new ColumnGroupParam("時刻", null))));
			InputPanelTable grouped = new InputPanelTable(model, groups);
			GroupableTableHeader header = (GroupableTableHeader) grouped.getTableHeader();
			TableColumn time = grouped.getColumnModel().getColumn(3);
			assertEquals("時刻", time.getHeaderValue());
			InputPanelTable plain = new InputPanelTable(model("x"));
			// An ungrouped header on a one-row table measures the height of a single header row.
			GroupableTableHeader ungrouped = new GroupableTableHeader(plain.getColumnModel());
			ungrouped.setTable(plain);
			int oneRow = ungrouped.getPreferredSize().height;
			assertTrue(oneRow > 0);
			// One grouping level makes the header exactly two rows tall.
			assertEquals(2 * oneRow, header.getPreferredSize().height);

			// the first column fixed in the row header; the other table's view starts at model column 1
			InputPanelTable main = new InputPanelTable(model);
			InputPanelTable fixed = new InputPanelTable(model);
			// With one fixed column the row-header table shows model column 0 and the main table
			// shows the other three.
			RowHeaderScrollPane pane = new RowHeaderScrollPane(main, fixed, 1);
			assertEquals(3, main.getColumnCount());
			assertEquals(1, fixed.getColumnCount());
			assertEquals(fixed, pane.getRowHeader().getView());
			// The main table's view column 0 is model column 1, the check box, so its editor is a
			// JCheckBox.
			assertTrue(edit(main, 0, 0) instanceof JCheckBox);
			main.getCellEditor().cancelCellEditing();

			// rows 0 and 1 move below row 3: c, d, a, b in the data and in the widgets
			model.moveRow(0, 1, 2);
			// After the move, each row's widget still shows that row's data, so the widgets moved
			// with the values.
			for (int row = 0; row < 4; row++) {
				assertEquals(model.getValueAt(row, 0), model.getComponentAsIDataComponent(row, 0).getComponentValue());
			}
			assertEquals("c", model.getValueAt(0, 0));
			assertEquals("a", model.getValueAt(2, 0));

			// DisplayOnlyTable refuses editing even on a plain DefaultTableModel.
			DisplayOnlyTable display = new DisplayOnlyTable(new DefaultTableModel(new Object[][] { { "x" } }, new Object[] { "列" }), null);
			assertFalse(display.editCellAt(0, 0));
			return null;
		});
	}
}
