/*
 * Inactivates a license using the stored user id, hashed password and usage id. It checks network
 * reachability first, then sends the request through WebAuthHelper.access and reads the
 * colon-separated status. Status "0" optionally removes the license file and returns null. Status
 * "1" optionally removes it too, then throws a login error. Anything else throws. Unlike the
 * activate service, its exceptions carry no owner window.
 */
package org.ixvoro.ui.commons.authentication.service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.ixvoro.ui.commons.authentication.WebAuthConnectResultParam;
import org.ixvoro.ui.commons.authentication.WebAuthHelper;
import org.ixvoro.ui.commons.authentication.WebAuthLicenseParam;
import org.ixvoro.ui.commons.authentication.WebAuthNetworkSettingsParam;
import org.ixvoro.ui.commons.authentication.WebAuthResultParam;
import org.ixvoro.ui.commons.authentication.exception.WebAuthConnectException;
import org.ixvoro.ui.commons.authentication.exception.WebAuthException;
import org.ixvoro.ui.commons.base.BaseService;
import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.MessageParam;

public class WebAuthInactivateService extends BaseService<WebAuthInactivateServiceRequestParam, Void> {

    @Override
    public Void execute(WebAuthInactivateServiceRequestParam param) throws BestGuiException {
        // The license and network params must be set. A null license fails here, and a null
        // network param fails at the reachability check.
        WebAuthLicenseParam license = param.getLicenseParam();
        WebAuthNetworkSettingsParam networkParam = param.getNetworkParam();
        String userId = license.getUserId();
        String pwmd5 = license.getPassword();
        String usageId = license.getId();

        StringBuilder strUrl = new StringBuilder("https://www.license-portal.example/api/inactivate?");
        strUrl.append("p1=").append(URLEncoder.encode(String.valueOf(userId), StandardCharsets.UTF_8));
        strUrl.append("&p2=").append(URLEncoder.encode(String.valueOf(pwmd5), StandardCharsets.UTF_8));
        strUrl.append("&p3=").append(URLEncoder.encode(String.valueOf(usageId), StandardCharsets.UTF_8));

        // Checking reachability first gives a missing connection its own E20231 message instead of
        // the generic one.
        WebAuthConnectResultParam networkResult = WebAuthHelper.isConnectionNetwork(networkParam.getNetworkType(), networkParam.getProxyHost(), networkParam.getProxyPort());
        if(!networkResult.isConnect()){
            throw new BusinessException(new ErrorInfo(new MessageParam("E20231")));
        }

        WebAuthResultParam result = null;
        try {
            // Any exception from the request becomes the generic E10015 WebAuthException.
            result = WebAuthHelper.access(strUrl.toString(), networkParam.getNetworkType(), networkParam.getProxyHost(), networkParam.getProxyPort());
        } catch(Exception e) {
            throw new WebAuthException(new ErrorInfo(new MessageParam("E10015")));
        }
        if(!result.isConnect()){
            // No connection on a completed call keeps its status code for the caller.
            throw new WebAuthConnectException(new ErrorInfo(new MessageParam("E10015")), result.getStatusCode());
        }

        String resTemp = result.getResult();
        // Only the first field is read, so "1:x" gives status "1".
        String[] results = resTemp.split(":");
        String status = results[0];

        if ("0".equals(status)) { // 正常終了
            // The file is removed only after the server confirmed the inactivation.
            if(param.isRemoveLicenseFile()) {
                WebAuthHelper.removeLicenceFile();
            }
        } else if ("1".equals(status)) { // ログインエラー
            if(param.isRemoveLicenseFile()) {
                WebAuthHelper.removeLicenceFile();
            }
            throw new BusinessException(new ErrorInfo(new MessageParam("E20232")));
        } else { // システムエラー
            // Every status other than "0" and "1", including the "" of an empty reply, is treated
            // as a system error.
            throw new BusinessException(new ErrorInfo(new MessageParam("E10015")));
        }

        // Void service: returning normally signals success.
        return null;
    }
}
