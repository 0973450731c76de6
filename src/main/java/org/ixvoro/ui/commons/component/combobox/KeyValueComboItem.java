package org.ixvoro.ui.commons.component.combobox;

/**
 * キーと表示値を持つコンボボックスの項目です。 表示には値を使います。
 */
public class KeyValueComboItem {

	/** キー */
	private final String key;

	/** 値 */
	private final String value;

	/**
	 * コンストラクタです。
	 *
	 * @param key
	 *            キー
	 * @param value
	 *            値
	 */
	public KeyValueComboItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * キーを取得します。
	 *
	 * @return キー
	 */
	public String getKey() {
		return key;
	}

	/**
	 * 値を取得します。
	 *
	 * @return 値
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 表示する値を返します。
	 *
	 * @return 値
	 */
	@Override
	public String toString() {
		return value;
	}

}
