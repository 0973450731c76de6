/*
 * Handles the web authentication dialog's submit. It reads the user ID, password and network
 * settings, checks that the network can be reached with them, then runs WebAuthActivateService
 * with a request that also asks for a license file. Only when both steps finish without an
 * exception is the dialog marked as password-checked and closed; an exception from either step
 * leaves it open.
 */
package org.ixvoro.ui.commons.authentication;

import java.awt.event.ActionEvent;

import javax.swing.JTextField;

import org.ixvoro.ui.commons.authentication.service.WebAuthActivateService;
import org.ixvoro.ui.commons.authentication.service.WebAuthActivateServiceRequestParam;
import org.ixvoro.ui.commons.base.BaseAction;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * WEB認証ダイアログ{@link BaseAction}実装クラス<br>
 */
public class WebAuthAction extends BaseAction {

    /** ユーザIDテキストフィールド */
    private JTextField userIdTextfield;

    /** パスワードテキストフィールド */
    private JTextField passwordTextfield;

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
    public WebAuthAction(
            WebAuthDialog d,
            JTextField userIdTextfield,
            JTextField passwordTextfield,
            KeyValueRadioButtonGroup networkTypeGroup,
            JTextField proxyHostTextField,
            JTextField proxyPortTextField) {
        super(WebAuthAction.class, "WebAuthAction");
        this.d = d;
        this.userIdTextfield = userIdTextfield;
        this.passwordTextfield = passwordTextfield;
        this.networkTypeGroup = networkTypeGroup;
        this.proxyHostTextField = proxyHostTextField;
        this.proxyPortTextField = proxyPortTextField;
    }

    /** {@inheritDoc} */
    @Override
    protected void action(ActionEvent event) throws BestGuiException {

        String userId = userIdTextfield.getText().trim();
        // The password is trimmed like the other fields, so leading or trailing spaces are not
        // sent.
        String password = passwordTextfield.getText().trim();
        String networkType = networkTypeGroup.getComponentValue();
        String proxyHost = proxyHostTextField.getText().trim();
        String proxyPort = proxyPortTextField.getText().trim();

        // ネットワーク接続チェック
        WebAuthConnectResultParam result = WebAuthHelper.isConnectionNetwork(networkType, proxyHost, proxyPort);
        // A failed reachability check raises message E20231 with the dialog as owner before any
        // request is built; the status code held in the result is not used here.
        if (! result.isConnect()) {
            // ネットワーク接続エラーの場合
            throw new BusinessException(new ErrorInfo(new MessageParam("E20231")), d);
        }

        WebAuthActivateServiceRequestParam param = new WebAuthActivateServiceRequestParam();
        param.setUserId(userId);
        param.setPassword(password);
        param.setNetworkType(networkType);
        param.setProxyHost(proxyHost);
        param.setProxyPort(proxyPort);
        // setCreateLicenseFile(true) asks for a license file, and the dialog is given to the
        // service as its owner.
        param.setCreateLicenseFile(true);
        param.setOwner(d);

        WebAuthActivateService service = new WebAuthActivateService();
        // If execute throws, setPasswordChecked and dispose are skipped, so the dialog stays open
        // and its checked flag is not set here.
        service.execute(param);

        // 認証チェック済み設定
        d.setPasswordChecked(true);

        // ダイアログを閉じる
        d.dispose();
    }
}
