/*
 * Reads a file or stream either as text lines or as raw bytes, depending on which open overload is
 * used. The text overloads set up a buffered character reader used by readLine and readlineCRLF,
 * while open(InputStream) and open(File) set up a buffered byte stream used by readBytes. Calls
 * follow the order open, then reads, then close, and readLine and readBytes return null or -1 when
 * their reader or stream was never set. Each I/O failure is rethrown as DataAccessException
 * carrying message key E10003 with the file name from filePath.
 */
package org.ixvoro.ui.commons.file;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.manager.message.MessageParam;

/**
 * eLXgt@CÇÝÝç¬.
 * <p>
 *
 */
public class TextFileReader {
	
    /** tt@. */
    private BufferedReader reader;
    
    /**oCiXÇÝOTßèÝop. */
    private BufferedInputStream stream;

    /** tt@Xp[Ypp. */
    private CommonFilePath filePath;

    /**
     * Line-terminator characters that isCrLf tests for when readlineCRLF splits lines by hand.
     */
    private static final char CR = '\r';
    private static final char LF = '\n';

    // ------------ RXgNN ------------
    /**
     * ÇÝÝ.
     */
    public TextFileReader() {
    	
    }

    /**
     * ÇÝÝ.
     * 
     * @param filePath tt@Xp[Ypp
     */
    public TextFileReader(CommonFilePath filePath) {

        // The path is read by the String-based open overloads and gives the file name for error
        // messages; the no-argument constructor leaves it null, so open() and open(String) need
        // this constructor.
        this.filePath = filePath;
    }

    // ------------ p`nh ------------
    /**
     * Sitt@I[vÈÇÝÝÝEEEB
     * ÇÝÝÝ "Windows-31J"
     * @throws DataAccessException  vC[I[öÌéO
     */
    public void open() throws DataAccessException {

        // Delegates to open(String) with Windows-31J as the default encoding.
        open("Windows-31J");
    }

    /**
     * w·éG/COÌtt@ÍÝâç®çBçÚçø.
     * 
     * @param encoding G/COãå
     * @throws DataAccessException vC[I[öÌéO
     */
    public void open(String encoding) throws DataAccessException {

        try {

            // The file is opened before the charset is checked, so a missing or unreadable file
            // surfaces as FileNotFoundException first.
            FileInputStream fileInputStream = new FileInputStream(filePath.getFilePath());
            InputStreamReader inputStreamReader;
            try {
                inputStreamReader = new InputStreamReader(fileInputStream, encoding);
            } catch (UnsupportedEncodingException e) {
                // The file is already open at this point, so it is closed before the encoding
                // error is rethrown to the outer catch, which wraps it the same way as a missing
                // file.
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                    // the encoding error is the one reported
                }
                throw e;
            }

            // Only reader is set; stream is left as it was, so readBytes keeps returning -1 unless
            // a byte overload was opened too.
            reader = new BufferedReader(inputStreamReader);

        } catch (FileNotFoundException e) {
            // Both failure kinds map to the same message key, with the file name as its single
            // argument.
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        } catch (UnsupportedEncodingException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

    }

    /**
     * w·éG/COÌtt@ÍÝâç®çBçÚçø.
     * 
     * @param inputStream InputStream
     * @param encoding G/COãå
     * @throws DataAccessException vC[I[öÌéO
     */
    public void open(InputStream inputStream, String encoding) throws DataAccessException {

        // An empty CommonFilePath is created only when none exists, so the catch below can still
        // call getFileName; a path given through the constructor is kept.
        if (filePath == null) {
            filePath = new CommonFilePath();
        }

        try {

            // close() later closes this caller-supplied stream through the BufferedReader wrapping
            // it.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, encoding);

            reader = new BufferedReader(inputStreamReader);

        } catch (UnsupportedEncodingException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

    }
    
    /**
     * InputStreamðI[vB.
     * @param inputStream InputStream
     */
    public void open(InputStream inputStream) {
    	// Any earlier filePath is replaced with an empty one, and only stream is set, so this mode
    	// serves readBytes alone.
    	filePath = new CommonFilePath();
    	stream = new BufferedInputStream(inputStream);
    }

    /**
     * w·éG/COÌtt@ÍÝâç®çBçÚçø.
     * 
     * @param file tBAC
     * @throws DataAccessException vC[I[öÌéO
     */
    public void open(File file) throws DataAccessException {

        try {
        	
        	// filePath is assigned before the file is opened so the FileNotFoundException handler
        	// can report this file's name.
        	filePath = new CommonFilePath(file.getAbsolutePath());
            FileInputStream inputStreamReader = new FileInputStream(file);
        	stream = new BufferedInputStream(inputStreamReader);
        	
        } catch (FileNotFoundException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
        
    }


    /**
     * sÇÝÝÝp.
     * @return 1sªo½ê
     * @throws DataAccessException                              vC[I[öÌéO
     * <br>(­út@Cs[XªÈòêêôILì)
     */
    public String readLine() throws DataAccessException {
    	
        // Returns null when no text overload has opened a reader, the same value
        // BufferedReader.readLine gives at end of input, so callers cannot tell the two apart.
        if (reader == null) {
            return null;
        }
        
        try {
            return reader.readLine();
            
        } catch (IOException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
        
    }

    /**
     * sCR/LF.
     * @return 1sªo½ê
     * @throws DataAccessException                              vC[I[öÌéO
     * <br>(­út@Cs[XªÈòêêôILì)
     */
    public String readlineCRLF() throws DataAccessException {

        int c, cc;

        StringBuilder builder = new StringBuilder();

        try {

            // Every character is appended, terminators included; after a CR or LF the next
            // character is read as well, and if that one is also CR or LF the loop stops without
            // appending it, otherwise it is appended and scanning goes on. Example: "ab\r\ncd"
            // appends a, b and CR, reads LF and stops, returning "ab\r" and leaving "cd" for the
            // next call; "a\rb\n" appends all four characters and then reaches end of input.
            while ((c = reader.read()) != -1) {

                builder.append((char) c);

                if (isCrLf(c)) {

                    cc = reader.read();

                    if(isCrLf(cc)) {
                        break;
                    } else if (cc != -1) {
                        builder.append((char) cc);
                    }
                }
            }
        } catch (IOException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }

        // At end of input with nothing read this is the empty string, never null.
        return builder.toString();
    }

    /**
     * CRù¶½ÍLFù¶ªÇ¤©Ìâ.
     */
    private boolean isCrLf(final int c) {

        // Takes an int so the -1 end-of-input marker can be passed in and counts as not a
        // terminator.
        if (c != CR && c != LF) {
            return false;
        }

        return true;
    }
    
    /**
     * oCgÇÝÝÝp.
     * @return [0-255]Ì®lÈÇú`c` byteSÊÍÝí³êêôÍ`-1`
     * @throws DataAccessException                              vC[I[öÌéO
     */
    public int readBytes() throws DataAccessException {
    	
        // Returns -1, the end-of-stream value, when no byte overload has opened stream.
        if (stream == null) {
            return -1;
        }
        
        try {
            return stream.read();
            
        } catch (IOException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
    }
    
    /**
     * Í.
     * @param b Ô·¦o»»¾p¢p
     * @param off oCgs¬ªíò
     * @param len Ùp
     * 
     * @return Ð©lÈo½Æ«
     * @throws DataAccessException                              vC[I[öÌéO
     */
    public int readBytes(byte[] b, int off, int len) throws DataAccessException {
    	
        if (stream == null) {
            return -1;
        }
        
        try {
            // BufferedInputStream.read may fill fewer than len bytes; the return is the count
            // read, or -1 at end of stream.
            return stream.read(b, off, len);
            
        } catch (IOException e) {
            String[] messageArgs = {filePath.getFileName()};
            MessageParam msgParam = new MessageParam("E10003", messageArgs);
            throw new DataAccessException(new ErrorInfo(msgParam), e);
        }
    }
    
    /**
     * tt@é.
     * @return wªoíêÈ¯êÎtrue
     */
    public boolean close() {

        // reader is closed before stream; if closing reader fails, false is returned at once and
        // stream stays open. The fields are not cleared afterwards.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                return false;
            }
        } 
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                return false;
            }
        } 

        return true;
    }
}
