package org.ixvoro.ui.commons.exception;

/**
 * データ整形関連で発生したシステム例外を表す
 */
public class DataConversionException extends SystemException {

  /**
   * DataConversionExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public DataConversionException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * DataConversionExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public DataConversionException(ErrorInfo errInfo, Throwable e) {
    super(errInfo, e);
  }

  /**
   * DataConversionExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public DataConversionException(Throwable e) {
    super(e);
  }

}
