/*
 * Gives subclass DAOs the user's home and work directories as CommonFilePath values. Both strings
 * are read from AppContexts once when the DAO is constructed, so later context changes are not
 * seen.
 */
package org.ixvoro.ui.commons.base;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * DAO基本クラス
 */
public abstract class BaseDao {

	/** homeDir for User **/
	private String homeDir = AppContexts.getContextToString("homeDir");

	/** workspace for User **/
	private String workspace = AppContexts.getContextToString("workDir");

	protected CommonFilePath getHomeDir() {

		return new CommonFilePath(homeDir, null);

	}

	protected CommonFilePath getWorkspace() {

		return new CommonFilePath(workspace, null);
	}
}
