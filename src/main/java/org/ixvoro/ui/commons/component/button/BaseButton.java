/*
 * A button whose data value is its label text; value-change actions and the changed flag are
 * delegated to its own DataComponentTransfer, as in the other data components here.
 */
package org.ixvoro.ui.commons.component.button;

import javax.swing.JButton;
import javax.swing.JToolTip;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

public class BaseButton extends JButton implements IDataComponent<String> {

	private DataComponentTransfer dataComponentTransfer;

	public BaseButton() {

		super();
		dataComponentTransfer = new DataComponentTransfer();
	}

	public BaseButton(String text) {

		super(text);
		dataComponentTransfer = new DataComponentTransfer();
	}

	@Override
	public String getComponentValue() {
		return getText();
	}

	@Override
	public void setComponentValue(String text) {

		// The text is set first, so the post-process step runs with the new value already returned
		// by getComponentValue.
		setText(text);
		dataComponentTransfer.setComponentValuePostProcess();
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

	@Override
	public JToolTip createToolTip() {

		// Tooltips shown by this button are StandardToolTip instances, matching the other
		// components in this package.
		return new StandardToolTip();
	}

	@Override
	public boolean isDisplayOnly() {
		return false;
	}
}
