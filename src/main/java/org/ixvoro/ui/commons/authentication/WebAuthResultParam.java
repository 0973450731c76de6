package org.ixvoro.ui.commons.authentication;

/**
 * ウェブサイトアクセス結果情報<br>
 */
public class WebAuthResultParam {

    /** 接続できた場合はtrue */
    private boolean connect;

    /** ステータスコード */
    private int statusCode;

    /** 応答本文 */
    private String result;

    /**
     * connectを取得します。
     * @return connect
     */
    public boolean isConnect() {
        return connect;
    }

    /**
     * connectを設定します。
     * @param connect connect
     */
    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    /**
     * statusCodeを取得します。
     * @return statusCode
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * statusCodeを設定します。
     * @param statusCode statusCode
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * resultを取得します。
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * resultを設定します。
     * @param result result
     */
    public void setResult(String result) {
        this.result = result;
    }

}
