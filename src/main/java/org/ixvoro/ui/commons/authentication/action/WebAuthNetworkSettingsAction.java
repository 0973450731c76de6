/*
 * Action that reads the current network settings through WebAuthHelper and opens a WebAuthDialog
 * with them.
 */
package org.ixvoro.ui.commons.authentication.action;

import java.awt.event.ActionEvent;

import org.ixvoro.ui.commons.authentication.WebAuthDialog;
import org.ixvoro.ui.commons.authentication.WebAuthHelper;
import org.ixvoro.ui.commons.authentication.WebAuthNetworkSettingsParam;
import org.ixvoro.ui.commons.base.BaseAction;
import org.ixvoro.ui.commons.exception.BestGuiException;

public class WebAuthNetworkSettingsAction extends BaseAction { 

    public WebAuthNetworkSettingsAction() {
        super(WebAuthNetworkSettingsAction.class, "WebAuthNetworkSettingsAction");
    }

    @Override
    protected void action(ActionEvent event) throws BestGuiException {
        WebAuthNetworkSettingsParam networkSettings = WebAuthHelper.getNetworkSettingsParam();

        // The dialog gets a null owner and a fixed title. The returned instance is not kept, so
        // all further work happens inside the dialog itself.
        new WebAuthDialog(null, "認証", true, null, networkSettings, true);
    }
}
