/*
 * Converts dates between text, epoch milliseconds and formatted strings. It uses SimpleDateFormat
 * in the device's default locale and time zone, and LocalDate for counting days. Most methods
 * return a fallback instead of throwing: "NA", "" or 0, depending on the method.
 */
package app.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final String TAG = "j";

    /**
     * Parses olddate1 with originalFormat and prints it with requiredFormat. Null or empty input,
     * a bad pattern or a parse error all give "NA".
     */
    public static String convertDateFormat(String olddate1, String originalFormat, String requiredFormat) {
        String requiredFormatDate = "NA";
        try {
            if (olddate1 != null && (!olddate1.isEmpty())) {
                SimpleDateFormat dt = new SimpleDateFormat(originalFormat);
                Date date = dt.parse(olddate1);
                requiredFormatDate = new SimpleDateFormat(requiredFormat).format(date);
            }
        } catch (Exception ex) {
            requiredFormatDate = "NA";
        }
        return requiredFormatDate;
    }


    /**
     * Parses dd-MM-yyyy as local midnight. Unparseable text gives 0, which callers can't tell
     * apart from the epoch itself.
     */
    public static long parseDefaultDate(String dateStr) {
        long epochTime = 0;
        try {
            epochTime = new SimpleDateFormat("dd-MM-yyyy").parse(dateStr).getTime();
        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return epochTime;
    }
    public static long parseDate(String dateStr, String format) {
        long epochTime = 0;
        try {
            epochTime = new SimpleDateFormat(format).parse(dateStr).getTime();
        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return epochTime;
    }

    /**
     * Reads an ISO-style local date-time and shows it as dd/MM/yyyy hh:mm with AM/PM.
     * DateFormat.parse ignores text after the seconds, such as fractions or a zone suffix, and
     * reads the value in the device zone. Null, empty or unparseable input gives "".
     */
    public static String formatIsoDateTime(String dateFromServer) {

        String formateDateTime = "";

        try {
            if (dateFromServer != null && (!dateFromServer.isEmpty())) {
                SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = dt.parse(dateFromServer);
                formateDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(date);
            }
        } catch (Exception ex) {
        }
        return formateDateTime;
    }

    public static String currentTimestamp(){
        Calendar calendar = Calendar.getInstance();
        Date dateTime = calendar.getTime();
        System.out.println("Current time => " + dateTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = sdf.format(dateTime);
        return timestamp;
    }
    public static String formatDateTime(long datasentEpoch) {
        return new SimpleDateFormat("dd/MM/yyyy hh.mm aa").format(new Date(datasentEpoch));
    }

    /**
     * Calendar.add keeps the month and day, but a leap day moves to the 28th when the target year
     * has none.
     */
    public static long getDateEighteenYearsAgo() {
        Calendar calender = Calendar.getInstance();
        calender.add(Calendar.YEAR, -18);
        return calender.getTimeInMillis();
    }

    public static String formatTimestamp(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
    }

    /** The day of an epoch-millisecond time, as dd/MM/yyyy. */
    public static String formatDate(long timestamp) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(timestamp));
    }

    /**
     * Counts both ends: the same day twice gives 1, consecutive days give 2, and an end two days
     * before the start gives -1. Unparseable input gives 0, the same result as an end one day
     * before the start.
     */
    public static long countDaysBetween(String startDate, String endDate) {
        long noOfDays = 0;
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            LocalDate date1 = LocalDate.parse(startDate, formatter);
            LocalDate date2 = LocalDate.parse(endDate, formatter);
            noOfDays = ChronoUnit.DAYS.between(date1, date2) + 1;
        } catch (Exception ex) {

        }
        return noOfDays;
    }
}
