/*
 * Registers the shell routes over in-memory collections. The photo upload saves through saveTo,
 * then copies Mobile, EmailId and the photo from the newest upload onto the user's profile. A
 * password reset takes two calls. The first checks the mobile on the profile of that user name,
 * stores a request with a random four-digit PIN and records the text message. The second must
 * match RequestID, UserName and PIN; it removes the request, so a PIN works once, and sets a new
 * random password starting "Sbm@". user and profile return the first matching row or null, and
 * answer builds the shared reply shape.
 */
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

/**
 * The backend replacement's endpoints for the shell and account screens (public home, notifications, profile, password reset)
 * (part of the stand-in for the app's web backend, see BackendServer).
 * Text messages the real service would send to a mobile (a PIN, a new password) are kept in the
 * collection "smsSent" ({MobileNo, Text}).
 */
public class ShellEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        // the public home's slider: the latest IEC activities
        s.route("IECActivity/GetRecentIECActivity", call -> rows(array(s.collection("recentIECActivities"))));

        // the user's photo and contact details: kept in "userPhotos", and the profile read afterwards holds them
        s.authRoute("UserPhoto/UploadUserPhoto", call -> {
            Object ack = s.saveTo("userPhotos").handle(call);
            List<JsonObject> uploads = s.collection("userPhotos");
            JsonObject upload = uploads.get(uploads.size() - 1);
            JsonObject profile = profile(s, call.param("UserID"));
            if (profile != null) {
                for (String field : new String[]{"Mobile", "EmailId"}) {
                    if (upload.has(field)) profile.add(field, upload.get(field));
                }
                if (upload.has("UserPhoto")) profile.add("Photo", upload.get("UserPhoto"));
            }
            return ack;
        });

        // the splash's mock-location report: the device as the app sends it (XMLString <ROOT Employeeid Remark>), kept in "fakeEmployees"
        s.route("Webservices/LOBPaymentService.asmx/RegisterFakeEmp", call -> {
            for (JsonObject row : BackendServer.xmlRows(call.param("XMLString"))) s.save("fakeEmployees", row);
            return "Sucesss";
        });

        // a pushed notification's text, by its id
        s.route("FCM/Get_Notification_Details", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : s.collection("notifications")) {
                if (n.get("ID").getAsString().equals(call.param("NotificationID"))) {
                    JsonObject row = n.deepCopy();
                    if (!row.has("imageURL")) row.add("imageURL", JsonNull.INSTANCE);
                    list.add(row);
                }
            }
            return rows(list);
        });

        // forgot password: a PIN to the mobile of the user's profile, then a new password for the PIN
        s.route("WebServices/MObileApp/Authenticate.asmx/Get_Password_Reset_PIN", call -> {
            JsonObject user = user(s, call.param("UserName"));
            JsonObject profile = user == null ? null : profile(s, user.get("UserId").getAsString());
            if (profile == null || !profile.get("Mobile").getAsString().equals(call.param("MobileNo"))) {
                return answer("FAIL", "User name and mobile number do not match", null);
            }
            JsonObject request = new JsonObject();
            request.addProperty("RequestID", UUID.randomUUID().toString());
            request.addProperty("UserName", call.param("UserName"));
            request.addProperty("PIN", String.format("%04d", RANDOM.nextInt(10000)));
            s.collection("passwordResetRequests").add(request);
            sms(s, profile, "Your PIN to reset the password is " + request.get("PIN").getAsString());
            return answer("SUCCESS", "A PIN has been sent to your mobile", request.get("RequestID").getAsString());
        });
        s.route("WebServices/MObileApp/Authenticate.asmx/Reset_Password_Using_PIN", call -> {
            for (JsonObject request : s.collection("passwordResetRequests")) {
                if (request.get("RequestID").getAsString().equals(call.param("RequestID"))
                        && request.get("UserName").getAsString().equals(call.param("UserName"))
                        && request.get("PIN").getAsString().equals(call.param("PIN"))) {
                    s.collection("passwordResetRequests").remove(request);
                    JsonObject user = user(s, call.param("UserName"));
                    String password = "Sbm@" + String.format("%04d", RANDOM.nextInt(10000));
                    user.addProperty("Password", password);
                    sms(s, profile(s, user.get("UserId").getAsString()), "Your new password is " + password);
                    return answer("SUCCESS", "The password has been reset and sent to your mobile", call.param("RequestID"));
                }
            }
            return answer("FAIL", "Invalid PIN", call.param("RequestID"));
        });
    }

    static JsonObject user(BackendServer s, String userName) {
        JsonElement row = s.where("users", "UserName", userName).size() > 0 ? s.where("users", "UserName", userName).get(0) : null;
        return row == null ? null : row.getAsJsonObject();
    }

    static JsonObject profile(BackendServer s, String userId) {
        return s.where("profiles", "UserID", userId).size() > 0 ? s.where("profiles", "UserID", userId).get(0).getAsJsonObject() : null;
    }

    static void sms(BackendServer s, JsonObject profile, String text) {
        JsonObject sms = new JsonObject();
        sms.addProperty("MobileNo", profile.get("Mobile").getAsString());
        sms.addProperty("Text", text);
        s.collection("smsSent").add(sms);
    }

    /** {"Result":{"response":...},"Message":...,"RequestID":...} */
    static JsonObject answer(String response, String message, String requestId) {
        JsonObject answer = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("response", response);
        answer.add("Result", result);
        answer.addProperty("Message", message);
        answer.addProperty("RequestID", requestId);
        return answer;
    }
}
