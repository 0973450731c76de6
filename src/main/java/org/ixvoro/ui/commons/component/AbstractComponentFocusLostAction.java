package org.ixvoro.ui.commons.component;

import org.ixvoro.ui.commons.base.BaseAction;

/**
 * コンポーネントフォーカスロストAction基底クラス<br>
 */
abstract public class AbstractComponentFocusLostAction extends BaseAction {

    /**
     * コンストラクタ<br>
     *
     * @param subClass サブクラス
     * @param commandName コマンド名
     */
    public AbstractComponentFocusLostAction(Class<?> subClass, String commandName) {
        // Both arguments pass unchanged to BaseAction; this class adds no state or behaviour of
        // its own.
        super(subClass, commandName);
    }
}
