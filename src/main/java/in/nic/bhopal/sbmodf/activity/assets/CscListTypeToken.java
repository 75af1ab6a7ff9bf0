/*
 * Subclassing TypeToken keeps the generic element type, so Gson builds CSCData objects rather than
 * untyped maps.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CscListTypeToken extends TypeToken<List<? extends CSCData>> {
    CscListTypeToken() {
        super();
    }
}
