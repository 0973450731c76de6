package org.ixvoro.ui.commons.component;

/**
 * データコンポーネント<br>
 */
public interface IDataComponent<T> {

    /**
     * 値取得<br>
     *
     * @return 値
     */
    public T getComponentValue();

    /**
     * 値設定<br>
     *
     * @param value 値
     */
    public void setComponentValue(T value);

    /**
     * 値変更Action追加<br>
     *
     * @param action 値変更Action
     */
    public void addComponentValueChangeAction(AbstractComponentValueChangeAction action);

    /**
     * 変更状態取得<br>
     *
     * @return <code>true</code> : 変更時 <code>false</code> : 初期値
     */
    public boolean isChanged();

    /**
     * 変更状態設定<br>
     *
     * @param changed <code>true</code> : 変更時 <code>false</code> : 初期値
     */
    public void setChanged(boolean changed);

    /**
     * 表示のみ判定<br>
     *
     * @return <code>true</code> : 表示のみ <code>false</code> : 表示のみではない
     */
    public boolean isDisplayOnly();
}
