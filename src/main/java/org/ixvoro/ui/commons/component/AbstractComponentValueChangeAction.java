package org.ixvoro.ui.commons.component;

import org.ixvoro.ui.commons.base.BaseAction;

/**
 * コンポーネント値変更Action基底クラス<br>
 */
abstract public class AbstractComponentValueChangeAction extends BaseAction {

    /**
     * コンストラクタ<br>
     *
     * @param subClass サブクラス
     * @param commandName コマンド名
     */
    public AbstractComponentValueChangeAction(Class<?> subClass, String commandName) {
        // Subclasses registered with DataComponentTransfer are run with a null event whenever a
        // bound value changes.
        super(subClass, commandName);
    }
}
