/*
 * Saves the network settings entered in the web authentication dialog, then closes the dialog. The
 * selected network type and the trimmed proxy host and port are copied into a parameter object.
 * WebAuthHelper writes that object to the network settings file. A false result becomes a business
 * error that names that file and is raised with the dialog attached.
 */
package org.ixvoro.ui.commons.authentication;

import java.awt.event.ActionEvent;

import javax.swing.JTextField;

import org.ixvoro.ui.commons.base.BaseAction;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * ネットワーク設定更新{@link BaseAction}実装クラス<br>
 */
public class UpdateNetworkSettingsAction extends BaseAction {

    /** ネットワーク種別ラジオグループ */
    private KeyValueRadioButtonGroup networkTypeGroup;

    /** プロキシホストテキストフィールド */
    private JTextField proxyHostTextField;

    /** プロキシポートテキストフィールド */
    private JTextField proxyPortTextField;

    /** WEB認証ダイアログ */
    private WebAuthDialog d;

    /**
     * コンストラクター
     */
    public UpdateNetworkSettingsAction(
            WebAuthDialog d,
            KeyValueRadioButtonGroup networkTypeGroup,
            JTextField proxyHostTextField,
            JTextField proxyPortTextField) {
        super(UpdateNetworkSettingsAction.class, "UpdateNetworkSettingsAction");
        this.d = d;
        this.networkTypeGroup = networkTypeGroup;
        this.proxyHostTextField = proxyHostTextField;
        this.proxyPortTextField = proxyPortTextField;
    }

    /** {@inheritDoc} */
    @Override
    protected void action(ActionEvent event) throws BestGuiException {

        String networkType = networkTypeGroup.getComponentValue();
        // Trimming keeps surrounding spaces out of the file, and a field holding only spaces
        // becomes an empty string.
        String proxyHost = proxyHostTextField.getText().trim();
        String proxyPort = proxyPortTextField.getText().trim();

        // The port is kept as a string and is not parsed or range-checked here.
        WebAuthNetworkSettingsParam networkParam = new WebAuthNetworkSettingsParam();
        networkParam.setNetworkType(networkType);
        networkParam.setProxyHost(proxyHost);
        networkParam.setProxyPort(proxyPort);

        // ネットワーク設定ファイルを作成する
        boolean result = WebAuthHelper.createNetworkSettingsFile(networkParam);
        // Throwing leaves the method before dispose, so the dialog stays open with the entered
        // values after a failed write.
        if (!result) {
            throw new BusinessException(new ErrorInfo(new MessageParam("E10004",
                    new CommonFilePath(WebAuthHelper.NETWORK_SETTINGS_FILE).getFileName())), d);
        }

        // ダイアログを閉じる
        d.dispose();
    }
}
