package org.ixvoro.ui.commons.component.spinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.SpinnerModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeListener;

import org.ixvoro.ui.commons.component.textfield.BaseTextField;
import org.ixvoro.ui.commons.component.textfield.DateTextField;
import org.ixvoro.ui.commons.util.DateCheckUtility;

/**
 * Spinner over "HH:mm" strings. Stepping is done here in minutes of stepSize, and its model gives
 * the same next and previous values.
 */
public class TimeSpinner extends BaseSpinner {
	private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
	private int stepSize;

	public TimeSpinner(final Object val, final int stepSize) {
		this.stepSize = stepSize;

		// val must not be null; its string form fills the editor. The editor comes first, since the
		// model's next and previous values read it.
		final BaseTextField editor = new DateTextField("HH:mm", val.toString(), stepSize, this);
		editor.setBorder(new EmptyBorder(0, 0, 0, 0));
		super.setEditor(editor);
		super.setModel(new TimeSpinnerModel(val));
	}

	/*
	 * (Non Javadoc)
	 * 
	 * @see javax.swing.JSpinner#getNextValue()
	 */
	@Override
	public Object getNextValue() {
		String value = ((BaseTextField) super.getEditor()).getComponentValue();
		// Text without a colon is passed through getZeroSupplementValue before validation.
		if (!value.contains(":")) {
			value = DateCheckUtility.getZeroSupplementValue(value);
		}

		// Invalid text leaves the value unchanged: the current value is returned as a string.
		if (!DateCheckUtility.isDateString("HH:mm", value, this.stepSize)) {
			return this.getValue().toString();
		}

		Date date = null;
		try {
			date = TIME_FORMAT.parse(value);

		} catch (final ParseException e) {
			date = new Date(0);
		}

		final Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Only hours and minutes are formatted, so the time wraps at midnight: "23:50" plus 15
		// gives "00:05".
		cal.add(Calendar.MINUTE, this.stepSize);

		final Date next = cal.getTime();
		return TIME_FORMAT.format(next);
	}

	/*
	 * (Non Javadoc)
	 * 
	 * @see javax.swing.JSpinner#getPreviousValue()
	 */
	@Override
	public Object getPreviousValue() {
		String value = ((BaseTextField) super.getEditor()).getComponentValue();
		if (!value.contains(":")) {
			value = DateCheckUtility.getZeroSupplementValue(value);
		}

		if (!DateCheckUtility.isDateString("HH:mm", value, this.stepSize)) {
			return this.getValue().toString();
		}

		Date date = null;
		try {
			date = TIME_FORMAT.parse(value);
		} catch (final ParseException e) {
			date = new Date(0);
		}

		final Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MINUTE, -this.stepSize);

		final Date next = cal.getTime();
		return TIME_FORMAT.format(next);
	}

	/*
	 * (Non Javadoc)
	 * 
	 * @see javax.swing.JSpinner#setValue(java.lang.Object)
	 */
	@Override
	public void setValue(final Object value) {
		// setValueが重複して呼ばれた場合、ChangeListenerが2度起動されるので実行を制止
		if ((super.getValue() != null) && super.getValue().equals(value)) {
			// Stops a repeated set from firing the ChangeListener twice.
			return;
		}

		super.setValue(value);
		((BaseTextField) super.getEditor()).setComponentValue(value.toString());
		// TimeSpinnerModel keeps no listeners, so without this call no ChangeListener would run,
		// including BaseSpinner's.
		super.fireStateChanged();
	}

	/*
	 * (Non Javadoc)
	 * 
	 * @see org.ixvoro.ui.commons.component.IDataComponent#getComponentValue()
	 */
	@Override
	public String getComponentValue() {
		return super.getValue().toString();
	}

	/*
	 * (Non Javadoc)
	 * 
	 * @see
	 * org.ixvoro.ui.commons.component.spinner.BaseSpinner#setComponentValue(java.lang.String)
	 */
	@Override
	public void setComponentValue(final String val) {
		// Only strings valid for "HH:mm" with this step are applied; others are dropped without
		// post-process.
		if (DateCheckUtility.isDateString("HH:mm", val, this.stepSize)) {
			this.setValueWithoutListener(val);
			this.dataComponentTransfer.setComponentValuePostProcess();
		}
	}

	/**
	 * 編集中の文字を値として確定します。 エディタは JSpinner.DefaultEditor ではないため、
	 * JSpinner.commitEdit はそれを無視します。
	 *
	 * @throws ParseException 時刻として正しくない場合
	 */
	@Override
	public void commitEdit() throws ParseException {
		final String text = ((DateTextField) super.getEditor()).getFormatValue();
		if (!DateCheckUtility.isDateString("HH:mm", text, this.stepSize)) {
			throw new ParseException(text, 0);
		}
		if (!text.equals(super.getValue())) {
			this.setComponentValue(text);
		}
	}

	/**
	 * Overridden so the editor update and the manual event in setValue run; the BaseSpinner
	 * version calls JSpinner.setValue directly.
	 */
	@Override
	public void setValueWithoutListener(final Object value) {
		this.listenerValid = false;
		this.setValue(value);
		this.listenerValid = true;
	}

	/**
	 * Stores the value as given, ignores listeners and takes next and previous from the spinner.
	 */
	private class TimeSpinnerModel implements SpinnerModel {

		private Object value;

		public TimeSpinnerModel(final Object val) {
			this.value = val;
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see javax.swing.SpinnerModel#getValue()
		 */
		@Override
		public Object getValue() {
			return this.value;
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see javax.swing.SpinnerModel#setValue(java.lang.Object)
		 */
		@Override
		public void setValue(final Object value) {
			this.value = value;
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see javax.swing.SpinnerModel#getNextValue()
		 */
		@Override
		public Object getNextValue() {
			return TimeSpinner.this.getNextValue();
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see javax.swing.SpinnerModel#getPreviousValue()
		 */
		@Override
		public Object getPreviousValue() {
			return TimeSpinner.this.getPreviousValue();
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see javax.swing.SpinnerModel#addChangeListener(javax.swing.event.ChangeListener)
		 */
		@Override
		public void addChangeListener(final ChangeListener l) {
		}

		/*
		 * (Non Javadoc)
		 * 
		 * @see
		 * javax.swing.SpinnerModel#removeChangeListener(javax.swing.event.ChangeListener)
		 */
		@Override
		public void removeChangeListener(final ChangeListener l) {
		}

	}
}
