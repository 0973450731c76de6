/*
 * A check box whose data value is the string "true" or "false". A user click changes the selection
 * and fires the item listener, which calls setComponentValue; that method re-applies the same
 * state with the listener switched off and then runs the DataComponentTransfer post-process, so it
 * does not re-enter itself through a second item event. The listenerValid flag is the switch
 * shared by these two paths.
 */
package org.ixvoro.ui.commons.component.checkbox;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JToolTip;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

public abstract class BaseCheckBox extends JCheckBox implements IDataComponent<String> {

	protected DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();
	/**
	 * False only while setSelectedWithoutListener is changing the selection; the item listener
	 * checks it to ignore events caused by code.
	 */
	private boolean listenerValid = true;

	/**
	 * Only stored and reported here; nothing else in this class reads it.
	 */
	private boolean displayOnly;

	public BaseCheckBox(String text, boolean isSelected) {
		super(text, isSelected);
		//valueが変わった場合に、SetComponentValueをコールする
		super.addItemListener(new SetComponentValueCallListener());
	}

	public BaseCheckBox() {
		super();
		super.addItemListener(new SetComponentValueCallListener());
	}

	@Override
	public String getComponentValue() {

		boolean sel = super.isSelected();
		return Boolean.toString(sel);

	}

	@Override
	public void setComponentValue(String val) {
		// Boolean.valueOf treats only "true", in any letter case, as selected; null or any other
		// text clears the box.
		setSelectedWithoutListener(Boolean.valueOf(val));
		dataComponentTransfer.setComponentValuePostProcess();
	}

	/**
	 * Same selection change, but without the post-process step.
	 */
	public void setComponentValueWithoutListener(String val) {
		setSelectedWithoutListener(Boolean.valueOf(val));
	}

	@Override
	public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
		dataComponentTransfer.addComponentValueChangeAction(action);
	}

	public void removeComponentValueChangeAction(int i) {
		dataComponentTransfer.removeComponentValueChangeAction(i);
	}

	public AbstractComponentValueChangeAction[] getComponentValueChangeActions() {
		return dataComponentTransfer.getComponentValueChangeActions();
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

	private void setSelectedWithoutListener(boolean flg) {
		listenerValid = false;
		super.setSelected(flg);
		listenerValid = true;
	}

	/********************************************************
	 * inner class
	 ********************************************************/
	private class SetComponentValueCallListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent e) {

			if (!listenerValid) {
				return;
			}
			setComponentValue(Boolean.toString(BaseCheckBox.this.isSelected()));

		}
	}

}
