/*
 * Checks the Apputils helpers that turn date text into timestamps and back, round-tripping in the
 * default time zone. It also checks weekday names and the birthday, age and sex that are read from
 * an ID number.
 */
package com.WelneRex.JLManager.utils;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;

/**
 * Date parsing and formatting of Apputils, as the lists, morning paper and forms use them.
 */
public class ApputilsTest {

    @Test
    public void dateToStamp2ReadsDateAndTime() throws ParseException {
        long t = Apputils.dateToStamp2("2024-03-05 14:07:09");
        assertEquals("2024/03/05 14:07:09", Apputils.getCustonFormatTime(t, "yyyy/MM/dd HH:mm:ss"));
        // dateToStamp3 must give the same millis for the same date-time text.
        assertEquals(t, Apputils.dateToStamp3("2024-03-05 14:07:09"));
    }

    @Test(expected = ParseException.class)
    public void dateToStamp2RejectsBareDate() throws ParseException {
        Apputils.dateToStamp2("2024-03-05");
    }

    @Test
    public void dateToStampReadsDayAndIgnoresTime() throws ParseException {
        long day = Apputils.dateToStamp("2024-03-05");
        // Any time after the date is ignored, so both texts give midnight, equal to dateToStamp2
        // at 00:00:00.
        assertEquals(day, Apputils.dateToStamp("2024-03-05 14:07:09"));
        assertEquals(Apputils.dateToStamp2("2024-03-05 00:00:00"), day);
        assertEquals("2024.03.05", Apputils.getCustonFormatTime(day, "yyyy.MM.dd"));
    }

    @Test
    public void weekdays() {
        assertEquals("星期二", Apputils.getWeek("2024-03-05"));
        assertEquals("星期二", Apputils.getWeek("2024/03/05"));
        assertEquals("星期日", Apputils.getWeek2("2024-03-10 08:00:00"));
        // Text that cannot be parsed gives an empty name instead of an exception.
        assertEquals("", Apputils.getWeek("tomorrow"));
    }

    @Test
    public void birthdayAgeSexFromIdNumber() {
        // Digits 7 to 14 give the birthday, and the age is this year minus 1990 whatever the
        // month; the 17th digit gives the sex, odd 3 for male and even 4 for female.
        Map<String, String> m = Apputils.getBirthdayAgeSex("110101199001011234");
        assertEquals("1990-01-01", m.get("birthday"));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990), m.get("age"));
        assertEquals("男", m.get("sex"));
        assertEquals("女", Apputils.getBirthdayAgeSex("110101199001011244").get("sex"));
    }
}
