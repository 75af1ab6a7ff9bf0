/*
 * Gives callers a usable token for the active user and gets a new one through the login API once
 * the stored expiry time has passed. refreshSession reads the active user from the shared database
 * and compares its expiry with the current clock. If the token is still valid it returns the
 * stored token at once. Otherwise it logs in again with the credentials saved in the
 * LoginPreference preferences, stores the returned user as the active one and passes on its token.
 * Each path ends by calling onTokenReady, and an empty string means no token was obtained.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;

import java.util.Date;

import app.crypto2.AesEncryptor;
import app.network2.ApiCallback;
import app.network2.ApiRequests;

public class LoginHelper {
    /**
     * Static and reassigned on every refreshSession call, so all callers share the last loaded
     * instance.
     */
    protected static SharedPreferences preferences;
    private static CommonApplicationDB appDatabase;
    private static String loginUrl = ApiUrls.sbmLoginUrl;

    public static void refreshSession(Context context, LoginCallback callback) {
        try {
            preferences = context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
            appDatabase = CommonApplicationDB.getInstance(context);
            User user = appDatabase.activeUserDao().getActiveUser();
            if (user != null) {
                Log.e("time", appDatabase.activeUserDao().getActiveUser().getTokenExpiresAt() + " kk");
                // The stored expiry text must follow the dd/MM/yyyy HH:mm:ss pattern to compare
                // correctly with the current time in milliseconds.
                long expireTime = DateUtils.parseDate(user.getTokenExpiresAt(), "dd/MM/yyyy HH:mm:ss");
                long currentTime = new Date().getTime();
                Log.e("expireTime", expireTime + " k");
                Log.e("currentTime", currentTime + " k");
                // An expiry equal to the current time already counts as expired.
                if (expireTime <= currentTime) {
                    // call integrated login api get new token
                    Log.e("expired", "expired");
                    // Missing saved credentials default to empty strings, which are still
                    // encrypted and sent to the login call.
                    String data = preferences.getString("User", "");
                    String password = preferences.getString("Password", "");

                    ApiRequests.loginPortal(AesEncryptor.encrypt(data), AesEncryptor.encrypt(password), new ApiCallback() {
                        @Override
                        public void onResponse(JsonObject response) {
                            Log.e("response", "login response received");
                            try {
                                if (response != null) {
                                    // A missing Result or Rows field throws and lands in the catch
                                    // below, which reports an empty token.
                                    String res_code = response.get("Result").getAsString();
                                    response.get("Message").getAsString();
                                    // Only the result code "00" counts as success; any other code
                                    // skips to the empty-token call.
                                    if (res_code.equalsIgnoreCase("00")) {


                                        JsonArray jsonArray = response.get("Rows").getAsJsonArray();

                                        Gson gson = new Gson();
                                        if (jsonArray != null && jsonArray.size() > 0) {

                                            // Only the first row is read; further rows in the
                                            // array are ignored.
                                            JsonObject itemJson = jsonArray.get(0).getAsJsonObject();

                                            // Convert JSON object back to a string
                                            String itemJsonString = itemJson.toString();

                                            // Deserialize the string into a User object
                                            User newUser = gson.fromJson(itemJsonString, User.class);


                                            // The user row is written before the active-user entry
                                            // that points to its id, and the token is reported
                                            // only after both writes.
                                            appDatabase.userDao().insert(newUser);
                                            appDatabase.activeUserDao().insert(new ActiveUser(newUser.getUserId()));
                                            Log.e("newToken", "token refreshed");
                                            callback.onTokenReady(newUser.getToken());
                                            return; // EXIT here once token is sent


                                        }
                                    }
                                }
                                // No user in the response: report an empty token
                                callback.onTokenReady("");
                            } catch (Exception e) {
                                callback.onTokenReady("");
                            }
                        }


                        @Override
                        public void onFailure(Throwable t) {
                            // Network failure also reports an empty token, so callers see the same
                            // result as a missing user or a rejected login.
                            callback.onTokenReady("");
                        }
                    });

                } else {
                    // The token is still valid, so it is returned with no network call.
                    callback.onTokenReady(user.getToken());
                }
            } else {
                callback.onTokenReady("");
            }
        } catch (Exception e) {
            // Any exception before or during the request setup, such as a database or parse error,
            // also ends in an empty token.
            e.printStackTrace();
            callback.onTokenReady("");
        }
    }

    public interface LoginCallback {
        void onTokenReady(String newToken);
    }
}
