package org.ixvoro.ui.commons.manager.message;

/**
 * バリデーションエラーメッセージパラメータを表すクラスです。 このクラスはバリデーションエラーメッセージを生成するための パラメータ情報を持っています。
 */
public class ValidateErrorMessage extends MessageParam {

	/** エラーを表すレベル文字列 */
	public static final String LEVEL_ERROR = "01";

	/** 警告を表すレベル文字列 */
	public static final String LEVEL_WARNING = "02";

	/** パネルID */
	private String panelId;

	/** メニュー名 */
	private String menuName;

	/** エラーレベル */
	private String level;

	/**
	 * コンストラクタです。
	 *
	 * @param panelId
	 *            パネルID
	 * @param code
	 *            メッセージコード
	 * @param messageArgs
	 *            メッセージ引数
	 */
	public ValidateErrorMessage(final String panelId, final String code, final String... messageArgs) {
		super(code, messageArgs);
		this.panelId = panelId;
		// Every new message starts at error level. Call setLevel with LEVEL_WARNING to make it a
		// warning.
		this.level = LEVEL_ERROR;
	}

	/**
	 * パネルIDを取得します。
	 *
	 * @return パネルID
	 */
	public String getPanelId() {
		return panelId;
	}

	/**
	 * メニュー名を取得します。
	 *
	 * @return メニュー名
	 */
	public String getMenuName() {
		return menuName;
	}

	/**
	 * メニュー名を設定します。
	 *
	 * @param menuName
	 *            メニュー名
	 */
	public void setMenuName(final String menuName) {
		this.menuName = menuName;
	}

	/**
	 * エラーレベルを設定します。
	 *
	 * @param level
	 *            エラーレベル
	 */
	public void setLevel(final String level) {
		this.level = level;
	}

	/**
	 * このメッセージが警告の場合にtrueを返します。
	 *
	 * @return このメッセージが警告の場合はtrue, それ以外はfalse
	 */
	public boolean isWarning() {
		// Only the exact string "02" counts as a warning. A null or any other level is treated as
		// not a warning.
		return LEVEL_WARNING.equals(level);
	}

}
