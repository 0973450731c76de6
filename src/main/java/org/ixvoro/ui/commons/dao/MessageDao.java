package org.ixvoro.ui.commons.dao;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.MessageEntity;
import org.ixvoro.ui.commons.dao.persistence.message.Messages;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * [message.xml]Dao.<br>
 *
 */
public class MessageDao extends BaseDao {

	/**
	 * 全件取得.<br>
	 * @return Messages メッセージBean
	 * @throws DataAccessException データアクセス例外
	 */
	public Messages getAll() throws DataAccessException {

		// エンティティ構築
		String dir = super.getHomeDir().appendDir("resources/definition/").getDir();

		// The default location is resources/definition under the home directory.
		return new MessageEntity(dir).unmarshal(Messages.class, false);
	}

	/**
	 * 指定ファイルから全件取得.<br>
	 * @param filePath CommonFilePath 対象ファイルPATH
	 * @return Messages メッセージBean
	 * @throws DataAccessException データアクセス例外
	 */
	public Messages getAll(final CommonFilePath filePath) throws DataAccessException {

		// This reads the given file path instead of the default definition directory, and returns
		// the same Messages type.
		return new MessageEntity(filePath).unmarshal(Messages.class, false);
	}
}
