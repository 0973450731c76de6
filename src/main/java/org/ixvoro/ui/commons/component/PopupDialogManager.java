package org.ixvoro.ui.commons.component;

import java.util.HashMap;
import java.util.Map;

import org.ixvoro.ui.commons.base.BaseDialog;

/**
 * ポップアップダイアログマネージャ<br>
 */
public final class PopupDialogManager {

    /** ポップアップダイアログインスタンスプール */
    private static final Map<String, BaseDialog> INSTANCE_POOL = new HashMap<String, BaseDialog>();

    /**
     * ダイアログ取得（重複起動制御）<br>
     * ダイアログ取得（重複起動制御）
     *
     * @param id ダイアログID
     * @return ダイアログ
     */
    public static BaseDialog getDialog(String id) {

        // Returns null when nothing is registered for the id.
        if (isDialogOpend(id)) {
            return INSTANCE_POOL.get(id);
        } else {
            return null;
        }
    }

    /**
     * ダイアログ追加<br>
     * ダイアログ追加
     *
     * @param id ダイアログID
     * @param dialog ダイアログ
     */
    public static void addDialog(String id, BaseDialog dialog) {

        // Replaces any dialog already registered under the same id. The pool is a plain static
        // HashMap, so calls should stay on one thread.
        INSTANCE_POOL.put(id, dialog);
    }

    /**
     * ダイアログ削除<br>
     * ダイアログ削除
     *
     * @param id ダイアログID
     */
    public static void removeDialog(String id) {

        // isDialogOpend keeps reporting true for this id until this is called.
        INSTANCE_POOL.remove(id);
    }

    /**
     * ダイアログ起動状態判定<br>
     * ダイアログ起動状態判定
     *
     * @param id ダイアログID
     * @return <code>true</code> : 起動状態 <code>false</code> : 停止状態
     */
    public static boolean isDialogOpend(String id) {

        return INSTANCE_POOL.containsKey(id);
    }
}
