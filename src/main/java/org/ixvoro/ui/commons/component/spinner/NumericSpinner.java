/*
 * Number spinners whose editor text field shows StandardToolTip tooltips. The int constructor
 * keeps the editor's default format, while the double one uses a grouped pattern with at most
 * decimalLength fraction digits. getComponentValue turns the shown text into plain digits with "."
 * as the decimal point.
 */
package org.ixvoro.ui.commons.component.spinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JToolTip;
import javax.swing.SpinnerNumberModel;

import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

public class NumericSpinner extends BaseSpinner {

	public NumericSpinner(final int value, final int min, final int max, final int stepsize) {
		super(new SpinnerNumberModel(value, min, max, stepsize));

		final JSpinner.NumberEditor editor = new StandardTooltipTextfieldNumberEditor(this);
		super.setEditor(editor);
	}

	public NumericSpinner(final double value, final double min, final double max, final double stepsize, final int decimalLength) {
		super(new SpinnerNumberModel(value, min, max, stepsize));

		final DecimalFormat format = new DecimalFormat();
		format.setGroupingUsed(true);
		// With decimalLength 0 no fraction digits are shown, so 2.6 is displayed as 3.
		format.setMaximumFractionDigits(decimalLength);
		final JSpinner.NumberEditor editor = new StandardTooltipTextfieldNumberEditor(this, format.toPattern());
		super.setEditor(editor);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see org.ixvoro.ui.commons.component.IDataComponent#getComponentValue()
	 */
	@Override
	public String getComponentValue() {
		final JSpinner.NumberEditor editor = (JSpinner.NumberEditor) this.getEditor();
		// The editor format yields the value as shown, e.g. "1,234.5"; grouping separators are
		// removed and the decimal separator becomes "." so the result reads as "1234.5".
		final String value = editor.getFormat().format(super.getValue());
		final DecimalFormatSymbols symbols = editor.getFormat().getDecimalFormatSymbols();
		// 桁区切りを削除し、小数点を「.」にする
		return value.replace(String.valueOf(symbols.getGroupingSeparator()), "").replace(symbols.getDecimalSeparator(), '.');
	}

	private class StandardTooltipTextfieldNumberEditor extends JSpinner.NumberEditor {
		/**
		 * Has no initializer, so a field created by getTextField while the superclass constructor
		 * runs is kept afterwards.
		 */
		private StandardToopTipTextField textField;

		public StandardTooltipTextfieldNumberEditor(final JSpinner sp) {
			super(sp);
			this.changeTextField(sp);
		}

		public StandardTooltipTextfieldNumberEditor(final JSpinner sp, final String pattern) {
			super(sp, pattern);
			this.changeTextField(sp);
		}

		/**
		 * Gives the replacement field the setup a spinner editor needs: a name, the current value,
		 * and the popup menu and tooltip text it inherits. It also registers this editor as the
		 * field's listener, so committed edits reach the spinner.
		 */
		private void changeTextField(final JSpinner sp) {
			final JFormattedTextField ftf = this.getTextField();
			ftf.setName("Spinner.formattedTextField");
			ftf.setValue(sp.getValue());
			ftf.addPropertyChangeListener(this);
			ftf.setInheritsPopupMenu(true);
			final String toolTipText = sp.getToolTipText();
			if (toolTipText != null) {
				ftf.setToolTipText(toolTipText);
			}
			// Child 0 is the text field the superclass constructor added; it is swapped for the
			// replacement.
			super.remove(0);
			super.add(ftf);
		}

		/*
		 * (非 Javadoc)
		 *
		 * @see javax.swing.JSpinner.NumberEditor#getTextField()
		 */
		@Override
		public JFormattedTextField getTextField() {
			// Created on the first call and reused afterwards, so every caller gets the same
			// field.
			if (this.textField == null) {
				this.textField = new StandardToopTipTextField();
			}
			return this.textField;
		}

	}

	private class StandardToopTipTextField extends JFormattedTextField {

		@Override
		public JToolTip createToolTip() {
			return new StandardToolTip();
		}
	}
}
