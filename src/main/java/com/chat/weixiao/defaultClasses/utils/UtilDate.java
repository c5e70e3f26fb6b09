package com.chat.weixiao.defaultClasses.utils;

import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("CanBeFinal")

public class UtilDate {

    private static UtilDate utilDate;

    /**
     * The instance is created lazily with no locking, so two threads calling at once may each
     * build one; the class keeps no state, so either works.
     */
    public static UtilDate getInstance() {
        if (utilDate != null) {
            return utilDate;
        }
        utilDate = new UtilDate();
        return utilDate;
    }

    private UtilDate() {
    }

    /**
     * @return date in this format : [
     * <b><i>Jan/01/2017</i></b>]
     */
    public String getFormattedDateByCalendar(Calendar calendar) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
        // Month names follow the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatsApp.DEFAULT_DATE);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * @return time in 24 hours format[
     * <b><i>18:50</i></b>]
     */
    public String getFormattedTimeFromCalendar(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatsApp.DEFAULT_TIME);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * @return date in this format[
     * <b>Jan/01/2017 18:30</b>]
     */
    public String getFormattedDateAndTimeFromCalendar(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatsApp.DEFAULT_DATE_TIME);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * @param calendar the calendar to reset its time to zero
     */
    public void resetTimeToZero(Calendar calendar) {
        // HOUR is set before HOUR_OF_DAY so the 24-hour field is the last one set and decides the
        // result. The minimums are read from a fresh calendar, not from the one passed in.
        calendar.set(Calendar.HOUR, Calendar.getInstance().getActualMinimum(Calendar.HOUR));
        calendar.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().getActualMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, Calendar.getInstance().getActualMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, Calendar.getInstance().getActualMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, Calendar.getInstance().getActualMinimum(Calendar.MILLISECOND));
    }

    /**
     * @param calendar reset time to maximum
     */
    public void resetTimeToMax(Calendar calendar) {
        // The maximum yields 23:59:59.999, the last millisecond of the same day.
        calendar.set(Calendar.HOUR, Calendar.getInstance().getActualMaximum(Calendar.HOUR));
        calendar.set(Calendar.HOUR_OF_DAY, Calendar.getInstance().getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, Calendar.getInstance().getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, Calendar.getInstance().getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, Calendar.getInstance().getActualMaximum(Calendar.MILLISECOND));
    }

    /**
     * @param stringDate       the input string date
     * @param previousPattern  the previous string date pattern
     * @param incomingPatterns the new string date pattern
     * @return String date, or null if it does not match the previous pattern
     */
    public String changeStringDateFormat(String stringDate, String previousPattern, String incomingPatterns) {
        // Null zones leave both formatters on the device's default zone.
        return changeStringDateFormat(stringDate, previousPattern, incomingPatterns, null, null);
    }

    /**
     * @param stringDate       the input string date
     * @param previousPattern  the previous string date pattern
     * @param incomingPatterns the new string date pattern
     * @param previousTimeZone the previous string date time zone
     * @param newTimeZone      the new time zone of the string date
     * @return String date in the new pattern, or null if it does not match the previous one
     */
    public String changeStringDateFormat(String stringDate, String previousPattern, String incomingPatterns, TimeZone previousTimeZone, TimeZone newTimeZone) {
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(previousPattern);
            if (previousTimeZone != null) {
                simpleDateFormat.setTimeZone(previousTimeZone);
            }
            date = simpleDateFormat.parse(stringDate);
        } catch (ParseException e) {
            // A string that does not match the pattern gives no date.
            e.printStackTrace();
            return null;
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(incomingPatterns);
        if (newTimeZone != null) {
            simpleDateFormat2.setTimeZone(newTimeZone);
        }
        return simpleDateFormat2.format(date);
    }

    /**
     * @param calendar       the date object
     * @param stringPatterns the pattern of the string date
     * @return stringDate
     */
    public String getDateStringFromCalendar(Calendar calendar, String stringPatterns) {
        return getDateStringFromCalendar(calendar, stringPatterns, null);
    }

    /**
     * @param calendar       the date object
     * @param stringPatterns the pattern of the string date
     * @param timeZone       the required time zone
     * @return stringDate
     */
    public String getDateStringFromCalendar(Calendar calendar, String stringPatterns, @Nullable TimeZone timeZone) {
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(stringPatterns);
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
        }
        return dateFormat.format(date);
    }


    /**
     * @param stringDate     the input string date
     * @param stringPatterns the date string pattern
     * @return Calender object, or null if the string does not match the pattern
     */
    public Calendar getCalenderFromStringDate(String stringDate, String stringPatterns) {
        return getCalenderFromStringDate(stringDate, stringPatterns, null);
    }

    /**
     * @param stringDate     the input string date
     * @param stringPatterns the date string pattern
     * @param timeZone       the required time zone(nullable)
     * @return Calender object, or null if the string does not match the pattern
     */
    public Calendar getCalenderFromStringDate(String stringDate, String stringPatterns, @Nullable TimeZone timeZone) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringPatterns);
        try {
            if (timeZone != null) {
                simpleDateFormat.setTimeZone(timeZone);
            }
            date = simpleDateFormat.parse(stringDate);
        } catch (ParseException e) {
            // A string that does not match the pattern gives no calendar.
            e.printStackTrace();
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Month names in these patterns depend on the default locale, so strings parsed back with them
     * must have been written in that locale.
     */
    public interface DateFormatsApp {
        String DEFAULT_TIME = "HH:mm";
        String DEFAULT_DATE = "MMM/dd/yyyy";
        String DEFAULT_DATE_TIME = "MMM/dd/yyyy HH:mm";
    }

    /**
     * @param date date string in the "MMM/dd/yyyy HH:mm" pattern
     * @return day with ordinal suffix and month (7th Jun)
     */
    public String setDayMonthFormat(String date) {
        String date_suffix;
        String day = changeStringDateFormat(date, DateFormatsApp.DEFAULT_DATE_TIME, "dd");
        String month = changeStringDateFormat(date, DateFormatsApp.DEFAULT_DATE_TIME, "MMM");
        // The "dd" output is always two digits, e.g. "07", so it parses to 7 and the result reads
        // "07th Jun".
        int day_n = Integer.parseInt(day);
        if (changeStringDateFormat(date, DateFormatsApp.DEFAULT_DATE_TIME, DateFormatsApp.DEFAULT_DATE).equals(new SimpleDateFormat(DateFormatsApp.DEFAULT_DATE).format(new Date())))
            return "Today";
        // 11, 12 and 13 fall through to "th", as in 11th, 12th and 13th.
        switch (day_n) {
            case 1:
            case 21:
            case 31:
                // Each suffix ends with a space, which separates the day from the month name.
                date_suffix = "st ";
                break;
            case 2:
            case 22:
                date_suffix = "nd ";
                break;
            case 3:
            case 23:
                date_suffix = "rd ";
                break;
            default:
                date_suffix = "th ";
        }
        return day + date_suffix + month;
    }

    // Collects the days from startDate up to endDate whose day of week is listed; advances startDate.
    public ArrayList<Long> getHolidayDaysBetweenDates(ArrayList<Integer> daysNumbers, Calendar startDate, Calendar endDate) {
        ArrayList<Long> dates = new ArrayList<>();
        // Only whole days strictly before endDate are visited, since the loop stops once startDate
        // reaches endDate. The caller's startDate is moved forward, so pass a copy to keep it.
        // Example: Monday 00:00 to Thursday 00:00 visits Monday, Tuesday and Wednesday.
        while (endDate.after(startDate)) {
            // A day number listed twice adds that day's millis twice; the list is not
            // de-duplicated.
            for (Integer dayNum : daysNumbers) {
                if (startDate.get(Calendar.DAY_OF_WEEK) == dayNum) {
                    // Each collected value carries startDate's time of day, not midnight, unless
                    // the caller reset it first.
                    dates.add(startDate.getTimeInMillis());
                }
            }
            startDate.add(Calendar.DATE, 1);
        }
        return dates;
    }

    public String getRelativeTime(String stringDate, String stringPatterns) {
        SimpleDateFormat sdf = new SimpleDateFormat(stringPatterns);
        // The input string is read as UTC, whatever the device zone, while "now" comes from the
        // device clock in millis.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dateTobeRelative = sdf.parse(stringDate);
            // Differences of up to one minute either way, past or future, read as "Just now";
            // longer ones are rounded to whole minutes.
            if (Math.abs(Calendar.getInstance().getTimeInMillis() - dateTobeRelative.getTime()) > DateUtils.MINUTE_IN_MILLIS)
                return (String) DateUtils.getRelativeTimeSpanString(dateTobeRelative.getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS);
            else
                return "Just now";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getRelativeTime(Calendar calendar) {
        long currentTime = System.currentTimeMillis();
        // The same one-minute window applies here, and older spans fall back to a numeric date
        // with the year.
        if (Math.abs(currentTime - calendar.getTimeInMillis()) > DateUtils.MINUTE_IN_MILLIS)
            return DateUtils.getRelativeTimeSpanString(calendar.getTimeInMillis(), currentTime, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE).toString();
        else
            return "Just now";
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendarFirst = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();
        calendarFirst.setTimeInMillis(time1);
        calendarLast.setTimeInMillis(time2);
        // Both times are read in the device's default zone, so two instants can be the same day in
        // one zone but not in another.
        return calendarFirst.get(Calendar.YEAR) == calendarLast.get(Calendar.YEAR) &&
                calendarFirst.get(Calendar.DAY_OF_YEAR) == calendarLast.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMinute(long time1, long time2) {
        Calendar calendarFirst = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();
        calendarFirst.setTimeInMillis(time1);
        calendarLast.setTimeInMillis(time2);
        return calendarFirst.get(Calendar.YEAR) == calendarLast.get(Calendar.YEAR) &&
                calendarFirst.get(Calendar.DAY_OF_YEAR) == calendarLast.get(Calendar.DAY_OF_YEAR) &&
                calendarFirst.get(Calendar.HOUR_OF_DAY) == calendarLast.get(Calendar.HOUR_OF_DAY) &&
                calendarFirst.get(Calendar.MINUTE) == calendarLast.get(Calendar.MINUTE);
    }

    public static boolean isSameHourSameDay(long time1, long time2) {
        Calendar calendarFirst = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();
        calendarFirst.setTimeInMillis(time1);
        calendarLast.setTimeInMillis(time2);
        return calendarFirst.get(Calendar.YEAR) == calendarLast.get(Calendar.YEAR) &&
                calendarFirst.get(Calendar.DAY_OF_YEAR) == calendarLast.get(Calendar.DAY_OF_YEAR) &&
                calendarFirst.get(Calendar.HOUR_OF_DAY) == calendarLast.get(Calendar.HOUR_OF_DAY);
    }

    public String formatToYesterdayOrToday(Calendar dateTime, boolean showTime) {
        Calendar today = Calendar.getInstance();
        // Subtracting a day through the calendar handles month and year rollover, so on Jan 1
        // yesterday is Dec 31 of the prior year.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // The time is formatted in the default zone, not in the zone of the passed calendar.
        String time = getDateStringFromCalendar(dateTime, DateFormatsApp.DEFAULT_TIME);
        String result;
        if (dateTime.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                dateTime.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            // With showTime false the result still keeps the trailing space, e.g. "Today ".
            result = "Today " + (!showTime ? "" : time);
        } else if (dateTime.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                dateTime.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            result = "Yesterday " + (!showTime ? "" : time);
        } else {
            // Older dates get only the date, without the time, even when showTime is true.
            result = getDateStringFromCalendar(dateTime, DateFormatsApp.DEFAULT_DATE);
        }
        return result;
    }


    @SuppressWarnings("StringConcatenationMissingWhitespace")

    public String formatTimeForChat(Calendar cDateTime) {
        Calendar cToDay = Calendar.getInstance();
        Calendar cYesterDay = Calendar.getInstance();
        cYesterDay.add(Calendar.DATE, -1);
        String time = getDateStringFromCalendar(cDateTime, DateFormatsApp.DEFAULT_TIME);
        String date;
        if (cDateTime.get(Calendar.YEAR) == cToDay.get(Calendar.YEAR) && cDateTime.get(Calendar.DAY_OF_YEAR) == cToDay.get(Calendar.DAY_OF_YEAR))
            date = time;
        else if (cDateTime.get(Calendar.YEAR) == cYesterDay.get(Calendar.YEAR) && cDateTime.get(Calendar.DAY_OF_YEAR) == cYesterDay.get(Calendar.DAY_OF_YEAR))
            date = "Yesterday " + time;
        else if (cDateTime.get(Calendar.YEAR) == cYesterDay.get(Calendar.YEAR) && cDateTime.get(Calendar.WEEK_OF_YEAR) == cYesterDay.get(Calendar.WEEK_OF_YEAR)) {
            date = cDateTime.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            date += " " + time;
        } else {
            date = getDateStringFromCalendar(cDateTime, DateFormatsApp.DEFAULT_DATE);
            date += " " + time;
        }
        return date;
    }
}
