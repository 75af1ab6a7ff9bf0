package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * The backend replacement's endpoints for training management (clusters, members, trainers, TMUs, trainings, review)
 * (part of the stand-in for the app's web backend, see BackendServer). Lists answer
 * {"Result":"00","Message":...,"Data":[...]}; master rows come from data/training.json.
 */
public class TrainingEndpoints {

    static void register(BackendServer s) {
        // clusters
        s.route("TMU/GetGPListByLBId", call -> {
            JsonArray gps = new JsonArray();
            for (JsonElement e : s.where("gramPanchayats", "LBID", call.param("LBId"))) {
                JsonObject gp = new JsonObject();
                gp.add("GPID", e.getAsJsonObject().get("ID"));
                gp.add("GPNameEn", e.getAsJsonObject().get("Type"));
                gp.add("GPNameHi", e.getAsJsonObject().get("Type"));
                gps.add(gp);
            }
            return data(gps);
        });
        s.authRoute("TMU/GetClusterListByOfficeId", call -> data(rows(s, "trnClusters", "OfficeId", call.param("officeId"))));
        s.authRoute("TMU/GetClusterListByLBId", call -> data(rows(s, "trnClusters", "LBID", call.param("LBId"))));
        s.authRoute("TMU/InsertCluster", call -> {
            JsonObject x = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject cluster = find(s, "trnClusters", "ID", x.get("ID").getAsString());
            if (cluster == null) {
                cluster = new JsonObject();
                cluster.addProperty("Locked", false);
                cluster.addProperty("InsertById", x.get("InsertBy").getAsInt());
                cluster.addProperty("OfficeId", x.get("OfficeId").getAsInt());
                cluster.addProperty("LBID", x.get("LBID").getAsInt());
                s.save("trnClusters", cluster);
            } else if (cluster.get("Locked").getAsBoolean()) {
                return fail("Cluster is locked");
            }
            cluster.add("NameHi", x.get("NameHi"));
            cluster.add("NameEn", x.get("NameEn"));
            cluster.addProperty("GPId", x.get("HQGPId").getAsInt());
            JsonArray gp = s.where("gramPanchayats", "ID", x.get("HQGPId").getAsString());
            cluster.add("GPName", gp.size() > 0 ? gp.get(0).getAsJsonObject().get("Type") : null);
            return saved(cluster);
        });
        s.authRoute("TMU/LockClusterProfile", call -> lock(s, "trnClusters", call.param("ClusterId"), "Locked"));
    }

    /** {"Result":"00","Message":"Success","Data":rows} */
    static JsonObject data(JsonElement rows) {
        JsonObject o = ok("Success");
        o.add("Data", rows);
        return o;
    }

    /** The collection's records whose field equals the value (compared as text). */
    static JsonArray rows(BackendServer s, String collection, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static JsonObject find(BackendServer s, String collection, String field, String value) {
        JsonArray found = rows(s, collection, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static JsonObject saved(JsonObject record) {
        JsonObject ack = ok("Record saved successfully");
        ack.addProperty("KeyID", record.get("ID").getAsString());
        return ack;
    }

    /** Sets the record's lock flag; a record that isn't there fails. */
    static JsonObject lock(BackendServer s, String collection, String id, String flag) {
        JsonObject record = find(s, collection, "ID", id);
        if (record == null) {
            return fail("No record " + id);
        }
        record.addProperty(flag, true);
        record.addProperty("LockDate", BackendServer.formatTime(System.currentTimeMillis()));
        return ok("Locked");
    }
}
