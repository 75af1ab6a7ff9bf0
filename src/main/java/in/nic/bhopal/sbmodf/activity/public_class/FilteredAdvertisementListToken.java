/*
 * Supplies Gson with the generic List<Advertisement> type for parsing the date-filtered reply; the
 * constructor argument is kept in a field.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilteredAdvertisementListToken extends TypeToken<List<Advertisement>> {

    final FilteredAdvertisementCallback callback;

    FilteredAdvertisementListToken(FilteredAdvertisementCallback callback) {
        this.callback = callback;
    }
}
