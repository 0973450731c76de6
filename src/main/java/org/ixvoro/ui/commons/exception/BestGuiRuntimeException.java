package org.ixvoro.ui.commons.exception;

import org.ixvoro.ui.commons.manager.message.MessageManager;

/**
 * 問題発生時の例外(初期化時、切換時など)を表すクラス.<br/>
 */
public class BestGuiRuntimeException extends RuntimeException {

  /** 問題の概要情報. */
  private final ErrorInfo errInfo;

  /**
   * BestGuiRuntimeExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public BestGuiRuntimeException(ErrorInfo errInfo) {
    super(MessageManager.getMessage(errInfo.getMessageParam()));
    this.errInfo = errInfo;
  }

  /**
   * BestGuiRuntimeExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public BestGuiRuntimeException(ErrorInfo errInfo, Throwable e) {
    super(MessageManager.getMessage(errInfo.getMessageParam()), e);
    this.errInfo = errInfo;
  }

  /**
   * BestGuiRuntimeExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public BestGuiRuntimeException(Throwable e) {
    super(e);
    this.errInfo = null;
  }

  /**
   * 問題の概要情報を取得する.
   * 
   * @return 問題の概要情報
   */
  public ErrorInfo getErrInfo() {
    return errInfo;
  }

}
