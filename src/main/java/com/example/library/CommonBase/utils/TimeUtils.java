package com.example.library.CommonBase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * The form Bmob uses for createdAt/updatedAt and BmobDate.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not parse.
     */
    public static Date getDate(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when both dates fall on the same calendar day.
     */
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The date day days after date.
     */
    public static Date subDayToDate(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public static Date subDayToDate(String time, int day) {
        return subDayToDate(getDate(time), day);
    }

    /**
     * Milliseconds since the epoch, as text.
     */
    public static String dateToStamp(Date date) {
        return String.valueOf(date.getTime());
    }
}
