/*
 * Base for combo boxes with a string data value: change actions and the changed flag go to a
 * DataComponentTransfer, subclasses can change the selection without their item listeners
 * reacting, and the reported size is widened outside of layout.
 */
package org.ixvoro.ui.commons.component.combobox;

import java.awt.Dimension;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JToolTip;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

public abstract class BaseCombobox extends JComboBox implements IDataComponent<String> {

	protected DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();
	/**
	 * Protected so subclass item listeners can check it; false only during
	 * setSelectedIndexWithoutListener.
	 */
	protected boolean listenerValid = true;
	private boolean displayOnly;
	private boolean layingOut;

	public BaseCombobox(ComboBoxModel aModel) {
		super(aModel);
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

		// A display-only box reports no change, whatever the transfer's flag holds.
		if (displayOnly) {
			return false;
		}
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

	protected void setSelectedIndexWithoutListener(int anIndex) {
		listenerValid = false;
		// This is JComboBox's own setSelectedIndex, so a subclass override of setSelectedIndex is
		// bypassed here.
		super.setSelectedIndex(anIndex);
		listenerValid = true;
	}

	@Override
	public void doLayout() {

		try {
			// While doLayout runs, getSize returns the real size so child components are placed
			// within the actual bounds.
			layingOut = true;
			super.doLayout();
		} finally {
			layingOut = false;
		}
	}

	@Override
	public Dimension getSize() {

		Dimension dim = super.getSize();
		if (!layingOut) {
			// Elsewhere the width is raised to at least the preferred width: an 80 by 20 box with
			// preferred width 120 reports 120 by 20.
			dim.width = Math.max(dim.width, getPreferredSize().width);
		}
		return dim;
	}

}
