/*
 * Accepts free text limited by byte size and by a forbidden-character rule chosen through div;
 * format and unFormat return the text unchanged, with empty input mapped to "".
 */
package org.ixvoro.ui.commons.component.textfield;

import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 文字列入力のテキストフィールド
 *
 */
public class StringTextField extends BaseTextField {

	/** 入力最大バイト数 */
	protected int maxBytes;

	/**
	 * Selects the character rule in validate: "fileName", "dirPath", or anything else, including
	 * null, for the general rule.
	 */
	protected String div;

	public StringTextField(int maxByte) {
		this.maxBytes = maxByte;
	}

	public StringTextField(int maxByte, String val) {
		this(maxByte);
		// The initial value is checked with div still null, so the general rule applies.
		setComponentValueWithoutListener(val);

	}

	public StringTextField(int maxByte, String val, String div) {
	  this(maxByte);
	  // div is set first, so the initial value is validated with its rule.
	  this.div = div;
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

		return val;
	}

	/* (非 Javadoc)
	 * @see org.ixvoro.ui.commons.component.textfield.BaseTextField#validate(java.lang.String)
	 */
	@Override
	protected boolean validate(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return true;
		}

		// A maxBytes of zero or less disables the byte-size limit.
		if (maxBytes > 0 && !StringCheckUtility.checkByteSize(val, maxBytes)) {
			return false;
		}

		// Exactly one forbidden-character check runs, chosen by div.
		if (div != null && "fileName".equals(div)) {
			if (!StringCheckUtility.notContainsForbiddenStringForFileName(val)) {
				return false;
			}
		} else if (div != null && "dirPath".equals(div)) {
			if (!StringCheckUtility.notContainsForbiddenStringForDirPath(val)) {
				return false;
			}
		} else {
			if (!StringCheckUtility.notContainsForbiddenString(val)) {
				return false;
			}
		}

		return true;
	}
}
