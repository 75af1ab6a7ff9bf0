package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for IEC ODF continuity CSC required status and CSC physical progress
 * (part of the stand-in for the app's web backend, see BackendServer). Seed rows come from data/odf-csc.json;
 * uploads are kept under the swachhagrahi's "SwachhaGrahiID" (the signed-in user's where the upload names
 * none) and come back from the sync reads with the village's name.
 */
public class OdfCscEndpoints {

    static void register(BackendServer s) {
        // CSC required status: the village's answer on ROOT, one ROWS element a reason
        s.authRoute("VillageProfile/RegisterRequestCSCMastersISP", call -> {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(call.param("XML").getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            JsonObject status = attributes(root);
            status.addProperty("SwachhaGrahiID", swid(s, call, status));
            int key = s.save("cscRequiredStatus", status);
            for (JsonObject reason : BackendServer.xmlRows(call.param("XML"))) {
                if (reason.has("Reason_ID")) {
                    reason.add("VillageId", status.get("VillageId"));
                    reason.add("SwachhaGrahiID", status.get("SwachhaGrahiID"));
                    s.save("cscRequiredReasons", reason);
                }
            }
            JsonObject ack = BackendServer.ok("CSC required status saved successfully");
            ack.addProperty("KeyID", String.valueOf(key));
            return ack;
        });
        s.authRoute("VillageProfile/GetCSCDetailsBySWID", call -> {
            JsonObject details = new JsonObject();
            details.add("CSCDetails", named(s, SwachhagrahiEndpoints.served(SwachhagrahiEndpoints.mine(s, "cscRequiredStatus", call.segment(0)))));
            JsonArray reasons = new JsonArray();
            for (JsonElement reason : SwachhagrahiEndpoints.mine(s, "cscRequiredReasons", call.segment(0))) {
                JsonObject row = new JsonObject();
                row.add("VillageId", reason.getAsJsonObject().get("VillageId"));
                row.add("Reason_ID", reason.getAsJsonObject().get("Reason_ID"));
                reasons.add(row);
            }
            details.add("CSCReasonDetails", reasons);
            return rows(details);
        });

        // CSC physical progress with its two photos
        s.authRoute("VillageProfile/RegisterRequestCSCDetailsISP", call -> {
            JsonObject ack = (JsonObject) s.saveTo("cscProgress").handle(call);
            JsonObject entry = SwachhagrahiEndpoints.byKey(s, "cscProgress", ack.get("KeyID").getAsString());
            entry.addProperty("SwachhaGrahiID", swid(s, call, entry));
            return ack;
        });
        s.authRoute("VillageProfile/GetCSCStatusBySWID",
                call -> rows(named(s, SwachhagrahiEndpoints.served(SwachhagrahiEndpoints.mine(s, "cscProgress", call.segment(0))))));
    }

    /** The record's swachhagrahi, else the signed-in user's. */
    private static String swid(BackendServer s, BackendServer.Call call, JsonObject record) {
        if (record.has("SwachhaGrahiID") && !record.get("SwachhaGrahiID").getAsString().isEmpty()) {
            return record.get("SwachhaGrahiID").getAsString();
        }
        for (JsonElement user : s.where("users", "UserName", call.user)) {
            return user.getAsJsonObject().get("RegisterSwachhaGrihiID").getAsString();
        }
        return "";
    }

    /** The rows with the names of their village and gram panchayat, as the app's models read them. */
    private static JsonArray named(BackendServer s, JsonArray rows) {
        for (JsonElement row : rows) {
            JsonObject record = row.getAsJsonObject();
            for (JsonElement village : s.where("villages", "VillageID", record.get("VillageId").getAsString())) {
                record.add("villageName", village.getAsJsonObject().get("VillageName"));
            }
            for (JsonElement gp : s.where("gramPanchayats", "ID", record.get("GPId").getAsString())) {
                record.add("gpName", gp.getAsJsonObject().get("Type"));
            }
        }
        return rows;
    }

    private static JsonObject attributes(Element element) {
        JsonObject row = new JsonObject();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            row.addProperty(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
        return row;
    }
}
