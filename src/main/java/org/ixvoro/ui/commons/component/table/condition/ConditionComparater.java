package org.ixvoro.ui.commons.component.table.condition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 条件比較クラス
 *
 */
public class ConditionComparater<T> {

	/** 比較条件(等値) */
	public static final String TYPE_EQUALS = "0";

	/** 比較条件(範囲) */
	public static final String TYPE_RANGE = "1";

	/** 条件マップ */
	private Map<ICondition, T> conditionMap = new LinkedHashMap<ICondition, T>();

	/**
	 * 比較オブジェクトの追加処理
	 * @param condition ICondition
	 * @param obj T
	 */
	public void put(ICondition condition, T obj) {
		// The first object put for a condition is kept. Later puts with an equal key are ignored,
		// not replaced.
		if (!conditionMap.containsKey(condition)) {
			conditionMap.put(condition, obj);
		}
	}

	/**
	 * 引数の値とマップにセットしているICondition を比較して
	 * 対応するオブジェクトを返却する
	 * @param val 値
	 * @return 対応するオブジェクト
	 */
	public T compare(String val) {

		T ret = null;

		// Conditions are checked in registration order, so if several conditions match, the object
		// of the first registered one is returned.
		for (ICondition condition : conditionMap.keySet()) {
			if (condition.compare(val)) {

				// 条件にあう処理を代入
				ret = conditionMap.get(condition);
				break;
			}
		}
		// null when no condition matches, including when the map is empty.
		return ret;
	}
}
