/*
 * Provides an abstract Swing text area in which a subclass's validate checks every edit, with
 * change notification routed through a DataComponentTransfer. A document filter installed in the
 * constructor builds the text that each insert, replace or remove would produce. It drops the edit
 * if validate rejects that text; otherwise it applies the edit and calls setComponentValue with
 * updateDisplayText false, so only the listeners run. Setting a value from code ends in setText,
 * which passes through the same filter, so validation and listener calls happen there as well.
 */
package org.ixvoro.ui.commons.component.textarea;

import java.awt.im.InputContext;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

/**
 * Subclasses decide what text is allowed; validate must accept the empty string for the area to be
 * clearable, since every remove is checked against the resulting text.
 */
public abstract class BaseTextArea extends JTextArea implements IDataComponent<String> {

	/**
	 * Holds the registered change actions and the changed flag that isChanged and setChanged
	 * delegate to.
	 */
	private DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();
	/**
	 * Gates the listener run in the three-argument setComponentValue when updateDisplayText is
	 * false; it starts true.
	 */
	private boolean callComponentValueChangeListener = true;

	/**
	 * コンストラクタ
	 */
	public BaseTextArea() {
		// Borrows a plain text field's font so the area matches text fields rather than the text
		// area default.
		super.setFont(new JTextField().getFont());
		super.setLineWrap(true);
		((AbstractDocument) super.getDocument()).setDocumentFilter(new SetComponentValueCallDocumentFilter());
	}

	@Override
	public String getComponentValue() {
		return getText();
	}

	@Override
	public void setComponentValue(String text) {
		// setText replaces the whole document through the filter, so a value that validate rejects
		// leaves the old text in place, and no formatting is applied here.
		setText(text);
	}

	@Override
	public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
		dataComponentTransfer.addComponentValueChangeAction(action);
	}

	@Override
	public boolean isChanged() {
		return dataComponentTransfer.isChanged();
	}

	@Override
	public void setChanged(boolean changed) {
		dataComponentTransfer.setChanged(changed);
	}

	/***************************************************************************
	 * <PRE>
	 * データの設定をします。
	 * ComponentValueChangeListener を起動します
	 * </PRE>
	 * @param val データ
	 * @param format true：フォーマットをかける
	 * @param updateDisplayText true：表示テキストを更新する
	 **************************************************************************/
	public void setComponentValue(String val, boolean format, boolean updateDisplayText) {

		// バリデート
		if (!validate(val)) {
			// A rejected value neither changes the text nor runs the listeners.
			return;
		}

		// With updateDisplayText false only the listeners run. The filter calls it this way after
		// it has already changed the document; setText goes through the filter, which runs them.
		if (updateDisplayText) {
			// データ設定
			if (format) {
				// The formatted text passes through the filter's replace, which validates it again
				// and then runs the listeners.
				setText(format(val));
			} else {
				setText(val);
			}
		} else if (callComponentValueChangeListener) {
			// リスナ起動
			dataComponentTransfer.setComponentValuePostProcess();
		}
	}

	@Override
	public JToolTip createToolTip() {
		return new StandardToolTip();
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
	protected abstract String format(String val);

	/***************************************************************************
	 * <PRE>
	 * 非フォーマット設定
	 * 子クラスで各パターンに応じて処理を記述する
	 * </PRE>
	 * 
	 * @param val 比較する値
	 * @return 非フォーマット後の値
	 **************************************************************************/
	protected abstract String unFormat(String val);

	/***************************************************************************
	 * <PRE>
	 * バリデート処理
	 * 子クラスで各パターンに応じて処理を記述する
	 * </PRE>
	 * 
	 * @param val 比較する値
	 * @return true：OK false：NG
	 **************************************************************************/
	protected abstract boolean validate(String val);

	/*****************************************************************************
	 * <PRE>
	 * ドキュメントフィルタ(フォーマット処理)
	 * フォーマットタイプに応じた処理できます
	 * </PRE>
	 *****************************************************************************/
	private class SetComponentValueCallDocumentFilter extends DocumentFilter {
		/**
		 * Set when an insert is rejected; the next remove call is then dropped once, whatever its
		 * range, and the flag is cleared.
		 */
		private boolean skipRemove;
		/**
		 * ドキュメントフィルタ
		 * @see javax.swing.text.DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet)
		 */
		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			BaseTextArea component = BaseTextArea.this;
			String replaceValue = text;

			if (replaceValue == null)  {
				replaceValue = "";
			}

			StringBuilder value = new StringBuilder();
			// Builds the full text the edit would produce, e.g. text "abc" with offset 1, length 1
			// and "X" gives "aXc", so validate judges the result rather than the fragment.
			value.append(fb.getDocument().getText(0, fb.getDocument().getLength()));
			value.replace(offset, offset + length, replaceValue);

			if (!component.validate(value.toString())) {
				return;
			}

			// The original text argument is passed on; the null-to-empty substitution only feeds
			// validation.
			super.replace(fb, offset, length, text, attrs);

			// リスナ起動
			component.setComponentValue(component.getText(), false, false);
		}

		/* (非 Javadoc)
		 * @see javax.swing.text.DocumentFilter#insertString(javax.swing.text.DocumentFilter.FilterBypass, int, java.lang.String, javax.swing.text.AttributeSet)
		 */
		public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
			BaseTextArea component = BaseTextArea.this;
			String replaceValue = string;

			if (replaceValue == null)  {
				replaceValue = "";
			}

			StringBuilder value = new StringBuilder();
			value.append(fb.getDocument().getText(0, fb.getDocument().getLength()));
			value.insert(offset, replaceValue);

			if (!component.validate(value.toString())) {
				// If an input method is composing, composition is switched off and on again when
				// the insert is rejected.
				InputContext context = component.getInputContext();
				if (context != null) {
					boolean b = context.isCompositionEnabled();
					if (b) {
						context.setCompositionEnabled(false);
						context.setCompositionEnabled(true);
					}
				}
				skipRemove = true;
				return;
			}

			super.insertString(fb, offset, string, attr);

			// リスナ起動
			component.setComponentValue(component.getText(), false, false);
		}

		/* (非 Javadoc)
		 * @see javax.swing.text.DocumentFilter#remove(javax.swing.text.DocumentFilter.FilterBypass, int, int)
		 */
		public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {

			// Consumes the flag left by a rejected insert, so this remove leaves the document and
			// the listeners untouched.
			if (skipRemove) {
				skipRemove = false;
				return;
			}

			BaseTextArea component = BaseTextArea.this;

			StringBuilder value = new StringBuilder();
			value.append(fb.getDocument().getText(0, fb.getDocument().getLength()));
			value.delete(offset, offset + length);

			// Removals are validated too, so a deletion whose result fails validate is refused.
			if (!component.validate(value.toString())) {
				return;
			}

			super.remove(fb, offset, length);

			// リスナ起動
			component.setComponentValue(component.getText(), false, false);

		}
	}
}
