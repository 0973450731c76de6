/*
 * Generic base class for line-based text entities: subclasses turn T into lines with
 * convertToLines and lines back into T with convertToParam. marshal converts first and then writes
 * each line through TextFileWriter in the given encoding. unmarshal reads every line through
 * TextFileReader and converts them only after the reader is closed. fileAccessible is fixed at
 * construction and chooses whether the reader opens the path itself or reads a ResourceContexts
 * stream.
 */
package org.ixvoro.ui.commons.dao.persistence;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.ixvoro.ui.commons.context.ResourceContexts;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.file.TextFileReader;
import org.ixvoro.ui.commons.file.TextFileWriter;

/**
 * <p>テキストファイルエンティティ基底抽象クラス。</p>
 *
 */
public abstract class AbstractTextEntity<T> {

    /** リソースファイルの操作可能フラグ */
    private boolean fileAccessible;

    /**
     * <p>コンストラクタです。</p>
     */
    public AbstractTextEntity() {
        this.fileAccessible = false;
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param fileAccessible ファイルアクセスフラグ
     */
    public AbstractTextEntity(boolean fileAccessible) {
        this.fileAccessible = fileAccessible;
    }

    /**
     *
     * <p>テキストファイルを作成します。</p>
     *
     * @param path      ファイルパス（フォルダ＋ファイル名）
     * @param encoding  文字コード
     * @param param     出力対象
     * @throws DataAccessException データアクセス例外
     */
    public void marshal(CommonFilePath path, String encoding, T param) throws DataAccessException {
        // Converting before open means an exception from the subclass leaves the target file
        // untouched.
        List<String> lines = convertToLines(param);
        TextFileWriter writer = new TextFileWriter(path);
        try {
            writer.open(encoding);
            for (String line: lines) {
                writer.write(line);
            }
        } finally {
            // close runs even when open or a write throws, so the writer is released on every
            // path.
            writer.close();
        }
    }

    /**
     * <p>テキストファイルを読み込みます。</p>
     *
     * @param path      ファイルパス（フォルダ＋ファイル名）
     * @param encoding  文字コード
     * @return パラメータ
     * @throws DataAccessException データアクセス例外
     */
    public T unmarshal(CommonFilePath path, String encoding) throws DataAccessException {
        TextFileReader reader = new TextFileReader(path);
        List<String> lines = new ArrayList<>();
        InputStream is;
        try {
            // true lets the reader open the file by path. false feeds it the packaged resource
            // stream for the same path.
            if (this.fileAccessible) {
                reader.open(encoding);
            } else {
                is = ResourceContexts.getEntryFileInputStream(path);
                reader.open(is, encoding);
            }
            String line = null;
            // The loop ends when readLine returns null. All lines are held in order in memory, and
            // an empty file gives an empty list.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            reader.close();
        }
        // Conversion runs after the reader is closed, so the subclass works on a plain list and
        // holds no open file.
        return convertToParam(lines);
    }

    /**
     * <p>パラメータをテキストファイルのデータに変換します。</p>
     *
     * @param param 変換対象
     * @return 変換後のテキスト行
     */
    protected abstract List<String> convertToLines(T param);

    /**
     * <p>テキストファイルエンティティを、パラメータに変換します。</p>
     *
     * @param lines  テキスト行
     * @return 変換後パラメータ
     */
    protected abstract T convertToParam(List<String> lines);

}
