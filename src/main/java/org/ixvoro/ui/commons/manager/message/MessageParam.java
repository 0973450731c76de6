package org.ixvoro.ui.commons.manager.message;

/**
 * メッセージパラメータを表すクラスです。 メッセージコードとメッセージ引数を持ちます。
 */
public class MessageParam {

	/** メッセージコード */
	private String code;

	/** メッセージ引数 */
	private String[] messageArgs;

	/**
	 * コンストラクタです。
	 *
	 * @param code
	 *            メッセージコード
	 */
	public MessageParam(final String code) {
		this.code = code;
	}

	/**
	 * コンストラクタです。
	 *
	 * @param code
	 *            メッセージコード
	 * @param messageArgs
	 *            メッセージ引数
	 */
	public MessageParam(final String code, final String... messageArgs) {
		this.code = code;
		this.messageArgs = messageArgs;
	}

	/**
	 * メッセージコードを取得します。
	 *
	 * @return メッセージコード
	 */
	public String getCode() {
		return code;
	}

	/**
	 * メッセージ引数を取得します。
	 *
	 * @return メッセージ引数
	 */
	public String[] getMessageArgs() {
		return messageArgs;
	}

}
