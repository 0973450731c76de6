/*
 * Keeps whole archives in memory and serves single files from them by path. Each archive is held
 * as a map from zip entry name to bytes, stored under the archive file name. A second map links
 * the archive's directory, with the resources subdirectory appended, to that file name. Lookups
 * work in two steps. First they find a linked directory that starts the requested path. Then they
 * use the part of the path after a resources or resources-e segment as the entry name. Both maps
 * are static and shared by every caller, so setContext must run before any lookup can succeed.
 */
package org.ixvoro.ui.commons.context;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * リソース類・動的archive情報保持コンテキスト.<br>
 *
 */
public final class ResourceContexts {

	/** コンテキストリスト */
	private static final Map<String, Map<String, byte[]>> CONTEXTS = new HashMap<>();

	/** [key]resources配下パス/[value]コンテキストキー */
	private static final Map<String, String> FILE_PATH_NAME_MAP = new HashMap<>();

	/**
	 * コンストラクタ.
	 */
	private ResourceContexts() {
		super();
	}

	/**
	 * コンテキストセット.<br>
	 * archive類のzipストリームを受け取りエントリ単位に
	 * 切り分けて[Map(entry名/バイト配列)]の形式にして保持する.<br>
	 *
	 * @param orgFilePath CommonFilePath archiveファイルパス
	 * @param dirName String resources配下最上位ディレクトリ（＝key）
	 * @param stream InputStream archiveストリーム
	 *
	 * @throws DataAccessException DAO例外
	 */
	public static void setContext(final CommonFilePath orgFilePath, final String dirName, final InputStream stream)
			throws DataAccessException {

		//判定
		if (orgFilePath == null || StringCheckUtility.isEmpty(orgFilePath.getFileName()) || stream == null) {
			// A null path, an empty file name or a null stream stores nothing and raises no error.
			return;
		}

		// The file name keys the entry map, so a second archive with the same file name replaces
		// the earlier entries.
		String fileName = orgFilePath.getFileName();
		//archive毎にコンテキストに格納
		ResourceContexts.CONTEXTS.put(fileName, convertToByteMap(stream));

		//動的コンテキスト検索時に検索用詳細パス対コンテキストキーの
		//紐づけを管理するための定数生成
		CommonFilePath filePath = orgFilePath.copy();
		//コンテキスト保存用resources配下ディレクトリ加算
		filePath.appendDir(dirName);
		//コンテキスト紐づけ用定数決定
		String dirPath = filePath.getDir();
		//コンテキストキーとパスの紐付け
		ResourceContexts.FILE_PATH_NAME_MAP.put(dirPath, fileName);
	}

	/**
	 * コンテキスト削除.<br>
	 * @param path String 情報保持元コンテキストキー文字列
	 * @throws DataAccessException
	 */
	public static void removeContext(final String path) throws DataAccessException {

		//判定
		if (StringCheckUtility.isEmpty(path) || !ResourceContexts.FILE_PATH_NAME_MAP.containsKey(path)) {
			// Only directory keys registered by setContext are accepted; any other string,
			// including an archive file name, does nothing.
			return;
		}

		// The archive name is read before the link is removed, since the link is the only way to
		// reach the entry map to drop.
		String fileName = ResourceContexts.FILE_PATH_NAME_MAP.get(path);
		ResourceContexts.FILE_PATH_NAME_MAP.remove(path);
		ResourceContexts.CONTEXTS.remove(fileName);

	}

	/**
	 * コンテキストリスト全削除.<br>
	 *
	 * @throws BestGuiException Gui共通例外
	 */
	public static void removeAll() throws BestGuiException {

		// Iterates over a copy of the keys because removeContext removes from FILE_PATH_NAME_MAP
		// while the loop runs.
		for (String path : new ArrayList<>(ResourceContexts.FILE_PATH_NAME_MAP.keySet())) {
			removeContext(path);
		}

		// Clearing both maps also drops entry maps no link points to, e.g. an earlier archive
		// whose directory was later linked to another file name.
		ResourceContexts.FILE_PATH_NAME_MAP.clear();
		ResourceContexts.CONTEXTS.clear();
	}

	/**
	 * コンテキストバイト配列取得.<br>
	 *
	 * @param path CommonFilePath 対象ファイルPATH
	 * @return byte[] バイト配列
	 * @throws DataAccessException
	 */
	public static byte[] getEntryFileByteArray(final CommonFilePath path) throws DataAccessException {

		// path must not be null; its directory is matched by prefix against each registered
		// directory.
		String dir = path.getDir();
		Map<String, byte[]> rs = null;
		//登録コンテキスト検索
		for (String p : FILE_PATH_NAME_MAP.keySet()) {
			// The first registered directory that prefixes dir wins; if several match, HashMap
			// order decides, not the length of the match.
			if (dir.startsWith(p)) {
				String fileName = FILE_PATH_NAME_MAP.get(p);
				rs = getContext(fileName);
				break;
			}
		}

		// No matching directory, or no entry map for it, gives null rather than an exception.
		if (rs == null) {
			return null;
		}

		// Zip entries are keyed by their name inside the archive, so the full path is cut down
		// before the lookup; a missing entry also yields null.
		String targetPath = makeTargetPath(path);
		return rs.get(targetPath);
	}

	/**
	 * コンテキストinputStream取得.
	 *
	 * 登録コンテキストから取得したバイト配列のinputStreamを返す.<br>
	 *
	 * @param path CommonFilePath 対象ファイルPATH
	 * @return InputStream inputStream
	 * @throws DataAccessException
	 */
	public static InputStream getEntryFileInputStream(final CommonFilePath path)
			throws DataAccessException {
		// Reads the stored array without copying it; each call gives a new stream starting at the
		// first byte.
		return new BufferedInputStream(new ByteArrayInputStream(getEntryFileByteArray(path)));
	}

	/**
	 * コンテキストinputStream取得.
	 *
	 * 登録コンテキストから取得したバイト配列のinputStreamを返す.<br>
	 *
	 * @param path String 対象ファイルPATH(絶対パス指定前提)
	 * @return InputStream inputStream
	 * @throws DataAccessException
	 */
	public static InputStream getEntryFileInputStream(final String path)
			throws DataAccessException {
		// Goes through CommonFilePath so a string path follows the same lookup rules as the other
		// overload.
		return getEntryFileInputStream(new CommonFilePath(path));
	}

	/**
	 * byte配列対応map変換.<br>
	 *
	 * @param stream InputStream archiveストリーム
	 *
	 * @return リソース類Mapリスト<[リソース類ディレクトリ]/[byte配列]>、クローズ失敗時はnull
	 *
	 * @throws DataAccessException DAO例外
	 */
	private static Map<String, byte[]> convertToByteMap(final InputStream stream) throws DataAccessException {

		// Closing zis in the finally block also closes the caller's stream.
		ZipInputStream zis = new ZipInputStream(stream);
		Map<String, byte[]> returnMap = new HashMap<>();
		//カレントエントリ
		ZipEntry entry = null;

		try {
			byte[] buf = null;
			//EntryEntityの全探索
			while ((entry = zis.getNextEntry()) != null) {
				//ディレクトリは除外
				if (entry.isDirectory()) {
					// Directory entries are not stored, so only file entries appear as keys.
					continue;
				}
				//1ファイル作成毎にバッファ生成
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// read() returns -1 at the end of the current entry, not of the archive, so the
				// loop copies exactly one file byte by byte.
				int read;
				//1ファイル毎にinストリームのバイト取得
				while ((read = zis.read()) >= 0) {
					bos.write(read);
				}

				buf = bos.toByteArray();
				// Keyed by the entry name as written in the zip, e.g. img/icon.png; a later entry
				// with the same name replaces the earlier bytes.
				returnMap.put(entry.getName(), buf);

				//1ファイルの開放
				zis.closeEntry();
				//スプラッシュ画面更新Delegator(未登録時はnull)
				IDelegator delegator = DelegatorContexts.getDelegator(DelegatorContexts.SPLASH_PROC);
				// When a splash delegator is registered, it runs once per stored file, with no
				// arguments.
				if (null != delegator) {
					delegator.execute();
				}
			}
		}
		catch (IOException e) {
			// A read failure ends the whole archive; the partly filled map is not returned.
			throw new DataAccessException(e);
		}
		finally {
			if (zis != null) {
				try {
					zis.close();
				}
				catch (IOException e) {
					// If closing fails, the method returns null, and setContext then stores null
					// for that archive.
					return null;
				}
			}
		}

		return returnMap;
	}

	/**
	 * コンテキストget.<br>
	 *
	 * @param div String コンテキストキー文字列.<br>
	 *
	 * @return Map<String, byte[]> <br>
	 *
	 * @throws DataAccessException 共通データアクセス例外.<br>
	 */
	private static Map<String, byte[]> getContext(final String div) throws DataAccessException {

		// An empty or unknown key gives null, which getEntryFileByteArray treats as no match.
		if (StringCheckUtility.isEmpty(div) || !ResourceContexts.CONTEXTS.containsKey(div)) {
			return null;
		}

		return ResourceContexts.CONTEXTS.get(div);
	}

	/**
	 * 対象バイトファイル取得のためのパス加工.<br>
	 *
	 * @param path CommonFilePath
	 * @return String
	 */
	private static String makeTargetPath(final CommonFilePath path) {

		// Splits on slashes, then walks back from the last segment to the nearest resources or
		// resources-e folder.
		String[] paths = path.getFilePath().split("/");
		int length = paths.length;
		List<String> pathList = new ArrayList<>();

		for (int i = length - 1; i >= 0; i--) {
			String p = paths[i];

			// Empty segments from leading, trailing or doubled slashes are skipped.
			if (p == null || p.isEmpty()) {
				continue;
			}

			// The walk stops at the resources segment closest to the file, so any earlier one in
			// the path is never reached.
			if ("resources".equals(p) || "resources-e".equals(p)) {
				break;
			}

			pathList.add(p);
		}

		int size = pathList.size();

		// If nothing follows the resources folder, the key is empty.
		if (size == 0) {
			return "";
		}
		else if (size == 1) {
			return pathList.get(0);
		}

		// Segments were collected file-first, so they are reversed before joining. Example:
		// /home/app/resources/img/icon.png collects icon.png and img, stops at resources, and
		// becomes img/icon.png. A path with no resources segment is joined whole, without its
		// leading slash.
		Collections.reverse(pathList);

		StringBuilder sb = new StringBuilder(pathList.get(0));
		for (int i = 1; i < size; i++) {
			sb.append("/");
			sb.append(pathList.get(i));
		}

		return sb.toString();
	}
}
