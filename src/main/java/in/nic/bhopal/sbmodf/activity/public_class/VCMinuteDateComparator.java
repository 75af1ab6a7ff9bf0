/*
 * Comparator that the response handler passes to Collections.sort to order the activity's
 * accumulated minutes, reading each VC_Date as dd/MM/yyyy.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

// Orders minutes by VC date, newest first.
class VCMinuteDateComparator implements Comparator<VCMinute> {

    final MinuteListResponseHandler handler;
    DateFormat formatter;
    VCMinuteDateComparator(MinuteListResponseHandler handler){
        this.handler = handler;
        formatter = new SimpleDateFormat("dd/MM/yyyy");
    }

    @Override
    public int compare(VCMinute a, VCMinute b) {
        try{
            // Parsing b before a reverses the natural order: when b has the later date the result
            // is positive, so b sorts ahead of a.
            Date d1 = formatter.parse(b.getVC_Date());
            Objects.requireNonNull(d1);
            Date d2 = formatter.parse(a.getVC_Date());
            return d1.compareTo(d2);
        }catch(ParseException pe){
            // An unreadable date aborts the whole sort, and the handler's catch shows the
            // exception message when it is on page 1.
            throw new IllegalArgumentException(pe);
        }
    }

}
