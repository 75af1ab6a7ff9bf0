/*
 * Chains a date dialog and a time dialog from the wdullaer material picker to collect one
 * date-time. showDatePicker opens the date dialog, and its pick writes year, month and day into a
 * Calendar made for that call. showTimePicker then opens the time dialog, whose pick writes hour,
 * minute and second into the same Calendar and hands it to the callback. If either dialog is
 * dismissed, the callback never runs.
 */
package app.util;

import androidx.appcompat.app.AppCompatActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class DateTimePicker {

    public interface DateTimeCallback {
        void onDateTimeSelected(Calendar calendar);
    }

    public static void showDatePicker(
            AppCompatActivity activity,
            DateTimeCallback dateSetCallback) {

        // Shared by both dialog listeners. Fields set nowhere later, such as milliseconds, keep
        // the values taken at this moment.
        Calendar selectedCalendar = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero. set(year, month, day) leaves the time-of-day fields at
        // the current time.
        startDate.set(2024, 8, 17);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2024, 9, 3);

        Calendar now = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    setDateAndShow(
                            selectedCalendar,
                            activity,
                            dateSetCallback,
                            view,
                            year,
                            monthOfYear,
                            dayOfMonth);
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );


        datePickerDialog.setMinDate(startDate);

        // The latest selectable day is the earlier of now and endDate, so once endDate has passed,
        // later days stay disabled. The earliest selectable day is startDate.
        if (now.after(endDate)) {
            datePickerDialog.setMaxDate(endDate);
        } else {
            datePickerDialog.setMaxDate(now);
        }

        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    private static void setDateAndShow(
            Calendar selectedCalendar,
            AppCompatActivity activity,
            DateTimeCallback dateTimeCallback,
            DatePickerDialog datePickerDialog,
            int year,
            int mount,
            int dayOfMont) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, mount);
        selectedCalendar.set(Calendar.DATE, dayOfMont);
        showTimePicker(activity, selectedCalendar, dateTimeCallback);
    }

    private static void showTimePicker(
            AppCompatActivity activity,
            Calendar selectedCalendar,
            DateTimeCallback dateTimeCallback) {

        Calendar now = Calendar.getInstance();

        // Opens at the current hour and minute in 24-hour mode.
        TimePickerDialog timePickerDialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) -> {
                            setTimeAndNotify(
                                    selectedCalendar, dateTimeCallback, view, hourOfDay, minute, second);
                        },
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true);

        timePickerDialog.show(activity.getSupportFragmentManager(), "Timepickerdialog");
    }

    private static void setTimeAndNotify(
            Calendar selectedCalendar,
            DateTimeCallback dateTimeCallback,
            TimePickerDialog timePickerDialog,
            int hourOfDay,
            int minute,
            int second) {
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedCalendar.set(Calendar.MINUTE, minute);
        selectedCalendar.set(Calendar.SECOND, second);
        // The callback gets the same Calendar instance the listeners filled, not a copy.
        dateTimeCallback.onDateTimeSelected(selectedCalendar);
    }
}
