/*
 * WebAuthException subtype without added state. Its two constructors pass the error info and
 * optional owner window straight to the parent.
 */
package org.ixvoro.ui.commons.authentication.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.exception.ErrorInfo;

public class WebAuthFileYearlyException extends WebAuthException {
    public WebAuthFileYearlyException(ErrorInfo errInfo) {
        super(errInfo);
    }
    
    public WebAuthFileYearlyException(ErrorInfo errInfo, Window owner) {
        super(errInfo, owner);
    }
}
