package org.ixvoro.ui.commons.manager.wall;

import java.util.List;

/**
 * ライブラリパラメータです。
 */
public class LibraryParam {

	/** 参照 */
	private String reference;

	/** 壁パラメータリスト */
	private List<WallParam> wallParamList;

	/**
	 * 参照を取得します。
	 *
	 * @return 参照
	 */
	public String getReference() {
		return reference;
	}

	/**
	 * 参照を設定します。
	 *
	 * @param reference
	 *            参照
	 */
	public void setReference(final String reference) {
		this.reference = reference;
	}

	/**
	 * 壁パラメータリストを取得します。
	 *
	 * @return 壁パラメータリスト
	 */
	public List<WallParam> getWallParamList() {
		// Returns the held list itself, not a copy. It must be set before WallManager searches
		// this library, because the lookups iterate it directly.
		return wallParamList;
	}

	/**
	 * 壁パラメータリストを設定します。
	 *
	 * @param wallParamList
	 *            壁パラメータリスト
	 */
	public void setWallParamList(final List<WallParam> wallParamList) {
		this.wallParamList = wallParamList;
	}

}
