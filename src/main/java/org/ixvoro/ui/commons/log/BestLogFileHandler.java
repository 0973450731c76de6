package org.ixvoro.ui.commons.log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;

import org.ixvoro.ui.commons.context.AppContexts;

/**
 * < B > GUI Common Library < / B > < B > ロガーファイル出力クラス < / B >
 */
public class BestLogFileHandler extends FileHandler {

    /** ログパス */
    private static final String PATTERN = getLogFilePath();
    
    /** ログ設定情報オブジェクト 情報取出用 */
    private static final LogManager manager = LogManager.getLogManager();

    /** クラス名 */
    private static final String cname = BestLogFileHandler.class.getName();

    // ログファイルの最大バイト数
    private static final int limit = Integer.parseInt(
            manager.getProperty(cname + ".limit"));
    // ログの保存ファイル数
    private static final int count = Integer.parseInt(
            manager.getProperty(cname + ".count"));
    // 既存ファイルへの追記判定
    private static final boolean append = Boolean.parseBoolean(
            manager.getProperty(cname + ".append"));

    /**
     * constructor. 親クラスのコンストラクタのみを呼び出す
     * @throws IOException IOの例外発生時
     * @throws SecurityException セキュリティの例外発生時
     * 
     */
    public BestLogFileHandler() throws IOException, SecurityException {
        // PATTERN, limit, count and append are all read during class initialisation from
        // properties keyed by the full class name. A missing .limit or .count throws
        // NumberFormatException at class load. A missing .append parses as false.
        super(PATTERN, limit, count, append);
    }

    /**
     * ログファイル絶対パスを生成
     *
     * @return ログファイルパス
     */
    private static String getLogFilePath() {

        // Property ファイル設定情報より パターン設定情報を取得
        String key = BestLogFileHandler.class.getName();
        // LogManager is called directly because PATTERN is initialised before the manager field is
        // assigned.
        String filePattern = LogManager.getLogManager().getProperty(
                key + ".pattern");

        // ログパス 生成
        // logDir が未設定（例: コマンドラインツール）の場合はシステムの一時フォルダ(%t)
        String logDir = AppContexts.getContextToString("logDir");
        return new StringBuilder(logDir != null ? logDir : "%t")
                .append(filePattern).toString();
    }
}
