/*
 * A BaseCheckBox made non-opaque in both constructors, so the parent's background shows through.
 */
package org.ixvoro.ui.commons.component.checkbox;

public class StandardCheckBox extends BaseCheckBox {

	public StandardCheckBox(String text, boolean isSelected) {
		super(text, isSelected);
		super.setOpaque(false);
	}

	public StandardCheckBox() {
		super();
		super.setOpaque(false);
	}

}
