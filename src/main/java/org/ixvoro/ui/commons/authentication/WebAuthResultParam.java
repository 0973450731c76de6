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
     * 接続できた場合はtrueを取得します。
     *
     * @return 接続できた場合はtrue
     */
    public boolean isConnect() {
        return connect;
    }

    /**
     * 接続できた場合はtrueを設定します。
     *
     * @param connect
     *            接続できた場合はtrue
     */
    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    /**
     * ステータスコードを取得します。
     *
     * @return ステータスコード
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * ステータスコードを設定します。
     *
     * @param statusCode
     *            ステータスコード
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * 応答本文を取得します。
     *
     * @return 応答本文
     */
    public String getResult() {
        return result;
    }

    /**
     * 応答本文を設定します。
     *
     * @param result
     *            応答本文
     */
    public void setResult(String result) {
        this.result = result;
    }

}
