/*
 * Base for Swing dialogs. The constructors set the icon and size, and center the dialog over its
 * owner. initialize() then builds the content through the subclass hook, attaches a close listener
 * and shows the dialog. When single-dialog mode is on, the dialog is registered in
 * PopupDialogManager under its id, so a later initialize() with the same id focuses the existing
 * dialog instead.
 */
package org.ixvoro.ui.commons.base;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import org.ixvoro.ui.commons.component.PopupDialogManager;
import org.ixvoro.ui.commons.exception.BestGuiException;

public abstract class BaseDialog extends JDialog implements IFrame {

	/** フレームアイコンファイル */
	protected static final String FRAME_ICON = "/resources/icon/frame.png";

	/**
	 * Key for the PopupDialogManager registry, also returned as the panel id.
	 */
	private String id;

	private boolean singleDialog;

	private boolean result;

	public BaseDialog(Frame owner, String title, boolean modal, Dimension dlgSize, String id) {
		super(owner, title, modal);
		this.id = id;
		init(owner, dlgSize);
	}

	public BaseDialog(Dialog owner, String title, boolean modal, Dimension dlgSize, String id) {
		super(owner, title, modal);
		this.id = id;
		init(owner, dlgSize);
	}

	@Override
	public void initialize() throws BestGuiException
	{
		if (singleDialog)
		{
			// If a dialog with this id is already registered, focus it and return, so this
			// instance is never built or shown.
			BaseDialog d = PopupDialogManager.getDialog(id);
			if (d != null)
			{
				d.requestFocus();
				return;
			}
		}
		setComponents();
		setDefaultCloseOperation(getCloseOperation());
		addWindowListener(new WindowAdapter() {
			// windowClosed fires afterwards only if the window is disposed, as it is with the
			// default DISPOSE_ON_CLOSE.
			public void windowClosing(WindowEvent e)
			{
				if (singleDialog)
				{
					PopupDialogManager.removeDialog(id);
				}
				destroy();
			}

			@Override
			public void windowClosed(WindowEvent e)
			{
				if (singleDialog)
				{
					PopupDialogManager.removeDialog(id);
				}
				windowClose();
			}
		});
		// Registered before it is shown, since a modal dialog's setVisible returns only after it
		// has closed.
		if (singleDialog)
		{
			PopupDialogManager.addDialog(id, this);
		}
		setVisible(true);
	}

	@Override
	public String getPanelId() {
		return this.id;
	}

	protected abstract void setComponents() throws BestGuiException;

	protected int getCloseOperation() {
		return DISPOSE_ON_CLOSE;
	}

	protected void destroy() {
	}

	/**
	 * フォームが閉じた時に呼ばれる
	 */
	protected void windowClose() {
	}

	protected void init(Component owner, Dimension dlgSize) {
		super.setIconImage(new ImageIcon(getClass().getResource(FRAME_ICON)).getImage());
		// 画面設定
		if (dlgSize != null) {
			setSize(dlgSize);
		}
		if (owner != null && dlgSize != null) {
			// Centers on the owner: owner x=100, width 800, dialog width 400 gives x=300. Only y
			// is clamped to 0, so x can be negative.
			int x = (int) (owner.getLocation().x + ((owner.getWidth() - dlgSize.getWidth()) / 2));
			int y = (int) (owner.getLocation().y + ((owner.getHeight() - dlgSize.getHeight()) / 2));
			if (y <= -1) {
				y = 0;
			}
			Point point = new Point(x, y);
			setLocation(point);
		}
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	/**
	 * Takes effect only if called before initialize().
	 */
	protected void setSingleDialog(boolean b) {
		this.singleDialog = b;
	}

}
