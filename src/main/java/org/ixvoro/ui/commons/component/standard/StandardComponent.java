/*
 * A non-visual AWT component that holds a String value and implements IDataComponent.
 * setComponentValue stores the value and then runs the DataComponentTransfer post-processing.
 * setComponentValueWithoutListener only stores it. The constructor uses the quiet path, so
 * creating the component runs no value-change processing. The changed flag and value-change
 * actions live in the transfer, and the display-only flag is only stored and reported.
 */
package org.ixvoro.ui.commons.component.standard;

import java.awt.Component;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;

public class StandardComponent extends Component implements IDataComponent<String> {

    /**
     * Holds the changed flag and the value-change actions. Field initializers run before the
     * constructor body, so it already exists when the constructor stores the value.
     */
    protected DataComponentTransfer dataComponentTransfer = new DataComponentTransfer();

    private String value;
    private boolean isDisplayOnly;

    /**
     * コンストラクタ
     * @param val 文字列値
     */
    public StandardComponent(final String val) {
        // Storing quietly means building the component triggers no post-processing.
        this.setComponentValueWithoutListener(val);
    }

    /*
     * (非 Javadoc)
     *
     * @see org.ixvoro.ui.commons.component.IDataComponent#addComponentValueChangeAction(
     * org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction)
     */
    @Override
    public void addComponentValueChangeAction(final AbstractComponentValueChangeAction action) {
        this.dataComponentTransfer.addComponentValueChangeAction(action);
    }

    @Override
    public String getComponentValue() {
        return this.value;
    }

    @Override
    public boolean isChanged() {
        return this.dataComponentTransfer.isChanged();
    }

    @Override
    public boolean isDisplayOnly() {
        return this.isDisplayOnly;
    }

    @Override
    public void setChanged(final boolean changed) {
        this.dataComponentTransfer.setChanged(changed);
    }

    @Override
    public void setComponentValue(final String val) {
        // The value is stored before post-processing, so anything that reads getComponentValue
        // during it sees the new value.
        this.value = val;

        this.dataComponentTransfer.setComponentValuePostProcess();
    }

    /**
     * 当コンポーネント値設定時にコンポーネント値変更処理を実行しないアクセッサです。
     * @param val 文字列値
     */
    public void setComponentValueWithoutListener(final String val) {
        // Only the field is written; the transfer is not called.
        this.value = val;
    }

    /**
     * 表示のみとする場合にtrueに設定します。
     * @param isDisplayOnly
     */
    public void setDisplayOnly(final boolean isDisplayOnly) {
        // Stored only for isDisplayOnly; nothing else in this class reads it.
        this.isDisplayOnly = isDisplayOnly;
    }
}
