/*
 * Shared contract of the base windows and panels: initialize opens them and getPanelId names them.
 */
package org.ixvoro.ui.commons.base;

import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * フレームの共通インターフェス
 */
public interface IFrame
{

    /**
	 * フレームを開く
	 */
    public void initialize() throws BestGuiException;

    public String getPanelId();

}
