/*
 * Checks the hooks BaseAction runs around each action and how MultiAction chains actions. Every
 * hook is registered in DelegatorContexts, calls records the order in which steps and hooks run,
 * and errors keeps each parameter array given to the error hook.
 */
package org.ixvoro.ui.commons.base;

import static org.ixvoro.ui.commons.SwingTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.ixvoro.ui.commons.TestHome;
import org.ixvoro.ui.commons.component.checkbox.StandardCheckBox;
import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.context.IDelegator;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.exception.SystemException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 動作（ジョブ22）: BaseAction・MultiAction と DelegatorContexts のフック。
 */
class ActionsTest {

	@TempDir
	Path work;

	/** 呼ばれた順の記録 */
	final List<String> calls = new ArrayList<>();

	/** 呼び出し側の動作: 名前を記録し、指定の例外を投げます。 */
	class Step extends BaseAction {
		private final Exception failure;

		Step(String name, Exception failure) {
			super(Step.class, name);
			this.failure = failure;
		}

		@Override
		protected void action(ActionEvent event) throws BestGuiException {
			calls.add(getCommandName());
			if (failure instanceof BestGuiException) {
				throw (BestGuiException) failure;
			}
			if (failure != null) {
				throw (RuntimeException) failure;
			}
		}

		@Override
		protected void doAfter() {
			// Logging here shows that doAfter still runs after a failure, as the expected list
			// proves.
			calls.add("after " + getCommandName());
		}
	}

	@Test
	void baseActionRunsItsHooksAndReportsErrors() throws Exception {
		TestHome.setUp(work);
		List<Object[]> errors = new ArrayList<>();
		DelegatorContexts.putDelegator(DelegatorContexts.ACTION_BEFORE_PROC, params -> calls.add("before"));
		DelegatorContexts.putDelegator(DelegatorContexts.ACTION_ERROR_PROC, params -> errors.add(params));
		// Uses an anonymous class rather than a lambda because the data-changed query is a second
		// method of IDelegator that has to be overridden.
		DelegatorContexts.putDelegator(DelegatorContexts.IS_COMPONENTS_DATA_CHANGED, new IDelegator() {
			@Override
			public void execute(Object... params) {
			}

			@Override
			public boolean isComponentsDataChanged(Object... params) {
				return true;
			}
		});
		DelegatorContexts.putDelegator(DelegatorContexts.MENU_RELOAD_PROC, params -> calls.add("menu reload"));
		JFrame owner = onEdt(JFrame::new);
		ErrorInfo business = new ErrorInfo("E20003");

		onEdt(() -> {
			new Step("ok", null).actionPerformed(null);
			new Step("business", new BusinessException(business, owner)).actionPerformed(null);
			new Step("system", new SystemException(new ErrorInfo("E10003"))).actionPerformed(null);
			new Step("runtime", new IllegalStateException()).actionPerformed(null);
			assertTrue(new Step("x", null).isComponentsDataChanged());
			// a value change runs the menu reload hook
			new StandardCheckBox("c", false).setComponentValue("true");
			return null;
		});

		// Each action records before, its own name and after, even when it throws, and the menu
		// reload entry from the checkbox value change comes last.
		assertEquals(List.of("before", "ok", "after ok", "before", "business", "after business", "before", "system",
				"after system", "before", "runtime", "after runtime", "menu reload"), calls);
		// Three of the four steps fail. The business error passes its ErrorInfo and owner through
		// unchanged, while the system and runtime failures both arrive as code E1 with the same
		// message.
		assertEquals(3, errors.size());
		assertSame(business, errors.get(0)[0]);
		assertSame(owner, errors.get(0)[1]);
		assertArrayEquals(new Object[] { "E1", "システムエラーが発生しました。" }, errors.get(1));
		assertArrayEquals(new Object[] { "E1", "システムエラーが発生しました。" }, errors.get(2));
	}

	@Test
	void multiActionRunsInTurnAndStopsAtAnError() throws Exception {
		TestHome.setUp(work);
		List<Object[]> errors = new ArrayList<>();
		DelegatorContexts.putDelegator(DelegatorContexts.ACTION_ERROR_PROC, params -> errors.add(params));
		// Step 2 fails, so step 3 must never run.
		List<BaseAction> steps = List.of(new Step("1", null), new Step("2", new BusinessException(new ErrorInfo("E20003"))),
				new Step("3", null));

		onEdt(() -> {
			new MultiAction(steps).actionPerformed(null);
			return null;
		});
		// the later steps run from the event queue
		onEdt(() -> null);
		// Each empty onEdt waits until the events queued before it have run, so two round trips
		// give the queued steps time to finish before the assertions.
		onEdt(() -> null);

		assertEquals(List.of("1", "after 1", "2", "after 2"), calls);
		assertEquals(1, errors.size());
		assertFalse(calls.contains("3"));
	}
}
