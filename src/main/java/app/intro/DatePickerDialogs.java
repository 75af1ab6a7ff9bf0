package app.intro;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * The forms' date picker. newInstance(maxDate, minDate, listener) bounds the choice by two times
 * in milliseconds, 0 meaning no bound (a to-date picker passes the from-date as its minimum); the
 * chosen day goes to the listener as yyyy-MM-dd.
 */
public class DatePickerDialogs extends DialogFragment {

    public static final String TAG = "DatePickerDialogs";
    public static final String DIALOG_TAG = TAG;
    public static final String DATE_PICKER_TAG = TAG;
    public static final String progress = TAG;

    private static final String ARG_MAX = "maxDate";
    private static final String ARG_MIN = "minDate";

    public interface DateSelectedListener {
        void onDateSelected(String date);
    }

    public interface DateSelectCallback extends DateSelectedListener {
    }

    private DateSelectedListener listener;

    public static DatePickerDialogs newInstance(long maxDate, long minDate, DateSelectedListener listener) {
        DatePickerDialogs dialog = new DatePickerDialogs();
        Bundle args = new Bundle();
        args.putLong(ARG_MAX, maxDate);
        args.putLong(ARG_MIN, minDate);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    public static DatePickerDialogs create(long maxDate, long minDate, DateSelectedListener listener) {
        return newInstance(maxDate, minDate, listener);
    }

    public static DatePickerDialogs createInstance(long maxDate, long minDate, DateSelectedListener listener) {
        return newInstance(maxDate, minDate, listener);
    }

    public void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker rebuilt after a rotation or a restore has no listener to hand the date to, so
        // it closes and the date field opens a new one.
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this::onDateSet,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Bundle args = getArguments();
        long max = args == null ? 0 : args.getLong(ARG_MAX);
        long min = args == null ? 0 : args.getLong(ARG_MIN);
        if (max > 0) {
            dialog.getDatePicker().setMaxDate(max);
        }
        if (min > 0) {
            dialog.getDatePicker().setMinDate(min);
        }
        return dialog;
    }

    private void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
        if (listener != null) {
            listener.onDateSelected(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
        }
    }
}
