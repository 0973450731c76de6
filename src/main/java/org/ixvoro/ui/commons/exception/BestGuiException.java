package org.ixvoro.ui.commons.exception;

import java.awt.Window;

import org.ixvoro.ui.commons.manager.message.MessageManager;

/**
 * 問題発生時の例外を表すクラス.<br/>
 */
public abstract class BestGuiException extends Exception {

  /** 問題の概要情報. */
  private final ErrorInfo errInfo;

  /** GUIコンポーネント(例外メッセージ表示時の親Window) . */
  private final Window owner;

  /**
   * BestGuiExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public BestGuiException(ErrorInfo errInfo) {
    super(MessageManager.getMessage(errInfo.getMessageParam()));
    this.errInfo = errInfo;
    this.owner = null;
  }

  /**
   * BestGuiExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param owner GUIコンポーネント(例外メッセージ表示時の親コンポーネント)
   */
  public BestGuiException(ErrorInfo errInfo, Window owner) {
    super(MessageManager.getMessage(errInfo.getMessageParam()));
    this.errInfo = errInfo;
    this.owner = owner;
  }

  /**
   * BestGuiExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public BestGuiException(ErrorInfo errInfo, Throwable e) {
    super(MessageManager.getMessage(errInfo.getMessageParam()), e);
    this.errInfo = errInfo;
    this.owner = null;
  }

  /**
   * BestGuiExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public BestGuiException(Throwable e) {
    super(e);
    this.errInfo = null;
    this.owner = null;
  }

  /**
   * 問題の概要情報を取得する.
   * 
   * @return 問題の概要情報
   */
  public ErrorInfo getErrInfo() {
    return errInfo;
  }

  /**
   * 例外メッセージ表示時の親コンポーネントを取得.
   * 
   * @return 例外メッセージ表示時の親コンポーネント
   */
  public Window getOwner() {
    return owner;
  }

}
