/*
 * Swing action that asks the user to confirm license inactivation, calls WebAuthInactivateService
 * with the stored license and network settings, offers a save when component data changed, and
 * then ends the JVM. The first dialog decides whether anything happens: only its first button
 * leads to inactivation. The save prompt appears only after the service returns normally. A
 * BestGuiException from the service leaves action before System.exit is reached, so a failed
 * inactivation keeps the application running.
 */
package org.ixvoro.ui.commons.authentication.action;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import org.ixvoro.ui.commons.authentication.WebAuthHelper;
import org.ixvoro.ui.commons.authentication.service.WebAuthInactivateService;
import org.ixvoro.ui.commons.authentication.service.WebAuthInactivateServiceRequestParam;
import org.ixvoro.ui.commons.base.BaseAction;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.manager.message.MessageManager;

/**
 *
 * Webライセンス認証の有効解除アクションです。
 * <p>
 * 
 */
public class WebAuthInactivateAction extends BaseAction {
    /**
     * Parent window for both option dialogs.
     */
    private Window owner;
    /**
     * Action run when the user agrees to save changed data before exit; null skips saving.
     */
    private BaseAction saveAction;

    public WebAuthInactivateAction(Window owner, BaseAction saveAction){
        super(WebAuthInactivateAction.class, "WebAuthInactivateAction");
        this.owner = owner;
        this.saveAction = saveAction;
    }

    @Override
    protected void action(ActionEvent event) throws BestGuiException {
        // Labels come from message keys. showOptionDialog returns the index of the clicked label,
        // so 0 is the first button and 1 the second. Closing the dialog returns CLOSED_OPTION
        // (-1), which matches neither branch, so nothing happens.
        String[] buttonTexts = {MessageManager.getMessage("I10041"),MessageManager.getMessage("I10042")};
        int confirmResult = JOptionPane.showOptionDialog(
                owner,
                MessageManager.getMessage("I10076"),
                MessageManager.getMessage("I10007"),
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                buttonTexts,
                null);

        if(confirmResult == 0){
            WebAuthInactivateServiceRequestParam reqParam = new WebAuthInactivateServiceRequestParam();
            reqParam.setLicenseParam(WebAuthHelper.getLicenseParam());
            reqParam.setNetworkParam(WebAuthHelper.getNetworkSettingsParam());
            // The service removes the license file on a status "0" reply, and also on a status "1"
            // reply before it throws.
            reqParam.setRemoveLicenseFile(true);

            new WebAuthInactivateService().execute(reqParam);
            // The second dialog's first button runs saveAction with a null event.
            if (super.isComponentsDataChanged()) {
                buttonTexts = new String[]{MessageManager.getMessage("I10004"),MessageManager.getMessage("I10005")};
                confirmResult = JOptionPane.showOptionDialog(
                        owner,
                        MessageManager.getMessage("I10003"),
                        MessageManager.getMessage("I10007"),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        buttonTexts,
                        null);
                if(confirmResult == 0){
                    if (saveAction != null) {
                        saveAction.actionPerformed(null);
                    }
                }
            }
            // Runs whether the user saved or declined, so the process always ends once the service
            // has returned.
            System.exit(0);
        }else if(confirmResult == 1){
            // The second button ends the action without contacting the service.
            return;
        }
    }
}
