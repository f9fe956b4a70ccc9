package util;

import java.util.Calendar;

public abstract class CalendarUtils {

    public static final Object NULL_OBJECT = null;

    public static void requireNonNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        } 
    }
  
    /*
     * if calendar > otherCalendar   return 1;
     * if calendar < otherCalendar   return -1;
     * if calendar == otherCalendar  return 0;
     */
    public static int compareCalendars(Calendar calendar, Calendar otherCalendar) {
      long time = calendar.getTimeInMillis();
      long otherTime = otherCalendar.getTimeInMillis();
      if (time == otherTime) return 0;
      return time > otherTime ? 1 : -1;
    }
  
    /*
     * Counts the day boundaries crossed going from calendar to otherCalendar,
     * assuming otherCalendar is not earlier than calendar.
     */
    public static int daysBetween(Calendar calendar, Calendar otherCalendar) {
        long time = calendar.getTimeInMillis();
        long otherTime = otherCalendar.getTimeInMillis();
        // A boundary beyond the whole days is crossed when the start is closer to its next
        // midnight than the end is; 23:00 to 01:00 next day gives 0 whole days plus 1.
        long startToMidnight = nextMidnightMillis(calendar) - time;
        int adjust = startToMidnight > 0 && startToMidnight < nextMidnightMillis(otherCalendar) - otherTime ? 1 : 0;
        // 86,400,000 ms per day; the division truncates toward zero.
        return (int) ((otherTime - time) / (1000 * 60 * 60 * 24)) + adjust;
    }
  
    /*
     * Start of the following day, or the calendar's own time if it is exactly midnight.
     */
    public static long nextMidnightMillis(Calendar calendar) {
        // Works on a copy so the caller's calendar is left unchanged.
        Calendar midnight = (Calendar) calendar.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 00);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        if (midnight.getTimeInMillis() < calendar.getTimeInMillis())
            midnight.add(Calendar.DAY_OF_YEAR, 1);
        return midnight.getTimeInMillis();
    }

    
}
