/*
 * Loads a user's profile from the local database and, when none is stored, fetches it from the
 * profile API after refreshing the login session. getUserProfile returns the stored profile,
 * possibly null, and if it is missing either starts a refresh or shows an offline alert.
 * refreshUserProfile first posts a progress message through onSuccess, then gets a fresh token and
 * sends a POST with the employee id and a bearer header. UserProfileResponseCallback reads the
 * package-private view, endpoint and database fields to store the result and deliver it.
 */
package app.sync;

import android.content.Context;
import android.util.ArrayMap;

import app.press.ApiCallback;

import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

import java.util.Map;

public class UserProfileRepository {

    private String profileUrl = ApiUrls.sbmLoginProfileUrl;
    ApiCallback view;
    private BaseActivity activity;
    private Context context;
    ApiEndpoint endpoint = ApiEndpoint.Get_User_Profile;
    CommonApplicationDB database;

    //region Initialization

    public UserProfileRepository(Context context, ApiCallback view) {
        this.context = context;
        this.view = view;
        // The context must be a BaseActivity; any other Context throws ClassCastException here.
        activity = (BaseActivity) context;
        database = CommonApplicationDB.getInstance(context);
    }

    //endregion //Initialization

    private RequestData createProfileRequest(String accessToken, long employeeId) {
        return RequestData.createWithParams(
                profileUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();

                        // The anonymous source captures employeeId and accessToken, so each
                        // request carries the values it was built with, and UserID is sent as the
                        // long itself.
                        params.put("UserID", employeeId);

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("Authorization", "Bearer " + accessToken);

                        return params;
                    }
                }
        );
    }

    private void requestUserProfile(long employeeId, String accessToken) {
        RequestData request = createProfileRequest(accessToken, employeeId);

        RequestCallback callBack = new UserProfileResponseCallback(this, employeeId);

        // The outcome goes to UserProfileResponseCallback, which keeps the employee id so it can
        // stamp that id on the saved profile.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, request, callBack).call();
    }

    public void refreshUserProfile(long employeeId) {
        // onSuccess here only carries progress text; the profile itself arrives later through
        // onResult with the same endpoint.
        this.view.onSuccess(context.getResources().getString(R.string.gettingData), endpoint);

        // The POST is sent from the token callback, so it uses whatever token refreshSession
        // supplies.
        LoginHelper.refreshSession(activity, (String accessToken) -> requestUserProfile(employeeId, accessToken));
    }

    /**
     * Get the stored user profile, requesting it when it is missing
     */
    public UserProfile getUserProfile(long employeeId) {

        UserProfile profile = database.userProfileDao().getUserProfile(employeeId);

        // Null means nothing is stored for this employee, yet null is still returned at once; a
        // fetched profile reaches the caller only through view.onResult.
        if (profile == null) {
            if (activity.isNetworkAvailable()) {
                refreshUserProfile(employeeId);
            } else {
                // When offline with no stored profile, an alert is shown instead of a request.
                activity.showAlert(context,"सूचना" ,
                        "\u0915\u0943\u092a\u092f\u093e \u0907\u0928\u094d\u091f\u0930\u0928\u0947\u091f \u0911\u0928 \u0915\u0930 \u0921\u093e\u091f\u093e \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902",
                        0);
            }
        }

        return profile;
    }
}
