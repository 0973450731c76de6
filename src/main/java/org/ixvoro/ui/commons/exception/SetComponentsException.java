/*
 * Wraps any throwable unchecked without an ErrorInfo, so getErrInfo returns null and the message
 * comes from the cause.
 */
package org.ixvoro.ui.commons.exception;

/**
 * 画面表示時にステータス管理のエレメント毎の設定例外.
 */
public class SetComponentsException extends BestGuiRuntimeException {

  /**
   * SetComponentsExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public SetComponentsException(Throwable e) {
    super(e);
  }

}
