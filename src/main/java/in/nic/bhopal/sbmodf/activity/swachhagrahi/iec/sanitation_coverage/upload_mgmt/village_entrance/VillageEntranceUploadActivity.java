/*
 * Lists the village-entrance records stored on the device for the current user and lets each one
 * be sent to the server. The adapter's onDelete action starts an upload when the network is
 * available: startUpload shows a progress dialog and refreshes the session for a token, then
 * uploadEntrance posts the record as XML with an UploadCallback. On an accepted reply the callback
 * calls onUploaded, which marks the record, writes it back and reloads the list, rebuilding the
 * adapter. The callback also reads appConfig and rootView from this activity, so rootView must be
 * set in onCreate before any upload.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.village_entrance;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding10;
import app.ui.adapter2.VillageEntranceAdapter;
import app.util.ApiUrls;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import sync.SwachhagrahiSyncActivity;

public class VillageEntranceUploadActivity extends SwachhagrahiSyncActivity {

    RecyclerView recyclerView;
    /**
     * Replaced as a whole by each loadEntrances call; when it is null, setupList leaves the
     * current adapter in place.
     */
    List<VillageEntrance> entrances;
    RecyclerBinding10 binding;

    /**
     * A new adapter is built on every reload, so the list always shows the latest database read
     * rather than in-place edits.
     */
    private void setupList() {
        if (entrances != null) {
            VillageEntranceAdapter adapter = new VillageEntranceAdapter(entrances, this);
            adapter.setListener(new VillageEntranceAdapter.VillageEntranceListener() {
                @Override
                public void onView(VillageEntrance entrance) {
                }

                @Override
                public void onDelete(VillageEntrance entrance) {

                    if (isNetworkAvailable()) {
                        startUpload(entrance);
                    } else {
                        showNoInternetAlert();
                    }


                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The params and headers are produced inside the ParamsSource callbacks. The session token is
     * captured here and sent as a Bearer Authorization header, and the record travels as one XML
     * string under the XML key.
     */
    private RequestData buildUploadRequest(String token, final VillageEntrance entrance) {
        final String scanUrl = ApiUrls.registerVillageProfileUrl;

        return RequestData.createWithParams(scanUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap();
                        params.put("XML", buildXml(entrance));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");


                        return params;
                    }
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map headers = new ArrayMap();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                });
    }

    /**
     * Writes one ROOT element holding a single ROWS element whose attributes carry the record's
     * fields, with booleans written as 1 or 0. For example, a record with a CSC built and a count
     * of 3 gives Is_CSC_constructed="1" and Number_of_CSC_constructed="3". Unlike the form
     * screen's builder, no Lat or Long attributes are written. If the serializer throws, the stack
     * trace is printed and whatever was written so far is returned, which may be partial or empty.
     */
    private String buildXml(VillageEntrance entrance) {


        XmlSerializer xw = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xw.setOutput(writer);
            String namespace = "";
            xw.startTag(namespace, "ROOT");
            xw.startTag(namespace, "ROWS");

            xw.attribute(namespace, "GPId", entrance.getGPId() + "");

            xw.attribute(namespace, "VillageId", entrance.getVillageId() + "");

            xw.attribute(namespace, "No_Of_Village_Ward", String.valueOf(entrance.getNo_Of_Village_Ward()));

            xw.attribute(namespace, "Village_Population", String.valueOf(entrance.getVillage_Population()));


            xw.attribute(namespace, "Number_of_households", String.valueOf(entrance.getNumber_of_households()));

            xw.attribute(namespace, "Number_of_households_with_Toilet", String.valueOf(entrance.getNumber_of_households_with_Toilet()));


            xw.attribute(namespace, "Number_of_households_without_toilet", String.valueOf(entrance.getNumber_of_households_without_toilet()));

            xw.attribute(namespace, "Number_of_unusable_toilets", String.valueOf(entrance.getNumber_of_unusable_toilets()));

            xw.attribute(namespace, "Number_of_toilets_with_septic_tank", String.valueOf(entrance.getNumber_of_toilets_with_septic_tank()));

            xw.attribute(namespace, "Number_of_toilets_with_onepit", String.valueOf(entrance.getNumber_of_toilets_with_onepit()));


            xw.attribute(namespace, "Is_CSC_constructed", String.valueOf(entrance.isIs_CSC_constructed() ? 1 : 0));

            xw.attribute(namespace, "Number_of_CSC_constructed", String.valueOf(entrance.getNumber_of_CSC_constructed()));

            xw.attribute(namespace, "Number_of_Schools", String.valueOf(entrance.getNumber_of_Schools()));

            xw.attribute(namespace, "Number_of_Anganwadis", String.valueOf(entrance.getNumber_of_Anganwadis()));

            xw.attribute(namespace, "Is_GP_Bhawan_exists", String.valueOf(entrance.isIs_GP_Bhawan_exists() ? 1 : 0));

            xw.attribute(namespace, "Number_of_hotels_dhabas", String.valueOf(entrance.getNumber_of_hotels_dhabas()));

            xw.attribute(namespace, "Is_Weekly_HaatBazar", String.valueOf(entrance.isIs_Weekly_HaatBazar() ? 1 : 0));


            xw.attribute(namespace, "SwachhaGrahiID", entrance.getSwachagrahiId());

            xw.attribute(namespace, "CRUD_By", String.valueOf(entrance.getCRUD_By()));


            xw.attribute(namespace, "Insert_IP", entrance.getInsert_IP());

            xw.attribute(namespace, "IMEI", entrance.getIMEI());

            // UpdateAt carries the insert time as set by the form screen, which is epoch
            // milliseconds from System.currentTimeMillis.
            xw.attribute(namespace, "UpdateAt", entrance.getInsertDate() + "");

            xw.endTag(namespace, "ROWS");
            xw.endTag(namespace, "ROOT");
            // endDocument closes open tags and flushes the serializer, so the StringWriter holds
            // the full text before it is read.
            xw.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();

    }

    /**
     * Must run before loadEntrances, because setupList sets the adapter on this recyclerView.
     */
    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void uploadEntrance(VillageEntrance entrance, String token) {
        BaseRequest request = RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, entrance), new UploadCallback(this, entrance));
        request.call();
    }

    /**
     * serverMsg is not used here. The record with its new uploaded flag is written through the
     * DAO's insert, then the list is read again so the screen shows the stored state.
     */
    final void onUploaded(VillageEntrance entrance, String serverMsg, boolean uploaded) {
        entrance.setUploaded(uploaded);
        db.villageEntranceDao().insert(entrance);

        loadEntrances();
    }

    private void startUpload(VillageEntrance entrance) {
        // The dialog is shown before the session refresh; UploadCallback dismisses it on both
        // error and success.
        appConfig.show(VillageEntranceUploadActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntrance(entrance, token));
    }

    public void loadEntrances() {
        // Records are read for the current userId only.
        entrances = db.villageEntranceDao().getByCrudBy(userId);
        setupList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_entrance_upload);
        // rootView is where UploadCallback shows its snackbars.
        rootView = binding.getRoot();
        setupToolbarWithClose();

        setupRecyclerView();
        loadEntrances();
    }
}
