/*
 * Reads window data from resources/conversion/engine/xml/buildingDB under the home directory. It
 * converts each window into a WindowParam holding its type fields and one WindowPropertyParam per
 * property entry. The two getAll methods differ only in the WindowEntity they build: the default
 * one, or one for a named file in the same directory. Both return windows in file order, without
 * duplicates.
 */
package org.ixvoro.ui.commons.dao;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.WindowEntity;
import org.ixvoro.ui.commons.dao.persistence.windows.Property;
import org.ixvoro.ui.commons.dao.persistence.windows.Window;
import org.ixvoro.ui.commons.dao.persistence.windows.Windows;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.window.WindowParam;
import org.ixvoro.ui.commons.manager.window.WindowPropertyParam;

/**
 * [window.xml]Dao.<br>
 *
 */
public class WindowDao extends BaseDao {

	/**
	 * 全件取得.<br>
	 * @return WindowParam windowデータBeanリスト
	 * @throws DataAccessException データアクセス例外
	 */
	public List<WindowParam> getAll() throws DataAccessException {

		// エンティティ構築
		CommonFilePath dir = super.getHomeDir();
		dir.appendDir("resources/conversion/engine/xml/buildingDB/");
		WindowEntity entity = new WindowEntity(dir.getDir());
		Windows rawData = entity.unmarshal(Windows.class, false);

		// マッピング変換
		List<WindowParam> windowList = new ArrayList<>(rawData.getWindow().size());
		for (Window window : rawData.getWindow()) {

			// window毎にList作成
			WindowParam bean = new WindowParam();
			bean.setWindowID(window.getWindowID());
			bean.setWindowType(window.getType().getWindowType());
			bean.setGlazingName(window.getType().getGlazingName());
			bean.setGlassThickness(window.getType().getGlassThickness());

			// Each property holds blind type, U value, g value, solar transmittance and visible
			// transmittance, in the order the file lists them.
			for (Property property : window.getProperties().getProperty()) {

				// property毎にList作成
				WindowPropertyParam param = new WindowPropertyParam();
				param.setBlindType(property.getBlind());
				param.setThermal(property.getThermal().getU());
				param.setDirectSolar(property.getDirectSolar().getG());
				param.setSolarTransmittance(property.getDirectSolar().getTsolar());
				param.setVisibleLight(property.getVisibleLight().getTvis());
				bean.addProperty(param);
			}

			// 同一のBeanは最初のもののみ追加
			if (!windowList.contains(bean)) {
				windowList.add(bean);
			}
		}

		return windowList;
	}

	/**
	 * 指定ファイル情報取得.<br>
	 *
	 * @param fileName String ファイル名
	 * @return List<WindowParam> ウィンドウ情報Beanリスト
	 *
	 * @throws DataAccessException データアクセス例外
	 */
	public List<WindowParam> getAll(final String fileName) throws DataAccessException {

		// エンティティ構築
		CommonFilePath dir = super.getHomeDir();
		dir.appendDir("resources/conversion/engine/xml/buildingDB/");
		// The file name is handed to WindowEntity, so this overload reads that file from the same
		// buildingDB directory.
		WindowEntity entity = new WindowEntity(dir.getDir(), fileName);
		Windows rawData = entity.unmarshal(Windows.class, false);

		// マッピング変換
		List<WindowParam> windowList = new ArrayList<>(rawData.getWindow().size());
		for (Window window : rawData.getWindow()) {

			// window毎にList作成
			WindowParam bean = new WindowParam();
			bean.setWindowID(window.getWindowID());
			bean.setWindowType(window.getType().getWindowType());
			bean.setGlazingName(window.getType().getGlazingName());
			bean.setGlassThickness(window.getType().getGlassThickness());

			// Conversion from here on matches the default getAll, so a change to the mapping must
			// be made in both methods.
			for (Property property : window.getProperties().getProperty()) {

				// property毎にList作成
				WindowPropertyParam param = new WindowPropertyParam();
				param.setBlindType(property.getBlind());
				param.setThermal(property.getThermal().getU());
				param.setDirectSolar(property.getDirectSolar().getG());
				param.setSolarTransmittance(property.getDirectSolar().getTsolar());
				param.setVisibleLight(property.getVisibleLight().getTvis());
				bean.addProperty(param);
			}

			// 同一のBeanは最初のもののみ追加
			if (!windowList.contains(bean)) {
				windowList.add(bean);
			}
		}

		return windowList;
	}
}
