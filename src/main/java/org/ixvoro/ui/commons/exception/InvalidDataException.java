package org.ixvoro.ui.commons.exception;

import java.awt.Window;

/**
 * 不正なデータ入力を行ったときに発生する例外を表すクラス.<br/>
 */
public class InvalidDataException extends BusinessException {

  /**
   * InvalidDataExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   */
  public InvalidDataException(ErrorInfo errInfo) {
    super(errInfo);
  }

  /**
   * InvalidDataExceptionクラスのコンストラクタ.
   * 
   * @param errInfo 問題の概要情報
   * @param owner 例外メッセージ表示時の親コンポーネント
   */
  public InvalidDataException(ErrorInfo errInfo, Window owner) {
    super(errInfo, owner);
  }
}
