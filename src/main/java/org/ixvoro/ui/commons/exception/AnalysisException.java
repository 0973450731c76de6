package org.ixvoro.ui.commons.exception;

/**
 * 解析時に発生した例外.
 */
public class AnalysisException extends BestGuiRuntimeException {

  /**
   * AnalysisExceptionクラスのコンストラクタ.
   * 
   * @param e 例外
   */
  public AnalysisException(Throwable e) {
    super(e);
  }
}
