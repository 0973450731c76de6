/*
 * Loads the general master definition from resources/definition under the home directory and
 * returns the unmarshalled object as is.
 */
package org.ixvoro.ui.commons.dao;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.GeneralMasterEntity;
import org.ixvoro.ui.commons.dao.persistence.general.GeneralMaster;
import org.ixvoro.ui.commons.exception.DataAccessException;

/**
 * [generalmaster.xml]Dao.<br>
 *
 *
 */
public class GeneralMasterDao extends BaseDao {

	/**
	 * 全件取得.<br>
	 * @return GeneralMaster 汎用マスタBean
	 * @throws DataAccessException データアクセス例外
	 */
	public GeneralMaster getAll() throws DataAccessException {

		//エンティティ構築
		String dir = super.getHomeDir().appendDir("resources/definition/").getDir();

		// No conversion happens here, so callers receive the persistence class directly, including
		// whatever unmarshal returns on failure.
		return new GeneralMasterEntity(dir).unmarshal(GeneralMaster.class, false);
	}
}
