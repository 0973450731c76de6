package org.ixvoro.ui.commons.authentication;

/**
 * ウェブサイト接続結果情報<br>
 */
public class WebAuthConnectResultParam {

    /**
     * This defaults to false, so a result whose flag was never set reads as not connected.
     */
    private boolean isConnect;

    /**
     * This stays 0 until setStatusCode is called.
     */
    private int statusCode;

    /**
     * isConnectを取得します。
     * @return isConnect
     */
    public boolean isConnect() {
        return isConnect;
    }

    /**
     * isConnectを設定します。
     * @param isConnect isConnect
     */
    public void setConnect(boolean isConnect) {
        this.isConnect = isConnect;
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
}
