/*
 * Base class for entities that write a byte array to a file and read one back. marshal copies the
 * bytes through a buffered stream to the path's absolute location and turns open failures and
 * other I/O errors into DataAccessException with message codes. unmarshal reads from the file
 * system when fileAccessible is true, and otherwise takes the bytes from ResourceContexts for the
 * same path. The flag is fixed at construction and only chooses the read source, while marshal
 * always writes to the file system.
 */
package org.ixvoro.ui.commons.dao.persistence;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.context.ResourceContexts;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * <p>バイナリファイルエンティティ基底抽象クラス。</p>
 *
 */
public abstract class AbstractBinaryEntity {

    /** リソースファイルの操作可能フラグ */
    private boolean fileAccessible;

    /**
     * <p>コンストラクタです。</p>
     */
    public AbstractBinaryEntity() {
        // With the flag false, unmarshal reads from packaged resources rather than from disk.
        this.fileAccessible = false;
    }

    /**
     *
     * <p>コンストラクタです。</p>
     *
     * @param fileAccessible ファイル読込フラグ
     */
    public AbstractBinaryEntity(boolean fileAccessible) {
        // Passing true makes unmarshal open the file at its absolute path.
        this.fileAccessible = fileAccessible;
    }

    /**
     *  <p>バイナリファイルを作成します。</p>
     *
     * @param path      ファイルパス（フォルダ＋ファイル名）
     * @param encoding  文字コード
     * @param data      出力対象
     * @throws DataAccessException データアクセス例外
     */
    public void marshal(CommonFilePath path, String encoding, byte[] data) throws DataAccessException {
        FileOutputStream writer = null;
        BufferedOutputStream bfWriter = null;
        InputStream bi = null;
        try {
            // Opening a FileOutputStream creates the file or truncates an existing one. A missing
            // folder or an unwritable path raises FileNotFoundException, which is handled below.
            writer = new FileOutputStream(path.getAbsolutePath());
            bfWriter = new BufferedOutputStream(writer);
            bi = new ByteArrayInputStream(data);

            int read;
            // read returns -1 only at the end of the array, so every byte is copied. The buffer
            // collects the single-byte writes before they reach the file.
            while ((read = bi.read()) >= 0) {
                bfWriter.write(read);
            }
            // Flushing inside try lets a write error become a DataAccessException. A failure
            // during close in finally would only be logged.
            bfWriter.flush();
        } catch (FileNotFoundException e) {
            String[] messageArgs = {path.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            List<MessageParam> detailMessageList = new ArrayList<>(1);
            detailMessageList.add(new MessageParam("E20003", messageArgs));
            throw new DataAccessException(new ErrorInfo(msgParam, detailMessageList), e);
        } catch (IOException e) {
            String[] messageArgs = {path.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } finally {
            // Each stream is closed in its own try, so a failing close is logged and neither skips
            // the remaining closes nor replaces an exception already thrown from the try block.
            if (bfWriter != null) {
                try {
                    bfWriter.close();
                    bfWriter = null;
                } catch (IOException e) {
                    BestGuiLogger.error(getClass(), "marshal", e);
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                    writer = null;
                } catch (IOException e) {
                    BestGuiLogger.error(getClass(), "marshal", e);
                }
            }
            if (bi != null) {
                try {
                    bi.close();
                    bi = null;
                } catch (IOException e) {
                    BestGuiLogger.error(getClass(), "marshal", e);
                }
            }
        }
    }

    /**
     * <p>バイナリファイルを読み込みます。</p>
     *
     * @param path      ファイルパス（フォルダ＋ファイル名）
     * @param encoding  文字コード
     * @throws DataAccessException データアクセス例外
     * @return byte
     */
    public byte[] unmarshal(CommonFilePath path, String encoding) throws DataAccessException {
        // true reads the bytes from disk here. false hands the same path to ResourceContexts,
        // whose exceptions pass through unchanged.
        if (this.fileAccessible) {
            FileInputStream reader = null;
            ByteArrayOutputStream bos = null;
            try {
                reader = new FileInputStream(path.getAbsolutePath());
                bos = new ByteArrayOutputStream();
                int read;
                while ((read = reader.read()) >= 0) {
                    bos.write(read);
                }
                // The array is taken before finally runs, and closing a ByteArrayOutputStream has
                // no effect, so the returned bytes are complete.
                return bos.toByteArray();
            } catch (IOException e) {
                String[] messageArgs = {path.getFileName()};
                MessageParam msgParam = new MessageParam("E10003", messageArgs);
                throw new DataAccessException(new ErrorInfo(msgParam), e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        BestGuiLogger.error(getClass(), "unmarshal", e);
                    }
                }

                if (bos != null) {
                    try {
                        bos.close();
                        bos = null;
                    } catch (IOException e) {
                        BestGuiLogger.error(getClass(), "unmarshal", e);
                    }
                }
            }
        } else {
            return ResourceContexts.getEntryFileByteArray(path);
        }

    }

}
