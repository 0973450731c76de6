/*
 * Keeps one static map from message codes to text, filled from MessageDao by load or reload and
 * read by the two getMessage methods. load fills the map only while it is empty, while reload
 * clears it and refills it. getMessage returns the stored text either as is or formatted with
 * MessageFormat using the arguments of a MessageParam. Until a load succeeds, every lookup returns
 * the fixed text "undefined message".
 */
package org.ixvoro.ui.commons.manager.message;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.ixvoro.ui.commons.dao.MessageDao;
import org.ixvoro.ui.commons.dao.persistence.message.Message;
import org.ixvoro.ui.commons.dao.persistence.message.Messages;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;

/**
 * メッセージ管理クラスです。
 */
public final class MessageManager {

	/** メッセージマップ */
	private static final Map<String, String> MESSAGE_MAP = new HashMap<String, String>();

	/**
	 * メッセージ情報をロードします。
	 *
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	public static void load() throws DataAccessException {
		// The guard keeps a map that is already filled from any source, so a second call does not
		// read the default source again.
		if (MESSAGE_MAP.isEmpty()) {
			read();
		}
	}

	/**
	 * メッセージ情報をロードします。
	 *
	 * @param filePath
	 *            メッセージファイルパス
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	public static void load(final String filePath) throws DataAccessException {
		// If messages are already present, the given filePath is ignored; reload(filePath) is the
		// way to switch to another file.
		if (MESSAGE_MAP.isEmpty()) {
			read(filePath);
		}
	}

	/**
	 * メッセージ情報を再ロードします。
	 *
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	public static synchronized void reload() throws DataAccessException {
		// Clearing before reading makes codes missing from the new source disappear instead of
		// surviving from the previous load.
		MESSAGE_MAP.clear();
		read();
	}

	/**
	 * メッセージ情報を再ロードします。
	 *
	 * @param filePath
	 *            メッセージファイルパス
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	public static synchronized void reload(final String filePath) throws DataAccessException {
		MESSAGE_MAP.clear();
		read(filePath);
	}

	/**
	 * メッセージコードに対応したメッセージを取得します。
	 *
	 * @param messageCode
	 *            メッセージコード
	 * @return メッセージ
	 */
	public static String getMessage(final String messageCode) {
		if (messageCode != null && MESSAGE_MAP.containsKey(messageCode)) {
			return MESSAGE_MAP.get(messageCode);
		}
		// Returned both for a null code and for a code that was never loaded, so callers cannot
		// tell the two apart.
		return "undefined message";
	}

	/**
	 * メッセージパラメータの示すメッセージを取得します。
	 *
	 * @param message
	 *            メッセージパラメータ
	 * @return メッセージ
	 */
	public static String getMessage(final MessageParam message) {
		if (message != null && message.getCode() != null && MESSAGE_MAP.containsKey(message.getCode())) {
			final String text = MESSAGE_MAP.get(message.getCode());
			// The stored text is used as a MessageFormat pattern, so "{0} not found" with args
			// ["A"] becomes "A not found", and a single quote in the text acts as a quoting
			// character.
			final MessageFormat format = new MessageFormat(text);
			return format.format(message.getMessageArgs());
		}
		return "undefined message";
	}

	/**
	 * メッセージ情報を読み込みます。
	 *
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	private static void read() throws DataAccessException {
		final Messages messages = new MessageDao().getAll();
		for (final Message message : messages.getMessage()) {
			// If a code occurs twice in the source, the later entry overwrites the earlier one.
			MESSAGE_MAP.put(message.getCode(), message.getText());
		}
	}

	/**
	 * メッセージ情報を読み込みます。
	 *
	 * @param filePath
	 *            メッセージファイルパス
	 * @throws DataAccessException
	 *             読み込みエラー
	 */
	private static void read(final String filePath) throws DataAccessException {
		final Messages messages = new MessageDao().getAll(new CommonFilePath(filePath));
		for (final Message message : messages.getMessage()) {
			MESSAGE_MAP.put(message.getCode(), message.getText());
		}
	}

}
