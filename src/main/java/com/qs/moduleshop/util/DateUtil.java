/*
 * Static helpers that format epoch milliseconds into fixed date and time patterns, count whole
 * days between two instants, and compare a formatted timestamp with the current time. Each call
 * builds its own SimpleDateFormat, so the methods share no state; formatting uses the device's
 * default time zone and locale.
 */
package com.qs.moduleshop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * 传入毫秒  返回yyyy/MM/dd格式日期字符串
     *
     * @param time
     * @return
     */
    public static String getTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(new Date(time));
    }

    public static String getAllTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(new Date(time));
    }

    /**
     * 传入毫秒  返回yyyy-MM-dd HH:mm格式日期字符串
     */
    public static String getTimeDetail(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(time));
    }

    /**
     * 传入毫秒  返回HH:mm格式时间字符串
     */
    public static String getHour(long time) {
        // Reuses the yyyy-MM-dd HH:mm string and keeps its last five characters, which are the
        // HH:mm part.
        String date = getTimeDetail(time);
        return date.substring(date.length() - 5);
    }

    /**
     * 传入毫秒  返回yyyy/MM/dd HH:mm格式日期字符串
     */
    public static String getEnlistTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(new Date(time));
    }

    /**
     * 传入毫秒  返回已发表天数 （未满一天 则传0）
     */
    public static String getDaysRemaining(long startTime, long newTime) {
        long day;
        // Integer division truncates: a 36-hour gap (129,600,000 ms) divided by 86,400,000 gives
        // 1, and a negative gap truncates toward zero, so -36 hours gives -1.
        day = ((newTime - startTime) / (1000 * 60 * 60 * 24));
        return String.valueOf(day);
    }

    /**
     * 返回已发表天数 （未满一天 则传0）
     */
    public static long getDaysRemain(long startTime, long newTime) {
        long day;
        // Same arithmetic as getDaysRemaining, returned as a number instead of text.
        day = ((newTime - startTime) / (1000 * 60 * 60 * 24));
        return day;
    }

    /**
     * 返回小时
     */
    public static int getNowHour() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        String date = format.format(new Date(System.currentTimeMillis()));
        // The last two characters of the yyyy-MM-dd HH string are the 24-hour field, so "09"
        // becomes 9.
        return Integer.parseInt(date.substring(date.length() - 2));
    }

    /**
     * 返回当前时间  到天
     */
    public static String getOperateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format accepts the boxed millisecond value as a Number and treats it as epoch
        // time.
        return dateFormat.format(System.currentTimeMillis());
    }

    /**
     * 返回当前时间  到时分秒
     */
    public static String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(System.currentTimeMillis());
    }

    /**
     * 传入毫秒 返回星期几
     * @param milliseconds
     * @return
     */
    public static String getWeek(long milliseconds){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        String week = "周";
        // The day of week is taken in the default time zone; the result is 周 followed by the
        // character chosen for that day, and for a valid Calendar the default branch is not
        // reached.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week += "日";
                break;
            case Calendar.MONDAY:
                week += "一";
                break;
            case Calendar.TUESDAY:
                week += "二";
                break;
            case Calendar.WEDNESDAY:
                week += "三";
                break;
            case Calendar.THURSDAY:
                week += "四";
                break;
            case Calendar.FRIDAY:
                week += "五";
                break;
            case Calendar.SATURDAY:
                week += "六";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 判断时间是否落后于当前时间
     * @param time
     * @return
     */
    public static boolean isOverTime(String time) {
        Date nowDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endTime = null;
        try {
            // A string that does not match yyyy-MM-dd HH:mm:ss leaves endTime null, and that case
            // counts as overdue.
            endTime = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (endTime == null) {
            return true;
        }
        // A time equal to now is also overdue, since only a strictly later time returns false.
        return !endTime.after(nowDate);
    }
}
