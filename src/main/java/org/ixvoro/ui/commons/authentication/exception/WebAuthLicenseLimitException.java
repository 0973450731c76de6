/*
 * WebAuthException subtype that WebAuthActivateService throws when the server status field is "2".
 * Both constructors only forward to the parent.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthLicenseLimitException extends WebAuthException {
    public WebAuthLicenseLimitException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthLicenseLimitException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
