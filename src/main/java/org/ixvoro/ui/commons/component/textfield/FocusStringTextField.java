/*
 * Adds to StringTextField a list of actions run whenever the field loses focus, in the order they
 * were added.
 */
package org.ixvoro.ui.commons.component.textfield;

import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.component.AbstractComponentFocusLostAction;

/**
 * フォーカス喪失時アクションも行うStringTextField
 *
 */
public class FocusStringTextField extends StringTextField {

	/** フォーカス喪失時のアクションリスト */
	private List<AbstractComponentFocusLostAction> focusLostActionList = new ArrayList<AbstractComponentFocusLostAction>();

	public FocusStringTextField(int maxByte) {
		super(maxByte);
		super.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent evt) {
				for (ActionListener action : focusLostActionList) {
					// Each action receives a null event, so an action must not read its
					// ActionEvent argument.
					action.actionPerformed(null);
				}
			}

			@Override
			public void focusGained(FocusEvent evt) {
			}
		});
	}

	public FocusStringTextField(int maxByte, String val) {
			this(maxByte);
		// Goes through the one-argument constructor first, so the focus listener exists before the
		// value is set; the value is checked with div still null, under the general rule.
		setComponentValueWithoutListener(val);
	}

	public FocusStringTextField(int maxByte, String val, String div) {
	  this(maxByte);
	  // div is set first, so the initial value is checked by its rule.
	  this.div = div;
	  setComponentValueWithoutListener(val);
	}

	/**
	 * TextFieldからフォーカスが離れた時に起動されるアクションを追加します。
	 * @param action アクション
	 */
	public void addFocusLostAction(AbstractComponentFocusLostAction action) {
		focusLostActionList.add(action);
	}
}
