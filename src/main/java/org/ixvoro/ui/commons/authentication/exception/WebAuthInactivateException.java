/*
 * State-free subtype of WebAuthException. It exists so a handler can match on the type; both
 * constructors only forward their arguments.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthInactivateException extends WebAuthException {
    public WebAuthInactivateException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthInactivateException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
