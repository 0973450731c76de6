/*
 * Shows a dialog that collects a user ID, a password and a network connection choice (system
 * settings, proxy, or direct), with a proxy host and port. A flag fixed at construction decides
 * whether the authentication tab is shown and which action the execute button runs. The
 * constructor stores the parameters, builds and prefills the components, sizes and positions the
 * window, attaches the button listeners, and finally shows itself. For a modal dialog the
 * constructor returns only after the dialog is closed, so callers read isPasswordChecked
 * afterwards. The dialog itself never sets that flag; it hands itself to the execute action.
 */
package org.ixvoro.ui.commons.authentication;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * Web認証用ユーザID/パスワード入力画面.
 * 
 */
public class WebAuthDialog extends javax.swing.JDialog{

    /** ダイアログサイズ. */
    private final static Dimension DIALOG_SIZE = new Dimension(400, 155);
    
    /** ネットワーク種別選択のグループ. */
    private KeyValueRadioButtonGroup networkTypeGroup;

    /** 認証したかどうかを保持. */
    private boolean passwordCheckd = false;
    
    /** ライセンス認証用パラメータ. */
    WebAuthLicenseParam licenseParam = null;
    
    /** ネットワーク設定パラメータ. */
    WebAuthNetworkSettingsParam networkParam = null;
    
    /** ネットワーク設定のみ更新するかのフラグ. */
    private boolean updateNetworkOnly = false;
    
    private JButton cancelButton;
    
    private JButton execButton;
    
    private JPanel jPanel1;
    
    private JPanel jPanel2;
    
    private JTabbedPane jTabbedPane1;
    
    /**
     * Declared as a plain JRadioButton, but initComponents replaces all three radio buttons with
     * KeyValueRadioButton instances, and the casts in the group construction depend on that.
     */
    private JRadioButton networkDirectRadioButton;
    
    private JRadioButton networkUseProxyRadioButton;
    
    private JRadioButton networkUseSystemRadioButton;
    
    private JLabel passwordLabel;
    
    private JTextField passwordTextField;
    
    private JLabel proxyHostLabel;
    
    private JTextField proxyHostTextField;
    
    private JLabel proxyPortLabel;
    
    private JTextField proxyPortTextField;
    
    private JLabel userIdLabel;
    
    private JTextField userIdTextField;
    
	/**
	 * コンストラクタ.
	 * @param owner オーナー
	 * @param title タイトル
	 * @param modal モーダルフラグ
	 * @param networkParam ネットワーク設定を更新する場合のパラメータ
	 */
	public WebAuthDialog(Frame owner,
			String title,
			boolean modal,
			WebAuthNetworkSettingsParam networkParam) {
		// Passes a null license parameter, so the user ID field starts empty.
		this(owner, title, modal, null, networkParam);
	}
	
	/**
	 * コンストラクタ.
	 * @param owner オーナー
	 * @param title タイトル
	 * @param modal モーダルフラグ
	 * @param licenseParam ライセンス認証パラメータ
	 * @param networkParam ネットワーク設定を更新する場合のパラメータ
	 */
	public WebAuthDialog(Frame owner,
			String title,
			boolean modal,
			WebAuthLicenseParam licenseParam,
			WebAuthNetworkSettingsParam networkParam) {
		// Uses full authentication mode: both tabs are shown and the execute button runs the
		// authentication action.
		this(owner, title, modal, licenseParam, networkParam, false);
	}
	
	/**
	 * コンストラクタ.
	 * @param owner オーナー
	 * @param title タイトル
	 * @param modal モーダルフラグ
	 * @param licenseParam ライセンス認証パラメータ
	 * @param networkParam ネットワーク設定を更新する場合のパラメータ
	 * @param updateNetworkOnly ネットワーク設定のみ更新を行うかのフラグ
	 */
	public WebAuthDialog(Frame owner,
			String title,
			boolean modal,
			WebAuthLicenseParam licenseParam,
			WebAuthNetworkSettingsParam networkParam,
			boolean updateNetworkOnly) {
		
		super(owner, title, modal);
		
		this.licenseParam = licenseParam;
		this.networkParam = networkParam;
		this.updateNetworkOnly = updateNetworkOnly;
		// The three parameters must be stored before this call, because initComponents reads them
		// to prefill fields, choose the button text and decide which tabs exist. Button actions
		// are attached only after it, since it creates the buttons, text fields and radio group
		// they use.
		initComponents();
		initSizeAndLocation(owner, WebAuthDialog.DIALOG_SIZE);
		initButtonActions();

		// Closing with the window's close button disposes the dialog just as the cancel button
		// does, leaving the checked flag unchanged.
		super.setDefaultCloseOperation(WebAuthDialog.DISPOSE_ON_CLOSE);
		
		// Shown last, once everything is built; for a modal dialog this call blocks until dispose.
		super.setVisible(true);
		
	}
	
    /**
     * 認証済みかのフラグを取得.
     * @return 認証済みならtrue
     */
	public boolean isPasswordChecked() {
		return this.passwordCheckd;
	}

    /**
     * 認証済みかのフラグを設定.
     * @param checked 認証済みかのフラグ
     */
	public void setPasswordChecked(boolean checked) {
		this.passwordCheckd = checked;
	}
	
	/**
	 * ボタンにアクションを設定.
	 */
	private void initButtonActions() {
		// キャンセルボタンが押された場合、画面を閉じる
		cancelButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ev) {
				// Only closes the dialog; the checked flag keeps whatever value it had, which is
				// false unless it was set through setPasswordChecked.
				dispose();
			}
		});
		
		// 実行ボタンが押された場合
		if(updateNetworkOnly) {
			// In network-only mode the action receives just the network type group and the proxy
			// fields, not the user ID or password.
			execButton.addActionListener(new UpdateNetworkSettingsAction(
					this,
					networkTypeGroup,
					proxyHostTextField,
					proxyPortTextField));
		} else {
			execButton.addActionListener(new WebAuthAction(
					this,
					userIdTextField,
					passwordTextField,
					networkTypeGroup,
					proxyHostTextField,
					proxyPortTextField));
		}
	}
	
    /**
     * ダイアログの位置およびサイズを設定
     * @param owner 親画面のフレーム
     * @param dlgSize ダイアログサイズ
     */
	private void initSizeAndLocation(Component owner, Dimension dlgSize) {
		// サイズ設定
		if(dlgSize != null) {
			// pack recomputes the size from the layout's preferred sizes, so the actual window
			// size can differ from dlgSize, while the centering below still uses dlgSize.
			super.setSize(dlgSize);
			pack();
		}
		if(owner != null && dlgSize != null) {
			// Centers the dialog on the owner, for example an owner at (100, 50) sized 800x600
			// with a 400x155 dialog gives x = 100 + 200 = 300 and y = 50 + 222.5, truncated to
			// 272.
			int x = (int)(owner.getLocation().x + (owner.getWidth() - dlgSize.getWidth())/2);
			int y = (int)(owner.getLocation().y + (owner.getHeight() - dlgSize.getHeight())/2);
			// A dialog taller than its owner near the top of the screen would get a negative y,
			// which is clamped to 0; x is not clamped.
			if(y <= -1) {
				y = 0;
			}
			Point point = new Point(x, y);
			super.setLocation(point);
		} else {
			// 位置設定
			super.setLocationRelativeTo(null);
		}
	}

	/**
	 * コンポーネントの作成.
	 */
	private void initComponents() {
		cancelButton = new JButton();
		execButton = new JButton();
		jTabbedPane1 = new JTabbedPane();
		jPanel1 = new JPanel();
		userIdLabel = new JLabel();
		userIdTextField = new JTextField();
		passwordLabel = new JLabel();
		passwordTextField = new JTextField();
		jPanel2 = new JPanel();
		networkUseSystemRadioButton = new JRadioButton();
		networkUseProxyRadioButton = new JRadioButton();
		networkDirectRadioButton = new JRadioButton();
		proxyHostLabel = new JLabel();
		proxyHostTextField = new JTextField();
		proxyPortLabel = new JLabel();
		proxyPortTextField = new JTextField();

		// コンポーネントの作成
		networkUseSystemRadioButton = new KeyValueRadioButton("0", "システムの設定を使用");
		networkUseProxyRadioButton = new KeyValueRadioButton("1", "プロキシ・サーバーを使用");
		networkDirectRadioButton = new KeyValueRadioButton("2", "直接接続");
		// The group selects key "0" (system settings) by default; keys "0", "1" and "2" map to the
		// system, proxy and direct buttons.
		networkTypeGroup = new KeyValueRadioButtonGroup(
				"0",
				new KeyValueRadioButton[] {
					(KeyValueRadioButton)networkUseSystemRadioButton,
					(KeyValueRadioButton)networkUseProxyRadioButton,
					(KeyValueRadioButton)networkDirectRadioButton
				}
		);
		
		// 設定がある場合は値を設定
		if(licenseParam != null) {
			// Only the user ID is prefilled; the password field always starts empty.
			userIdTextField.setText(licenseParam.getUserId());
		}
		if(networkParam != null) {
			// Restores the saved network type key and proxy values. This runs before the change
			// listener is attached, so it does not yet update the enabled state.
			networkTypeGroup.setComponentValue(networkParam.getNetworkType());
			proxyHostTextField.setText(networkParam.getProxyHost());
			proxyPortTextField.setText(networkParam.getProxyPort());
		}
		
		// 値の設定後にネットワーク種別の変更時のアクションを設定し、
		// 現在のキーによるプロキシ系入力項目の入力可否を適用する
		NetworkTypeChangeAction networkTypeChangeAction = new NetworkTypeChangeAction();
		// The listener is attached only after the initial values are set, then run once with a
		// null event to apply the enabled state for the current key. Without that call the proxy
		// fields would keep their default enabled state until the user changed the selection.
		networkTypeGroup.addComponentValueChangeAction(networkTypeChangeAction);
		networkTypeChangeAction.actionPerformed(null);

		// ボタンの文字設定
		cancelButton.setText("キャンセル");
		// The label reflects what the button does: "OK" only saves network settings, while "認証"
		// starts authentication.
		if(updateNetworkOnly) {
			execButton.setText("OK");
		}else{
			execButton.setText("認証");
		}
		
		// 項目の文字設定
		userIdLabel.setText("ユーザID");
		passwordLabel.setText("パスワード");
		proxyHostLabel.setText("アドレス");
		proxyPortLabel.setText("ポート");

		// レイアウトの作成
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// The user ID and password rows sit 15 pixels from the left with 80-pixel labels, and the
		// text fields stretch to fill the rest of the width.
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel1Layout.createSequentialGroup()
				.addGap(15, 15, 15)
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
					.addGroup(jPanel1Layout.createSequentialGroup()
						.addComponent(userIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(userIdTextField, GroupLayout.DEFAULT_SIZE, 396, Short.MAX_VALUE))
					.addGroup(jPanel1Layout.createSequentialGroup()
						.addComponent(passwordLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(passwordTextField)))
				.addContainerGap())
			.addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(execButton)
				.addPreferredGap(ComponentPlacement.RELATED)
				.addComponent(cancelButton)
				.addGap(11, 11, 11))
		);
		// The execute and cancel buttons share a baseline at the bottom, below a stretchable gap
		// of at least 52 pixels under the password row.
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel1Layout.createSequentialGroup()
				.addGap(26, 26, 26)
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(userIdLabel)
					.addComponent(userIdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(passwordLabel)
					.addComponent(passwordTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.RELATED, 52, Short.MAX_VALUE)
				.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(execButton)
					.addComponent(cancelButton))
				.addContainerGap())
		);

		// The proxy host and port rows are indented 21 pixels so they read as belonging to the
		// proxy option; the port field is fixed at 80 pixels wide.
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(
			jPanel2Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel2Layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
					.addGroup(jPanel2Layout.createSequentialGroup()
						.addGap(21, 21, 21)
						.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
							.addGroup(jPanel2Layout.createSequentialGroup()
								.addComponent(proxyHostLabel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(proxyHostTextField))
							.addGroup(jPanel2Layout.createSequentialGroup()
								.addComponent(proxyPortLabel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(proxyPortTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 322, Short.MAX_VALUE))))
					.addGroup(jPanel2Layout.createSequentialGroup()
						.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
							.addComponent(networkUseSystemRadioButton)
							.addComponent(networkUseProxyRadioButton)
							.addComponent(networkDirectRadioButton))
						.addGap(0, 0, Short.MAX_VALUE)))
				.addContainerGap())
		);
		// Vertically the proxy rows sit between the proxy radio button and the direct-connection
		// button, matching their indentation.
		jPanel2Layout.setVerticalGroup(
			jPanel2Layout.createParallelGroup(Alignment.LEADING)
			.addGroup(jPanel2Layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(networkUseSystemRadioButton)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(networkUseProxyRadioButton)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(proxyHostLabel)
					.addComponent(proxyHostTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(proxyPortLabel)
					.addComponent(proxyPortTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(networkDirectRadioButton)
				.addContainerGap(43, Short.MAX_VALUE))
		);

		// In network-only mode the authentication tab is never added, so the network settings tab
		// becomes the first and only tab and the user ID and password fields are never shown.
		if(!updateNetworkOnly) {
			jTabbedPane1.addTab("認証情報", jPanel1);
		}
		jTabbedPane1.addTab("ネットワーク設定", jPanel2);

		// The layout is built on the content pane; JDialog.setLayout forwards to the content pane,
		// so both refer to the same container.
		GroupLayout layout = new GroupLayout(getContentPane());
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(execButton)
				.addPreferredGap(ComponentPlacement.RELATED)
				.addComponent(cancelButton)
				.addContainerGap())
			.addComponent(jTabbedPane1, Alignment.TRAILING)
		);
		// The tabbed pane takes the extra vertical space, starting at 201 pixels, and the button
		// row stays at the bottom.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(cancelButton)
					.addComponent(execButton))
				.addContainerGap())
		);

	}
	
	/**
	 * ネットワーク種別の変更でプロキシ系の項目の使用可否を変更するアクション.
	 */
	private class NetworkTypeChangeAction extends AbstractComponentValueChangeAction {
		/**
		 * コンストラクタ.
		 */
		public NetworkTypeChangeAction() {
			super(WebAuthDialog.NetworkTypeChangeAction.class, "NetworkTypeChangeAction");
		}

		@Override
		protected void action(ActionEvent ev) throws BestGuiException {
			// Reads the selected key from the group shared with the dialog. Only "1" (proxy)
			// enables the host and port fields; "0", "2" or any other value, including null,
			// disables both.
			String networkType = networkTypeGroup.getComponentValue();
			// プロキシ・サーバーを使用する場合のみ入力可
			if("1".equals(networkType)) {
				proxyHostTextField.setEnabled(true);
				proxyPortTextField.setEnabled(true);
			}else{
				proxyHostTextField.setEnabled(false);
				proxyPortTextField.setEnabled(false);
			}
		}
		
	}

}
