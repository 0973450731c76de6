package org.ixvoro.ui.commons.exception;

/**
 * システム異常を表す例外.<br/>
 */
public class SystemException extends BestGuiException {

  /**
   * SystemExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public SystemException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * SystemExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public SystemException(ErrorInfo errInfo, Throwable e) {
    super(errInfo, e);
  }

  /**
   * SystemExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public SystemException(Throwable e) {
    super(e);
  }
}
