package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.rows;

/**
 * The backend replacement's login, token, app-update, alert/notification and master-data
 * endpoints (part of the stand-in for the app's web backend, see BackendServer).
 */
public class CoreEndpoints {

    static void register(BackendServer s) {
        s.route("PortalLogin/SBMLogin", call -> login(s, call));
        s.authRoute("PortalLogin/SBMLoginProfile", call -> rows(s.where("profiles", "UserID", call.param("UserID"))));
        s.route("MastersApi/App_Login_Update", s.saveTo("loginUpdates"));

        s.route("MastersApi/GetLatestAppVersionDetails", call -> rows(s.table("appVersions")));
        s.route("Portal/GetAppAlerts", call -> rows(s.table("alerts")));
        s.route("MastersApi/GetNotification", call -> notifications(s, call.segment(1)));
        s.route("WebService/WebServiceMobile.asmx/Get_Notification", call -> {
            JsonObject answer = new JsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("response", "SUCCESS");
            answer.add("Result", result);
            answer.addProperty("Message", "");
            answer.add("Rows", s.where("dialogMessages", "ApplicationId", call.param("ApplicationId")));
            return answer;
        });

        s.route("MastersApi/GetDistricts", call -> rows(s.table("districts")));
        s.route("MastersApi/GetOffices", call -> rows(s.table("offices")));
        s.route("MastersApi/GetLocalBody", call -> rows(s.where("localBodies", "DID", call.segment(0))));
        s.route("MastersApi/GetGramPanchayat", call -> rows(s.where("gramPanchayats", "LBID", call.segment(0))));
        s.authRoute("MastersApi/GetMasterDataDistrictWise", call -> {
            JsonObject districtData = new JsonObject();
            districtData.add("JanpadPanchayat", s.where("localBodies", "DID", call.segment(0)));
            districtData.add("GramPanchayat", s.where("gramPanchayats", "DID", call.segment(0)));
            districtData.add("Village", s.where("villages", "DID", call.segment(0)));
            JsonArray list = new JsonArray();
            list.add(districtData);
            return rows(list);
        });
        // the swachhagrahi's villages by its RegisterSwachhaGrihiID, in the keys MappedVillage reads
        s.route("MastersApi/GetMappedVillageBySwachhagrihi", call -> {
            JsonArray mapped = new JsonArray();
            for (JsonElement element : s.where("villages", "SwachhagrahiID", call.segment(0))) {
                JsonObject village = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("Village_ID", village.get("VillageID"));
                row.add("Village_Name", village.get("VillageName"));
                row.add("GP_ID", village.get("GPID"));
                row.add("GP_Name", s.where("gramPanchayats", "ID", village.get("GPID").getAsString()).get(0).getAsJsonObject().get("Type"));
                row.addProperty("SwachhaGrihiID", call.segment(0));
                mapped.add(row);
            }
            return rows(mapped);
        });
        // Drop-down and category lookups: each path in the data file's "lookups" serves its rows.
        for (String path : s.data().getAsJsonObject("lookups").keySet()) {
            s.route(path, call -> rows(s.data().getAsJsonObject("lookups").get(path)));
        }
    }

    /**
     * Decrypts the AES-encoded user name and password as the app encodes them, checks them against
     * the data file's users and answers the user row with a new token and its expiry.
     */
    static Object login(BackendServer s, BackendServer.Call call) {
        String key = s.data().get("aesKey").getAsString();
        String userName = decrypt(key, call.param("UserName"));
        String password = decrypt(key, call.param("Password"));
        for (JsonElement element : s.table("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("UserName").getAsString().equals(userName)
                    && user.get("Password").getAsString().equals(password)) {
                JsonObject row = user.deepCopy();
                row.remove("Password");
                String token = s.issueToken(userName);
                row.addProperty("IsAuthenticated", true);
                row.addProperty("Message", "Login successful");
                row.addProperty("Token", token);
                row.addProperty("TokenIssuedAt", BackendServer.formatTime(System.currentTimeMillis()));
                row.addProperty("TokenExpiresAt", BackendServer.formatTime(s.tokenExpiry(token)));
                JsonArray list = new JsonArray();
                list.add(row);
                return rows(list);
            }
        }
        JsonObject answer = fail("Invalid user name or password");
        answer.add("Rows", new JsonArray());
        return answer;
    }

    static String decrypt(String key, String encoded) {
        if (encoded == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encoded.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The notifications for the role, and the public ones. */
    static JsonObject notifications(BackendServer s, String role) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.table("notifications")) {
            JsonObject n = element.getAsJsonObject();
            if (n.get("Is_Public").getAsInt() == 1 || n.get("Role").getAsString().equals(role)) {
                list.add(n);
            }
        }
        return rows(list);
    }
}
