/*
 * Runs the sign-in screen: onCreate binds the layout to a PrimaryItem view model, wires the hint
 * and submit clicks, and fills the form from remembered preferences. Submitting checks two inputs
 * and connectivity, then sends the AES-encrypted username and password through ApiRequests.login.
 * If the first returned user has a positive id, a second POST goes to the login-update URL. Only
 * when that call succeeds is the user written to the local database inside a transaction, the
 * credentials stored and the screen finished. The credentials field is shared state: the
 * view-model observer keeps replacing it, and every later step reads it.
 */
package in.nic.bhopal.sbmodf.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.ListTypeToken;
import app.util.MessageUtils;

import app.databinding.CheckboxFormBinding;

import app.network2.ApiCallback;
import app.network2.ApiRequests;

import app.crypto2.AesEncryptor;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.forgot_password.ResetPasswordActivity;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import jc.Credentials;
import jc.PrimaryItem;
import jc.SecondaryItem;

import masterdata.ActivityCategoryLoader;
import masterdata.DDValueLoader;
import masterdata.LoadCallback;

public class LoginActivity extends BaseActivity {

    private PrimaryItem viewModel;
    private CheckboxFormBinding binding;
    /**
     * Starts as an empty Credentials so the login call has an object even before the observer
     * fires; setCredentials later swaps in the view model's instance.
     */
    private Credentials credentials = new Credentials();



    /**
     * Stored values are copied only when IsRemember is true; otherwise the empty default is
     * pushed, so the view model always receives some Credentials object and the observer then
     * replaces the field with it.
     */
    private void loadRememberedCredentials() {
        if (loginPreferences.getBoolean("IsRemember",false))
        {
            credentials.setUsername(loginPreferences.getString("User", ""));
            credentials.setPassword(loginPreferences.getString("Password", ""));
            credentials.setRemember(loginPreferences.getBoolean("IsRemember",false));
        }
        viewModel.setCredentials(credentials);
    }

    /**
     * Static because it needs only the clicked view's context to open the password-reset screen.
     */
    private static void onLinkClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), ResetPasswordActivity.class));
    }

    /**
     * Stops at the first failing check, so the connectivity message appears only after both inputs
     * pass, and no request is made while offline.
     */
    private void onLoginClick(View view) {
        if (!validateEditText(binding.remarksInput))
            return;
        if (!validateEditText(binding.nameInput))
            return;
        if (!isNetworkAvailable()) {
            showMessage(this, getResources().getString(R.string.message_title),  getResources().getString(R.string.message_net_connection));
            return;
        }
        callLoginApi();
    }

    private void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Builds the body for the login-update POST. TokenID comes from the ah_firebase preferences
     * and is empty when regId was never stored. A null user is sent as UserID 0 with LoginResult
     * F; any other user is sent with its id and S.
     */
    private Map buildLoginParams(User loginUser) {
        SharedPreferences fbPref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        String firebaseId = fbPref.getString("regId", "");
        Map params = new ArrayMap();
        params.put("UserID",(loginUser != null ? loginUser.getUserId() : 0L));
        // UserN is read from the form field when the map is built, not from the credentials field.
        params.put("UserN", EditTextParser.getTextOrEmpty(binding.nameInput));
        params.put("IMEI", androidId);
        params.put("LoginResult", (loginUser != null ? "S" : "F") );
        params.put("IPAddress", getDeviceIpAddress() );
        params.put("TokenID", firebaseId);
        return params;
    }

    /**
     * Runs inside the transaction opened by saveUserSession, so the user row and the ActiveUser
     * row are committed together. finish() is called from the same block, which closes the screen
     * right after the snackbar is posted.
     */
    private void saveUserAndFinish(User user) {
        database.userDao().insert(user); // inserting into local db
        database.activeUserDao().insert(new ActiveUser(user.getUserId()));
        saveCredentials(); // storing username and pass
        MessageUtils.showHtmlSnackbar(rootView, getString(R.string.userLoggedInSuccess));
        finish();
    }

    /**
     * Progress is shown here and hidden as the first step of both callbacks, so it closes even
     * when the parsing below throws.
     */
    private void callLoginApi() {
        showProgress(this, getString(R.string.please_wait));

        ApiRequests.login(AesEncryptor.encrypt(credentials.getUsername())
                ,AesEncryptor.encrypt(credentials.getPassword())
                ,new ApiCallback() {
            @Override
            public void onSuccess(JsonObject root) {
                Log.e("login res",root+" @@1");
                    hideProgress();
                    try {

                        if(root!=null) {
                            String message;
                            // A missing Result or Message key throws here; the catch below turns
                            // that into a snackbar with the exception text.
                            String result = root.get("Result").getAsString();

                            // Rows is parsed only when Result is "00"; any other value shows the
                            // server's Message instead.
                            if (result != null && result.equals("00")) {
                                JsonArray jsonArray = root.getAsJsonArray("Rows");
                                Gson gson = new Gson();
                                java.lang.reflect.Type LIST_TYPE = new TypeToken<List<User>>() {
                                }.getType();
                                final List<User> list = gson.fromJson(jsonArray, LIST_TYPE);

                                // Only the first row is used. A null row or a user id of 0 or less
                                // shows the invalid-credentials dialog, while an empty list shows
                                // the server's Message.
                                if (list.size() > 0) {
                                            if (list.get(0)!=null && list.get(0).getUserId()>0) {

                                                    authenticateUser(list.get(0));
                                            }else {
                                                showMessage(LoginActivity.this,getString(R.string.info),getString(R.string.invalidCredentials));
                                            }
                                } else {
                                    message = root.get("Message").getAsString();
                                    MessageUtils.showHtmlSnackbar(rootView, message);
                                }
                            } else {
                                message = root.get("Message").getAsString();
                                MessageUtils.showHtmlSnackbar(rootView, message);
                            }
                        }else {
                            MessageUtils.showHtmlSnackbar(rootView, "some thing went wrong");
                        }
                    } catch (Exception e) {
                        MessageUtils.showHtmlSnackbar(rootView, e.getMessage());
                    }

            }

            @Override
            public void onError(Throwable e) {
                Log.e("login error",e.getMessage()+" @@2");
                hideProgress();
                MessageUtils.showHtmlSnackbar(rootView, e.getMessage());

            }
        });
    }

    /**
     * Each Credentials the view model emits replaces the field, which keeps callLoginApi and
     * saveCredentials in step with the form.
     */
    private void observeViewModel() {

        viewModel.getCredentials().observe(this, this::setCredentials);
    }
    /**
     * Second step of sign-in: posts the login-update parameters through a Volley-backed request
     * and saves the session only after that call reports success.
     */
    private void authenticateUser(User loginUser) {

        BaseRequest.HttpLibrary httpLibrary = BaseRequest.HttpLibrary.Volley;
        RequestData requestData;
        // The params are passed as a lambda, so buildLoginParams runs when the request asks for
        // them and reads the name field at that moment.
        requestData = RequestData.createWithParams(ApiUrls.appLoginUpdateUrl, RequestData.HttpMethod.POST, () -> buildLoginParams(loginUser));
        BaseRequest baseRequest = RequestFactory.createWithCallback(httpLibrary, this, requestData, new RequestCallback() {
            @Override
            public void onError(String response) {
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String response) {
                BaseResponseEntity responseEntity;
                responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                // A response that parses to null is handled the same as success; only a parsed
                // entity with isSuccess false shows its message.
                if (responseEntity == null || responseEntity.isSuccess()) {
                    if (loginUser != null) {
                        saveUserSession(loginUser);
                        // Users whose role text contains SwachhaGrihi also start loading dropdown
                        // values and activity categories. Both loads begin after saveUserSession
                        // has already called finish().
                        if (loginUser.getRole().contains("SwachhaGrihi")) {
                            new DDValueLoader(LoginActivity.this).load(new LoadCallback<List<DDValue>>() {
                                @Override
                                public void onSuccess(List<DDValue> values) {

                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                            new ActivityCategoryLoader(LoginActivity.this).load(new LoadCallback<List<ActivitySubType>>() {
                                @Override
                                public void onSuccess(List<ActivitySubType> categoryList) {

                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                        }
                    }
                } else {
                    MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                }
            }
        });
        baseRequest.call();
    }

    /**
     * Both inserts in saveUserAndFinish go through one database transaction, so they are committed
     * together.
     */
    private void saveUserSession(User loginUser) {
        database.runInTransaction(()-> saveUserAndFinish(loginUser));
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before binding so that bindPrimary can attach it; the
        // lifecycle owner lets bound LiveData update the views.
        viewModel = new ViewModelProvider(this).get(PrimaryItem.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        binding.bindPrimary(viewModel);
        binding.bindSecondary(new SecondaryItem(binding));
        rootView = binding.getRoot();

        // The observer is registered before loadRememberedCredentials pushes a value, so that
        // value reaches setCredentials once the activity starts.
        setClickListeners();
        observeViewModel();
        loadRememberedCredentials();

    }
    /**
     * Writes the current credentials, including the IsRemember flag that loadRememberedCredentials
     * checks on the next launch; apply() saves asynchronously.
     */
    public void saveCredentials() {

        SharedPreferences.Editor editor = loginPreferences.edit();
        editor.putString("User", credentials.getUsername());
        editor.putString("Password", credentials.getPassword());
        editor.putBoolean("IsRemember", credentials.isRemember());
        editor.apply();

    }
    public void setClickListeners() {
        binding.hintText.setOnClickListener(LoginActivity::onLinkClick);
        binding.submitButton.setOnClickListener(this :: onLoginClick);
    }
}
