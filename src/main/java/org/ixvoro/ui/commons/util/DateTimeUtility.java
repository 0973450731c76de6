/*
 * Provides date helpers built on Calendar and SimpleDateFormat. They format the current time,
 * compare full timestamps, expand or shift MM/dd values and check a string against a date pattern.
 * The MM/dd methods share the lenient DATE_FORMAT and work without a real year, comparing
 * formatted MM/dd text, so a range may wrap past December. Every method uses the default time
 * zone.
 */
package org.ixvoro.ui.commons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日付操作機能クラスです。
 *
 */
public final class DateTimeUtility {
    /**
     * 各月のMAX
     */
    public static final int[] LAST_DAY = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    /**
     * Parsing without a year field gives a date in 1970, and leniency rolls out-of-range values
     * over, so "02/29" parses as March 1.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd");

    /**
     * 現在日時を文字列で取得します。
     * @return 現在日時(yyyyMMddHHmmss形式)
     */
    public static String getCurrentDateTimeString() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * 現在日時を文字列で取得します。
     * @return 現在日時(yyyy/MM/dd HH:mm:ss形式)
     */
    public static String getCurrentDateTime() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 現在日付を文字列で取得します。
     * @return 現在日付(yyyyMMdd形式)
     */
    public static String getCurrentYyyyMmDd() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * 第一引数の日時が第二引数の日時より後かどうかを判定します。
     * @param str1 日時指定文字列
     * @param str2 日時指定文字列
     * @return true:第一引数の日時の方が大きい/false:第一引数の日時の方が小さい、又はパラメータが不正
     */
    public static boolean isAfterDate(String str1, String str2) {

        if (str1 == null || str1.isEmpty() || str2 == null || str2.isEmpty()) {
            return false;
        }

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // clear() zeroes every field, including the milliseconds getInstance took from the current
        // time, so two equal strings compare as not after and the method returns false.
        c1.clear();
        c2.clear();
        // Each string must look like yyyy/MM/dd HH:mm:ss; a missing part throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        String[] t1 = str1.split(" ");
        String[] t2 = t1[0].split("/");
        String[] t3 = t1[1].split(":");
        // Calendarの月は0始まり
        c1.set(Integer.parseInt(t2[0]), Integer.parseInt(t2[1]) - 1,
                Integer.parseInt(t2[2]), Integer.parseInt(t3[0]),
                Integer.parseInt(t3[1]), Integer.parseInt(t3[2]));
        t1 = str2.split(" ");
        t2 = t1[0].split("/");
        t3 = t1[1].split(":");
        c2.set(Integer.parseInt(t2[0]), Integer.parseInt(t2[1]) - 1,
                Integer.parseInt(t2[2]), Integer.parseInt(t3[0]),
                Integer.parseInt(t3[1]), Integer.parseInt(t3[2]));

        return c1.after(c2);
    }

    /**
     * MM/dd形式の期間を指定して、間の日付一覧を返す。
     * @param startDay String
     * @param endDay String
     * @return List<String> MM/dd形式の日付リスト
     */
    public static List<String> dateMMddSplit(String startDay, String endDay){


        //結果の取得
        List<String> days = new ArrayList<String>();
        // startDay is added exactly as given, while later entries come from DATE_FORMAT and are
        // zero-padded: "3/1" to "3/3" gives 3/1, 03/02, 03/03.
        days.add(startDay);

        if( StringCheckUtility.isEmpty(endDay)) {
            return days;
        }

        //仮の年で分割
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = DATE_FORMAT.parse(startDay);
            endDate = DATE_FORMAT.parse(endDay);
        } catch (ParseException e) {
            // An unparseable start or end discards the list built so far and returns null.
            return null;
        }

        String start = DATE_FORMAT.format(startDate);
        String end = DATE_FORMAT.format(endDate);

        Calendar cal = Calendar.getInstance();

        //同じ日でない場合
        while(!start.equals(end)){

            //日付を進める
            cal.setTime(startDate);
            // The loop ends when the formatted MM/dd equals the end, so an end before the start
            // wraps across the year: "12/30" to "01/02" gives 12/30, 12/31, 01/01, 01/02, and
            // equal dates give one entry.
            cal.add(Calendar.DATE, 1);
            startDate = cal.getTime();

            start = DATE_FORMAT.format(startDate);


            //dayに追加
            days.add(start);
        }



        return days;

    }

    /**
     * 引数の日付文字列が引数の日付フォーマットにあっているか判定し、
     * フォーマット通りの文字列を返す。
     * @param dateType String
     * @param delimiterText String 日付(文字列)
     * @return String フォーマット通りの文字列、又はnull
     */
    public static String getDateFormatValue(String dateType, String delimiterText) {


        SimpleDateFormat slashFormat = new SimpleDateFormat(dateType);
        // Strict parsing rejects out-of-range fields, so "2024/02/30" with yyyy/MM/dd gives null;
        // formatting back pads the fields, turning "2024/3/5" into "2024/03/05".
        slashFormat.setLenient(false);

        Date date = null;
        try {
            date = slashFormat.parse(delimiterText);
        } catch (ParseException e) {
            // 正しい日付でない場合はnullリターン
            return null;
        }
        return slashFormat.format(date);
    }

    /**
     * 加算・引き算MM/dd値の形式の日付を返す。
     * @param MMslaDD String 日付(MM/dd)
     * @param amount amount to be added to the field.
     * @return String
     */
    public static String getCalcMMslaDD(String MMslaDD, int amount) {

        String[] date = MMslaDD.split("/");


        Calendar cal = Calendar.getInstance();
        // Year 2001 is not a leap year, so "02/28" plus 1 gives "03/01", and "02/29" rolls to
        // March 1 before the shift.
        cal.set(Calendar.YEAR, 2001);
        cal.set(Calendar.MONTH, (Integer.parseInt(date[0]) -1));
        cal.set(Calendar.DATE, Integer.parseInt(date[1]));


        //日付にＸ日増やす
        cal.add(Calendar.DATE, amount);

        // Crossing the year end wraps, e.g. "12/31" plus 1 gives "01/01"; a negative amount moves
        // backward.
        return DATE_FORMAT.format(cal.getTime());

    }

    /**
     * 現在月が3月かどうかを判定。
     * @return boolean
     */
    public static boolean isEndOfYear() {
        Calendar calendar = Calendar.getInstance();

        // MONTH is zero-based, so adding 1 gives 1 to 12 and the method returns true only during
        // March.
        int month = calendar.get(Calendar.MONTH) + 1;

        if(month == 3) {
            return true;
        } else {
            return false;
        }
    }

}
