/*
 * WebAuthException that also records the status code of a connection result, readable through
 * getStatusCode.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthConnectException extends WebAuthException {
    /**
     * Both services set this from result.getStatusCode() when the result reports no connection.
     */
    private int statusCode;
    
    public WebAuthConnectException(ErrorInfo errInfo, int statusCode) {
        super(errInfo);
        this.statusCode = statusCode;
    }
    
    public WebAuthConnectException(ErrorInfo errInfo, int statusCode, Window owner) {
        super(errInfo, owner);
        this.statusCode = statusCode;
    }
    
    public int getStatusCode() {
        return statusCode;
    }
}
