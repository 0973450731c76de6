/*
 * A JSpinner that reports and accepts its value as a String through IDataComponent. Change
 * tracking and value-change actions are handed to a DataComponentTransfer. Both constructors
 * register an inner listener that turns each spinner change into a setComponentValue call.
 * setComponentValue converts numeric text to the same number type as the current value and stores
 * it with the listener muted, then runs the transfer's post-processing. The listenerValid flag is
 * what keeps that write from re-entering the listener. Tool tips are drawn as StandardToolTip.
 */
package org.ixvoro.ui.commons.component.spinner;

import javax.swing.JSpinner;
import javax.swing.JToolTip;
import javax.swing.SpinnerModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;
import org.ixvoro.ui.commons.util.NumericCheckUtility;

public abstract class BaseSpinner extends JSpinner implements IDataComponent<String> {
	/**
	 * Holds the changed flag and the registered value-change actions; every change-tracking method
	 * below only forwards to it.
	 */
	protected DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();
	/**
	 * While false, the change listener returns at once; setValueWithoutListener clears it around a
	 * model write so setComponentValue's own write does not call setComponentValue again.
	 */
	protected boolean listenerValid = true;
	// ラベルだけとして用いるのであればtrue
	private boolean displayOnly;

	public BaseSpinner() {
		super.addChangeListener(new SetComponentValueCallListener());
	}

	public BaseSpinner(final SpinnerModel model) {
		super(model);
		super.addChangeListener(new SetComponentValueCallListener());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see org.ixvoro.ui.commons.component.IDataComponent#setComponentValue(java.lang.Object)
	 */
	@Override
	public void setComponentValue(final String val) {

		// Text that fails the numeric check is ignored: the value stays as it was and no
		// post-processing runs.
		if (NumericCheckUtility.isNumeric(1, val)) {
			// The number type follows the current value, so an Integer-backed spinner given "7"
			// stores Integer 7, while any other value type gets a Double.
			if (super.getValue() instanceof Integer) {
				this.setValueWithoutListener(new Integer(val));
			} else {
				this.setValueWithoutListener(new Double(val));
			}

			// Post-processing runs only after a value has been accepted and stored.
			this.dataComponentTransfer.setComponentValuePostProcess();
		}
	}

	/**
	 * Uses the same conversion as setComponentValue but skips post-processing.
	 */
	public void setComponentValueWithoutListener(final String val) {
		if (NumericCheckUtility.isNumeric(1, val)) {
			if (super.getValue() instanceof Integer) {
				this.setValueWithoutListener(new Integer(val));
			} else {
				this.setValueWithoutListener(new Double(val));
			}
		}
	}

	// コンポーネントの値が変更された際に実行するアクションを設定する
	@Override
	public void addComponentValueChangeAction(final AbstractComponentValueChangeAction action) {
		this.dataComponentTransfer.addComponentValueChangeAction(action);
	}

	/**
	 * Removes the action at the given index in the transfer's list.
	 */
	public void removeComponentValueChangeAction(final int i) {
		this.dataComponentTransfer.removeComponentValueChangeAction(i);
	}

	public AbstractComponentValueChangeAction[] getComponentValueChangeActions() {
		return this.dataComponentTransfer.getComponentValueChangeActions();
	}

	@Override
	public boolean isChanged() {
		return this.dataComponentTransfer.isChanged();
	}

	@Override
	public void setChanged(final boolean changed) {
		this.dataComponentTransfer.setChanged(changed);
	}

	@Override
	public boolean isDisplayOnly() {
		return this.displayOnly;
	}

	public void setDisplayOnly(final boolean displayOnly) {
		this.displayOnly = displayOnly;
	}

	public void setValueWithoutListener(final Object value) {
		// The flag is cleared before the write and restored after it, so the listener skips only
		// this one change.
		this.listenerValid = false;
		super.setValue(value);
		this.listenerValid = true;
	}

	@Override
	public JToolTip createToolTip() {
		return new StandardToolTip();
	}

	/**
	 * Bridges model changes, including arrow clicks, into setComponentValue.
	 */
	private class SetComponentValueCallListener implements ChangeListener {

		/*
		 * (非 Javadoc)
		 * 
		 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
		 */
		@Override
		public void stateChanged(final ChangeEvent e) {

			if (!BaseSpinner.this.listenerValid) {
				return;
			}

			// For example, a current Integer 4 becomes "4", is parsed back to Integer 4, stored
			// with the listener muted, and post-processing then runs.
			BaseSpinner.this.setComponentValue(String.valueOf(BaseSpinner.this.getValue()));
		}
	}

	/**
	 * Lets callers mute the listener across several writes; they must set it back to true
	 * themselves.
	 */
	public void setListenerValid(final boolean listenerValid) {
		this.listenerValid = listenerValid;
	}
}
