/*
 * Runs as its own thread to read a character stream to its end. Each non-empty line is added to a
 * list the caller supplies and shares. The complete text, line breaks included, is kept as well.
 * That text is only set when run returns, so the thread must finish before getMessage or
 * getMessages is called.
 */
package org.ixvoro.ui.commons.authentication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;

/**
 * プロセスストリーム読み取りスレッドクラス
 */
public class ProcessStreamReader extends Thread {

    /** 入力ストリーム */
    InputStream is;

    /** 出力ストリーム */
    PrintStream os;

    /** 読み取り行データリスト */
    List<String> lines;

    /** 全行データ */
    String allMessage;

    /**
     * コンストラクタ
     */
    public ProcessStreamReader(InputStream is, PrintStream os, List<String> lines) {
        this.is = is;
        this.os = os;
        this.lines = lines;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        final char cr = '\r';
        final char cn = '\n';
        StringBuilder sbAll = new StringBuilder();
        StringBuilder sbLine = new StringBuilder();
        try {
            int c;
            // Bytes are decoded into chars with the platform default charset. read() returns -1 only
            // at end of stream.
            InputStreamReader reader = new InputStreamReader(is);
            while ((c = reader.read()) != -1) {
                // CR and LF each end a line, so a CRLF pair leaves an empty segment that is
                // skipped. For example, "a\r\n\r\nb" adds only "a" and "b".
                if (c == cr || c == cn ) {
                    // 改行コードの場合
                    if (sbLine.length() > 0) {
                        lines.add(sbLine.toString());
                    }
                    sbLine.setLength(0);
                    sbAll.append((char)c);
                    continue;
                }
                sbLine.append((char)c);
                sbAll.append((char)c);
            }
            
        } catch (IOException x) {
            x.printStackTrace();
        }
        // This is reached after an IOException too, so any text read before the failure is kept.
        allMessage = sbAll.toString();
    }

    /**
     * 出力メッセージの取得
     *
     * @return メッセージ
     */
    public String getMessage() {
        return allMessage;
    }
    
    /**
     * 出力メッセージの取得
     *
     * @return メッセージ行リスト
     */
    public String[] getMessages() {
        // This splits by the platform separator used as a regex, not by both CR and LF as run
        // does, and String.split drops trailing empty strings.
        String[] messages = allMessage.split(System.getProperty("line.separator"));
        return messages;
    }
}
