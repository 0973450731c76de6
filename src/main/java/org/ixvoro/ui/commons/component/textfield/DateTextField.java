package org.ixvoro.ui.commons.component.textfield;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JSpinner;

import org.ixvoro.ui.commons.util.DateCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 年月日入力テキストフィールド
 *
 */
public class DateTextField extends BaseTextField {

	/** 西暦(yyyy/MM/dd) */
	public static final String INPUT_YMD = "yyyy/MM/dd";

	/** 月日(MM/dd) */
	public static final String INPUT_MD = "MM/dd";

	/** 時分(HH:mm) */
	public static final String INPUT_HM = "HH:mm";

	/** 時分(HH:mm24) */
	public static final String INPUT_HM24 = "HH:mm24";

	/** 入力フォーマットタイプ */
	private String dateType;

	/** ステップサイズ */
	private int stepSize;

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 *	入力値による月日の自動補完
	 * </PRE>
	 * 
	 * @param type 入力フォーマットタイプ
	 **************************************************************************/
	public DateTextField(String type) {
		this(type, null);
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 *	入力値による月日の自動補完
	 * </PRE>
	 * 
	 * @param type 入力フォーマットタイプ
	 * @param val 初期表示用の値
	 **************************************************************************/
	public DateTextField(String type, String val) {
		this(type, val, 0);
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 *	入力値による月日の自動補完
	 * </PRE>
	 * 
	 * @param type 入力フォーマットタイプ
	 * @param val 初期表示用の値
	 * @param stepSize ステップサイズ
	 **************************************************************************/
	public DateTextField(String type, String val, int stepSize) {
		this(type, val, stepSize, null);
	}

	/***************************************************************************
	 * <PRE>
	 * コンストラクタ
	 *	入力値による月日の自動補完
	 * </PRE>
	 * 
	 * @param type 入力フォーマットタイプ
	 * @param val 初期表示用の値
	 * @param stepSize ステップサイズ
	 * @param spinner フィールドの変更時にバインドするJSpiner
	 **************************************************************************/
	public DateTextField(String type, String val, int stepSize, final JSpinner spinner) {
		// dateType and stepSize must be set before the initial value, because validate and format
		// read them.
		this.dateType = type;
		this.stepSize = stepSize;

		setComponentValueWithoutListener(val);

		// フォーカス外れ時のバリデートチェック
		super.addFocusListener(new FocusListener() {

			/* (非 Javadoc)
			 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {
			}

			/* (非 Javadoc)
			 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {

				// On focus loss the text is normalized. Invalid text falls back to the spinner
				// value if there is one, otherwise to the formatted text.
				BaseTextField component = DateTextField.this;

				// 日付チェック
				if (!DateCheckUtility.isDateString(dateType, component.format(component.getText()), stepSize)) {
					// 正しい日付形式ではない場合
					if (spinner != null) {
						// JSpinnerの値を再設定。
						component.setTextWithoutListener(spinner.getModel().getValue().toString());
					} else {
						// JSpinnerがない場合、フォーマットした値を再設定。
						component.setTextWithoutListener(component.format(component.getText()));
					}
				} else {
					// 正しい日付形式の場合はフォーマットした値を設定。
					component.setTextWithoutListener(component.format(component.getText()));
					// The spinner receives the formatted String as its value, so its model must
					// accept a String.
					if (spinner != null) {
						// JSpinnerの値を再設定。
						spinner.setValue(component.format(component.getText()));
					}
				}
			}
		});
	}

	/***************************************************************************
	 * <PRE>
	 * フォーマットした値を取得します。
	 * </PRE>
	 * 
	 * @return 設定値
	 **************************************************************************/
	public String getFormatValue() {
		return format(super.getText());
	}

	/* (非 Javadoc)
	 * @see org.ixvoro.ui.commons.component.textfield.BaseTextField#format(java.lang.String)
	 */
	@Override
	protected String format(String val) {
		if (StringCheckUtility.isEmpty(val)) {
			return "";
		}

		String ret = null;

		// Separators are unified before parsing. For example, "12-3" with MM/dd becomes "12/3",
		// which parses and is re-formatted as "12/03".
		if (INPUT_YMD.equals(dateType) || INPUT_MD.equals(dateType)) {

			// 区切り文字をスラッシュに置換
			ret = val.replaceAll("[\\s\\./-]", "/");
			// 空白文字
			// スラッシュ ”/”
			// ドット ”.”
			// ハイフン ”-”

			if (!ret.contains("/")) {
				// スラッシュが入っていない場合は補完して取得
				ret = DateCheckUtility.getSlashFormat(dateType, ret);
			}

			SimpleDateFormat sdf;

			try {
				sdf = new SimpleDateFormat(dateType);
				// Non-lenient, so "02/30" fails to parse instead of rolling over into the next
				// month.
				sdf.setLenient(false);
				// MM/dd has no year: it is read in a leap year, so 02/29 is a date.
				SimpleDateFormat parser = INPUT_MD.equals(dateType) ? new SimpleDateFormat("yyyy/" + dateType) : sdf;
				parser.setLenient(false);
				Date d = parser.parse(INPUT_MD.equals(dateType) ? "2000/" + ret : ret);
				// Re-formatting pads each field to the pattern width.
				ret = sdf.format(d);
			} catch (ParseException pe) {
				// バリデートで見るのでフォーマットは返却しない
				ret = "";
			}
		} else if (INPUT_HM.equals(dateType)) {

			ret = val;
			// A value that already has a colon is returned exactly as typed.
			if (!val.contains(":")) {
				// 時分の値が補完できるものであれば補完
				ret = DateCheckUtility.getZeroSupplementValue(val);
			}

		} else if (INPUT_HM24.equals(dateType)) {

			ret = val;
			if (!val.contains(":")) {
				// 時分の値が補完できるものであれば補完
				ret = DateCheckUtility.getZeroSupplementValue(val);
			}
		} else {
			// An unknown type formats any non-empty input to "".
			ret = "";
		}

		return ret;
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

		// Apart from empty input, validity depends entirely on dateType and stepSize.
		boolean res = DateCheckUtility.isFormatedDateString(dateType, val, stepSize);

		return res;
	}
}
