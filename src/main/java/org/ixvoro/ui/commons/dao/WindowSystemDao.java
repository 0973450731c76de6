/*
 * Reads the window-system XML database from a folder under the application home directory and
 * turns it into a list of WindowParam beans for the UI. getAll builds the folder path through
 * BaseDao.getHomeDir and reads the data with WindowSystemEntity without schema validation. It then
 * copies each system's type fields and every one of its properties into a WindowParam holding one
 * WindowPropertyParam per property. Entries equal to one already collected are dropped, so the
 * result keeps first occurrences in file order.
 */
package org.ixvoro.ui.commons.dao;

import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.WindowSystemEntity;
import org.ixvoro.ui.commons.dao.persistence.windowSystems.Property;
import org.ixvoro.ui.commons.dao.persistence.windowSystems.WindowSystem;
import org.ixvoro.ui.commons.dao.persistence.windowSystems.WindowSystems;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.window.WindowParam;
import org.ixvoro.ui.commons.manager.window.WindowPropertyParam;

/**
 *
 * <p>窓システム用Daoクラス。</p>
 *
 */
public class WindowSystemDao extends BaseDao {

    /**
     * <p>全窓システム情報を取得します。</p>
     *
     * @return 窓システム情報リスト（重複なし）
     * @throws DataAccessException データアクセス例外
     */
    public List<WindowParam> getAll() throws DataAccessException {
        // 共通パスファイルクラスの取得
        CommonFilePath commonFilePath = super.getHomeDir();
        commonFilePath.appendDir("resources/conversion/engine/xml/buildingDB/");
        WindowSystemEntity windowSystemEntity = new WindowSystemEntity(commonFilePath.getDir());
        // Passing false skips XSD validation, so a malformed file only shows up as a JAXB error
        // wrapped by the entity in a DataAccessException.
        WindowSystems windowSystems = windowSystemEntity.unmarshal(WindowSystems.class, false);
        List<WindowParam> windowList = new ArrayList<>();
        for (WindowSystem windowSystem: windowSystems.getWindowSystem()) {
            WindowParam bean = new WindowParam();
            bean.setWindowID(windowSystem.getWindowID());
            bean.setWindowType(windowSystem.getType().getWindowType());
            bean.setGlazingName(windowSystem.getType().getGlazingName());
            bean.setGlassThickness(windowSystem.getType().getGlassThickness());
            for (Property property: windowSystem.getProperties().getProperty()) {
                WindowPropertyParam param = new WindowPropertyParam();
                param.setBlindType(property.getBlind());
                param.setThermal(property.getThermal().getU());
                param.setDirectSolar(property.getDirectSolar().getG());
                param.setSolarTransmittance(property.getDirectSolar().getTsolar());
                // The property data in the file carries no visible-light value here, so every
                // property is given 0.0.
                param.setVisibleLight(0.0);
                bean.addProperty(param);
            }
            // List.contains relies on WindowParam.equals, which runs after the properties have
            // been added, so they may take part in the comparison. Each check scans the whole
            // list, so the work grows with the square of the number of systems.
            if (!windowList.contains(bean)) {
                windowList.add(bean);
            }
        }
        return windowList;
    }

}
