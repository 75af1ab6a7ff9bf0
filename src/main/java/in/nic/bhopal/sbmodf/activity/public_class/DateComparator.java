/*
 * Orders circulars newest first by parsing their dd/MM/yyyy dates and comparing the second
 * argument's date to the first's.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Objects;

class DateComparator implements Comparator<Circular> {
    DateFormat formatter;

    final CircularResponseListener responseListener;

    DateComparator(CircularResponseListener listener){
        responseListener = listener;
        formatter = new SimpleDateFormat("dd/MM/yyyy");
    }
    @Override
    public int compare(Circular p1, Circular p2) {
        try {
            return Objects.requireNonNull(formatter.parse(p2.getCircular_Date())).compareTo(formatter.parse(p1.getCircular_Date()));
        } catch (ParseException e) {
            // An unparsable date aborts the sort with an unchecked exception, which the catch in
            // CircularResponseListener turns into an error on page 1.
            throw new IllegalArgumentException(e);
        }
    }
}
