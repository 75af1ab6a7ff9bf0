/*
 * Base screen for the app's activities, giving them shared setup plus toolbar, dialog, progress,
 * network, device and role helpers. onCreate must run first in a subclass's onCreate, because it
 * reads the saved theme and language and applies both. It also opens the shared database, loads
 * the active user and queues a background token refresh. onResume compares the saved theme and
 * language with the values captured in onCreate and recreates the activity when either has
 * changed. The role checks reload the active user from the database on every call, so they reflect
 * a login or logout done on another screen.
 */
package in.nic.bhopal.sbmodf.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.worker.UserLoginWorker;

import app.util.ApiUrls;
import app.util.ProgressDialogHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseActivity extends AppCompatActivity {
    public View rootView;

    protected SharedPreferences loginPreferences;
    SharedPreferences defaultPreferences;
    public ProgressDialog progressDialog;
    public CommonApplicationDB database;
    public ProgressDialogHelper appConfig;

    protected Toolbar toolbar;
    String appVersion;
    /**
     * Fades from full opacity to 60 percent; nothing here starts it, so callers attach it to their
     * own views.
     */
    public AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0.6f);

    /**
     * Only permission results tagged with this code are handled in onRequestPermissionsResult.
     */
    final int requestCode = 100;
    Context context;
    public String androidId = null;
    public String themeColor;
    public String appLanguage;
    Dialog activeDialog;
    WorkManager workManager;
    /**
     * Unique-work name, so each enqueue replaces any earlier pending refresh instead of stacking a
     * new one.
     */
    private String tokenRefreshWorkName = "tokenRefreshTask";
    protected User currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the device id before anything else, so buildUserXml can use it from the first
        // call.
        fetchAndroidId(this);
        appConfig = ProgressDialogHelper.create();
        loginPreferences = this.getSharedPreferences("LoginPreference", this.MODE_PRIVATE);

        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        themeColor = MyApplication.readSavedTheme(BaseActivity.this);
        appLanguage = MyApplication.readSavedLanguage(BaseActivity.this);

        // Theme and language are applied right after they are read, before any subclass inflates
        // its layout.
        MyApplication.applyTheme(this, themeColor);
        MyApplication.applyLanguage(this, appLanguage);
        database = CommonApplicationDB.getInstance(this);
        // May be null when nobody is logged in; the role checks use loadCurrentUser to handle that
        // case.
        currentUser = database.activeUserDao().getActiveUser();
        workManager = WorkManager.getInstance(getApplicationContext());
        enqueueTokenRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy stops a dialog from outliving its window.
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
    }

    /**
     * Builds the user XML and posts it as the form field XMLString using the async HTTP client;
     * any exception while building the request is only printed.
     */
    public void sendXmlRequest() {
        String xml;
        try {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            xml = buildUserXml();
            params.put("XMLString", xml);

            client.post(ApiUrls.fakeEmpRegisterUrl, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseBody) {
                    if (responseBody.contains("Sucesss")) {
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TelephonyManager telephonyManager;
        // Acts only on this activity's request code with a first permission that was granted; an
        // empty result array, which can happen when the request is interrupted, is ignored.
        if (requestCode == this.requestCode && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            // Returns unless READ_PHONE_STATE is now held; otherwise the device id is re-read.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            fetchAndroidId(this);
        }
    }

    /**
     * Clears both the shown text and any highlighted list row, so the dropdown looks unselected.
     */
    public void clearDropdown(MaterialAutoCompleteTextView dropdown) {
        dropdown.setText("");
        dropdown.clearListSelection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme and language captured in onCreate are compared with the saved values; a change
        // made on another screen rebuilds this one so it picks up the new setting.
        if (!MyApplication.readSavedTheme(BaseActivity.this).equals(themeColor)) {
            recreate();
        }
        if (!MyApplication.readSavedLanguage(BaseActivity.this).equals(appLanguage)) {
            recreate();
        }
        // Refreshed on every resume so a login or logout on another screen is seen here.
        currentUser = database.activeUserDao().getActiveUser();
    }

    /**
     * isMain true gives a top-level toolbar with no up arrow; false adds a back arrow that routes
     * to onBackPressed.
     */
    protected void setupToolbar(boolean isMain) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getAppTitle());
        setSupportActionBar(toolbar);
        if (!isMain) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher);
        }

    }

    /**
     * Defaults to the back-arrow style used by secondary screens.
     */
    protected void setupToolbar() {
        setupToolbar(false);
    }

    public String getAppTitle() {
        // The version text is fixed here and appended to the title.
        appVersion = "4.2";

        String title;

        title = "<font size=\"10\"> " + getString(R.string.app_title) + " " + appVersion + "</font>";

        // Html.fromHtml followed by toString drops the font tag, so only plain text remains, such
        // as the app title followed by a space and the version.
        return Html.fromHtml(title).toString();
    }

    public void setupToolbarWithClose() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Quietly does nothing on layouts that have no toolbar view.
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getAppTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // Unlike setupToolbar, the arrow here calls finish directly instead of going back.
        toolbar.setNavigationOnClickListener(this::onCloseClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * A plain information dialog; its OK button only closes it.
     */
    public void showMessage(Context c, String title, String txt) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(c);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage(txt);
            builder.setPositiveButton("OK", (dialog, which) -> onOkClicked(dialog, which));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onOkClicked(DialogInterface dialog, int which) {

    }

    /**
     * Only type 1 finishes the passed activity when OK is pressed; any other value just closes the
     * dialog.
     */
    public void showMessageAndFinish(AppCompatActivity context, String title, String txt, int type) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage(txt);
            builder.setPositiveButton("OK", (dialog, which) -> onFinishChoice(type, context, dialog, which));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onFinishChoice(int type, AppCompatActivity context, DialogInterface dialog, int which) {
        if (type == 1)
            context.finish();
    }

    /**
     * The passed context is ignored; the dialog is always built on this activity.
     */
    public void showAlert(final Context c, final String title, final String txt, final int Action) {
        showAlertWithChoice(title, txt, Action);
    }

    public void showAlert(String title, String txt, int action) {
        showAlertWithChoice(title, txt, action);
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must press OK and
     * trigger the action.
     */
    private void showAlertWithChoice(String title, String message, int action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onAlertChoice(action, dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Action 1 closes this screen, 2 opens the login screen, and any other value only closes the
     * dialog.
     */
    private void onAlertChoice(int action, DialogInterface dialog, int which) {
        if (action == 1) {
            finish();
        } else if (action == 2) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    /**
     * Action is passed straight to SweetAlertDialog as its dialog type, which sets its icon style.
     */
    public void showOptionDialog(String title, String txt, int Action) {
        new SweetAlertDialog(this, Action)
                .setTitleText(title)
                .setContentText(txt)
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    public void showLogoutDialog(final Context con) {
        // The dialog uses a custom layout, so the title text is set both on the dialog and on the
        // layout's own title view.
        final Dialog dialog = new Dialog(con);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_back);
        dialog.setTitle("चेतावनी");
        final TextView txt = dialog.findViewById(R.id.text_dialog);
        final TextView txtTitle = dialog.findViewById(R.id.tvTitle);
        txt.setText("क्या आप लॉग आउट करना चाहते हैं ?");
        txtTitle.setText("चेतावनी");
        final Button ok = dialog.findViewById(R.id.btn_ok_back);
        final Button cancel = dialog.findViewById(R.id.btn_cancel_back);

        ok.setOnClickListener(view -> onLogoutConfirmed(dialog, con, view));
        cancel.setOnClickListener(view -> onLogoutCancelled(dialog, view));

        dialog.show();
    }

    /**
     * Deletes every stored user and the active user, then starts the public home screen in a fresh
     * task so back cannot return to logged-in screens.
     */
    private void onLogoutConfirmed(Dialog dialog, Context con, View view) {
        dialog.dismiss();
        database.userDao().deleteAll();
        database.activeUserDao().deleteAll();
        startActivity(new Intent(con, PublicHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private static void onLogoutCancelled(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public void showNoInternetAlert() {
        // Action 0 means OK only closes the alert.
        showAlert(this, "No Internet", "Please check your internet connection", 0);
    }

    public void showProgress(AppCompatActivity context, String msg) {
        // Replaces any earlier dialog reference, so hideProgress only closes the most recent one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.show();
        progressDialog.setCancelable(true);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void hideProgress() {
        // Exceptions from dismiss are swallowed, and the reference is cleared in finally so a
        // second call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {

            } finally {
                progressDialog = null;
            }
        }
    }

    public boolean validateEditText(EditText editText) {
        boolean state = true;
        // Whitespace-only text fails as well, because "   " trims to length 0; on failure the
        // error is shown and focus moves to the field.
        if (editText.getText().toString().equals("") || editText.getText().toString().trim().length() == 0) {
            state = false;
            editText.setError("Enter Value");
            editText.requestFocus();
        }
        return state;
    }

    public void clearRecyclerAdapter(RecyclerView rv) {
        rv.setAdapter(null);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Items are shown through a multiline row layout, with each item's text placed in its
     * R.id.item view.
     */
    public void setDropdownItems(MaterialAutoCompleteTextView menu, List items) {
        ArrayAdapter pAdapter = new ArrayAdapter<>(getApplicationContext(),
                R.layout.custom_dropdown_item_multiline,
                R.id.item,
                items);
        menu.setAdapter(pAdapter);
    }

    /**
     * Reads the employee id from login preferences, defaulting to empty, and puts the device id
     * into a Remark attribute; with UserId 42 and device id abc the result is <ROOT
     * Employeeid="42" Remark="Imei:abc"> followed by the closing tag.
     */
    public String buildUserXml() {
        String employeeId = loginPreferences.getString("UserId", "");
        String Remark = "Imei:" + androidId;

        return "<ROOT" + " Employeeid=" + "\"" + employeeId + "\"\n Remark=" + "\"" + Remark + "\"" + ">\n </ROOT>";

    }

    public String fetchAndroidId(Context context) {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public String getDeviceIpAddress() {
        String ipAddress = null;

        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connMgr != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            ipAddress = this.getWifiIpAddress();
        }

        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = this.getIpAddressFromInterfaces();
        }

        return (TextUtils.isEmpty(ipAddress) ? "127.0.0.1" : ipAddress);

    }

    private String getIpAddressFromInterfaces() {
        try {
            for (final Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {

                final NetworkInterface intf = en.nextElement();

                for (final Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {

                    final InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback and IPv6 addresses are skipped, so the first non-loopback IPv4
                    // address in enumeration order wins.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        final String ipAddress = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ipAddress)) {
                            return ipAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IP Address", "getLocalIpAddress", e);
        }

        // Null both when nothing matched and after a logged exception, so getDeviceIpAddress falls
        // back to loopback.
        return null;
    }

    private String getWifiIpAddress() {
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            // WifiManager returns the address as an int with the first octet in the lowest byte.
            final int ipAddress = wifiManager.getConnectionInfo().getIpAddress();

            // Each octet is taken low byte first; for example 0x0101A8C0 gives 192.168.1.1.
            final String formattedIpAddress = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "."
                    + (ipAddress >> 16 & 0xff) + "." + (ipAddress >> 24 & 0xff);

            return formattedIpAddress;
        }

        return null;
    }

    public static boolean isEmulator() {
        String FINGERPRINT = Build.FINGERPRINT;
        // Any one of these build-property matches counts as an emulator; a real device matching
        // none returns false.
        if (FINGERPRINT.startsWith("generic")
                || FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        return false;
    }

    /**
     * Formats today in the device's default time zone as day/month/year with two-digit day and
     * month.
     */
    public String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(c.getTime());
    }

    /**
     * Reloads the active user each time and reports whether one exists, so the role checks below
     * never dereference a null user.
     */
    protected boolean loadCurrentUser() {
        currentUser = database.activeUserDao().getActiveUser();
        return currentUser != null;
    }

    public boolean isJanpadUser() {
        // Role matching uses substring contains, so a role string listing several roles passes
        // each matching check.
        return loadCurrentUser() && currentUser.getRole().contains("JanpadUser");
    }

    public boolean isZpUser() {
        return loadCurrentUser() && currentUser.getRole().contains("ZPUser");
    }

    public boolean isCoordinator() {
        // True for either coordinator level; the two checks below separate them.
        return loadCurrentUser() && (currentUser.getRole().contains("DistrictCoordinator") || currentUser.getRole().contains("BlockCoordinator"));

    }

    public boolean isTrainer() {
        return loadCurrentUser() && currentUser.getRole().contains("Trainer");
    }

    public boolean isBlockCoordinator() {
        return loadCurrentUser() && currentUser.getRole().contains("BlockCoordinator");
    }

    public boolean isDistrictCoordinator() {
        return loadCurrentUser() && currentUser.getRole().contains("DistrictCoordinator");
    }

    public boolean isPortalAdmin() {
        return loadCurrentUser() && currentUser.getRole().contains("PortalAdmin");
    }

    public boolean isSwachhaGrihi() {
        return loadCurrentUser() && currentUser.getRole().contains("SwachhaGrihi");
    }

    public void shareApp(View view) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The message ends with a store link built from this app's package name.
            String shareMessage = "\nI want to share this app with you.\n\n" +
                    "Click on this link to download the app:\n\n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "Share via:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void slideDown(View view) {
        // fillAfter keeps the view moved down by its own height after the animation, but its
        // visibility is not changed.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public void slideUp(View view) {
        // Made visible first so the slide up from one height below is seen.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connecting network also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public boolean isMockLocationEnabled() {
        // Any value of the mock-location setting other than "0" is reported as enabled.
        return !Settings.Secure.getString(getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }

    public OneTimeWorkRequest buildTokenWorkRequest(Class<? extends Worker> clas) {
        // The worker runs only with a network connection and when the battery is not low, after a
        // 2-second delay, and is tagged with the worker's class name.
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(clas)
                .setConstraints(constraints)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .addTag(clas.getName())
                .build();

        return oneTimeWorkRequest;
    }

    private void enqueueTokenRefresh() {
        // REPLACE cancels any refresh still queued under the same name, so creating several
        // activities leaves one pending refresh; getResult returns a future that is not waited on.
        workManager
                .enqueueUniqueWork(tokenRefreshWorkName,
                        ExistingWorkPolicy.REPLACE,
                        buildTokenWorkRequest(UserLoginWorker.class)).getResult();
    }


}
