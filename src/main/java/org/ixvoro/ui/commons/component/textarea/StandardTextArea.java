/*
 * Plain text area whose format and unFormat return the text unchanged, with empty input mapped to
 * "", and whose validation accepts empty text or any text free of the utility's forbidden strings.
 */
package org.ixvoro.ui.commons.component.textarea;

import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 標準TextAreaクラス
 *
 */
public class StandardTextArea extends BaseTextArea {

	/**
	 * コンストラクタ
	 */
	public StandardTextArea() {

	}
	/**
	 * コンストラクタ
	 * @param val 初期表示時の値
	 */
	public StandardTextArea(String val) {
		this();
		super.setText(val);
	}

	@Override
	protected String format(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return "";
		}

		return val;
	}

	@Override
	protected String unFormat(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return "";
		}

		return val;
	}

	@Override
	protected boolean validate(String val) {

		if (StringCheckUtility.isEmpty(val)) {
			return true;
		}

		if (!StringCheckUtility.notContainsForbiddenString(val)) {
			return false;
		}

		return true;
	}

	@Override
	public boolean isDisplayOnly() {
		// Always reports an editable, not display-only, component.
		return false;
	}

}
