/*
 * Mutable request holder for WebAuthInactivateService. It carries the license data supplying user
 * id, password hash and usage id, the network settings for reaching the server, and a flag
 * deciding whether the local license file is removed after a status "0" or "1" reply.
 */
package org.ixvoro.ui.commons.authentication.service;

import org.ixvoro.ui.commons.authentication.WebAuthLicenseParam;
import org.ixvoro.ui.commons.authentication.WebAuthNetworkSettingsParam;

public class WebAuthInactivateServiceRequestParam {
    private WebAuthLicenseParam licenseParam;
    private WebAuthNetworkSettingsParam networkParam;
    /**
     * Defaults to false, so the file is kept unless a caller sets it, as WebAuthInactivateAction
     * does.
     */
    private boolean isRemoveLicenseFile;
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
    public boolean isRemoveLicenseFile() {
        return isRemoveLicenseFile;
    }
    public void setRemoveLicenseFile(boolean isRemoveLicenseFile) {
        this.isRemoveLicenseFile = isRemoveLicenseFile;
    }
}
