/*
 * Background WorkManager task that logs the active user in again once their stored token has
 * expired. The constructor loads the active user and the "LoginPreference" preferences. doWork
 * compares the token expiry with the current time and only then calls login, which sends encrypted
 * credentials through sendLoginRequest, parses the reply and stores the first returned user as
 * both user and active user. sendLoginRequest blocks the worker thread on a latch until a callback
 * fires or 90 seconds pass. The work succeeds when no login was needed or the server reported
 * success.
 */
package in.nic.bhopal.sbmodf.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.crypto2.AesEncryptor;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.ListTypeToken;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UserLoginWorker extends Worker {

    private Context context;
    boolean loginSucceeded= false;
    private CommonApplicationDB database;
    User user;

    private String loginUrl = ApiUrls.sbmLoginUrl;
    protected SharedPreferences preferences;

    public UserLoginWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        database = CommonApplicationDB.getInstance(context);
        // Read once at construction; if there is no active user, doWork skips the login and
        // reports success.
        user = database.activeUserDao().getActiveUser();
        preferences = context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
    }


    // Logs in again only when the stored token has expired.
    @Override
    public Result doWork() {
        // The expiry string is parsed into milliseconds with this pattern; login happens only when
        // that instant is already earlier than now.
        if (user !=null && DateUtils.parseDate(user.getTokenExpiresAt(), "dd/MM/yyyy hh:mm:ss") < System.currentTimeMillis()){
            loginSucceeded = login();
        } else {
            loginSucceeded = true;
        }
        // Both success and failure carry the same empty output data.
        Data data = new Data.Builder().build();

        return loginSucceeded ? Result.success(data) : Result.failure(data);
    }


    private boolean login() {

        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(sendLoginRequest(), ResponseEntity.class);
            // When isSuccess is false nothing is stored and loginSucceeded keeps its initial
            // false, so the work fails.
            if (responseEntity.isSuccess()) {
                loginSucceeded = responseEntity.isSuccess();
                List<User> user =
                        ListTypeToken.fromJsonList(responseEntity.getData(), User.class);
                // Only the first user of the returned list is saved; an empty list throws here and
                // ends in the catch below as a failure.
                database.userDao().insert(user.get(0));
                database.activeUserDao().insert(new ActiveUser(user.get(0).getUserId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a reply that does not parse as ResponseEntity, turns into a
            // failed login.
            loginSucceeded = false;
        }
        return loginSucceeded;
    }

    private Map buildLoginParams() {

        Map param = new HashMap();
        // Credentials come from the "User" and "Password" preference keys, default to an empty
        // string when missing, and are each encrypted before sending.
        param.put("UserName", AesEncryptor.encrypt(preferences.getString("User", "")));
        param.put("Password", AesEncryptor.encrypt(preferences.getString("Password", "")));
        return param;
    }

    private String sendLoginRequest() {

        try {

            // The parameters are supplied through a lambda, so buildLoginParams is called only
            // when the request asks for them.
            RequestData requestData = RequestData.createWithParams(loginUrl, RequestData.HttpMethod.POST, () -> buildLoginParams());
            // the worker's thread waits for the answer the request delivers
            String[] body = {null};
            // Count of one: whichever callback fires first releases the waiting thread.
            CountDownLatch answered = new CountDownLatch(1);
            RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, new RequestCallback() {
                @Override
                public void onSuccess(String response) {
                    body[0] = response;
                    answered.countDown();
                }

                @Override
                public void onError(String message) {
                    // The error message goes into the same slot as a response body, so login tries
                    // to parse it as JSON and normally fails.
                    body[0] = message;
                    answered.countDown();
                }
            }).call();
            // The result of await is ignored; after a timeout body[0] is still null when it is
            // returned.
            answered.await(90, TimeUnit.SECONDS);
            return body[0];

        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is returned in place of a body and goes through the same parsing
            // in login.
            return e.toString();
        }

    }



}
