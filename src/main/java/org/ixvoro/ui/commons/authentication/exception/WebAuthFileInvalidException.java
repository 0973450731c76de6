/*
 * WebAuthException subtype with no extra state. Both constructors forward the error info and
 * optional owner window, so the case is told apart only by type.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthFileInvalidException extends WebAuthException {
    public WebAuthFileInvalidException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthFileInvalidException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
