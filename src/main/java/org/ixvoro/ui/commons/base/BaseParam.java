package org.ixvoro.ui.commons.base;

/**
 * サービスレイヤーで使う基本クラス
 * サービスレイヤーで引数を受け取る際にこのクラスを継承すべき。引数に対し柔軟に対応するため。
 */
public class BaseParam {
}
