/*
 * Supplies the common base for single-line fields: a DocumentFilter validates the whole resulting
 * text on each replace and remove, strips newlines from incoming text, and runs the
 * DataComponentTransfer post-process after accepted edits. The setTextWithoutListener family
 * lowers a flag around setText so the filter still validates but skips that post-process.
 * getComponentValue returns unFormat of the shown text while setComponentValue shows format of the
 * value, so subclasses translate between stored and shown forms. A DefaultStyledDocument model
 * lets the filter detect uncommitted input-method text and let its removal through unchecked.
 */
package org.ixvoro.ui.commons.component.textfield;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

/**
 * テキストフィールド用のベースクラス
 * 
 */
public abstract class BaseTextField extends JTextField implements IDataComponent<String> {

	/** 改行コード(入力されても除去する) */
	private static final String RETURN_CODE = "\n";

	/**
	 * Protected so subclasses share the same action list and changed flag that the filter drives.
	 */
	protected DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();

	/** ドキュメントフィルタ内でcomponentValueChangeActions を起動させるためのフラグ */
	private boolean callComponentValueChangeListener = true;

	/**
	 * When true, isChanged reports false whatever edits occurred; within this class the flag does
	 * not block editing.
	 */
	private boolean displayOnly;

	/**
	 * コンストラクタ
	 */
	public BaseTextField() {
		((AbstractDocument) super.getDocument()).setDocumentFilter(new SetComponentValueCallDocumentFilter());
	}

	/**
	 * コンストラクタ
	 * @param oColor	フォーカスなし時の背景色
	 * @param iColor	フォーカスあり時の背景色
	 */
	public BaseTextField(Color oColor, Color iColor) {
		// Delegates first so the filter is installed, then adds the focus background-colour
		// listener.
		this();
		super.addFocusListener(new BackColorFocusListener(oColor, iColor));
	}

	@Override
	public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
		dataComponentTransfer.addComponentValueChangeAction(action);
	}

	/**
	 * コンポーネントの値変更アクションを削除します。
	 * @param indexOf 削除するアクションの位置
	 */
	public void removeComponentValueChangeAction(int indexOf) {
		dataComponentTransfer.removeComponentValueChangeAction(indexOf);
	}

	public AbstractComponentValueChangeAction[] getComponentValueChangeActions() {
		return dataComponentTransfer.getComponentValueChangeActions();
	}

	@Override
	public boolean isChanged() {

		if (displayOnly) {
			// 参照モードの場合は常にfalseとする。
			return false;
		}

		return dataComponentTransfer.isChanged();
	}

	@Override
	public void setChanged(boolean changed) {
		dataComponentTransfer.setChanged(changed);
	}

	@Override
	public String getComponentValue() {
		// Returns the shown text after unFormat, so a subclass that adds separators in format must
		// remove them in unFormat.
		return unFormat(super.getText());
	}

	@Override
	public void setComponentValue(String val) {
		// Formats and shows the value; listeners fire from the filter when the text is accepted.
		setComponentValue(val, true, true);
	}

	/***************************************************************************
	 * <PRE>
	 * データの設定をします。
	 * </PRE>
	 * 
	 * @param val データ
	 * @param format  true：フォーマットをかける
	 * @param updateDisplayText true：表示テキストを更新する
	 **************************************************************************/
	public void setComponentValue(String val, boolean format, boolean updateDisplayText) {
		//バリデート
		if (!validate(val)) {
			// The raw value is validated before formatting, and setText then has the filter
			// validate the formatted text too; either check failing leaves the text unchanged.
			return;
		}

		// With updateDisplayText false nothing is shown and no listener runs; only the validity
		// check happens.
		if (updateDisplayText) {
			// データ設定
			if (format) {
				setText(format(val));
			} else {
				setText(val);
			}
		}

	}


	/***************************************************************************
	 * <PRE>
	 * データの設定をします。
	 * </PRE>
	 * 
	 * @param val データ
	 **************************************************************************/
	public void setComponentValueWithoutListener(String val) {
		setComponentValueWithoutListener(val, true, true);
	}

	/***************************************************************************
	 * <PRE>
	 * データの設定をします。
	 * ComponentValueChangeListenerは起動されません。
	 * </PRE>
	 * 
	 * @param val データ
	 * @param format true：フォーマットをかける
	 * @param updateDisplayText true：表示テキストを更新する
	 **************************************************************************/
	public void setComponentValueWithoutListener(String val, boolean format, boolean updateDisplayText) {
		//バリデート
		if (!validate(val)) {
			return;
		}

		if (updateDisplayText) {
			// データ設定
			if (format) {
				setTextWithoutListener(format(val));
			} else {
				setTextWithoutListener(val);
			}
		}

	}

	/**
	 * リスナを起動しない形でテキストを設定します。
	 * @param val 表示文字列
	 */
	public void setTextWithoutListener(String val) {
		// The flag only suppresses the post-process; the filter still validates, so an invalid
		// string leaves the old text. It is restored after setText returns, so user edits fire
		// listeners again.
		callComponentValueChangeListener = false;
		super.setText(val);
		callComponentValueChangeListener = true;
	}


	@Override
	public boolean isDisplayOnly() {
		return displayOnly;
	}

	public void setDisplayOnly(boolean displayOnly) {
		this.displayOnly = displayOnly;
	}

	@Override
	public JToolTip createToolTip() {
		return new StandardToolTip();
	}

	@Override
	protected Document createDefaultModel() {
		// Must stay a DefaultStyledDocument: isComposedCharacterExists casts to it, and the
		// constructor casts the document to AbstractDocument to install the filter.
		return new DefaultStyledDocument();
	}

	/***************************************************************************
	 * <PRE>
	 * フォーマット設定
	 * 子クラスで各パターンに応じて処理を記述する
	 * </PRE>
	 * 
	 * @param val 比較する値
	 * @return フォーマット後の値
	 **************************************************************************/
	abstract String format(String val);

	/***************************************************************************
	 * <PRE>
	 * 非フォーマット設定
	 * 子クラスで各パターンに応じて処理を記述する
	 * </PRE>
	 * 
	 * @param val 比較する値
	 * @return 非フォーマット後の値
	 **************************************************************************/
	abstract String unFormat(String val);

	/***************************************************************************
	 * <PRE>
	 * バリデート処理
	 * 子クラスで各パターンに応じて処理を記述する
	 * </PRE>
	 * 
	 * @param val 比較する値
	 * @return true：OK false：NG
	 **************************************************************************/
	abstract boolean validate(String val);

	/*****************************************************************************
	 * <PRE>
	 * ドキュメントフィルタ(フォーマット処理)
	 * フォーマットタイプに応じた処理できます
	 * </PRE>
	 *****************************************************************************/
	private class SetComponentValueCallDocumentFilter extends DocumentFilter {

		/**
		 * ドキュメントフィルタ
		 * @see javax.swing.text.DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet)
		 */
		@Override
		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			// insertString is not overridden and reaches the document unchecked; setText and typed
			// text arrive here as replace.
			BaseTextField component = BaseTextField.this;
			String replaceValue = text;

			if (replaceValue == null) {
				replaceValue = "";
			}

			// Newlines are removed before validation, so pasting "ab\ncd" is checked and inserted
			// as "abcd".
			replaceValue = (replaceValue).replace(RETURN_CODE, "");

			StringBuilder value = new StringBuilder();
			value.append(fb.getDocument().getText(0, fb.getDocument().getLength()));
			value.replace(offset, offset + length, replaceValue);

			// Validation sees the full resulting text, not just the inserted piece; a rejected
			// edit returns without change or listener call.
			if (!component.validate(value.toString())) {
				return;
			}

			// fb.replace bypasses this filter and applies the stripped text with the given
			// attributes.
			fb.replace(offset, length, replaceValue, attrs);

			// リスナ起動
			if (callComponentValueChangeListener) {
				dataComponentTransfer.setComponentValuePostProcess();
			}
		}

		/* (非 Javadoc)
		 * @see javax.swing.text.DocumentFilter#remove(javax.swing.text.DocumentFilter.FilterBypass, int, int)
		 */
		@Override
		public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {

			BaseTextField component = BaseTextField.this;

			// While uncommitted input-method text is present, removals pass straight through
			// without validation or listener call, so the input method can rewrite its own
			// composition.
			if (isComposedCharacterExists()) {
				super.remove(fb, offset, length);
			} else {
				StringBuilder value = new StringBuilder();
				value.append(fb.getDocument().getText(0, fb.getDocument().getLength()));
				value.delete(offset, offset + length);

				if (!component.validate(value.toString())) {
					return;
				}

				fb.remove(offset, length);

				// リスナ起動
				if (callComponentValueChangeListener) {
					dataComponentTransfer.setComponentValuePostProcess();
				}
			}
		}
	}

	/**
	 * IME で変換中の文字が存在するかを判定します。
	 * @return InputMethod の入力状態(入力中であればtrue)
	 */
	private boolean isComposedCharacterExists() {
		// Scans every character position and returns true at the first whose attributes define
		// ComposedTextAttribute; cost grows with document length, and an empty document gives
		// false.
		DefaultStyledDocument document = (DefaultStyledDocument) this.getDocument();

		for (int i = 0; i < document.getLength(); i++) {
			Element e = document.getCharacterElement(i);
			if (e.getAttributes().isDefined(StyleConstants.ComposedTextAttribute)) {
				return true;
			}
		}
		return false;
	}

}
