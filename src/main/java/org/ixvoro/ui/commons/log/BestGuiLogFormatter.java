/*
 * Formats each log record as one line: a timestamp in yyyy-MM-dd HH:mm:ss.SSS form, a space, a
 * short level name, a tab, the message and a newline. The three fine levels share the name DEBUG,
 * CONFIG and INFO share INFO, WARNING maps to WARN and SEVERE maps to ERROR. The message is
 * appended as stored, with no parameter substitution and no thrown exception.
 */
package org.ixvoro.ui.commons.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * < B >GUI Common Library< / B > < B > ロガー用フォーマットクラス< / B >
 */
public class BestGuiLogFormatter extends Formatter{

    // フォーマットの定義
    /** ログのメッセージのタブを定義 **/
    protected static final String LOG_MESSAGE_GAP_TAB = "\t";
    /** ログのメッセージの改行を定義 **/
    protected static final String LOG_MESSAGE_END = "\n";
    /** ログのメッセージの区切りを定義 **/
    protected static final String LOG_MESSAGE_GAP_SPACE = " ";
    
    /** 標準出力の日付フォーマット */
    private final SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    
    // ログレベル
    /** ①レベルデバッグ */
    private static final String DEBUG_TITLE = "DEBUG";
    /** ②レベル情報 */
    private static final String INFO_TITLE = "INFO";
    /** ③レベル警告 */
    private static final String WARN_TITLE = "WARN";
    /** ④レベルエラー */
    private static final String ERROR_TITLE = "ERROR";
    
    /**
     * フォーマット処理を行う
     * 
     * @param record ログのレコード
     * @return フォーマット済みのログ文字列
     */
    public String format(LogRecord record) {
        
        final StringBuilder buf = new StringBuilder();
        // タイムスタンプ
        buf.append(this.sdFormat.format(new Date(record.getMillis())));
        buf.append(LOG_MESSAGE_GAP_SPACE);
        // レベルの判定
        if (record.getLevel() == Level.FINEST) {
            buf.append(DEBUG_TITLE);
        }
        else if (record.getLevel() == Level.FINER) {
            buf.append(DEBUG_TITLE);
        }
        else if (record.getLevel() == Level.FINE) {
            buf.append(DEBUG_TITLE);
        }
        else if (record.getLevel() == Level.CONFIG) {
            buf.append(INFO_TITLE);
        }
        else if (record.getLevel() == Level.INFO) {
            buf.append(INFO_TITLE);
        }
        else if (record.getLevel() == Level.WARNING) {
            buf.append(WARN_TITLE);
        }
        else if (record.getLevel() == Level.SEVERE) {
            buf.append(ERROR_TITLE);
        }
        else {
            // Other levels print their integer value followed by an extra space; e.g. Level.ALL
            // gives "-2147483648 " before the tab.
            buf.append(Integer.toString(record.getLevel().intValue()));
            buf.append(LOG_MESSAGE_GAP_SPACE);
        }
        // タブ
        buf.append(LOG_MESSAGE_GAP_TAB);
        // ログのメッセージ
        buf.append(record.getMessage());
        // 改行
        buf.append(LOG_MESSAGE_END);

        return buf.toString();
    }
}
