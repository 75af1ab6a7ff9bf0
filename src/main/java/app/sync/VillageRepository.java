/*
 * Serves villages mapped to an employee from the local database and downloads them from the
 * mapped-village API when none are stored. getVillages returns whatever is stored, and it starts
 * requestVillages only when that list is empty and the network is up. requestVillages refreshes
 * the session, and fetchVillages then sends a GET with the employee id appended to the URL.
 * VillageResponseCallback passes the envelope data to saveVillages or sends an error to
 * showMessage or showDownloadError. Downloaded villages replace the stored rows and are delivered
 * through onResult; every failure goes through onFailure.
 */
package app.sync;

import android.content.Context;

import app.press.ApiCallback;

import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;

import java.util.List;

public class VillageRepository {

    private String baseUrl = ApiUrls.mappedVillageUrl;
    private ApiCallback view;
    private BaseActivity activity;
    private Context context;
    private ApiEndpoint endpoint = ApiEndpoint.Get_Mapped_Village_By_Swachhagrihi;
    IECApplicationDB database;

    //region Initialization

    public VillageRepository(Context context) {
        this.context = context;
        // The same context must implement ApiCallback and extend BaseActivity, or one of these
        // casts throws ClassCastException.
        this.view = (ApiCallback) context;
        activity = (BaseActivity) context;
        database = IECApplicationDB.getInstance(context);
    }

    //endregion //Initialization

    //region getVillages

    /**
     * Get the Village's mapped with Swachhagrahi
     */
    public List<MappedVillage> getVillages(String employeeId) {

        // employeeId must be a decimal integer string, or parseInt throws NumberFormatException
        // before any lookup.
        List<MappedVillage> villages = database.villageDao().getByEmployeeId(Integer.parseInt(employeeId));

        // An empty result starts a download, but the empty list is still returned at once;
        // villages downloaded later arrive through view.onResult.
        if (villages.size() == 0) {
            if (activity.isNetworkAvailable()) {
                requestVillages(employeeId);
            } else {
                activity.showAlert(context, "सूचना",
                        "\u0915\u0943\u092a\u092f\u093e \u0907\u0928\u094d\u091f\u0930\u0928\u0947\u091f \u0911\u0928 \u0915\u0930 \u0921\u093e\u091f\u093e \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902",
                        0);
            }
        }

        return villages;
    }

    /**
     * These methods are package-private so the response callback can report a failed download with
     * a fixed message, or the server's own text.
     */
    final void showDownloadError() {
        view.onFailure("\u0921\u093e\u091f\u093e \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u092c\u093e\u0927\u093f\u0924 \u0939\u094b \u0917\u092f\u093e \u0939\u0948, \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902");
    }

    final void showMessage(String message) {
        view.onFailure(message);
    }

    private void fetchVillages(String employeeId, String accessToken) {

        // The employee id goes in the URL path, so employee 42 requests baseUrl + "/42"; the
        // params source adds only the auth header.
        RequestData request = RequestData.createWithParams(
                baseUrl + "/" + employeeId,
                RequestData.HttpMethod.GET,
                new VillageRequestParams(this, accessToken));

        RequestCallback callBack = new VillageResponseCallback(this);

        RequestFactory
                .createWithCallback(BaseRequest.HttpLibrary.Volley, context, request, callBack)
                .call();
    }

    final void saveVillages(String data) {
        try {
            List<MappedVillage> villages = ListTypeToken
                    .fromJsonList(data, MappedVillage.class);

            // A null or empty list counts as a failed download, and the stored villages are left
            // as they were.
            if (villages == null || villages.size() <= 0) {
                showDownloadError();
            } else {
                // deleteAll runs before insertAll, so this download replaces the stored rows
                // instead of adding to them.
                database.villageDao().deleteAll();
                database.villageDao().insertAll(villages);
                view.onResult(villages, endpoint);
            }
        } catch (Exception ex) {
            showDownloadError();
        }
    }

    public void requestVillages(String employeeId) {
        // The GET is sent from the token callback, so each request carries the token that
        // refreshSession supplies.
        LoginHelper.refreshSession(context, (String accessToken) -> fetchVillages(employeeId, accessToken));
    }

    //endregion
}
