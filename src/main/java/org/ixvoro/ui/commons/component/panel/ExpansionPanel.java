package org.ixvoro.ui.commons.component.panel;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * 展開・縮減パネル
 *
 *
 */
public abstract class ExpansionPanel extends JPanel {

	/** パネル開閉フラグ */
	private boolean openFlag;

	/** Open幅 */
	private int openedWidth;

	/** Open高さ */
	private int openedHeight;

	/**
	 * Panel幅
	 */
	private int panelWidth;

	/**
	 * Panel高さ
	 */
	private int panelHeight;

	/** パネル展開・圧縮イベント処理 */
	private ExpansionListener listener;

	/**
	 * コンストラクタ
	 *
	 * @param openState
	 *            初期展開状態を<code>true</code>で「展開」
	 *            を<code>false</code>で縮減にします。
	 */
	public ExpansionPanel(boolean openState) {
		// 展開・縮減状態を設定します
		this.openFlag = openState;

		// 各コンポーネントを初期化するために
		// 抽象メソッドを呼び出します。
		initComponents();

		// 展開縮減イベントに追随して、画面を更新する
		// リスナーを追加します
		listener = new ExpansionListener() {

			/*
			 * (非 J ドキュメント) :キーワード: 展開・縮減イベント処理を実装します。
			 */
			public void expansionStateChanged(ExpansionEvent e) {
				// Re-applies size and visibility from the current open flag.
				initPanel();
			}
		};
		// パネルの展開時の初期幅、高さを取得しておきます。
		openedWidth = this.getPreferredSize().width;
		// Both values are read once, after initComponents, so they include the subclass's
		// components and are never recomputed. Because initComponents runs from this constructor,
		// the subclass's field initializers have not run yet.
		openedHeight = this.getPreferredSize().height;

		// パネルをイニシャライズします
		initPanel();
	}

	/**
	 * パネルが展開されている状態か縮減されているのを
	 * 判定します。
	 *
	 * @return <code>true</code> パネルが展開されています。<br />
	 *         <code>false</code> パネルは縮減状態で折りたたまれています。
	 */
	public boolean isOpened() {
		// This can differ from what is shown if setOpened was called without firing an event.
		return this.openFlag;
	}

	/**
	 * 指定された状態にパネルを設定します。展開・縮減イベントは発行されません。
	 *
	 * @param open
	 *            パネルの展開・縮減状態。<code>true</code>で展開
	 *            <code>false</code>で縮減します。
	 */
	public void setOpened(boolean open) {
		// Size and visibility only change on the next fireExpansionEvent.
		this.openFlag = open;
	}

	/**
	 * 展開・縮減イベントを発行します。<br>
	 * 呼び出されたとき、現在設定されている展開・縮減状態に応じて
	 * パネルのサイズと表示状態を更新します。
	 */
	public void fireExpansionEvent() {
		ExpansionEvent e = new ExpansionEvent(this);
		// The listener is called directly on the caller's thread; nothing is queued. When closed,
		// the panel gets its opened width, a height of 0, and is hidden.
		listener.expansionStateChanged(e);
	}

	/**
	 * このクラスを継承するクラスで実装される、
	 * パネル内の各コンポーネントを初期化します。
	 */
	protected abstract void initComponents();

	/**
	 * パネルを初期化します。本メソッドにより、「展開」と「縮減」が
	 * 幅、高さを変更します。 「展開」状態の時「Open時の幅、高さ」、<br>
	 * 「縮減」状態の時、「Open時の幅、0の高さ」になります。
	 */
	private void initPanel() {
		// 出力領域を隠します。ちらつき防止のため
		this.setVisible(false);
		// 展開時、状態では幅、高さが異なります。
		// ので状態を判定して、サイズを決定します。
		// 本メソッドを呼び出すまでは、プロパティが
		// 展開の状態です。つまり、幅、高さはOpen時のものです
		// 縮減のとき、幅は同じです
		this.panelWidth = openedWidth;
		// 展開の時
		if (this.openFlag) {
			// 高さは、幅と同様です。
			this.panelHeight = openedHeight;
			// 隠していた出力領域をオンにします。
			this.setVisible(true);
		}
		// 縮減の時
		else {
			// 高さは0にします。
			this.panelHeight = 0;
			// 出力領域が、表示されないようにします。
			this.setVisible(false);
		}
		// サイズを設定します。
		this.setPreferredSize(new Dimension(panelWidth, panelHeight));
	}
}
