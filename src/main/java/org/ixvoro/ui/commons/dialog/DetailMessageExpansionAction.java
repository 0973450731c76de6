/*
 * Toggles the detail section of a message dialog when its button is pressed. Each press flips the
 * panel's opened state, relabels the button with message I10043 plus "<<" or ">>", fires the
 * panel's expansion event and then resizes the dialog to fit the detail table or shrinks it back.
 */
package org.ixvoro.ui.commons.dialog;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;

import org.ixvoro.ui.commons.manager.message.MessageManager;

class DetailMessageExpansionAction extends AbstractAction {

    private MessageDialog msgDlg;

    private JButton detailButton;

    private DetailMessagePanel detailMsgPanel;

    public DetailMessageExpansionAction(MessageDialog msgDlg,
	    JButton detailButton, DetailMessagePanel detailMsgPanel) {
	this.msgDlg = msgDlg;
	this.detailButton = detailButton;
	this.detailMsgPanel = detailMsgPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
	// State is flipped first so the branch below and the fired event both see the new state.
	boolean openFlag = !detailMsgPanel.isOpened();
	detailMsgPanel.setOpened(openFlag);

	if (openFlag) {
	    // 展開メッセージを表示
	    String label = MessageManager.getMessage("I10043");
	    detailButton.setText(label + "<<");

	    detailMsgPanel.fireExpansionEvent();

	    Dimension tableSize = detailMsgPanel.getDetailMsgTable()
		    .getPreferredSize();

	    // 画面の幅を取得する
	    int maxWidth = (int) Toolkit.getDefaultToolkit().getScreenSize()
		    .getWidth() - (int) msgDlg.getLocationOnScreen().getX();
	    // Width is the table width plus 160, capped by the screen space right of the dialog, then
	    // raised to the dialog's preferred width; e.g. a 500 px table gives 660 unless room is
	    // smaller.
	    int newWidth = tableSize.width + 160;
	    if (newWidth > maxWidth) {
		newWidth = maxWidth;
	    }
	    if (newWidth < msgDlg.getPreferredSize().getWidth()) {
		newWidth = (int) msgDlg.getPreferredSize().getWidth();
	    }

	    // 画面の高さを取得する
	    int maxHeight = (int) Toolkit.getDefaultToolkit().getScreenSize()
		    .getHeight() - (int) msgDlg.getLocationOnScreen().getY();
	    // Same rule vertically with a 230 px margin; because the minimum is applied last, the
	    // preferred size wins even if it overflows the screen.
	    int newHeight = tableSize.height + 230;
	    if (newHeight > maxHeight) {
		newHeight = maxHeight;
	    }
	    if (newHeight < msgDlg.getPreferredSize().getHeight()) {
		newHeight = (int) msgDlg.getPreferredSize().getHeight();
	    }

	    msgDlg.setSize(newWidth, newHeight);
	} else {
	    // 展開メッセージを非表示

	    String label = MessageManager.getMessage("I10043");
	    detailButton.setText(label + ">>");
	    detailMsgPanel.fireExpansionEvent();
	    // pack runs after setSize, so the final collapsed size is the layout's preferred size.
	    msgDlg.setSize(MessageDialog.DIALOG_SIZE);
	    msgDlg.pack();
	}
    }

}
