package org.ixvoro.ui.commons.component.table;

import org.ixvoro.ui.commons.component.ComponentDefinitionParam;

/**
 * <b>共通値入力方式用テーブル構成コンポーネント定義クラス</b><br/>
 */
public class InputPanelTableParam {

	// 区分
	private String division;

	// コンポーネント構成定義
	private ComponentDefinitionParam compDef;

	/**
	 * デフォルトコンストラクタ
	 */
	public InputPanelTableParam() {
	}

	/**
	 * コンストラクタ
	 * @param division 区分
	 * @param compDef コンポーネント構成定義
	 */
	public InputPanelTableParam(
		String division, ComponentDefinitionParam compDef) {
		// Either value may be null. The cell editor passes compDef to ComponentFactory.
		this.division = division;
		this.compDef = compDef;
	}

	/**
	 * コンストラクタ
	 * @param compDef コンポーネント構成定義
	 */
	public InputPanelTableParam(ComponentDefinitionParam compDef) {
		// The division is left null here.
		this.compDef = compDef;
	}

	/**
	 * 区分を取得する
	 * @return 区分
	 */
	public String getDivision() {
		return division;
	}

	/**
	 * 区分を設定する
	 * @param value 区分
	 */
	public void setDivision(String value) {
		this.division = value;
	}

	/**
	 * コンポーネント構成定義を取得する
	 * @return コンポーネント構成定義
	 */
	public ComponentDefinitionParam getCompDef() {
		return compDef;
	}

	/**
	 * コンポーネント構成定義を設定する
	 * @param value コンポーネント構成定義
	 */
	public void setCompDef(ComponentDefinitionParam value) {
		this.compDef = value;
	}
}
