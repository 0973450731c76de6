package org.ixvoro.ui.commons.manager.message;

/**
 * バージョンエラーメッセージパラメータを表すクラスです。 このクラスはバージョンエラーメッセージを生成するための パラメータ情報を持っています。
 */
public class VersionErrorMessage extends MessageParam {

	/** 建物名 */
	private String buildingName;

	/** ケース名 */
	private String caseName;

	/** バージョン */
	private String version;

	/**
	 * コンストラクタです。
	 *
	 * @param buildingName
	 *            建物名
	 * @param caseName
	 *            ケース名
	 * @param version
	 *            バージョン
	 */
	public VersionErrorMessage(final String buildingName, final String caseName, final String version) {
		// The code is always E20062. Building, case and version are kept in this class's own
		// fields and are not handed to the parent constructor.
		super("E20062");
		this.buildingName = buildingName;
		this.caseName = caseName;
		this.version = version;
	}

	/**
	 * 建物名を取得します。
	 *
	 * @return 建物名
	 */
	public String getBuildingName() {
		return buildingName;
	}

	/**
	 * ケース名を取得します。
	 *
	 * @return ケース名
	 */
	public String getCaseName() {
		return caseName;
	}

	/**
	 * バージョンを取得します。
	 *
	 * @return バージョン
	 */
	public String getVersion() {
		return version;
	}

}
