/*
 * Restricts a text field to decimal numbers within an inclusive range and a maximum count of
 * fractional digits. validate strips commas, parses the text as a BigDecimal and checks the digits
 * and bounds; format adds grouping commas and unFormat removes them. On focus gain the commas are
 * stripped for editing, and on focus loss valid text is regrouped, both through
 * setTextWithoutListener.
 */
package org.ixvoro.ui.commons.component.textfield;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.util.NumericCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 数値入力専用のJTextField
 *
 */
public class NumericTextField extends BaseTextField {

	/** 最小値 */
	private BigDecimal minValue;

	/** 最大値 */
	private BigDecimal maxValue;

	/** 小数桁数 */
	private int decimalLength;

	/**
	 * コンストラクタ。
	 * 数値で入力可能。直接でのキー入力も可能。
	 * @param max : 最大値
	 * @param dLength : 小数点設定
	 */
	public NumericTextField(BigDecimal max, int... dLength) {
		// The minimum defaults to zero.
		this(new BigDecimal(0), max, dLength);
	}

	/**
	 * コンストラクタ。
	 * 数値で入力可能。直接でのキー入力も可能。
	 * @param min : 最小値
	 * @param max : 最大値
	 * @param dLength : 小数点設定
	 */
	public NumericTextField(final BigDecimal min, final BigDecimal max, int... dLength) {
		// Input methods are disabled, so characters come straight from the keyboard without
		// composition.
		super.enableInputMethods(false);

		this.minValue = min;
		this.maxValue = max;
		// Without a dLength argument decimalLength is 0; only the first extra argument is used.
		if (dLength.length == 0) {
			decimalLength = 0;
		} else {
			decimalLength = dLength[0];
			// Bounds are rounded half-up to the scale, e.g. max 99.995 with two decimals becomes
			// 100.00.
			minValue = min.setScale(decimalLength, BigDecimal.ROUND_HALF_UP);
			maxValue = max.setScale(decimalLength, BigDecimal.ROUND_HALF_UP);
		}
		super.setHorizontalAlignment(JTextField.RIGHT);

		super.addFocusListener(new FocusListener() {

			/* (非 Javadoc)
			 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
				BaseTextField component = NumericTextField.this;
				int pos = component.getCaretPosition();
				// e.g. "1,234" with the caret at 5 becomes "1234"; its length 4 is less than 5, so
				// the old caret position is not restored.
				component.setTextWithoutListener(component.unFormat(component.getText()));
				if (NumericTextField.this.getText().length() >= pos) {
					// フォーカス時にカーソルの位置をフォーカスロスト前の位置になるようにする
					component.setCaretPosition(pos);
				}
			}

			/* (非 Javadoc)
			 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {

				// focusLost runs on the event thread, so queuing the work with invokeAndWait from
				// a separate thread makes the formatting run after the current focus event has
				// been handled.
				Thread th = new Thread(new Runnable() {
					public void run() {
						try {
							Thread.sleep(1);

							SwingUtilities.invokeAndWait(new Runnable() {

								/* (非 Javadoc)
								 * @see java.lang.Runnable#run()
								 */
								public void run() {
									BaseTextField component = NumericTextField.this;
									String compVal = component.getText();
									// Invalid text is left as typed, unformatted.
									if (component.validate(compVal)) {
										component.setTextWithoutListener(component.format(compVal));
									}
								}
							});
						} catch (Exception err) {
							// Interruption of the sleep or an exception from the queued task is
							// logged.
							BestGuiLogger.error(NumericTextField.class, "focuslost", err);
						}
					}
				});

				th.start();

			}
		});
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 * </PRE>
	 * 
	 * @param val 初期値
	 * @param max 最大値
	 * @param dLength 小数点設定
	 **************************************************************************/
	public NumericTextField(String val, BigDecimal max, int... dLength) {
		// The minimum defaults to zero here as well.
		this(val, new BigDecimal(0), max, dLength);
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 * </PRE>
	 * 
	 * @param val 初期値
	 * @param min 最小値
	 * @param max 最大値
	 * @param dLength 小数点設定
	 **************************************************************************/
	public NumericTextField(String val, BigDecimal min, BigDecimal max, int... dLength) {
		this(min, max, dLength);
		// Runs after the delegated constructor, so the bounds and decimalLength are already set
		// when the initial value is applied.
		setComponentValueWithoutListener(val);
	}

	/* (非 Javadoc)
	 * @see org.ixvoro.ui.commons.component.textfield.BaseTextField#format(java.lang.String)
	 */
	@Override
	protected String format(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return "";
		}

		// 文字列としてカンマ除去
		val = unFormat(val);

		// "," groups and "." separates the decimals in every default locale, as unFormat expects.
		NumberFormat numFormat = NumberFormat.getNumberInstance(Locale.ROOT);
		// Minimum fraction digits stay at the default, so trailing zeros drop: "1234.50" with two
		// decimals gives "1,234.5".
		numFormat.setGroupingUsed(true);
		numFormat.setMaximumFractionDigits(decimalLength);
		// new BigDecimal throws on non-numeric text; the focus-loss path calls validate first.
		val = numFormat.format(new BigDecimal(val));

		return val;
	}

	/* (非 Javadoc)
	 * @see org.ixvoro.ui.commons.component.textfield.BaseTextField#unFormat(java.lang.String)
	 */
	@Override
	protected String unFormat(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return "";
		}

		// Commas anywhere are dropped, so "1,2,3" reads as 123.
		return val.replaceAll(",", "");
	}

	/* (非 Javadoc)
	 * @see org.ixvoro.ui.commons.component.textfield.BaseTextField#validate(java.lang.String)
	 */
	@Override
	protected boolean validate(String val) {

		// Empty text is always accepted, so the field can be cleared regardless of minValue.
		if (StringCheckUtility.isEmpty(val)) {
			return true;
		}

		// 文字列としてカンマ除去
		val = unFormat(val);

		// バリデートチェック
		BigDecimal decimalVal = null;
		try {
			decimalVal = new BigDecimal(val);
		} catch (java.lang.NumberFormatException e) {
			return false;
		}
		// toPlainString avoids exponent form, e.g. "1E+3" is checked as "1000".
		if (decimalLength >= 0 && !NumericCheckUtility.checkDecimalLength(decimalVal.toPlainString(), decimalLength)) {
			return false;
		}

		// Both bounds are inclusive, and compareTo ignores scale, so 5.0 equals a bound of 5.
		if (decimalVal.compareTo(minValue) < 0 || decimalVal.compareTo(maxValue) > 0) {
			return false;
		}

		return true;
	}

}
