package org.ixvoro.ui.commons.manager.wall;

/**
 * 断熱材の材料IDの定数です。 壁、床情報ファイル(wallDB.xml)の断熱材のWallIDと一致させます。
 */
public interface InsulatingMaterialIdsConstants {

	/** 断熱材の材料ID */
	String[] IDs = { "201", "202", "203" };

}
