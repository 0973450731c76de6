/*
 * Static logging facade over one java.util.logging logger, created when the class loads. If
 * log.properties is found on the classpath, it is first read into the global LogManager. debug,
 * info and error build a tab-separated line of simple class name, method name and message, and log
 * it at FINE, INFO and SEVERE. A null class or method name, and for info and error a null message,
 * makes the logged text just "null". The Throwable overload of error logs the stack trace instead.
 */
package org.ixvoro.ui.commons.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * <B>GUI Common Library</B>
 * <B>ロガークラス</B>
 * ロガークラス
 */
public final class BestGuiLogger {
    
    /**
     * default constructor.
     */
    private BestGuiLogger() {
    }
    
    /** logging property file */
    public static final String LOGGING_PROPERTIES = "log.properties";

    /** logger name **/
    private static final String LOGGER_NAME = "best.logger";
    
    /** NULLメッセージ */
    private static final String NULL_MESSAGE = "null";

    /** logger registry */
    public static final Logger LOGGER = getLogger();
    
    /**
     * 開発用デバッグ.
     * @param cls クラス名
     * @param methodName メソッド名
     * @param message オペレーションメッセージ
     */
    public static void debug(Class<?> cls , String methodName , String message) {
        String logMessage = null;

        // Unlike info and error, a null message is allowed here; StringBuilder appends it as the
        // text "null" after the method name.
        if (cls != null && methodName != null) {
            logMessage = formatMessage(cls, methodName, message);
        }
        else {
            logMessage = NULL_MESSAGE;
        }

        // Logged at FINE, so whether it appears depends on the level configured for the logger and
        // its handlers.
        LOGGER.fine(logMessage);
    }

    /**
     * 開発用情報.
     * @param cls クラス名
     * @param methodName メソッド名
     * @param message オペレーションメッセージ
     */
    public static void info(Class<?> cls , String methodName , String message) {
        String logMessage = null;

        if (cls != null && methodName != null && message != null) {
            logMessage = formatMessage(cls, methodName, message);
        }
        else {
            logMessage = NULL_MESSAGE;
        }

        LOGGER.info(logMessage);
    }
    
    /**
     * 開発用エラー.
     * @param cls クラス名
     * @param methodName メソッド名
     * @param message オペレーションメッセージ
     */
    public static void error(Class<?> cls , String methodName , String message) {
        String logMessage = null;

        if (cls != null && methodName != null && message != null) {
            logMessage = formatMessage(cls, methodName, message);
        }
        else {
            logMessage = NULL_MESSAGE;
        }

        LOGGER.severe(logMessage);
    }
    
    /**
     * 開発用エラー.
     * @param cls クラス名
     * @param methodName メソッド名
     * @param e 例外
     */
    public static void error(Class<?> cls , String methodName , Throwable e) {
        String logMessage = null;
        
        if (cls != null && methodName != null && e != null) {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            // printStackTrace writes the trace into the byte buffer, which is turned into text
            // with the platform default charset. cls and methodName are only checked for null and
            // do not appear in the output.
            e.printStackTrace(new PrintStream(bout));
            
            logMessage = bout.toString();
        }
        else {
            logMessage = NULL_MESSAGE;
        }

        LOGGER.severe(logMessage);
    }
    
    /**
     * クラス名取得.
     * @param cls クラス名
     * @return クラス名
     */
    private static String getClassName(Class<?> cls) {
        StringBuilder sb = new StringBuilder(cls.getName());
        // Keeps the text after the last dot; e.g. org.ixvoro.ui.commons.log.BestGuiLogger gives
        // BestGuiLogger. A name without a dot gives -1 + 1 = 0, so it is kept whole.
        return sb.substring(sb.lastIndexOf(".") + 1);
    }
    
    /**
     * ログメッセージ生成.
     * @param cls クラス名
     * @param methodName メソッド名
     * @param message メッセージ
     * @return ログメッセージ
     */
    private static String formatMessage(Class<?> cls, String methodName,
            String message) {
        StringBuilder sb = new StringBuilder();

        sb.append(getClassName(cls));
        // For example, debug(BestEventTree.class, "process", "display") yields
        // "BestEventTree\tprocess\tdisplay".
        sb.append("\t").append(methodName);
        sb.append("\t").append(message);

        return sb.toString();
    }

    /**
     * ロガー作成.
     * @return ロガー
     */
    private static Logger getLogger() {
        Logger logger = null;
        InputStream inStream = BestGuiLogger.class.getClassLoader()
                .getResourceAsStream(LOGGING_PROPERTIES);

        if (inStream != null) {

            try {
                // readConfiguration resets the LogManager before applying the file, so settings
                // made earlier for other loggers are replaced.
                LogManager.getLogManager().readConfiguration(inStream);
            }
            catch (IOException e) {
                // Read failures are only printed to standard output; the logger is still obtained
                // below with whatever configuration is in place.
                System.out.println(e.toString());
            }
            finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                }
                catch (IOException e) {
                    System.out.println(e.toString());
                }
            }
        }

        // logger取得
        logger = Logger.getLogger(LOGGER_NAME);

        return logger;

    }
}
