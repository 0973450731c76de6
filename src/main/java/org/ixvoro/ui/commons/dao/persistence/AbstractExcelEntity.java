/*
 * Writes a value of type T to an Excel workbook file and reads one back, leaving the conversion
 * between T and the workbook or its sheets to subclasses. marshal asks convertToExcelbook for a
 * whole workbook and writes it to the file's absolute path. unmarshal opens either a plain file or
 * a stream from ResourceContexts, depending on the fileAccessible flag set at construction. It
 * then hands every sheet, in index order, to convertToParam. Read and write failures are rethrown
 * as DataAccessException, carrying message codes with the file name as argument.
 */
package org.ixvoro.ui.commons.dao.persistence;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.ixvoro.ui.commons.context.ResourceContexts;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 *
 * <p>EXCELファイルエンティティ基底抽象クラス。</p>
 *
 */
public abstract class AbstractExcelEntity<T> {

    /** リソースファイルの操作可能フラグ */
    private boolean fileAccessible;

    /**
     * <p>コンストラクタです。</p>
     */
    public AbstractExcelEntity() {
        // With the flag false, unmarshal reads through ResourceContexts.getEntryFileInputStream
        // instead of the file system.
        this.fileAccessible = false;
    }

    /**
     * <p>コンストラクタです。</p>
     *
     * @param fileAccessible ファイルアクセスフラグ
     */
    public AbstractExcelEntity(boolean fileAccessible) {
        // true makes unmarshal open filePath.getFilePath() directly with a FileInputStream.
        this.fileAccessible = fileAccessible;
    }

    /**
     *  <p>EXCELファイルを生成します。</p>
     *
     * @param filePath      ファイルパス（フォルダ＋ファイル名）
     * @param object       出力対象
     * @throws DataAccessException データアクセス例外
     */
    public void marshal(CommonFilePath filePath, T object) throws DataAccessException {
        BufferedOutputStream bos = null;
        try {
            // The conversion runs before the output stream is opened, so if the subclass throws,
            // the target file is neither created nor truncated.
            HSSFWorkbook workbook = convertToExcelbook(object);
            // FileOutputStream replaces any existing file at this path.
            bos = new BufferedOutputStream(new FileOutputStream(filePath.getAbsolutePath()));
            workbook.write(bos);
            bos.flush();

        } catch (FileNotFoundException e) {
            // This clause must stay ahead of the IOException clause because FileNotFoundException
            // is its subclass. It adds the detail code E20003 with the same file name argument.
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            List<MessageParam> detailMessageList = new ArrayList<>(1);
            detailMessageList.add(new MessageParam("E20003", messageArgs));
            throw new DataAccessException(new ErrorInfo(msgParam, detailMessageList), e);
        } catch (IOException e) {
            // Other write failures carry only the top-level code, with no detail list.
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } finally {
            // bos is still null when conversion or opening failed. A failing close is only logged
            // at debug level, so it never replaces the pending exception.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    BestGuiLogger.debug(getClass(), "marshal", null);
                }
            }
        }
    }

    /**
     * <p>EXCELファイルを読み込みます。</p>
     *
     * @param filePath      ファイルパス（フォルダ＋ファイル名）
     * @throws DataAccessException データアクセス例外
     * @return 変換後パラメータ
     */
    public T unmarshal(CommonFilePath filePath) throws DataAccessException {
        InputStream is = null;
        try {
            // The stream is opened inside try, so the finally block closes it whichever source was
            // chosen.
            if (fileAccessible) {
                is = new BufferedInputStream(new FileInputStream(filePath.getFilePath()));
            } else {
                is = ResourceContexts.getEntryFileInputStream(filePath);
            }

            //sheetを読み込む
            POIFSFileSystem filein = new POIFSFileSystem(is);
            //Workbookを読み込む
            HSSFWorkbook wb = new HSSFWorkbook(filein);
            // Sheets keep their workbook index order, so a workbook with three sheets yields a
            // list of size three with sheet 0 first.
            List<HSSFSheet> sheetList = new ArrayList<>(wb.getNumberOfSheets());
            for (int i = 0; i < wb.getNumberOfSheets(); i++) {
                sheetList.add(wb.getSheetAt(i));
            }

            T result = convertToParam(sheetList);
            // A null result from the subclass counts as a read failure. It is reported with E10003
            // plus detail E10005, the same pair used for NumberFormatException below.
            if (result == null) {
                String[] messageArgs = {filePath.getFileName()};
                MessageParam msgParam = new MessageParam("E10003", messageArgs);
                List<MessageParam> detailMessageList = new ArrayList<>(1);
                detailMessageList.add(new MessageParam("E10005"));
                throw new DataAccessException(new ErrorInfo(msgParam, detailMessageList));
            }
            return result;

        } catch (FileNotFoundException fnfe) {
            // As in marshal, the more specific FileNotFoundException is handled first and gets
            // detail E20003.
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            List<MessageParam> detailMessageList = new ArrayList<>(1);
            detailMessageList.add(new MessageParam("E20003", messageArgs));
            throw new DataAccessException(new ErrorInfo(msgParam, detailMessageList), fnfe);
        } catch (IOException ioe) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), ioe);
        } catch (NumberFormatException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            List<MessageParam> detailMessageList = new ArrayList<>(1);
            detailMessageList.add(new MessageParam("E10005"));
            throw new DataAccessException(new ErrorInfo(msgParam, detailMessageList), e);
        } finally {

            // A failing close is logged and swallowed, so the returned value or pending exception
            // is kept.
            if (is != null) {
                try {
                    is.close();

                } catch (IOException e) {
                    BestGuiLogger.debug(getClass(), "unmarshal", null);
                }
            }
        }
    }

    /**
     * <p>パラメータをExcelに変換します。</p>
     *
     * @param object 変換対象
     * @return 変換後のExcel
     * @throws DataAccessException データアクセス例外
     */
    protected abstract HSSFSheet convertToExcel(T object) throws DataAccessException;

    /**
     * <p>パラメータをExcelWorkBookに変換します。</p>
     *
     * @param object 変換対象
     * @return 変換後のExcelWorkBook
     * @throws DataAccessException データアクセス例外
     */
    protected abstract HSSFWorkbook convertToExcelbook(T object) throws DataAccessException;

    /**
     * <p>EXCELファイルエンティティを、パラメータに変換します。</p>
     *
     * @param list  EXCELシートリスト
     * @return 変換後パラメータ
     * @throws DataAccessException データアクセス例外
     */
    protected abstract T convertToParam(List<HSSFSheet> list) throws DataAccessException;

    /**
     * <p>fileAccessibleを取得します。</p>
     *
     * @return fileAccessible
     */
    protected boolean isFileAccessible() {
        // Lets subclasses see which source unmarshal will read from.
        return this.fileAccessible;
    }
}
