package org.ixvoro.ui.commons.exception;

/**
 * シミュレーション関連で発生したシステム例外を表す
 */
public class SimulationException extends SystemException {

  /**
   * SimulationExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public SimulationException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * SimulationExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param e 例外
   */
  public SimulationException(ErrorInfo errInfo, Throwable e) {
    super(errInfo, e);
  }

  /**
   * SimulationExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public SimulationException(Throwable e) {
    super(e);
  }
}
