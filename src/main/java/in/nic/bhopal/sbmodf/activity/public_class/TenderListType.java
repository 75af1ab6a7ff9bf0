/*
 * The same TypeToken capture of List<Tender>, used by TenderCallback so Gson can deserialize the
 * Rows array into Tender objects.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TenderListType extends TypeToken <List<Tender>> {

    final TenderCallback callback;

    TenderListType(TenderCallback owner) {
        this.callback = owner;
    }
}
