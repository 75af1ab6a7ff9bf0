/*
 * Orders OrderDetail values by their dd/MM/yyyy order date, parsing both strings again on every
 * comparison.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

// Sorts orders by date, newest first
class OrderDateComparator implements Comparator<OrderDetail> {
    DateFormat dateFormat;
    final GroupByDateResponseListener listener;

    OrderDateComparator(GroupByDateResponseListener listener) {
        this.listener = listener;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    }

    @Override
    public int compare(OrderDetail object1, OrderDetail object2) {

        try {
            Date date = dateFormat.parse(object2.getOrder_Date());
            Objects.requireNonNull(date);
            // object2's date is compared against object1's, which reverses the natural order, so a
            // later date sorts first.
            return date.compareTo(dateFormat.parse(object1.getOrder_Date()));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }

    }

}
