package org.ixvoro.ui.commons.authentication.service;

import java.awt.Window;

/**
 * 認証サービスの要求情報<br>
 */
public class WebAuthActivateServiceRequestParam {

    /** ユーザID */
    private String userId;

    /** パスワード */
    private String password;

    /** ネットワーク種別 */
    private String networkType;

    /** プロキシホスト */
    private String proxyHost;

    /** プロキシポート */
    private String proxyPort;

    /** ライセンスファイルを作成する場合はtrue */
    private boolean createLicenseFile;

    /** エラー表示の親ウィンドウ */
    private Window owner;

    /**
     * ユーザIDを取得します。
     *
     * @return ユーザID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * ユーザIDを設定します。
     *
     * @param userId
     *            ユーザID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * パスワードを取得します。
     *
     * @return パスワード
     */
    public String getPassword() {
        return password;
    }

    /**
     * パスワードを設定します。
     *
     * @param password
     *            パスワード
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * ネットワーク種別を取得します。
     *
     * @return ネットワーク種別
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * ネットワーク種別を設定します。
     *
     * @param networkType
     *            ネットワーク種別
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

    /**
     * ライセンスファイルを作成する場合はtrueを取得します。
     *
     * @return ライセンスファイルを作成する場合はtrue
     */
    public boolean isCreateLicenseFile() {
        return createLicenseFile;
    }

    /**
     * ライセンスファイルを作成する場合はtrueを設定します。
     *
     * @param createLicenseFile
     *            ライセンスファイルを作成する場合はtrue
     */
    public void setCreateLicenseFile(boolean createLicenseFile) {
        this.createLicenseFile = createLicenseFile;
    }

    /**
     * エラー表示の親ウィンドウを取得します。
     *
     * @return エラー表示の親ウィンドウ
     */
    public Window getOwner() {
        return owner;
    }

    /**
     * エラー表示の親ウィンドウを設定します。
     *
     * @param owner
     *            エラー表示の親ウィンドウ
     */
    public void setOwner(Window owner) {
        this.owner = owner;
    }

}
