/*
 * Tests the numeric, floor and time spinners. It covers stepping, rejected and clamped values,
 * wrap-around past midnight, and how often change actions run. Arrow buttons are found by the
 * names Substance gives them and are clicked as a user would.
 */
package org.ixvoro.ui.commons.component;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JSpinner;

import org.ixvoro.ui.commons.SwingTestSupport;
import org.ixvoro.ui.commons.component.spinner.FloorNumericSpinner;
import org.ixvoro.ui.commons.component.spinner.NumericSpinner;
import org.ixvoro.ui.commons.component.spinner.TimeSpinner;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * スピナ（ジョブ18）。
 */
class SpinnerTest {

	@BeforeAll
	static void substance() throws Exception {
		SwingTestSupport.installSubstance();
	}

	/** Substance のスピナの矢印ボタン */
	private static JButton arrow(JSpinner spinner, String name) {
		// Searches every button inside the spinner for the given name and fails the test if none
		// matches.
		for (JButton button : SwingTestSupport.all(spinner, JButton.class)) {
			if (name.equals(button.getName())) {
				return button;
			}
		}
		throw new AssertionError("no " + name);
	}

	@Test
	void spinnersStepAndKeepTheirRange() throws Exception {
		onEdt(() -> {
			// Initial value 1234.5, range 0..10000, step 0.5 and one decimal place.
			NumericSpinner numeric = new NumericSpinner(1234.5, 0, 10000, 0.5, 1);
			CountingAction changes = new CountingAction();
			numeric.addComponentValueChangeAction(changes);
			assertEquals("1234.5", numeric.getComponentValue());
			// 1234.5 + 0.5 = 1235, which is shown without a decimal part.
			numeric.setValue(numeric.getNextValue());
			assertEquals("1235", numeric.getComponentValue());
			// "x" is refused and runs no action, so the count of 2 comes from the step and from
			// "7.5".
			numeric.setComponentValue("x");
			numeric.setComponentValue("7.5");
			assertEquals("7.5", numeric.getComponentValue());
			assertEquals(2, changes.count);

			// floors: no floor 0, out of range set to the bound
			FloorNumericSpinner floor = new FloorNumericSpinner(1, -2, 5, 1);
			floor.setComponentValue("8");
			assertEquals("5", floor.getComponentValue());
			floor.setComponentValue("-9");
			assertEquals("-2", floor.getComponentValue());
			floor.setComponentValue("0");
			assertEquals("1", floor.getComponentValue());
			arrow(floor, "Spinner.nextButton").doClick();
			assertEquals("2", floor.getComponentValue());
			arrow(floor, "Spinner.previousButton").doClick();
			// Two steps down from 2 give 1 and then -1, skipping 0.
			arrow(floor, "Spinner.previousButton").doClick();
			assertEquals("-1", floor.getComponentValue());
			floor.setComponentValue("3");
			assertEquals("3", floor.getComponentValue());

			// With a step of 15 minutes, next from 23:50 wraps past midnight to 00:05, and
			// previous gives 23:35.
			TimeSpinner time = new TimeSpinner("23:50", 15);
			assertEquals("00:05", time.getNextValue());
			assertEquals("23:35", time.getPreviousValue());
			// "25:00" is not a valid time, so the value stays 23:50.
			time.setComponentValue("25:00");
			assertEquals("23:50", time.getComponentValue());
			time.setComponentValue("08:15");
			assertEquals("08:15", time.getComponentValue());
			// an arrow click commits the unchanged text, then steps once: one change action
			CountingAction timeChanges = new CountingAction();
			time.addComponentValueChangeAction(timeChanges);
			arrow(time, "Spinner.nextButton").doClick();
			assertEquals("08:30", time.getComponentValue());
			assertEquals(1, timeChanges.count);
			return null;
		});
	}
}
