/*
 * Sets up the application context for tests: the shipped data folder as home, the given folder as
 * both work and log folder, and development mode on. Messages are loaded only after these values
 * are in place.
 */
package org.ixvoro.ui.commons;

import java.nio.file.Path;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.manager.message.MessageManager;

/**
 * テスト用: 出荷データ（src/main/home）を homeDir とし、作業フォルダと開発モードを設定します。
 */
public final class TestHome {

	/** 出荷データのフォルダ */
	public static final String HOME = "src/main/home";

	private TestHome() {
	}

	/**
	 * コンテキストを設定し、メッセージを読み込みます。
	 *
	 * @param work 作業フォルダ
	 */
	public static void setUp(Path work) throws Exception {
		AppContexts.setContext(AppContexts.HOME_DIR, HOME);
		AppContexts.setContext(AppContexts.WORK_DIR, work.toString());
		AppContexts.setContext(AppContexts.LOG_DIR, work.toString());
		AppContexts.setContext(AppContexts.IS_DEV_MODE, Boolean.TRUE);
		MessageManager.load();
	}
}
