/*
 * Holds the message parameters for an error: one summary MessageParam, which the exception
 * constructors turn into their message text through MessageManager, and an optional list of detail
 * parameters. The detail list stays null until it is passed in, set, or created by the first
 * addDetailMessageParam call, so any reader of getDetailMessageParamList must handle null.
 */
package org.ixvoro.ui.commons.exception;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * 例外発生時のエラー概要文.<br/>
 */
public class ErrorInfo {

  /** エラー概要文. */
  private MessageParam messageParam;

  /** エラー詳細文の引数情報. */
  private List<MessageParam> detailMessageParamList;

  /**
   * エラー概要情報を生成するコンストラクタ
   * 
   * @param messageCode エラーメッセージコード
   */
  public ErrorInfo(String messageCode) {
    // Wraps the bare message code in a MessageParam; there is no detail list yet.
    this.messageParam = new MessageParam(messageCode);
    this.detailMessageParamList = null;
  }

  /**
   * エラー概要情報を生成するコンストラクタ<br/>
   * 
   * @param messageParam エラー概要文の引数情報
   */
  public ErrorInfo(MessageParam messageParam) {
    this.messageParam = messageParam;
    this.detailMessageParamList = null;
  }

  /**
   * エラー概要情報を生成するコンストラクタ.<br/>
   * 
   * @param messageParam エラー概要文の引数情報
   * @param detailMessageParamList エラー詳細文の引数情報
   */
  public ErrorInfo(MessageParam messageParam, List<MessageParam> detailMessageParamList) {
    // The list reference is stored as given, so later changes by the caller show through here and
    // addDetailMessageParam appends into the caller's own list.
    this.messageParam = messageParam;
    this.detailMessageParamList = detailMessageParamList;
  }

  /**
   * エラー詳細文の引数情報を追加.<br/>
   * 
   * @param newMessageParam メッセージ情報
   */
  public void addDetailMessageParam(MessageParam newMessageParam) {
    // Null parameters are dropped, so this method never adds a null entry.
    if (newMessageParam == null) {
      return;
    }

    // メッセージ情報を追加
    if (detailMessageParamList == null) {
      // Created only on the first add; a list set or passed in earlier is appended to instead.
      detailMessageParamList = new ArrayList<MessageParam>();
    }
    detailMessageParamList.add(newMessageParam);
  }

  /**
   * エラーメッセージの引数情報を取得.<br/>
   * 
   * @return messageParam
   */
  public MessageParam getMessageParam() {
    return messageParam;
  }

  /**
   * エラーメッセージの引数情報を設定.<br/>
   * 
   * @param messageParam 設定する messageParam
   */
  public void setMessageParam(MessageParam messageParam) {
    this.messageParam = messageParam;
  }

  /**
   * エラー詳細文の引数情報を取得.<br/>
   * 
   * @return detailMessageParamList
   */
  public List<MessageParam> getDetailMessageParamList() {
    // Returns the stored list itself, or null when nothing has been added or set.
    return this.detailMessageParamList;
  }

  /**
   * エラー詳細文の引数情報を設定.<br/>
   * 
   * @param detailMessageParamList 設定する detailMessageParamList
   */
  public void setDetailMessageParamList(List<MessageParam> detailMessageParamList) {
    this.detailMessageParamList = detailMessageParamList;
  }
}
