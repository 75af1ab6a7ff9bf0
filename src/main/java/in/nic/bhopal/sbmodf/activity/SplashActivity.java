/*
 * Shows the launch screen with the app version and refuses to run on an emulator. A touch on the
 * main layout or the go button checks permissions before opening PublicHomeActivity. Each onResume
 * with a network connection fetches the latest app version details. When the server's version code
 * is higher than the installed one and the update is marked forced, it shows the update dialog.
 * Permission requests go out with permissionRequestCode, and onRequestPermissionsResult opens home
 * only when every requested permission was granted.
 */
package in.nic.bhopal.sbmodf.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.PermissionUtils;
import app.util.UrlUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.model.AppUpdateModel;

import java.lang.reflect.Type;
import java.util.List;

import pdf.DialogHelper;

public class SplashActivity extends BaseActivity {

    TextView versionView, lastUpdateView;
    LinearLayout mainLayout;
    View goButton;
    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult, so this screen can
     * recognise its own permission result.
     */
    private final int permissionRequestCode = 12;

    /**
     * Opens home at once when everything is already granted; otherwise the system prompt's outcome
     * arrives in onRequestPermissionsResult, which decides whether to continue.
     */
    private void requestPermissionsAndProceed() {
        boolean hasAllRequiredPermissions = PermissionUtils.hasAllRequiredPermissions(this);

        if (hasAllRequiredPermissions) {
            openHome();
        } else {
            PermissionUtils.requestPermissions(this,
                    permissionRequestCode,
                    PermissionUtils.getRequiredPermissions());
        }
    }

    private String getAppVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    private void checkAppUpdate() {
        ApiRequests.getLatestAppVersionDetails(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject obj) {
                Log.e("obj",obj+" kk");
                if(obj!=null){

                    try{
                        String result=obj.get("Result").getAsString();

                        obj.get("Message").getAsString();
                        // Only this Result value lets the Rows array be read; any other value
                        // leaves the screen unchanged.
                        if(result.equalsIgnoreCase("00")){

                            JsonElement je=obj.get("Rows").getAsJsonArray();
                            Gson gson=new Gson();


                            if(je!=null){
                                Type type=new TypeToken<List<AppUpdateModel>>(){}.getType();
                                List<AppUpdateModel> appUpdateModelList=gson.fromJson(je.toString(),type);


                                if(appUpdateModelList!=null && appUpdateModelList.size()>0){
                                    // Only the first row is consulted; any further rows are
                                    // ignored.
                                    AppUpdateModel appUpdateModel=appUpdateModelList.get(0);

                                    if(appUpdateModel!=null){
                                       long versionApi= appUpdateModel.getLatest_App_Version_Code();
                                       long versionCode=  UrlUtil.getVersionCode(SplashActivity.this);
                                        // Example: a server code of 12 against an installed 11
                                        // passes, while equal codes do not; a newer version that
                                        // is not marked forced also shows nothing here.
                                        if(versionApi>versionCode){
                                            if(appUpdateModel.isIs_force_Update()){
                                                DialogHelper.showUpdateDialog(appUpdateModel.isIs_force_Update(),SplashActivity.this);
                                            }
                                        }
                                    }

                                }
                            }

                        }


                    }catch (Exception e){
                        // a malformed update response is ignored
                    }
                }
            }

            @Override
            public void onFailure(Throwable thr) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Returning right after finish keeps the rest of onCreate from setting up views and
        // listeners on an activity that is closing.
        if (BaseActivity.isEmulator()){
            Toast.makeText(this, "Using App in Emulator is prohibited", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Unlike the emulator case, the activity is not finished here, and startup continues after
        // the toast.
        if(isMockLocationEnabled()){
            Toast.makeText(this, "Please disable Mock Location on your device", Toast.LENGTH_LONG).show();
            sendXmlRequest();
        }

        versionView = findViewById(R.id.tvVersion);
        lastUpdateView = findViewById(R.id.tvLastUpdate);
        mainLayout = findViewById(R.id.llMain);

        versionView.setText(getString(R.string.version_param, getAppVersionName()));
        lastUpdateView.setText(getString(R.string.last_update_param, "27/09/2024"));

        goButton = findViewById(R.id.btnGo);

        // Returning false leaves the event unconsumed, so it still reaches the layout's own touch
        // handling.
        mainLayout.setOnTouchListener((View view, MotionEvent motionEvent)-> {
            requestPermissionsAndProceed();
            return false;
        });

        goButton.setOnClickListener((view)-> {
            requestPermissionsAndProceed();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // Starting from length > 0 makes an empty result array, as on a cancelled request,
            // count as denied. The loop then ANDs in each grant, so one denial is enough. Example:
            // {GRANTED, DENIED} ends false and shows the alert.
            boolean permissionsGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                permissionsGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }

            if (permissionsGranted) {
                openHome();
            } else {
                showMessage(this, "Alert", getString(R.string.permissionRequiredToRunApp));
            }
        } else {
            // Results for any other request code are passed to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * finish takes the splash off the back stack so Back from home does not return here.
     */
    private void openHome() {
        Intent intent = new Intent(this, PublicHomeActivity.class);
        intent.putExtra("flag", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Running the check in onResume repeats it each time the screen returns to the foreground, for
     * example after the permission dialog closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isNetworkAvailable()){
            checkAppUpdate();
        }
    }
}
