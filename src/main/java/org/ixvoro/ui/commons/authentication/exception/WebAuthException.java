/*
 * Root of the web-authentication exceptions. It only passes the error info and optional owner
 * window up to BusinessException, so callers can catch the whole family through one type.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.BusinessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthException extends BusinessException {
    public WebAuthException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
