/*
 * Tracks whether a component's value has changed and passes that change on to listeners.
 * setComponentValuePostProcess raises the changed flag, runs every registered value-change action
 * in the order added, then runs the delegator registered as "menuReload" if one exists. The flag
 * stays set until a caller resets it with setChanged(false).
 */
package org.ixvoro.ui.commons.component;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.context.IDelegator;

/**
 * データコンポーネント転送クラス
 */
public class DataComponentTransfer {

    /** データ変更フラグ */
    private boolean changed;

    /** 値変更アクションリスト */
    private List<AbstractComponentValueChangeAction> componentValueChangeActionList = new ArrayList<AbstractComponentValueChangeAction>();

    /**
     * コンストラクタ
     */
    public DataComponentTransfer() {
        // 処理なし
    }

    /**
     * コンポーネントの値の後処理。<br>
     * <br>
     * この処理は、画面内で紐づいたコンポーネントの値が変更されたことを伝達する。<br>
     * 例）コンボボックスの値が変更された場合、テキストボックスに値を設定させる場合<br>
     * <br>
     * 本メソッドでは、通常の通知プロセス、メニューの変更表示更新の呼び出しを行う。
     */
    public void setComponentValuePostProcess() {

        // 変更フラグを有効にする。
        changed = true;

        // Each action is called with a null event, so implementations must not read the
        // ActionEvent.
        for (ActionListener action : componentValueChangeActionList) {
            action.actionPerformed(null);
        }

        // When no menuReload delegator is registered, the menu refresh is skipped.
        IDelegator proc = DelegatorContexts.getDelegator("menuReload");
        if (proc != null) {
            proc.execute();
        }
    }

    /**
     * 値変更Action追加<br>
     *
     * @param action 値変更Action
     */
    public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
        componentValueChangeActionList.add(action);
    }

    /**
     * 値変更Action削除<br>
     *
     * @param i 削除対象値変更Actionインデックス
     */
    public void removeComponentValueChangeAction(int i) {
        // Removal is by position in insertion order; an index outside the list throws
        // IndexOutOfBoundsException.
        componentValueChangeActionList.remove(i);
    }

    /**
     * 値変更Action取得<br>
     *
     * @return 値変更Action配列
     */
    public AbstractComponentValueChangeAction[] getComponentValueChangeActions() {
        // The returned array is a new snapshot; changing it does not affect the registered list.
        AbstractComponentValueChangeAction[] actions = new AbstractComponentValueChangeAction[componentValueChangeActionList.size()];
        return componentValueChangeActionList.toArray(actions);
    }

    /**
     * 変更状態取得<br>
     *
     * @return <code>true</code> : 変更時 <code>false</code> : 初期値
     */
    public boolean isChanged() {
        return changed;
    }

    /**
     * 変更状態設定<br>
     *
     * @param changed <code>true</code> : 変更時 <code>false</code> : 初期値
     */
    public void setChanged(boolean changed) {
        this.changed = changed;
    }

}
