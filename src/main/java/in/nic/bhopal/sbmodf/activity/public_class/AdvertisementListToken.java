/*
 * Captures the generic List<Advertisement> type so Gson can parse a JSON array into typed
 * Advertisement objects.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdvertisementListToken extends TypeToken<List<Advertisement>> {

    final AdvertisementCallback callback;

    AdvertisementListToken(AdvertisementCallback callback) {
        this.callback = callback;
    }
}
