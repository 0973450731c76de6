package org.ixvoro.ui.commons.authentication;

/**
 * ネットワーク設定情報<br>
 */
public class WebAuthNetworkSettingsParam {

    /** ネットワーク設定ファイルの有無 */
    private boolean exist;

    /** ネットワーク種別（0:システム設定, 1:プロキシ, 2:直接接続） */
    private String networkType;

    /** プロキシホスト */
    private String proxyHost;

    /** プロキシポート */
    private String proxyPort;

    /**
     * existを取得します。
     * @return exist
     */
    public boolean isExist() {
        return exist;
    }

    /**
     * existを設定します。
     * @param exist exist
     */
    public void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * networkTypeを取得します。
     * @return networkType
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * networkTypeを設定します。
     * @param networkType networkType
     */
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * proxyHostを取得します。
     * @return proxyHost
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * proxyHostを設定します。
     * @param proxyHost proxyHost
     */
    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    /**
     * proxyPortを取得します。
     * @return proxyPort
     */
    public String getProxyPort() {
        return proxyPort;
    }

    /**
     * proxyPortを設定します。
     * @param proxyPort proxyPort
     */
    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

}
