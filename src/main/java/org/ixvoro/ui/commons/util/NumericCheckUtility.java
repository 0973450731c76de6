package org.ixvoro.ui.commons.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 数値チェック用のユーティリティクラスです。
 * 
 */
public class NumericCheckUtility {

    /** カンマ */
    public static final String COMMA = ",";

    /** ピリオド */
    public static final String PERIOD = ".";

    /** マイナス */
    public static final String MINUS = "-";

    /** コンマ・ピリオド・マイナスが見つからない場合のインデックス */
    public static final int NOTFOUND_INDEX = -1;

    /** 数値チェック区分:整数 */
    public static final int NUMERIC_INTEGRAL = 0;

    /** 数値チェック区分:小数 */
    public static final int NUMERIC_DECIMAL = 1;

    /** 整数用の正規表現 */
    private static final String CONST_INTEGRAL = "-?\\d+";

    /** 数値チェックパターン小数 */
    private static final String CONST_DECIMAL = "-?\\d+\\.\\d*|0|-?\\d+\\d*|-?\\d+\\.\\d*([eE]([+-]?)\\d+)?";

    /** 有効桁数 */
    private static final int EFFECTIVE_DIGIT = 4;

    /**
     * 整数値 または 小数値 かどうかを判定します。
     * 
     * @param kbn 数値チェック区分
     * @param str チェック対象の文字列
     * @return true 数値の場合、 false 数値以外の場合
     */
    public static boolean isNumeric(int kbn, String str) {

        if (str == null || str.isEmpty()) {
            return false;
        }

        String strNum = "";
        // Any other kbn keeps the empty pattern, which matches only an empty string, so the result
        // is false.
        if (kbn == NUMERIC_INTEGRAL) {
            strNum = CONST_INTEGRAL;
        } else if (kbn == NUMERIC_DECIMAL) {
            strNum = CONST_DECIMAL;
        }

        Pattern pattern = Pattern.compile(strNum);
        Matcher matcher = pattern.matcher(str);
        // matches() needs the whole string to fit; the decimal pattern takes forms such as "-5",
        // "1." and "1.5e3", but no commas.
        return matcher.matches();
    }


    /**
     * 入力された小数値の小数点以下の桁数が許容桁数の範囲内かどうかをチェック
     * 
     * @param text 入力値
     * @param limit 許容される小数点以下桁数
     * @return true 許容桁内の場合
     */
    public static boolean checkDecimalLength(String text, int limit) {
        // Counts every character after the first period: "12.345" with limit 2 gives 6 - 2 - 1 =
        // 3, so false. Text without a period passes for any limit.
        if (text.indexOf(PERIOD) != NOTFOUND_INDEX) {
            if (limit == 0) {
                return false;
            } else {
                int decPt = text.indexOf(PERIOD);
                if ((text.length() - decPt - 1) > limit) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 数値を数値表示のフォーマットに変換します
     * 
     * @param value 変換元の値
     * @param frac 小数桁数
     * @return FORMAT結果
     */
    public static String formatValue(String value, int frac) {
        return formatValue(value, frac, true);
    }

    /**
     * 数値を数値表示のフォーマットに変換します
     * 
     * @param value 変換元の値
     * @param frac 小数桁数
     * @param groupingUsed Set to true, use the thousands separator. Set to false,same as Integer.
     * @return FORMAT結果
     */
    public static String formatValue(String value, int frac, boolean groupingUsed) {
        if (!NumericCheckUtility.isNumeric(1, value)) {
            return value;
        }

        NumberFormat numFormat = NumberFormat.getNumberInstance();
        // カンマ設定
        numFormat.setGroupingUsed(groupingUsed);
        // Extra fraction digits are rounded half-even and trailing zeros dropped; separators
        // follow the default locale.
        numFormat.setMaximumFractionDigits(frac);

        return numFormat.format(new BigDecimal(value));
    }


    /**
     * 数値を有効桁数で切り捨てた数値文字に変換します
     * 
     * @param value 変換元の値
     * @return FORMAT結果
     */
    public static String roundDownValue(String value) {
        if (!NumericCheckUtility.isNumeric(1, value)) {
            return value;
        }
        
        String valStr = new BigDecimal(value).toPlainString();
        // 符号は有効桁に数えない
        String sign = valStr.startsWith("-") ? "-" : "";
        valStr = valStr.substring(sign.length());
        // PERIOD位置
        int decimalIndex = valStr.indexOf(PERIOD);
        // フォマラット無しの数値
        String noFormat = valStr.replace(PERIOD, "");
        noFormat = noFormat.replaceAll(COMMA, "");
        // 先頭の0は有効桁に数えない
        int digits = EFFECTIVE_DIGIT + noFormat.length() - noFormat.replaceFirst("^0+", "").length();
        // 有効桁未満
        if (noFormat.length() <= digits) {
            // Four or fewer significant digits return the input unchanged, so "1.50" stays "1.50".
            return value;
        }
        // 有効桁丸め
        StringBuilder formatVal = new StringBuilder(noFormat.length() + 1);
        for (int i = 0; i < digits; i++) {
            // decimalIndex was taken before the period was removed, so inserting it at that
            // position restores it: "12.3456" becomes "12.34", then "12.3400".
            if (i == decimalIndex) {
                formatVal = formatVal.append(PERIOD);
            }
            formatVal = formatVal.append(noFormat.substring(i, i + 1));
        }
        // 残りの桁を0で埋める
        for (int i = digits; i < noFormat.length(); i++) {
            if (i == decimalIndex) {
                formatVal = formatVal.append(PERIOD);
            }
            formatVal = formatVal.append("0");
        }

        // "0.###" drops the trailing zeros, giving "12.34"; later digits are truncated, not
        // rounded, so "123456" gives "123400". A value below one keeps its digits after the zeros.
        DecimalFormat df = new DecimalFormat("0.###");
        df.setMaximumFractionDigits(digits);
        return df.format(Double.parseDouble(sign + formatVal));
    }
}
