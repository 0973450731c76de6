/*
 * Carries the inputs of one activation request as a plain mutable bean: credentials, connection
 * choice, a file-creation flag and an owner window. Every setter stores its argument exactly as
 * given, with no checks and no defaults beyond Java's null and false.
 */
package org.ixvoro.ui.commons.authentication.service;

import java.awt.Window;

/**
 * 認証サービスの要求情報<br>
 */
public class WebAuthActivateServiceRequestParam {

    private String userId;
    private String password;
    private String networkType;
    private String proxyHost;
    /**
     * Kept as text like the host, so no number parsing happens here and a non-numeric port passes
     * through unchanged.
     */
    private String proxyPort;
    /**
     * Starts false, so a request built without calling setCreateLicenseFile carries false.
     */
    private boolean createLicenseFile;
    /**
     * Held as a reference to the caller's window; this bean neither copies nor disposes it.
     */
    private Window owner;

    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getNetworkType() {
        return networkType;
    }
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
    public String getProxyHost() {
        return proxyHost;
    }
    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }
    public String getProxyPort() {
        return proxyPort;
    }
    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }
    public boolean isCreateLicenseFile() {
        return createLicenseFile;
    }
    public void setCreateLicenseFile(boolean createLicenseFile) {
        this.createLicenseFile = createLicenseFile;
    }
    public Window getOwner() {
        return owner;
    }
    public void setOwner(Window owner) {
        this.owner = owner;
    }

}
