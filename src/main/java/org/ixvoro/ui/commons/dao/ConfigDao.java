/*
 * Loads the application config definition from resources/definition under the home directory and
 * converts it into a ConfigParam.
 */
package org.ixvoro.ui.commons.dao;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.ConfigEntity;
import org.ixvoro.ui.commons.dao.persistence.conf.Config;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.manager.config.ConfigParam;

/**
 * [conf.xml]Dao.<br>
 *
 *
 */
public class ConfigDao extends BaseDao {

	/**
	 * 全件取得.<br>
	 * @return ConfigParam コンフィグBean
	 * @throws DataAccessException データアクセス例外
	 */
	public ConfigParam getAll() throws DataAccessException {

		//エンティティ構築
		String dir = super.getHomeDir().appendDir("resources/definition/").getDir();
		// The unmarshalled object is copied into ConfigParam field by field, in the constructor's
		// order: name, versions, timestamp, engine log, import limits, dump flag, mode and log
		// path.
		Config config = new ConfigEntity(dir).unmarshal(Config.class, false);

		//ビーン生成
		return new ConfigParam(config.getAppName(), config.getVersion(), config.getGuaranteeVersion(),
				config.getTimeStamp(), config.getEngineLog(), config.getImportCaseMaximum(), config.getImportFileMaximum(),
				config.isConversionDump(), config.getAppMode(), config.getLogPath());
	}
}
