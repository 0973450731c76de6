/*
 * Reads and writes the window and selection state from the previous session. It is stored in the
 * workspace directory, not the home directory. getAll converts the stored object into a
 * PanelConfigParam. update copies a PanelConfigParam back into a new PanelConfig and marshals it
 * to the same directory, so what update writes is what the next getAll reads.
 */
package org.ixvoro.ui.commons.dao;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.PanelConfigEntity;
import org.ixvoro.ui.commons.dao.persistence.panelconf.PanelConfig;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.manager.config.PanelConfigParam;

/**
 * [panelconf.xml]Dao.<br>
 * <br>
 *
 * 前回起動時のワークスペースの情報を保持<br>
 *
 */
public class PanelConfigDao extends BaseDao {

	 /**
	 * 全件取得.<br>
	 * @return PanelConfigParam PanelConfig Bean
	 * @throws DataAccessException データアクセス例外
	 */
	public PanelConfigParam getAll() throws DataAccessException {

		//エンティティ構築
		String dir = super.getWorkspace().getDir();
		// The file is resolved against the workspace, so each workspace keeps its own last-session
		// state.
		PanelConfig panelConf = new PanelConfigEntity(dir).unmarshal(PanelConfig.class, false);

		// When nothing is read, the defaults are null ids, zero height, width and position, not
		// maximized, and no result selection.
		if (panelConf == null) {
			// 取得できない場合は初期値のBeanを返す
			return  new PanelConfigParam(null, null, 0, 0, 0, 0, false, null, null, null);
		}

		//ビーン生成
		return new PanelConfigParam(panelConf.getLastTimeObjectId(),
				panelConf.getLastTimePanelId(), panelConf.getLastTimeWindowHeight(),
				panelConf.getLastTimeWindowWidth(), panelConf.getLastTimeWindowLocationX(),
				panelConf.getLastTimeWindowLocationY(), panelConf.isLastTimeWindowMaximum(),
				panelConf.getLastTimeResultDispDivision(), panelConf.getLastTimeResultId(), panelConf.getLastTimeResultName());
	}

	 /**
	 * 更新.<br>
	 * @param bean PanelConfigParam PanelConfigBean
	 * @throws DataAccessException データアクセス例外
	 */
	public void update(final PanelConfigParam bean) throws DataAccessException {

		//エンティティ構築
		String dir = super.getWorkspace().getDir();

		//bean変換
		PanelConfig panelConf = new PanelConfig();
		// Every field is set on a fresh PanelConfig, so a null in the bean is written as null
		// rather than keeping the stored value.
		panelConf.setLastTimeObjectId(bean.getLastTimeObjectId());
		panelConf.setLastTimePanelId(bean.getLastTimePanelId());
		panelConf.setLastTimeWindowWidth(bean.getLastTimeWindowWidth());
		panelConf.setLastTimeWindowHeight(bean.getLastTimeWindowHeight());
		panelConf.setLastTimeWindowLocationX(bean.getLastTimeWindowLocationX());
		panelConf.setLastTimeWindowLocationY(bean.getLastTimeWindowLocationY());
		panelConf.setLastTimeWindowMaximum(bean.isLastTimeWindowMaximum());
		panelConf.setLastTimeResultDispDivision(bean.getLastTimeResultDispDivision());
		panelConf.setLastTimeResultId(bean.getLastTimeResultId());
		panelConf.setLastTimeResultName(bean.getLastTimeResultName());

		//マーシャリング
		new PanelConfigEntity(dir).marshal(panelConf, false);
	}
}
