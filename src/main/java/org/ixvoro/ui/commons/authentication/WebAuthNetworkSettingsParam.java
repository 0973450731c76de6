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
     * ネットワーク設定ファイルの有無を取得します。
     *
     * @return ネットワーク設定ファイルの有無
     */
    public boolean isExist() {
        return exist;
    }

    /**
     * ネットワーク設定ファイルの有無を設定します。
     *
     * @param exist
     *            ネットワーク設定ファイルの有無
     */
    public void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * ネットワーク種別（0:システム設定, 1:プロキシ, 2:直接接続）を取得します。
     *
     * @return ネットワーク種別（0:システム設定, 1:プロキシ, 2:直接接続）
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * ネットワーク種別（0:システム設定, 1:プロキシ, 2:直接接続）を設定します。
     *
     * @param networkType
     *            ネットワーク種別（0:システム設定, 1:プロキシ, 2:直接接続）
     */
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * プロキシホストを取得します。
     *
     * @return プロキシホスト
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * プロキシホストを設定します。
     *
     * @param proxyHost
     *            プロキシホスト
     */
    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    /**
     * プロキシポートを取得します。
     *
     * @return プロキシポート
     */
    public String getProxyPort() {
        return proxyPort;
    }

    /**
     * プロキシポートを設定します。
     *
     * @param proxyPort
     *            プロキシポート
     */
    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

}
