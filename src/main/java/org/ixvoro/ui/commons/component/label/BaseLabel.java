package org.ixvoro.ui.commons.component.label;

import javax.swing.JLabel;
import javax.swing.JToolTip;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.component.tooltip.StandardToolTip;

/**
 * スタンダードラベル基底クラス
 *
 *
 */
public class BaseLabel extends JLabel implements IDataComponent<String> {

	/** データコンポーネント転送処理クラス */
	private DataComponentTransfer dataComponentTransfer;

	/** 参照専用 */
	private boolean displayOnly;


	/**
	 * コンストラクタ
	 */
	public BaseLabel(){
		super();
		// Each label owns its own transfer object, so change flags and listeners are never shared
		// between labels.
		this.dataComponentTransfer = new DataComponentTransfer();
	}

	/**
	 * コンストラクタ
	 * @param text ラベルのテキスト
	 */
	public BaseLabel(String text) {
		super(text);
		this.dataComponentTransfer = new DataComponentTransfer();
	}

	/* (非 J ドキュメント) :キーワード: JLabel textキーワード:getText
	 */
	public String getComponentValue() {

		return this.getText();
	}

	/* (非 J ドキュメント) :キーワード: JLabel :textキーワード:setText
	 */
	public void setComponentValue(String value) {
		this.setText(value);
		// Post-processing runs after the text is set, on every call, even when the new value
		// equals the old one.
		this.dataComponentTransfer.setComponentValuePostProcess();
	}

	/* (非 J ドキュメント) :キーワード: 変更検知リスナーの追加
	 */
	public void addComponentValueChangeAction(AbstractComponentValueChangeAction action) {
		this.dataComponentTransfer.addComponentValueChangeAction(action);
	}

	/* (非 J ドキュメント) :キーワード: 変更検知の有無
	 * @return 変更検知フラグ ( true:変更検知済み false:変更検知せず )
	 */
	public boolean isChanged() {
		// The change flag lives in the transfer object, not in the label.
		return this.dataComponentTransfer.isChanged();
	}

	/* (非 J ドキュメント) :キーワード: 変更検知フラグの設定
	 * @param changed 変更
	 */
	public void setChanged(boolean changed) {
		this.dataComponentTransfer.setChanged(changed);
	}


	/* (非 J ドキュメント) :キーワード: JLabel
	 * @return 参照だけに利用する場合は<code>true</code>、そうでない場合は
	 * <code>false</code>。
	 */
	public boolean isDisplayOnly() {
		// The flag is only stored here; this class changes no appearance or behaviour because of
		// it.
		return this.displayOnly;
	}

	/*
	 * (非 J ドキュメント) :キーワード: JLabel 参照専用設定
	 * @param displayOnly
	 *    参照だけに利用する場合は<code>true</code>、そうでない場合は
	 *        <code>false</code>。
	 */
	public void setDisplayOnly(boolean displayOnly) {

		this.displayOnly = displayOnly;
	}

	/* (非 J ドキュメント) :キーワード: JLabel
	 * 汎用Tool Tipを生成して返します。
	 * @return ツールチップオブジェクト。
	 * @see javax.swing.JComponent#createToolTip()
	 */
	public JToolTip createToolTip() {
		// Each tooltip request returns a new StandardToolTip.
		return new StandardToolTip();
	}
}
