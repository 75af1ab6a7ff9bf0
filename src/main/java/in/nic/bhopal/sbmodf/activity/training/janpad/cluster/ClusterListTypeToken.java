/*
 * Captures the generic type List of Cluster subtypes so Gson can deserialize a JSON array into
 * cluster objects.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

import java.util.List;

public final class ClusterListTypeToken extends TypeToken<List<? extends Cluster>> {
    ClusterListTypeToken() {}
}
