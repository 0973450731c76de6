/*
 * Base for sub panels that subclasses fill in setComponents, which the final initialize calls and
 * subclasses cannot reroute. The dataId constructor records the id as currentPanelId in
 * AppContexts, but getPanelId still returns null.
 */
package org.ixvoro.ui.commons.base;

import javax.swing.JPanel;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * サブパネルの共通クラス。
 */
public abstract class BaseSubPanel extends JPanel implements IFrame
{

	protected DataFieldMap dataFieldMap;

	protected String objectId;

	protected String use;

	public BaseSubPanel(String dataId) throws BestGuiException
	{
		AppContexts.setContext("currentPanelId", dataId);
	}

	public BaseSubPanel() throws BestGuiException
	{

	}

	public String getPanelId()
	{
		return null;
	}

	public final void initialize()
	{
		setComponents();
	}

	public abstract void destroy();

	public abstract void setFooter(JPanel footer);

	/**
	 * サブパネルの部品を組み立てる
	 */
	protected abstract void setComponents();

}
