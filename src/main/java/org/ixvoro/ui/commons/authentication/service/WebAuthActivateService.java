/*
 * Activates a license with a remote web service and returns the license and network settings on
 * success. It hashes the password, collects the OS user name, host name and BIOS serial, and sends
 * them as query parameters. The colon-separated reply decides the outcome. Every non-success
 * outcome ends in a typed exception carrying the request's owner.
 */
package org.ixvoro.ui.commons.authentication.service;

import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.ixvoro.ui.commons.authentication.WebAuthHelper;
import org.ixvoro.ui.commons.authentication.WebAuthLicenseParam;
import org.ixvoro.ui.commons.authentication.WebAuthNetworkSettingsParam;
import org.ixvoro.ui.commons.authentication.WebAuthResultParam;
import org.ixvoro.ui.commons.authentication.WindowsSerialUtil;
import org.ixvoro.ui.commons.authentication.exception.WebAuthConnectException;
import org.ixvoro.ui.commons.authentication.exception.WebAuthException;
import org.ixvoro.ui.commons.authentication.exception.WebAuthLicenseLimitException;
import org.ixvoro.ui.commons.authentication.exception.WebAuthLoginException;
import org.ixvoro.ui.commons.base.BaseService;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.message.MessageParam;

public class WebAuthActivateService extends BaseService<WebAuthActivateServiceRequestParam, WebAuthActivateServiceReplyParam> {
    public WebAuthActivateService() {
    }

    @Override
    public WebAuthActivateServiceReplyParam execute(WebAuthActivateServiceRequestParam param) throws BestGuiException {
        // The hashed password, not the plain one, is sent in the request and stored in the license
        // parameter on success.
        String pwmd5 = WebAuthHelper.hashByte2MD5(param.getPassword());
        String username = System.getProperty("user.name");
        String pcname;
        try {
            pcname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // An unresolvable host name does not stop activation; it is sent as an empty value.
            pcname = "";
        }
        String serialNo = WindowsSerialUtil.getWindowsBiosSerialNumber();
        // Without a BIOS serial, activation stops here, before any network access.
        if(serialNo == null) {
            throw new BusinessException(new ErrorInfo(new MessageParam("E20241")), param.getOwner());
        }

        StringBuilder strUrl = new StringBuilder("https://www.license-portal.example/api/activate?");
        // Each value is UTF-8 form-encoded; String.valueOf turns a null user id, hash or user name
        // into the text "null" instead of throwing.
        strUrl.append("p1=").append(URLEncoder.encode(String.valueOf(param.getUserId()), StandardCharsets.UTF_8));
        strUrl.append("&p2=").append(URLEncoder.encode(String.valueOf(pwmd5), StandardCharsets.UTF_8));
        strUrl.append("&p3=").append(URLEncoder.encode(serialNo, StandardCharsets.UTF_8));
        strUrl.append("&p4=").append(URLEncoder.encode(String.valueOf(username), StandardCharsets.UTF_8));
        strUrl.append("&p5=").append(URLEncoder.encode(pcname, StandardCharsets.UTF_8));

        WebAuthResultParam result;
        try {
            // Any failure inside the call, checked or unchecked, gets the same message as an
            // unrecognised reply status.
            result = WebAuthHelper.access(strUrl.toString(), param.getNetworkType(), param.getProxyHost(), param.getProxyPort());
        } catch (Exception e) {
            throw new WebAuthException(new ErrorInfo(new MessageParam("E10015")), param.getOwner());
        }

        if(!result.isConnect()){
            // The helper's status code is passed along so callers can tell connection failures
            // apart from other errors.
            throw new WebAuthConnectException(new ErrorInfo(new MessageParam("E10015")), result.getStatusCode(), param.getOwner());
        }

        String resTemp = result.getResult();
        // Field 0 is the status; on success field 1 is the id and field 2 the key, so "0:A1:K9"
        // yields id A1 and key K9.
        String[] results = resTemp.split(":");
        String status = results[0];

        if ("0".equals(status)) { // 正常終了
            // 戻り値（ライセンスパラメータ）の生成
            WebAuthLicenseParam licenseParam = new WebAuthLicenseParam();
            licenseParam.setKey(results[2]);
            licenseParam.setId(results[1]);
            licenseParam.setUserId(param.getUserId());
            licenseParam.setPassword(pwmd5);

            // ネットワーク設定パラメータの生成
            WebAuthNetworkSettingsParam networkParam = new WebAuthNetworkSettingsParam();
            networkParam.setNetworkType(param.getNetworkType());
            networkParam.setProxyHost(param.getProxyHost());
            networkParam.setProxyPort(param.getProxyPort());

            // ライセンスファイル生成
            if(param.isCreateLicenseFile()) {
                // Both files are written before either result is checked, so a failure in the
                // first does not skip the second.
                boolean createLicenseFileResult = WebAuthHelper.createLicenceFile(licenseParam);
                boolean createNetworkSettingsFileResult = WebAuthHelper.createNetworkSettingsFile(networkParam);
                if(!(createLicenseFileResult && createNetworkSettingsFileResult)) {
                    // If the license file succeeded, the network settings file is reported;
                    // otherwise the license file is reported, including when both failed.
                    String failed = createLicenseFileResult ? WebAuthHelper.NETWORK_SETTINGS_FILE : WebAuthHelper.AUTH_FILE;
                    throw new WebAuthException(new ErrorInfo(new MessageParam("E10004", new CommonFilePath(failed).getFileName())), param.getOwner());
                }
            }

            WebAuthActivateServiceReplyParam repParam = new WebAuthActivateServiceReplyParam();
            repParam.setLicenseParam(licenseParam);
            repParam.setNetworkParam(networkParam);

            return repParam;
        } else if ("1".equals(status)) { // ログインエラー
            if(param.isCreateLicenseFile()) {
                // A rejected login deletes the license file, but only when the caller asked for
                // file handling.
                WebAuthHelper.removeLicenceFile();
            }
            throw new WebAuthLoginException(new ErrorInfo(new MessageParam("E20232")), param.getOwner());
        } else if ("2".equals(status)) { // ライセンス上限エラー
            throw new WebAuthLicenseLimitException(new ErrorInfo(new MessageParam("E20233")), param.getOwner());
        } else { // システムエラー
            // Any other status, including an empty reply that splits to a single empty field, is
            // treated as a system error.
            throw new WebAuthException(new ErrorInfo(new MessageParam("E10015")), param.getOwner());
        }
    }
}
