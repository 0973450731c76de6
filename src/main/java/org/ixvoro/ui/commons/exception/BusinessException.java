package org.ixvoro.ui.commons.exception;

import java.awt.Window;

/**
 * 業務異常を表す例外.<br/>
 */
public class BusinessException extends BestGuiException {

  /**
   * BusinessExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public BusinessException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * BusinessExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param owner 例外メッセージ表示時の親コンポーネント
   */
  public BusinessException(ErrorInfo errInfo, Window owner) {
    super(errInfo, owner);
  }

  /**
   * BusinessExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public BusinessException(ErrorInfo errInfo, Throwable e) {
    super(errInfo, e);
  }

  /**
   * BusinessExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public BusinessException(Throwable e) {
    super(e);
  }

}
