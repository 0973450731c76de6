package org.ixvoro.ui.commons.component.textfield;

import java.math.BigDecimal;

import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 年数入力専用のJTextField
 * 
 */
public class YearTextField extends NumericTextField {

	/**
	 * コンストラクタ<br>
	 * 数値で入力可能。直接でのキー入力も可能。
	 * 
	 * @param min
	 *            : 最小値
	 * @param max
	 *            : 最大値
	 */
	public YearTextField(BigDecimal min, BigDecimal max) {
		// No dLength is passed, so decimalLength is 0 and only whole numbers between min and max,
		// inclusive, are valid.
		super(min, max);
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 * </PRE>
	 * 
	 * @param val
	 *            初期値
	 * @param min
	 *            最小値
	 * @param max
	 *            最大値
	 **************************************************************************/
	public YearTextField(String val, BigDecimal min, BigDecimal max) {
		this(min, max);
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

		// No grouping is applied, so 1234 is shown as "1234", not "1,234".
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

		// No commas are stripped. Because format adds none, the two stay consistent.
		return val;
	}

}
