/*
 * Runs a Swing action through fixed steps: log start, run the doBefore hook, run the subclass's
 * action, and always run doAfter. Each hook looks up a delegator by key in DelegatorContexts and
 * does nothing when none is registered. actionPerformed turns a BusinessException into a displayed
 * error with its own info and owner window, and logs any other exception before showing the
 * generic message E10001 from MessageManager. actionPerformedNoErrorHandling runs the same steps
 * but lets exceptions reach the caller.
 */
package org.ixvoro.ui.commons.base;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.context.IDelegator;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.exception.SystemException;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageManager;

public abstract class BaseAction extends AbstractAction
{

	protected DataFieldMap dataFieldMap;
	/**
	 * Used only as the category for log lines.
	 */
	private Class<?> subClass;

	public BaseAction(Class<?> subClass, String commandName)
	{
		super(commandName);
		this.subClass = subClass;
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		BestGuiLogger.debug(subClass, "action", "start");
		try
		{
			doBefore();
			action(event);
		}
		catch (BusinessException be)
		{
			displyErr(be.getErrInfo(), be.getOwner());
		}
		catch (SystemException se)
		{
			BestGuiLogger.error(subClass, "action", se);
			// The cause is logged on its own line after the wrapper; the user sees only the
			// generic message, not the system error text.
			if (se.getCause() != null)
			{
				BestGuiLogger.error(subClass, "action", se.getCause());
			}
			displyErr("E1", MessageManager.getMessage("E10001"));
		}
		catch (Exception e)
		{
			BestGuiLogger.error(subClass, "action", e);
			displyErr("E1", MessageManager.getMessage("E10001"));
		}
		finally
		{
			doAfter();
		}
		BestGuiLogger.debug(subClass, "action", "end");
	}

	/**
	 * If doBefore or action throws, doAfter and the end log are skipped.
	 */
	public void actionPerformedNoErrorHandling(ActionEvent event) throws BestGuiException
	{

		BestGuiLogger.debug(subClass, "action", "start");
		doBefore();
		action(event);
		doAfter();
		BestGuiLogger.debug(subClass, "action", "end");
	}

	public String getCommandName()
	{
		return super.getValue(Action.NAME).toString();
	}

	protected abstract void action(ActionEvent event) throws BestGuiException;

	protected void doAfter()
	{

	}

	protected void displyErr(String msgType, String message)
	{
		// With no delegator registered under this key the error is not shown anywhere.
		IDelegator proc = DelegatorContexts.getDelegator("actrionError");
		if (proc != null)
			proc.execute(msgType, message);
	}

	protected void displyErr(ErrorInfo errInfo, Window owner)
	{
		IDelegator proc = DelegatorContexts.getDelegator("actrionError");
		if (proc != null)
			proc.execute(errInfo, owner);
	}

	protected void doBefore()
	{
		IDelegator proc = DelegatorContexts.getDelegator("actionBefore");
		if (proc != null)
			proc.execute();
	}

	protected boolean isComponentsDataChanged()
	{
		IDelegator proc = DelegatorContexts.getDelegator("isComponentsDataChanged");
		if (proc != null)
			return proc.isComponentsDataChanged();
		// No registered delegator means no change is reported.
		return false;
	}
}
