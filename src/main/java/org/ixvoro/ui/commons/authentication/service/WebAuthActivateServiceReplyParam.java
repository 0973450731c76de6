/*
 * Holder that WebAuthActivateService returns on success. It pairs the license parameters from the
 * server reply with the network settings used for the request; both fields stay null until set.
 */
package org.ixvoro.ui.commons.authentication.service;

import org.ixvoro.ui.commons.authentication.WebAuthLicenseParam;
import org.ixvoro.ui.commons.authentication.WebAuthNetworkSettingsParam;

public class WebAuthActivateServiceReplyParam {
    private WebAuthLicenseParam licenseParam;
    private WebAuthNetworkSettingsParam networkParam;
    public WebAuthLicenseParam getLicenseParam() {
        return licenseParam;
    }
    public void setLicenseParam(WebAuthLicenseParam licenseParam) {
        this.licenseParam = licenseParam;
    }
    public WebAuthNetworkSettingsParam getNetworkParam() {
        return networkParam;
    }
    public void setNetworkParam(WebAuthNetworkSettingsParam networkParam) {
        this.networkParam = networkParam;
    }
}
