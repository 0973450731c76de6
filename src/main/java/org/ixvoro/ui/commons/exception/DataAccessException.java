package org.ixvoro.ui.commons.exception;

/**
 * データアクセス関連で発生したシステム例外を表す
 */
public class DataAccessException extends SystemException {

  /**
   * DataAccessExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public DataAccessException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * DataAccessExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public DataAccessException(ErrorInfo errInfo, Throwable e) {
    super(errInfo, e);
  }

  /**
   * DataAccessExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public DataAccessException(Throwable e) {
    super(e);
  }

}
