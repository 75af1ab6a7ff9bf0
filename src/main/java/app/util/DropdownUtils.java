package app.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropdownUtils {

    public static void setDropdownItems(Context context, MaterialAutoCompleteTextView ddTextView, List array) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_dropdown_item_1line,
                array);
        ddTextView.setAdapter(adapter);
    }

    /**
     * Numbers 1 to maxVal, 1 to 9 with a leading zero: 5 gives "01" to "05", and 12 gives "01" to
     * "12". A maxVal below 1 gives an empty list.
     */
    public static List buildTwoDigitNumbers(int maxVal) {
        List res = new ArrayList<>();
        for (int i = 1; i <= maxVal; i++) {
            res.add((i < 10 ? "0" : "") + i);
        }
        return res;
    }

    public static List getYesNoOptions() {
        // Fixed-size list; add or remove throws UnsupportedOperationException.
        return Arrays.asList("हाँ", "नहीं");
    }
}
