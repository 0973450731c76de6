package org.ixvoro.ui.commons.util;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * String用のユーティリティクラスです。
 * 
 */
public class StringCheckUtility {

    /**
     * 禁則文字のチェック正規表現
     */
    private static final String FORBIDDEN_STR = "[^\"',#<>$@&]*";

    /**
     * 禁則文字（ファイル名用）のチェック正規表現
     */
    private static final String FORBIDDEN_STR_FOR_FILENAME = "[^\\\\/:*?\"<>|&]*";

    /**
     * 禁則文字（ディレクトリパス用）のチェック正規表現
     */
    private static final String FORBIDDEN_STR_FOR_DIRPATH = "[^*?\"<>|&]*";
    
    /**
     * 数値のチェック正規表現
     */
    private static final String CHECK_STR_FOR_NUMBER = "\\d+(\\.\\d+)?";

    /**
     * 引数文字列に禁則文字が含まれていないかをチェックします
     * 
     * @param name チェック対象文字列
     * @return true 含まれない場合、 false 含まれていた場合
     */
    public static boolean notContainsForbiddenString(String name) {
        // The class lists the forbidden characters negated, so matches() is true only when none
        // appear; an empty string passes and null throws.
        Pattern pattern = Pattern.compile(FORBIDDEN_STR);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * 引数文字列に禁則文字が含まれていないかをチェックします（ファイル名対象）
     * 
     * @param name チェック対象文字列
     * @return true 含まれない場合、 false 含まれていた場合
     */
    public static boolean notContainsForbiddenStringForFileName(String name) {
        // Rejects backslash, slash, colon, *, ?, ", <, > and | as well as &.
        Pattern pattern = Pattern.compile(FORBIDDEN_STR_FOR_FILENAME);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
    
    /**
     * 引数文字列に禁則文字が含まれていないかをチェックします（ディレクトリパス対象）
     * 
     * @param name チェック対象文字列
     * @return true 含まれない場合、 false 含まれていた場合
     */
    public static boolean notContainsForbiddenStringForDirPath(String name) {
        // Unlike the file-name check, slashes and colons pass so separators and drive letters are
        // allowed.
        Pattern pattern = Pattern.compile(FORBIDDEN_STR_FOR_DIRPATH);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }    

    /**
     * 引数文字列が数値かどうかをチェックします
     * 
     * @param value チェック対象数値
     * @return true 数値の場合、 false 数値以外の場合
     */
    public static boolean CheckStringForNumber(String value) {
        // Accepts unsigned ASCII digits with an optional fraction: "12.5" passes, while "-1", ".5"
        // and "12." fail.
        Pattern pattern = Pattern.compile(CHECK_STR_FOR_NUMBER);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }    

    /**
     * 引数文字列のサイズチェック
     * 
     * @param name 対象文字列
     * @param maxByte 最大バイト
     * @return true 最大バイト以下、 false 最大バイト超
     */
    public static boolean checkByteSize(String name, int maxByte) {
        // Counts in Windows-31J, so one Japanese character counts 2 bytes on every platform.
        byte[] bytes = name.getBytes(Charset.forName("Windows-31J"));
        if (bytes.length > maxByte) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 二つの引数を比較します。
     * 
     * @param v1 比較対象１
     * @param v2 比較対象２
     * @return true 等しい場合、 false 等しくない場合
     */
    public static boolean isEquals(Object v1, Object v2) {
        // Both null gives true; exactly one null gives false.
        if (v1 == null || v2 == null) {
            return (v1 == v2);
        }
        return v1.equals(v2);
    }

    /**
     * 文字列が空白かどうかをチェックして返します。
     * @param value チェック元の文字列
     * @return true 空白の場合、 false 空白以外の場合
     */
    public static boolean isEmpty(String value) {
        // Whitespace-only strings are not treated as empty here.
        if (value == null || value.isEmpty()) {
            return true;
        }
        return false;
    }
}
