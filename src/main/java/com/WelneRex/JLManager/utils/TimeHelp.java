/*
 * Formats an epoch-millisecond timestamp as a relative Chinese label by comparing it with the
 * current time field by field: year, then day of year, then hour, minute and second.
 */
package com.WelneRex.JLManager.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Desc 时间资源管理
 */
public class TimeHelp {

    public static String format(long time) {
        return format(new Date(time));
    }

    private static String format(Date then) {
        // 不是今年 则显示 年/月/日 时:分
        // 今年且间隔超过7天 则显示 月/日 时:分
        // 间隔是1天 则显示 昨天 10:00
        // 间隔是2天 则显示 前天 10:00
        // 间隔3到7天 则显示 月/日 时:分
        // 同一天内 显示 xx小时前 或 xx分钟前
        // 不足1分钟 则显示 刚刚

        StringBuilder timeFormatText = new StringBuilder();

        // Current fields are copied out first because the same Calendar is then repointed at the
        // given time.
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMin = now.get(Calendar.MINUTE);
        int nowSecond = now.get(Calendar.SECOND);

        now.setTime(then);
        if (nowYear != now.get(Calendar.YEAR)) {
            // 若不是今年
            timeFormatText.insert(0, new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(then));
            return timeFormatText.toString();
        }
        // Day distance is a difference of day-of-year values within one year; a later time gives a
        // negative value and falls through to the same-day branch.
        int day = nowDay - now.get(Calendar.DAY_OF_YEAR);
        if (day > 7) {
            // 不显示年份
            timeFormatText.insert(0, new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(then));
            return timeFormatText.toString();
        } else if (day > 0) {
            if (day == 1) {
                timeFormatText.insert(0, "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then));
                return timeFormatText.toString();
            } else if (day == 2) {
                timeFormatText.insert(0, "前天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then));
                return timeFormatText.toString();
            } else {
                timeFormatText.insert(0, new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(then));
                return timeFormatText.toString();
            }
        }
        // 和现在在同一天
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int min = now.get(Calendar.MINUTE);
        // Hour differences are corrected for minutes: now 10:05 and then 09:50 give ok 1 with 5 <
        // 50, so 60 - 50 + 5 = 15分钟前; now 12:05 and then 09:50 give 2小时前.
        int ok = nowHour - hour;
        if (ok > 0) {
            if (nowMin < min) {
                if (ok == 1) { //跨整点但不足一小时
                    return 60 - min + nowMin + "分钟前";
                }
                return ok - 1 + "小时前";
            }
            return ok + "小时前";
        }
        int second = now.get(Calendar.SECOND);
        // Minutes are corrected the same way with seconds: 10:05:10 against 10:03:40 gives 2 - 1 =
        // 1分钟前, and a one-minute gap with fewer seconds now gives 刚刚.
        int miniute = nowMin - min;
        if (miniute > 0) {
            if (nowSecond < second) {
                if (miniute == 1) {
                    return "刚刚";
                }
                return miniute - 1 + "分钟前";
            }
            return miniute + "分钟前";
        }
        return "刚刚";
    }
}
