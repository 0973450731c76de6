/*
 * Spinner of whole numbers on a double model whose editor shows no fraction digits. Typed values
 * and arrow steps are moved off zero and toward the int-truncated bounds.
 */
package org.ixvoro.ui.commons.component.spinner;

import java.math.BigDecimal;

import javax.swing.JSpinner;

import org.ixvoro.ui.commons.util.NumericCheckUtility;

public class FloorNumericSpinner extends NumericSpinner {
	private int stepSize;
	private int max;
	private int min;

	public FloorNumericSpinner(final double dVal, final double min, final double max, final double stepSize) {
		super(dVal, min, max, stepSize, 0);
		// Bounds and step are truncated toward zero, so a step of 2.9 moves by 2.
		this.stepSize = (int) (stepSize);
		this.min = (int) (min);
		this.max = (int) (max);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * org.ixvoro.ui.commons.component.spinner.BaseSpinner#setComponentValue(java.lang.String)
	 */
	@Override
	public void setComponentValue(final String val) {
		if (NumericCheckUtility.isNumeric(1, val)) {
			// Any fraction is dropped: "3.7" gives 3.
			int iv = new BigDecimal(String.valueOf(val)).intValue();
			// Zero becomes 1, and a value out of range is set to the nearer bound: with max 5 an
			// input of "8" becomes 5.
			if (iv == 0) {
				iv++;
			}
			if (iv > this.max) {
				iv = this.max;
			}
			if (iv < this.min) {
				iv = this.min;
			}
			super.setComponentValue(String.valueOf(iv));
		}
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see javax.swing.JSpinner#getNextValue()
	 */
	@Override
	public Object getNextValue() {
		final JSpinner.NumberEditor editor = (JSpinner.NumberEditor) this.getEditor();
		final String val = editor.getFormat().format(super.getValue());
		// Reads the value as the editor shows it and adds the step. A result of zero becomes 1, so
		// with min -3 and step 1 the value -1 steps to 1.
		int iv = new BigDecimal(val).intValue();
		iv = iv + this.stepSize;
		if (iv == 0) {
			iv++;
		}
		if (iv > this.max) {
			// Corrects by one only: with max 5 and step 1, the value 5 steps to 6 and then back to
			// 5.
			iv--;
		}
		if (iv < this.min) {
			iv++;
		}
		return (double) iv;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see javax.swing.JSpinner#getPreviousValue()
	 */
	@Override
	public Object getPreviousValue() {
		final JSpinner.NumberEditor editor = (JSpinner.NumberEditor) this.getEditor();
		final String val = editor.getFormat().format(super.getValue());
		int iv = new BigDecimal(val).intValue();
		iv = iv - this.stepSize;
		// Stepping down skips zero the other way: 1 minus step 1 gives 0, then -1.
		if (iv == 0) {
			iv--;
		}
		if (iv > this.max) {
			iv--;
		}
		if (iv < this.min) {
			iv++;
		}
		return (double) iv;
	}
}
