package org.ixvoro.ui.commons.component.table.condition;

/**
 * 条件設定インタフェース
 *
 */
public interface ICondition {

	/**
	 * 条件設定
	 * @param val 比較する値
	 * @return true：条件合致false：条件不一致
	 */
	boolean compare(String val);
}
