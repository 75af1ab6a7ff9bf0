package in.nic.bhopal.sbmodf.activity.public_class;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import j8.a_2;

import java.util.List;

/**
 * Typed to List<Advertisement>. AdvertisementCallback passes it when parsing the Rows array.
 */
class AdvertisementListToken extends a_2<List<Advertisement>> {

    final AdvertisementCallback callback;

    AdvertisementListToken(AdvertisementCallback callback) {
        this.callback = callback;
    }
}
