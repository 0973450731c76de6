/*
 * Checks and normalises date and time strings, keyed by a type string that must be one of
 * yyyy/MM/dd, MM/dd, HH:mm or HH:mm24. The isFormatedDateString pair checks text that is still
 * being entered against permissive patterns from getFilterRegex. The isDateString pair checks a
 * finished value against strict patterns from getValidateRegex. In both pairs a stepSize of 10
 * selects the ten-minute time patterns and any other value the one-minute ones. getSlashFormat and
 * getZeroSupplementValue turn bare digit strings into delimited forms, compareDate orders two
 * MM/dd values, and no state is kept between calls.
 */
package org.ixvoro.ui.commons.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 *
 *日付に関する汎用機能を提供します。
 *
 */
public class DateCheckUtility {

    /** 年の文字列パターン */
    public static final String PATTERN_YEAR  = "yyyy";

    /** 日付区切り文字 */
    public static final String DELIMITER_DATE  = "[\\s\\./-]";

    /** デフォルト日付区切り文字 */
    public static final String DEFAULT_DELIMITER_DATE  = "/";

    /** 時間区切り文字 */
    public static final String DELIMITER_TIME  = ":";

    /** 0～4桁文字列の正規表現 */
    private static final String CONST_YMD = "\\d{0,4}[\\s\\./-]?\\d{0,2}[\\s\\./-]?\\d{0,2}";

    /** 0～2桁文字列の正規表現 */
    private static final String CONST_MD  = "\\d{0,2}[\\s\\./-]?\\d{0,2}";

    /** 時刻 0～2桁＋0～2桁の正規表現 */
    private static final String CONST_HM1 = "([0-1]?\\d?|2[0-3]?):?[0-5]?[0-9]?";

    /** 時刻 0～2桁＋0～2桁の正規表現（10分間隔） */
    private static final String CONST_HM10 = "([0-1]?\\d?|2[0-3]?):?[0-5]?0?";

    /** 時刻 0～2桁＋0～2桁(24時まで）の正規表現 */
    private static final String CONST_HM1_24 = "([0-1]?\\d?|2[0-4]?):?[0-5]?[0-9]?";

    /** 時刻 0～2桁＋0～2桁(24時まで）の正規表現（10分間隔） */
    private static final String CONST_HM10_24 = "([0-1]?\\d?|2[0-4]?):?[0-5]?0?";

    /** yyyy/MM/ddのパターンの文字列 */
    private static final String CONST_DATE_YMD = "\\d{4}[\\s\\./-](0?[1-9]|1[0-2])[\\s\\./-](0?[1-9]|[1-2]\\d|3[0-1])";

    /** MM/ddのパターンの文字列 */
    private static final String CONST_DATE_MD = "(0?[1-9]|1[0-2])[\\s\\./-](0?[1-9]|[1-2]\\d|3[0-1])";

    /** HH:mmのパターンの文字列 */
    private static final String CONST_DATE_HM1 = "([0-1]?[0-9]|[2][0-3]):[0-5][0-9]";

    /** HH:mmのパターンの文字列（10分単位の） */
    private static final String CONST_DATE_HM10 = "([0-1]?[0-9]|[2][0-3]):[0-5]0";

    /** HH:mmのパターンの文字列(24時まで） */
    private static final String CONST_DATE_HM1_24 = "([0-1]?[0-9]|[2][0-3]):[0-5][0-9]|24:00";

    /** HH:mmのパターンの文字列(24時まで）（10分単位の） */
    private static final String CONST_DATE_HM10_24 = "([0-1]?[0-9]|[2][0-3]):[0-5]0|24:00";

    /** yyyyMMddの桁数 */
    private static final int YYYYMMDD_LENGTH = 8 ;

    /** yyyyの桁数 */
    private static final int YYYY_LENGTH = 4 ;

    /** yyyyMMの桁数 */
    private static final int YYYYMM_LENGTH = 6 ;

    /** MMの最大値 */
    private static final int MM_MAX_VALUE = 12 ;

    /** HHmmの桁数 */
    private static final int HHMM_LENGTH = 4 ;

    /** 刻み値が10(分)の場合のステップ値 */
    private static final int STEP_SIZE_10 = 10;

    /**
     *
     * 対象の文字列が、指定されたパータンの日付形式として正当かチェックします。
     * たとえば、yyyymmddの場合は　yyyy, yyyymm, yyyymmddは、trueを示します。
     * また、yyy1やyyyyymm31など、そのまま日付としてはおかしい文字列は、falseを示します。
     * もう一つのパータンの違いは、１分ｏｒ、１０分間隔で、チェックする。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  value チェックの対象の文字列
     * @return 正当な場合true、そうでない場合falseを返します。
     *
     */
    public static boolean isFormatedDateString(String type, String value) {
        // Passing 0, like any stepSize other than 10, selects the one-minute time patterns.
        return isFormatedDateString( type,  value, 0 );
    }

    /**
     *
     * 対象の文字列が、指定されたパータンの日付形式として正当かチェックします。
     * たとえば、yyyymmddの場合は　yyyy, yyyymm, yyyymmddは、trueを示します。
     * また、yyy1やyyyyymm31など、そのまま日付としてはおかしい文字列は、falseを示します。
     * もう一つのパータンの違いは、１分ｏｒ、１０分間隔で、チェックする。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  value チェックの対象の文字列
     * @param  stepSize ステップｻｲｽﾞ(10 の場合 10（分）、それ以外は 1（分）で、チェックする。)
     * @return 正当な場合true、そうでない場合falseを返します。
     *
     */
    public static boolean isFormatedDateString(String type, String value, int stepSize) {


        // An unrecognised type makes getFilterRegex return null, and Pattern.compile then throws
        // NullPointerException rather than this method returning false.
        String regex = getFilterRegex(type, stepSize);

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher( value ) ;

        // matches() requires the whole value to fit, and every part of the filter patterns is
        // optional, so an empty string and partial input pass; for HH:mm with stepSize 10, "12:3"
        // and "12:30" pass but "12:35" fails, since only a 0 may follow the tens digit of the
        // minutes.
        return matcher.matches();

    }

    /**
     *
     * 対象の文字列が、指定されたパータンの日付形式として存在するかチェックします。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  value チェックの対象の文字列
     * @return 正当な場合true、そうでない場合falseを返します。
     *
     */
    public static boolean isDateString(String type, String value) {
        // Delegates with stepSize 0, so the time types are checked at one-minute resolution.
        return isDateString( type,  value, 0 );
    }

    /**
     *
     * 対象の文字列が、指定されたパータンの日付形式として存在するかチェックします。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  value チェックの対象の文字列
     * @param  stepSize ステップｻｲｽﾞ(10 の場合 10（分）、それ以外は 1（分）で、チェックする。)
     * @return 正当な場合true、そうでない場合falseを返します。
     *
     */
    public static boolean isDateString(String type, String value, int stepSize) {


        // An unknown type gives null here as in the filter path, with the same result from
        // Pattern.compile.
        String regex = getValidateRegex(type, stepSize);

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher( value ) ;

        // The strict patterns check each field only against a fixed range, so for yyyy/MM/dd
        // "2024-2-31" passes, because space, dot, slash or hyphen may separate the fields and
        // month length is not considered; "2024/13/01" fails.
        return matcher.matches();

    }

    /**
     *
     * 区切り文字のない年月日の文字列を、/で区切った文字列に変換します。
     *
     * @param  type パターン（yyyy/MM/ddｏｒMM/ddのみ）
     * @param  val チェックの対象の文字列
     * @return /で区切った対象の文字列（例 yyyy/MM/dd, MM/dd)
     *
     */
    public static String getSlashFormat(String type, String val) {

        String yyyy = "";
        String mm = "";
        String dd = "";

        StringBuilder date = new StringBuilder(val);
        StringBuilder formatValue = new StringBuilder();
        // For MM/dd the literal yyyy is prefixed so the same length rules as for a full date
        // apply; that literal is recognised below and left out of the result.
        if("MM/dd".equals(type)){
            date.insert(0, "yyyy");
        }

        // Eight characters split as 4+2+2: "20240315" becomes "2024/03/15", and for MM/dd "0315"
        // becomes "03/15".
        if (date.length() == 8) {
            yyyy = date.substring(0, 4);
            mm = date.substring(4, 6);
            dd = date.substring(6, 8);
        } else if (date.length() == 7) {

            // Seven characters could mean a one-digit month or a one-digit day, so a two-digit
            // month is tried first.
            yyyy = date.substring(0, 4);
            mm = date.substring(4, 6);
            dd = date.substring(6, 7);

            // A two-digit month above 12 moves the split to 1+2, so "2024131" gives "2024/1/31"
            // while "2024121" gives "2024/12/1"; non-digits here make Integer.parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(mm) > 12) {
                mm = date.substring(4, 5);
                dd = date.substring(5, 7);
            }

        } else if (date.length() == 6) {
            // Six characters are read as a one-digit month and a one-digit day, e.g. "202435"
            // gives "2024/3/5".
            yyyy = date.substring(0, 4);
            mm = date.substring(4, 5);
            dd = date.substring(5, 6);
        } else {
            // Any other length is returned unchanged without further checks.
            return val;
        }

        // Only the prefix added for MM/dd equals the literal yyyy, so the year is dropped just in
        // that case.
        if (!"yyyy".equals(yyyy)) {
            formatValue.append(yyyy).append(DateCheckUtility.DEFAULT_DELIMITER_DATE) ;
        }
        formatValue.append(mm).append(DateCheckUtility.DEFAULT_DELIMITER_DATE) ;
        formatValue.append(dd) ;

        return formatValue.toString();
    }

    /**
     *
     * 時刻の桁数が１～４桁の場合に、それをH:mm形式に変換します。
     * 例えば、１は、1：00と変換します。
     * 1２０は、１２：００に変換します。
     * また、１２１は、１２：１０に変換します。
     *
     * @param  value １，２，３，４の数の文字列
     * @return 変換後の文字列（１～４桁以外の場合はそのまま）を返します。
     *
     */
    public static String getZeroSupplementValue(String value) {


        // A value whose length is not 1 to 4, including an empty one, falls through every branch
        // and is returned as is; digits are never checked.
        StringBuilder sb = new StringBuilder(value);

        if(value.length() == 1 || value.length() == 2)
        {
            // One or two characters are read as hours: "9" gives "9:00" and "12" gives "12:00".
            sb.append(":00");

        }else if(value.length() == 3)
        {
            // Three characters are read as two hour digits plus the tens digit of the minutes, so
            // "121" becomes "12:1" and then "12:10".
            sb.insert(2, (DateCheckUtility.DELIMITER_TIME)) ;
            sb.append("0");

        }else if(value.length() == 4)
        {
            // Four characters only get the colon after the hour digits, e.g. "1230" gives "12:30".
            sb.insert(2, (DateCheckUtility.DELIMITER_TIME)) ;

        }

        return sb.toString();


    }

    /**
     *
     * 入力途中の文字列をチェックするための正規表現を取得します。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  stepSize ステップｻｲｽﾞ(10 の場合 10（分）、それ以外は 1（分）で、チェックする。)
     * @return 正規表現、該当するパターンがない場合はnullを返します。
     *
     */
    private static String getFilterRegex(String type, int stepSize ) {

        // Stays null when type matches none of the four names; equals is called on the literals,
        // so a null type also yields null instead of throwing.
        String regex = null;
        if("yyyy/MM/dd".equals(type))
        {
            // Date filters ignore stepSize; each digit group (up to four, two and two digits) and
            // each separator is optional.
            regex = CONST_YMD;

        }
        else if("MM/dd".equals(type))
        {
            regex = CONST_MD;
        }
        else if("HH:mm".equals(type))
        {
            // Only exactly 10 selects the ten-minute pattern; 0, 5 or 15 all give one-minute
            // resolution.
            if( STEP_SIZE_10 ==  stepSize ) {
                regex = CONST_HM10;
            }
            else {
                regex = CONST_HM1;
            }
        }
        else if("HH:mm24".equals(type))
        {
            // The 24 variants also allow 2 followed by 4 in the hour part, so input heading toward
            // 24:00 is not rejected while it is typed.
            if( STEP_SIZE_10 ==  stepSize ) {
                regex = CONST_HM10_24;
            }
            else {
                regex = CONST_HM1_24;
            }
        }

        return regex;

    }

    /**
     *
     * 日付形式として存在するかチェックするための正規表現を取得します。
     *
     * @param  type パターン（yyyy/MM/dd、MM/dd、HH:mm、HH:mm24のみ）
     * @param  stepSize ステップｻｲｽﾞ(10 の場合 10（分）、それ以外は 1（分）で、チェックする。)
     * @return 正規表現、該当するパターンがない場合はnullを返します。
     *
     */
    private static String getValidateRegex( String type, int stepSize ) {

        String regex = null;
        if("yyyy/MM/dd".equals(type))
        {
            regex = CONST_DATE_YMD;

        }
        else if("MM/dd".equals(type))
        {
            regex = CONST_DATE_MD;
        }
        else if("HH:mm".equals(type))
        {
            if( STEP_SIZE_10 ==  stepSize ) {
                regex = CONST_DATE_HM10;
            }
            else {
                regex = CONST_DATE_HM1;
            }
        }
        else if("HH:mm24".equals(type))
        {
            // The strict 24 variants add 24:00 as a separate whole alternative, so 24:00 passes
            // but 24:01 or 24:10 does not.
            if( STEP_SIZE_10 ==  stepSize ) {
                regex = CONST_DATE_HM10_24;
            }
            else {
                regex = CONST_DATE_HM1_24;
            }
        }

        return regex;

    }

    /**
     * MM/dd形式の日付を比較します。
     * @param date1 String
     * @param date2 String
     * @return int date1が後なら正、同じなら0、前なら負
     */
    public static int compareDate(String date1, String date2) {
        // Both arguments need a / between month and day; without one, index 1 throws
        // ArrayIndexOutOfBoundsException, and non-digits make parseInt throw.
        int month1 = Integer.parseInt(date1.split("/")[0]);
        int day1 = Integer.parseInt(date1.split("/")[1]);
        int month2 = Integer.parseInt(date2.split("/")[0]);
        int day2 = Integer.parseInt(date2.split("/")[1]);
        // Month decides unless the months are equal, then day; the result is a raw difference,
        // e.g. "03/15" against "12/01" gives -9 and "03/15" against "03/10" gives 5.
        if(month1 == month2) {
            return day1 - day2;
        }
        else {
            return month1 - month2;
        }
    }

}
