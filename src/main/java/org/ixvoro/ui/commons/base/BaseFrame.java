/*
 * Base for application frames: initialize lets the subclass build its components, applies the
 * close operation (dispose by default), calls destroy when the user asks to close the window, and
 * then shows it. dataFieldMap, keyed by component id, is left for subclasses to fill.
 */
package org.ixvoro.ui.commons.base;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * フレームサービス共通クラス。
 */
public abstract class BaseFrame extends JFrame
{

	/**
	 * Map of Components those are matched with its ID
	 */
	protected Map<String, Component> dataFieldMap = new HashMap<>();

	public void initialize() throws BestGuiException
	{
		// Set Component
		setComponents();
		setDefaultCloseOperation(getCloseOperation());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				destroy();
			}
		});
		setVisible(true);
	}

	protected abstract void setComponents() throws BestGuiException;

	protected int getCloseOperation()
	{
		return JFrame.DISPOSE_ON_CLOSE;
	}

	protected void destroy()
	{
	}

}
