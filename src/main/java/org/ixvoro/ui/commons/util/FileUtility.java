/*
 * Provides file system helpers: existence checks, directory creation, recursive delete and copy,
 * renaming, recursive listing, a write-permission probe, reading files into byte arrays, binary
 * comparison and ZIP compression of a directory. Copy and read failures are wrapped in
 * DataAccessException with a message code and the file path or name. Delete and rename failures
 * come back as false, while failures closing a stream are returned as false or only logged. The
 * recursive operations handle a directory's children before the directory itself.
 * compressDirectory first gathers every regular file through the private getFiles overload, then
 * writes the entries.
 */
package org.ixvoro.ui.commons.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 *
 * ファイル操作に関するユーティリティクラス群です。
 *
 */
public final class FileUtility {
    /**
     * ディレクトリ識別用フラグ
     */
    public static final int DIV_DIR = 0;

    /**
     * ファイル識別用フラグ
     */
    public static final int DIV_FILE = 1;

    /**
     * デフォルトのバイトサイズ
     */
    private static final int DEFAULT_BYTE_SIZE = 1024;

    /**
     * 権限チェック用のダミーファイル名
     */
    private static final String DUMMY_FILE = ".dummy";

    /**
     * コンストラクタです。
     */
    private FileUtility() {
    }

    /**
     * ファイル名の設定が絶対パスなのか相対パスなのか判別します。
     * @param filename ファイル名(絶対パス指定の場合はファイル/ディレクトリ)
     * @return 絶対パスの場合はtrue / 相対パスの場合はfalse
     */
    public static boolean isAbsolute(String filename) {
        // Null counts as relative; otherwise File.isAbsolute decides from the path text alone,
        // without touching the disk.
        if (filename == null) {
            return false;
        }

        File file = new File(filename);
        if (file.isAbsolute()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ファイルの存在チェックを行います。
     * @param filename ファイル/ディレクトリのパス
     * @return 対象のファイル/ディレクトリが存在する場合はtrue / 存在しない場合はfalse
     */
    public static boolean isExist(String filename) {
        if (filename == null) {
            return false;
        }
        File file = new File(filename);
        return file.exists();
    }

    /**
     * ファイルの存在チェックを行います。
     * @param filename ファイル/ディレクトリのパス
     * @param div ディレクトリ/ファイルの識別子
     * @return 対象のファイル/ディレクトリが存在する場合はtrue / 存在しない場合はfalse
     */
    public static boolean isExist(String filename, int div) {
        if (filename == null) {
            return false;
        }

        File file = new File(filename);
        // DIV_DIR requires a directory and DIV_FILE a regular file; any other div value only
        // checks that something exists.
        if (div == DIV_DIR && !file.isDirectory()) {
            return false;
        }

        if (div == DIV_FILE && !file.isFile()) {
            return false;
        }

        return file.exists();
    }

    /**
     * ディレクトリを作成します。
     * <ul>
     * <li>上位ディレクトリが存在しない場合は単体のみ作成します</li>
     * </ul>
     * @param dir ディレクトリパス
     * @return 対象のディレクトリの作成結果 / 成功:true 失敗:false
     */
    public static boolean createDir(String dir) {
        // An existing path counts as success even when it is a regular file rather than a
        // directory.
        if (isExist(dir)) {
            return true;
        }
        File file = new File(dir);
        // mkdir creates one level only, so a missing parent makes it return false; createDirs uses
        // mkdirs for that case.
        return file.mkdir();
    }

    /**
     * 対象パスまでのディレクトリを作成します。
     * <ul>
     * <li>上位ディレクトリが存在しない場合も対象パスまで作成を行います</li>
     * </ul>
     * @param dir ディレクトリパス
     * @return 対象のディレクトリの作成結果 / 成功:true 失敗:false
     */
    public static boolean createDirs(String dir) {
        if (isExist(dir)) {
            return true;
        }
        File file = new File(dir);
        return file.mkdirs();
    }

    /**
     * ファイル/ディレクトリ削除を行います。
     * <ul>
     * <li>指定したディレクトリ配下のファイルも合わせて削除します</li>
     * </ul>
     * @param filename ファイル/ディレクトリパス
     * @return 対象のファイル/ディレクトリの削除結果 / 成功:true 失敗:false
     */
    public static boolean removeFiles(String filename) {
        return removeFiles(filename, true);
    }

    /**
     * ファイル/ディレクトリ削除を行います。
     * <ul>
     * <li>指定したディレクトリ配下のファイルも合わせて削除します</li>
     * <li>第2パラメータで、指定したディレクトリ自身を削除を行うか決めます</li>
     * </ul>
     * @param filename ファイル/ディレクトリパス
     * @param ownDelete 指定したディレクトリ自身を削除を行うかのフラグ
     * @return 対象のファイル/ディレクトリの削除結果 / 成功:true 失敗:false
     */
    public static boolean removeFiles(String filename, boolean ownDelete) {
        boolean ret = true;
        File filePath = new File(filename);
        // ディレクトリ配下の全ファイル/ディレクトリを対象に再帰処理
        if (filePath.isDirectory()) {
            File[] fileChild = filePath.listFiles();
            for (int i = 0; i < fileChild.length; i++) {
                if (!removeFiles(fileChild[i].toString(), true)) {
                    ret = false;
                }
            }
        }

        // 対象がディレクトリ、且つ自身を削除しないフラグが指定された場合以外は削除処理を実行
        if (!(ownDelete == false && filePath.isDirectory())) {
            if (filePath.exists()) {
                ret = filePath.delete();
            }
        }

        return ret;
    }

    /**
     * ファイル削除を行います。
     * <ul>
     * <li>指定したディレクトリは削除しません</li>
     * <li>指定したディレクトリ配下のファイルを削除します</li>
     * </ul>
     * @param filename ファイル/ディレクトリパス
     * @return 対象のファイル/ディレクトリの削除結果 / 成功:true 失敗:false
     */
    public static boolean removeOnlyFiles(String filename) {
        boolean ret = true;
        File filePath = new File(filename);
        // ディレクトリ配下の全ファイル/ディレクトリを対象に再帰処理
        if (filePath.isDirectory()) {
            File[] fileChild = filePath.listFiles();
            for (int i = 0; i < fileChild.length; i++) {
                if (!removeOnlyFiles(fileChild[i].toString())) {
                    ret = false;
                }
            }
        } else {
            if (filePath.exists()) {
                ret = filePath.delete();
            }
        }
        return ret;
    }

    /**
     * ファイルコピーを行う。
     * @param originFileNamePath コピー元ファイル名(絶対パスも可能)
     * @param copyFileNamePath コピー先ファイル名(絶対パスも可能)
     * @throws DataAccessException ファイル操作失敗
     * @return 処理の成否結果 / 成功:true 失敗:false
     */
    public static boolean fileCopy(String originFileNamePath, String copyFileNamePath)
            throws DataAccessException {
        boolean ret = true;

        FileChannel originalChannel = null;
        FileChannel copyChannel = null;
        try {
            // FileNotFoundException is an IOException, so a missing source or an unwritable target
            // ends in the catch below; opening the output creates or truncates the target.
            originalChannel = new FileInputStream(originFileNamePath).getChannel();
            copyChannel = new FileOutputStream(copyFileNamePath).getChannel();
            long size = originalChannel.size();
            long position = 0;
            // transferTo may move fewer bytes than requested, so the loop continues from the
            // advanced position until size bytes are copied.
            while (position < size) {
                position += originalChannel.transferTo(position, size - position, copyChannel);
            }
        } catch (IOException e) {
            MessageParam message = new MessageParam("E10004", new String[] { originFileNamePath });
            throw new DataAccessException(new ErrorInfo(message), e);
        } finally {
            // Both channels are closed even after an exception; a close failure does not throw but
            // makes the method return false.
            if (originalChannel != null) {
                try {
                    originalChannel.close();
                } catch (IOException e) {
                    ret = false;
                }
            }
            if (copyChannel != null) {
                try {
                    copyChannel.close();
                } catch (IOException e) {
                    ret = false;
                }
            }
        }
        return ret;
    }

    /**
     * ディレクトリごとコピーする。
     * @param sourceLocation コピー元
     * @param targetLocation コピー先
     * @throws DataAccessException validation error.
     * @return boolean true:success,false:failure.
     */
    public static boolean dirCopy(File sourceLocation, File targetLocation)
            throws DataAccessException {

        // The return value
        boolean ret = true;

        if (sourceLocation.isDirectory()) {
            // mkdir creates only the last level, so the target's parent must already exist; its
            // result is not checked.
            if (!targetLocation.exists()) {
                targetLocation.mkdir();
            }

            // Children are copied depth first and the first false stops the walk; because fileCopy
            // throws on read or write errors, false can come only from a failed channel close.
            String[] children = sourceLocation.list();
            for (int i = 0; i < children.length; i++) {
                // 再帰
                ret = dirCopy(new File(sourceLocation, children[i]), new File(targetLocation,
                        children[i]));

                // 1つでもコピーがこけてたら中断
                if (!ret) {
                    return ret;
                }
            }
        } else {
            // A non-directory source is copied as a single file, so two plain file paths also
            // work.
            ret = fileCopy(sourceLocation.getAbsolutePath(), targetLocation.getAbsolutePath());
        }

        return ret;
    }

    /**
     * コピー元ファイルを削除(移動)する。
     * @param originFileNamePath コピー元ファイル名(絶対パスも可能)
     * @param copyFileNamePath コピー先ファイル名(絶対パスも可能)
     * @return 処理の成否結果 / 成功:true 失敗:false
     */
    public static boolean fileRename(String originFileNamePath, String copyFileNamePath) {

        // Null paths or a missing source give false without attempting the rename.
        if (originFileNamePath == null || copyFileNamePath == null) {
            return false;
        }

        File file = new File(originFileNamePath);

        if (!file.exists()) {
            return false;
        }

        // Whether renameTo can move across directories or file systems depends on the platform;
        // failure returns false.
        return file.renameTo(new File(copyFileNamePath));
    }

    /**
     * ファイル一覧を取得する。
     * @param dir ディレクトリ
     * @param exculudeFileType 除外したいファイルタイプ
     * @return ファイル一覧
     */
    public static List<File> getFiles(File dir, String exculudeFileType) {
        List<File> result = new ArrayList<File>();
        for (File file : dir.listFiles()) {
            // The suffix test also applies to directories, so a directory whose name ends with the
            // excluded suffix is skipped with all its contents; a null or empty suffix excludes
            // nothing.
            if (exculudeFileType != null && !exculudeFileType.isEmpty()
                    && file.getName().endsWith(exculudeFileType)) {
                continue;
            }
            // Only files are added, flattened from every depth; directories never appear in the
            // result.
            if (file.isDirectory())
                result.addAll(getFiles(file, exculudeFileType));
            else
                result.add(file);
        }
        return result;
    }

    /**
     * ファイル一覧を取得する。
     * @param dir ディレクトリ
     * @param extension ファイルの拡張子
     * @return ファイル一覧
     */
    public static List<File> getFilesByExtension(File dir, String extension) {
        List<File> result = new ArrayList<File>();
        // Only the direct children of dir are examined, and a directory whose name ends with
        // extension is added just like a file.
        for (File file : dir.listFiles()) {
            if (file.getName().endsWith(extension)) {
                result.add(file);
            }
            if (file.isDirectory()) {
            }
        }
        return result;

    }

    /**
     * 指定したディレクトリのファイルに対して読み書き権限をチェックします。
     * @param dir ディレクトリパス
     * @return チェック結果（アクセス可能:true、アクセス不可:false）
     */
    public static boolean checkDirAccessAuthority(String dir) {
        // The probe creates a file named .dummy directly in dir; an existing file of that name is
        // truncated and then deleted.
        CommonFilePath path = new CommonFilePath(dir, DUMMY_FILE);
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path.getFilePath());
        } catch (FileNotFoundException e) {
            // A failure to create the file, such as a missing directory or denied write access,
            // reports false.
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.flush();
                } catch (IOException e) {
                    return false;
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        return false;
                    }
                }
            }
            // Also runs when creation failed; removeFiles on a path that does not exist simply
            // returns true.
            FileUtility.removeFiles(path.getFilePath());
        }
        return true;
    }

    /**
     * デフォルトの出力先フォルダを取得します。
     * @return デフォルトの出力先フォルダのパス
     */
    public static String getDefaultOutDir() {
        String deskTop = "デスクトップ";
        String osName = System.getProperty("os.name");
        // The folder name is chosen by substring tests on the os.name property; otherwise the
        // Japanese-named desktop folder is used.
        if (osName.contains("Vista") || osName.contains("7") || osName.contains("8")) {
            deskTop = "Desktop";
        }

        String user = System.getenv("USERPROFILE");
        CommonFilePath outDir = new CommonFilePath(user, "");
        outDir.appendDir(deskTop);
        // The folder under USERPROFILE is returned only if it exists as a directory; otherwise the
        // empty string means no default is available.
        if (FileUtility.isExist(outDir.getAbsolutePath(), FileUtility.DIV_DIR)) {
            return outDir.getAbsolutePath();
        }
        return "";
    }

    /**
     * 12エンジン複数空間用の出力ファイルを取得する。
     * @param dir ディレクトリ
     * @return ファイル名リスト
     */
    public static List<String> getMultiSpaceFiles(File dir) {
        List<String> multiList = new ArrayList<String>();
        if (!dir.exists()) {
            return multiList;
        }
        // getFiles prunes anything ending in .csv, and only file names, not paths, are kept, so
        // one name found in two subdirectories appears twice.
        List<File> files = FileUtility.getFiles(dir, ".csv");
        for (File file : files) {
            String name = file.getName();
            // "フロア*.xml"をチェックしファイルリストに追加
            if (name.startsWith("フロア") && name.endsWith(".xml")) {
                multiList.add(file.getName());
            }
        }
        return multiList;
    }

    /**
     * 12エンジン用の出力対象ファイルを取得する。
     * @param dir ディレクトリ
     * @param type 種別(system, building)
     * @return ファイルリスト
     */
    public static List<String> getEngineDataFiles(File dir, String type) {
        // 複数空間xmlファイルリストを取得
        List<String> engineList = getMultiSpaceFiles(dir);
        // Building.xmlをファイルリストに追加
        engineList.add("Building.xml");
        // systemの場合、best_spec.csvをファイルリストに追加
        if ("system".equals(type)) {
            // Building.xml and, for system, this name are appended after the matched XML names,
            // without checking that the files exist in dir.
            engineList.add("best_spec.csv");
        }
        return engineList;
    }

    /**
     * ファイルをバイトデータに変換する。
     * @param path ファイルパス
     * @param encoding エンコード
     * @return バイトデータ
     * @throws DataAccessException ファイルアクセス例外
     */
    public static byte[] convertToByteArray(CommonFilePath path, String encoding)
            throws DataAccessException {
        BufferedInputStream input = null;
        ByteArrayOutputStream bos = null;

        try {
            // The whole file is collected in memory in DEFAULT_BYTE_SIZE chunks; read returns -1
            // only at end of file.
            input = new BufferedInputStream(new FileInputStream(path.getAbsolutePath()));
            bos = new ByteArrayOutputStream();
            byte[] bytes = new byte[DEFAULT_BYTE_SIZE];
            int i = -1;
            while ((i = input.read(bytes)) != -1) {
                bos.write(bytes, 0, i);
            }
            // The finally block still runs after this return and closes both streams; close errors
            // are only logged and leave the result unchanged.
            return bos.toByteArray();
        } catch (IOException e) {
            // Any read failure, including a missing file, becomes DataAccessException with code
            // E10003 and the file name.
            String[] messageArgs = new String[] {path.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                    input = null;
                } catch (IOException e) {
                    BestGuiLogger.error(FileUtility.class, "convertToByteArray", e);
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                    bos = null;
                } catch (IOException e) {
                    BestGuiLogger.error(FileUtility.class, "convertToByteArray", e);
                }
            }
        }
    }

    /**
     * ファイルのバイナリ一致チェック。
     * @param path1 比較対象ファイル
     * @param path2 比較対象ファイル
     * @return true:一致 false:不一致
     * @throws DataAccessException ファイル読み込み失敗
     */
    public static boolean isSameFileBinaryCompare(CommonFilePath path1, CommonFilePath path2)
            throws DataAccessException {
        // 指定のファイルを読みバイナリデータを取得
        byte[] array1 = convertToByteArray(path1, null);
        // Both files are read fully before comparing, so a missing second file throws even when
        // the first would already differ; Arrays.equals compares length and then each byte.
        byte[] array2 = convertToByteArray(path2, null);

        // 比較
        return Arrays.equals(array1, array2);
    }

    /**
     * ディレクトリを圧縮をする。
     * @param destination Zipファイル
     * @param dir ディレクトリ
     * @throws IOException - if an I/O error has occurred
     */
    public static void compressDirectory(File destination, File dir) throws IOException {
        byte[] buf = new byte[DEFAULT_BYTE_SIZE];
        ZipOutputStream zos = null;
        InputStream is = null;
        List<File> files = new ArrayList<File>();

        // All regular files are collected first, depth first, so empty directories produce no
        // entries.
        getFiles(dir, files);
        try {
            // Create the ZIP file
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(destination)),
                    Charset.forName("Shift-JIS"));

            // Compress the files
            for (File file : files) {
                // Add ZIP entry to output stream.
                ZipEntry entry = new ZipEntry(file.getAbsolutePath().replace(
                        dir.getAbsolutePath() + File.separator, "").replace(File.separatorChar, '/'));
                // Entry names are paths relative to dir with / separators, e.g. dir /out and file
                // /out/sub/a.txt give sub/a.txt; names are encoded as Shift-JIS.
                zos.putNextEntry(entry);

                is = new BufferedInputStream(new FileInputStream(file));
                int len = 0;
                // Each file is copied into the current entry in DEFAULT_BYTE_SIZE chunks; the next
                // putNextEntry closes the previous entry.
                while ((len = is.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }

                // Complete the entry
                is.close();
            }

        } finally {
            // Complete the ZIP file
            if (zos != null)
                zos.close();
            // zos is closed first, which finishes the ZIP file; is may already be closed by the
            // loop, and closing a closed BufferedInputStream again has no effect.
            if (is != null)
                is.close();
        }
    }

    /**
     * 指定ディレクトリ配下のファイルを取得する。
     * @param parentDir 親ディレクトリ
     * @param files 取得したファイルリスト
     */
    private static void getFiles(File parentDir, List<File> files) {
        // Adds only regular files into the caller's list, recursing into subdirectories in
        // listFiles order.
        File[] children = parentDir.listFiles();
        for (File f : children) {
            if (f.isFile()) {
                files.add(f);
            } else if (f.isDirectory()) {
                getFiles(f, files);
            }
        }
    }
}
