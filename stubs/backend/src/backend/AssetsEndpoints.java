package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import static backend.BackendServer.ok;

/**
 * The backend replacement's endpoints for the CSC construction status, asset maps and assets screens
 * (part of the stand-in for the app's web backend, see BackendServer). CSCs, FSTPs, PWMUs and
 * community assets come from data/assets.json; geotags and photos the app uploads are stored and
 * read back by the lists and maps.
 */
public class AssetsEndpoints {

    static void register(BackendServer s) {
        // the lists and maps the public screens read too (a guest sends "Bearer " and no token)
        s.route("CSC/Get_CSC_List_For_GeoTagging",
                call -> data(filter(s.collection("cscs"), "DistrictID", call.param("DID"), "LB_ID", call.param("LBID"))));
        s.authRoute("CSC/Get_Uploaded_CSC_List", call -> data(uploadedCscs(s, call)));
        s.route("CSC/Get_FSTP_Assets_By_DID", call -> data(filter(s.collection("fstps"), "DistrictID", call.param("DID"))));
        s.route("CSC/Get_PWMU_Assets", call -> data(filter(s.collection("pwmus"), "DistrictID", call.param("DID"))));
        s.route("CSC/Get_Community_Assets_By_DID_LBID_GPID", call -> data(filter(s.collection("communityAssets"),
                "DistrictID", call.param("DID"), "LB_ID", call.param("LBID"), "GPID", call.param("GPID"))));
        s.route("CSC/Get_CSC_FSTP_PWMU_Assets_For_Map", call -> data(mapAssets(s, call, null)));
        s.route("CSC/Get_Near_By_CSC_FSTP_PWMU_Assets", call -> data(mapAssets(s, call,
                new double[] {Double.parseDouble(call.param("Latitude")), Double.parseDouble(call.param("Longitude")),
                        Double.parseDouble(call.param("Distance"))})));

        s.authRoute("CSC/SaveCSCGeoTagging", call -> geoTag(s, call, "cscs", "CSC_ID", "latitude", "longitude"));
        s.authRoute("CSC/SaveFSTPGeoTagging", call -> geoTag(s, call, "fstps", "FSTP_ID", "Latitude", "Longitude"));
        s.authRoute("CSC/SavePWMUGeoTagging", call -> geoTag(s, call, "pwmus", "PWMU_ID", "Latitude", "Longitude"));
        s.authRoute("CSC/UploadCSCPhoto", s.saveTo("cscPhotos"));
        s.authRoute("CSC/UploadFSTPPhoto", s.saveTo("fstpPhotos"));
        s.authRoute("CSC/UploadPWMUPhoto", s.saveTo("pwmuPhotos"));
        s.authRoute("CSC/Get_CSC_Photo_By_CSCID", call -> photos(s, "cscPhotos", "CSC_ID", call.param("CSCID")));
        s.authRoute("CSC/Get_FSTP_Photo_By_ID", call -> photos(s, "fstpPhotos", "FSTP_ID", call.param("ID")));
        s.authRoute("CSC/Get_PWMU_Photo_By_ID", call -> photos(s, "pwmuPhotos", "PWMU_ID", call.param("ID")));

        // the coordinator's village CSCs (construction status), kept offline on the device and uploaded
        s.authRoute("CSC/RegisterCSCDetails", s.saveTo("villageCscs"));
        s.authRoute("CSC/GetCSCDetailsByUID_New", call -> BackendServer.rows(filter(s.collection("villageCscs"), "Insert_by", call.segment(0))));
        s.authRoute("CSC/UCConstructionStatusUSP", call -> {
            // the CSC's current status is set before the status row is stored: a reader that sees the row sees both
            JsonObject status = BackendServer.xmlRows(call.param("XML")).get(0);
            for (JsonObject csc : s.collection("villageCscs")) {
                if (csc.get("ID").getAsString().equals(status.get("CSC_ID").getAsString())) {
                    csc.add("Current_Status_Id", status.get("Status_ID"));
                }
            }
            return s.saveTo("villageCscStatuses").handle(call);
        });
        s.authRoute("CSC/GetCSCStatusByUID", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : filter(s.collection("villageCscStatuses"), "Insert_by", call.segment(0))) {
                JsonObject status = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("IdOnServer", status.get("ID"));
                row.add("CSCID", status.get("CSC_ID"));
                row.add("StatusID", status.get("Status_ID"));
                row.add("Lat", status.get("Lat"));
                row.add("Long", status.get("Long"));
                row.add("StatusPhoto1", status.get("Photo1"));
                row.add("StatusPhoto2", status.get("Photo2"));
                row.add("CrudBy", status.get("Insert_by"));
                row.add("IMEI", status.get("IMEI"));
                row.add("StatusDate", status.get("Insert_Date"));
                list.add(row);
            }
            return BackendServer.rows(list);
        });
    }

    /** {"Result":"00","Message":"Success","Data":rows} */
    static JsonObject data(JsonArray rows) {
        JsonObject o = ok("Success");
        o.add("Data", rows);
        return o;
    }

    /** The rows whose fields equal the given values (pairs of field, value); a value of 0 or none matches all. */
    static JsonArray filter(List<JsonObject> rows, String... fieldValues) {
        JsonArray found = new JsonArray();
        for (JsonObject row : rows) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                String value = fieldValues[i + 1];
                if (value != null && !value.isEmpty() && !value.equals("0")) {
                    match &= row.has(fieldValues[i]) && row.get(fieldValues[i]).getAsString().equals(value);
                }
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The district's (and local body's) CSCs that have been geotagged, with their photo count. */
    static JsonArray uploadedCscs(BackendServer s, BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement element : filter(s.collection("cscs"), "DistrictID", call.param("DID"), "LB_ID", call.param("LBID"))) {
            JsonObject csc = element.getAsJsonObject();
            if (!csc.has("GeoTagged")) {
                continue;
            }
            JsonObject row = csc.deepCopy();
            row.add("CSC_ID", csc.get("ID"));
            row.add("Latitude", csc.get("latitude"));
            row.add("Longitude", csc.get("longitude"));
            row.addProperty("PhotoCount", filter(s.collection("cscPhotos"), "CSC_ID", csc.get("ID").getAsString()).size());
            list.add(row);
        }
        return list;
    }

    /**
     * CSCs, FSTPs and PWMUs with a location, as the map's rows (Heading tells the kind), of the
     * district and local body asked for, or within the distance (km) of a point.
     */
    static JsonArray mapAssets(BackendServer s, BackendServer.Call call, double[] near) {
        String[][] kinds = {
                {"IsCSC", "cscs", "CSC", "latitude", "longitude", "Name"},
                {"IsFSTP", "fstps", "FSTP", "Latitude", "Longitude", "NameOfFacility"},
                {"IsPWMU", "pwmus", "PWMU", "Latitude", "Longitude", "FacilityType"}};
        JsonArray list = new JsonArray();
        for (String[] kind : kinds) {
            if (!"1".equals(call.param(kind[0]))) {
                continue;
            }
            for (JsonElement element : filter(s.collection(kind[1]), "DistrictID", call.param("DID"), "LB_ID", call.param("LBID"))) {
                JsonObject asset = element.getAsJsonObject();
                String lat = asset.has(kind[3]) ? asset.get(kind[3]).getAsString() : "";
                String lng = asset.has(kind[4]) ? asset.get(kind[4]).getAsString() : "";
                if (lat.isEmpty() || lng.isEmpty()) {
                    continue;
                }
                double latitude = Double.parseDouble(lat);
                double longitude = Double.parseDouble(lng);
                double distance = near == null ? 0 : kilometres(near[0], near[1], latitude, longitude);
                if (near != null && distance > near[2]) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("ID", asset.get("ID"));
                row.addProperty("Heading", kind[2] + " - " + asset.get("BlockName").getAsString());
                row.add("StateName", asset.get("StateName"));
                row.add("District", asset.get("DistrictName"));
                row.add("BlockName", asset.get("BlockName"));
                row.add("Name", asset.get(kind[5]));
                row.addProperty("Latitude", latitude);
                row.addProperty("Longitude", longitude);
                row.addProperty("Distance", Math.round(distance * 100) / 100.0);
                list.add(row);
            }
        }
        return list;
    }

    /** Great-circle distance in kilometres. */
    static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores the geotag the XML holds and moves the asset it names to its Lat/Long. */
    static JsonObject geoTag(BackendServer s, BackendServer.Call call, String collection, String idAttribute,
                             String latField, String longField) throws Exception {
        JsonObject tag = BackendServer.xmlRows(call.param("XML")).get(0);
        for (JsonObject asset : s.collection(collection)) {
            if (asset.get("ID").getAsString().equals(tag.get(idAttribute).getAsString())) {
                asset.add(latField, tag.get("Lat"));
                asset.add(longField, tag.get("Long"));
                asset.addProperty("GeoTagged", true);
                int key = s.save(collection + "GeoTags", tag);
                JsonObject ack = ok("Geotagging saved successfully");
                ack.addProperty("KeyID", String.valueOf(key));
                return ack;
            }
        }
        return BackendServer.fail("No such asset " + tag.get(idAttribute));
    }

    /** The photos uploaded for one asset, as the photo lists read them (an uploaded photo's image is base64). */
    static JsonObject photos(BackendServer s, String collection, String idField, String id) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement element : filter(s.collection(collection), idField, id)) {
            JsonObject row = new JsonObject();
            row.addProperty("Photo_Path", Base64.getEncoder().encodeToString(s.storedFile(element.getAsJsonObject().get("Photo").getAsString())));
            row.addProperty("isUploaded", true);
            list.add(row);
        }
        return data(list);
    }
}
