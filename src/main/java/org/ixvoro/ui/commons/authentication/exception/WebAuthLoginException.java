/*
 * WebAuthException subtype that WebAuthActivateService throws for status "1". Both constructors
 * forward the error info and optional owner window.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthLoginException extends WebAuthException {
    public WebAuthLoginException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthLoginException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
