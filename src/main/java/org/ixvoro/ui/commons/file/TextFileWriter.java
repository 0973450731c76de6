/*
 * Writes text lines or raw bytes to the file named by filePath. open(), open(String) and
 * open(String, boolean) set up a buffered character writer used by write(String), while
 * open(CommonFilePath) sets up a buffered byte stream used by write(int). Each write method uses
 * only its own writer or stream, so it must follow the matching open, and close() then flushes and
 * closes whichever were set. I/O failures are rethrown as DataAccessException with message key
 * E10004 and the file name.
 */
package org.ixvoro.ui.commons.file;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * eLXgt@CÜ­.
 * 
 */
public class TextFileWriter {

    /** tt@o. */
    private BufferedWriter bufWriter;

    /**oCiXÜ­OTßèÝop. */
    private BufferedOutputStream stream;

    /** tt@Xp[Ypp. */
    private CommonFilePath filePath;

    /**
     * ÜæÝ.
     */
    public TextFileWriter() {

    }

    /**
     * ÜæÝ.
     * 
     * @param filePath
     *            tt@Xp[Ypp
     */
    public TextFileWriter(final CommonFilePath filePath) {

        // The three encoding-based open overloads read the path from this field; the no-argument
        // constructor leaves it null and suits only open(CommonFilePath).
        this.filePath = filePath;
    }

    /**
     * Sitt@I[vÈÇÝÝÝEEEB.
     * ÜÐ­Ýç "Windows-31J"
     * 
     * @throws DataAccessException
     *             vC[I[öÌéO
     */
    public void open() throws DataAccessException {

        // Delegates to open(String) with Windows-31J as the default encoding.
        open("Windows-31J");
    }

    /**
     * w·éG/COÌtt@Ý®çßÜÐ­½Ýp.
     * 
     * @param encode
     *            G/COãå
     * @throws DataAccessException
     *             vC[I[öÌéO
     */
    public void open(final String encode) throws DataAccessException {

        try {

            // Without an append flag FileOutputStream truncates an existing file or creates a new
            // one, and it is opened before the charset is checked.
            FileOutputStream fileOutputStream = new FileOutputStream(this.filePath.getFilePath());

            OutputStreamWriter outputStreamWriter;
            try {
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, encode);
            } catch (UnsupportedEncodingException e) {
                // The file is already open, so it is closed before the encoding error is rethrown
                // to the outer catch.
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                    // the encoding error is the one reported
                }
                throw e;
            }

            this.bufWriter = new BufferedWriter(outputStreamWriter);

        } catch (FileNotFoundException e) {
            String[] messageArgs = { this.filePath.getFileName() };
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } catch (UnsupportedEncodingException e) {
            String[] messageArgs = { this.filePath.getFileName() };
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

    }


    /**
     * w·éG/COÌtt@Ý®çßÜÐ­½(ã­) Appendæp.
     * 
     * @param encode         G/COãå
     * @param append true if the file is to be appended to, false to overwrite existing file
     * @throws DataAccessException vC[I[öÌéO
     */
    public void open(final String encode, final boolean append) throws DataAccessException {

        try {

            // With append true, output is added after the existing content; with false the file is
            // truncated, as in open(String).
            FileOutputStream fileOutputStream = new FileOutputStream(this.filePath.getFilePath(), append);

            OutputStreamWriter outputStreamWriter;
            try {
                outputStreamWriter = new OutputStreamWriter(fileOutputStream, encode);
            } catch (UnsupportedEncodingException e) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                    // the encoding error is the one reported
                }
                throw e;
            }

            this.bufWriter = new BufferedWriter(outputStreamWriter);

        } catch (FileNotFoundException e) {
            String[] messageArgs = { this.filePath.getFileName() };
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } catch (UnsupportedEncodingException e) {
            String[] messageArgs = { this.filePath.getFileName() };
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

    }


    /**
     * w·éÏõÌtt@Ý®çßÜÐ­½Ýp.
     * 
     * @param path
     *            ed·¦zÉ³ê½tt@Xp[ÝÒ
     * @throws DataAccessException
     *             vC[I[öÌéO
     */
    public void open(final CommonFilePath path) throws DataAccessException {

        try {

            // The path is stored before opening so the error handler reports this path's file
            // name.
            this.filePath = path;

            FileOutputStream fileOutputStream = new FileOutputStream(this.filePath.getFilePath());

            // Only stream is set; bufWriter is left as it was, so write(String) works only after a
            // text open.
            this.stream = new BufferedOutputStream(fileOutputStream);

        } catch (FileNotFoundException e) {
            String[] messageArgs = { this.filePath.getFileName() };
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

    }
    /**
     * sÜæÝÝp.
     * @param line */
    public void write(final String line) throws DataAccessException {

        try {

            // newLine writes the platform line separator, so line endings depend on the running
            // system, not on the encoding.
            this.bufWriter.write(line);

            this.bufWriter.newLine();

        } catch (IOException e) {
            String[] messageArgs = {this.filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
    }

    /**
     * oCgÜæÝÝp.
     * @param data int íÉr¦Ìæªµ½oCgÜFÜæÝílÍ[255]ÌÍß
     *           [0-255]XNOðÅÎµâµÅÍÙÉs¦B
     */
    public void write(final int data) throws DataAccessException {

        try {
            // OutputStream.write(int) keeps only the low eight bits; for example 0x141 is written
            // as the byte 0x41.
            this.stream.write(data);
        } catch (IOException e) {
            String[] messageArgs = {this.filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10004", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
    }


    /**
     * tt@é.
     * @return wªoíêÈ¯êÎtrue
     */
    public boolean close() {

        // flush runs first, and the finally block closes bufWriter even when flush fails; any
        // failure returns false at once, so stream is then neither flushed nor closed.
        if (this.bufWriter != null) {
            try {
                this.bufWriter.flush();
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    this.bufWriter.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }
        
        if (this.stream != null) {
            try {
                this.stream.flush();
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    this.stream.close();
                } catch (IOException e) {
                    return false;
                }
            }
        }

        // True only when every flush and close that ran succeeded, which includes the case where
        // nothing was opened.
        return true;
    }
}
