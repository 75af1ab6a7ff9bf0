/*
 * Captures the generic type List of GramPanchayat subtypes so Gson can deserialize gram panchayat
 * arrays.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.activity.training.model.GramPanchayat;

import java.util.List;

public final class GramPanchayatListType extends TypeToken<List<? extends GramPanchayat>> {
}
