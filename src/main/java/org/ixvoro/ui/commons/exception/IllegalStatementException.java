/*
 * Builds a DataConversionException whose summary uses message code E10007, with the rejected
 * statement text as its only argument.
 */
package org.ixvoro.ui.commons.exception;

import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * 命令文の文法エラー.<br/>
 */
public class IllegalStatementException extends DataConversionException {

  /**
   * IllegalStatementExceptionクラスのコンストラクタ.
   * 
   * @param errStatement エラーとなった命令文
   */
  public IllegalStatementException(String errStatement) {
    super(new ErrorInfo(new MessageParam("E10007", new String[] {errStatement})));
  }
}
