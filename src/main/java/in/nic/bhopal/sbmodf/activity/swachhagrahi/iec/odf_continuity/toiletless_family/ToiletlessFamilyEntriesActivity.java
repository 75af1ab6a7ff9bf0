/*
 * Lists the toiletless families stored for the current village and keeps them in step with the
 * server. onResume reloads the list from the local database and, until the sync flag is set,
 * downloads this swachhagrahi's families once; DownloadCallback stores them through
 * saveDownloaded. Each row offers a detail dialog and a sync action. The sync action refreshes the
 * session token and posts the family as XML, and UploadCallback receives the reply. The add button
 * opens ToiletlessFamilyEntryActivity only while the stored count differs from the village's
 * declared number of households without toilets.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter2.ToiletlessFamilyAdapter;
import app.ui.detail.ToiletlessFamilyDetailFragment;
import app.databinding.ButtonRecyclerBinding;
import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

/**
 * db, villageEntrance, syncStatus, registerId, rootView and appConfig come from the base activity,
 * and DownloadCallback also reaches several of them directly.
 */
public class ToiletlessFamilyEntriesActivity
        extends village.VillageEntranceActivity2 {

    ButtonRecyclerBinding binding;
    RecyclerView recyclerView;
    /**
     * Holds the last list read from the database for the village; it is null before the first
     * reload and replaced on every reloadFamilies call.
     */
    List<ToiletlessFamily> families;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding =
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_toiletless_family_entries);

        // rootView anchors every snackbar shown here and by DownloadCallback, so it must be set
        // before any network reply arrives.
        rootView = binding.getRoot();

        setupToolbarWithClose();

        setupRecyclerView();

        setupListeners();
    }

    private void setupRecyclerView() {

        recyclerView =
                findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this);

        layoutManager.setOrientation(
                LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The local list is shown first so stored entries appear without waiting for the network;
        // a download reloads the list again when it completes.
        reloadFamilies();

        // Families of this swachhagrahi are fetched from the server only once
        if (!syncStatus.isTOILETLESS_HOUSEHOLD_SYNC()) {
            syncFromServer();
        }
    }

    private void setupListeners() {

        binding.btnMigCsv.setOnClickListener(this::onAddClicked);
    }

    /**
     * Compares the declared count with the rows stored for the village: 5 declared and 5 stored
     * blocks adding, while 5 declared and 3 stored allows it.
     */
    private boolean allFamiliesEntered() {

        int total = villageEntrance.getNumber_of_households_without_toilet();

        int current = countFamiliesInVillage();

        return total == current;
    }

    private int countFamiliesInVillage() {

        int villageId = villageEntrance.getVillageId();

        // Counting in the database rather than the in-memory list includes entries saved by the
        // entry screen even before a reload.
        return db.toiletlessFamilyDao().countByVillageId(villageId);
    }

    private void onAddClicked(View view) {

        // Reaching the declared count stops here with a snackbar instead of opening the entry
        // form.
        if (allFamiliesEntered()) {

            MessageUtils.showHtmlSnackbar(
                    rootView,
                    "शौचालय विहीन घरों की प्रविष्टि दर्ज संख्या से अधिक नहीं कर सकते");

            return;
        }

        Intent intent =
                new Intent(
                        getApplicationContext(),
                        ToiletlessFamilyEntryActivity.class);

        startActivity(intent);
    }

    public void reloadFamilies() {

        int villageId =
                villageEntrance.getVillageId();

        families =
                db.toiletlessFamilyDao().get(villageId);

        bindAdapter();
    }

    private void bindAdapter() {

        // Without a list from the database, the current adapter stays in place.
        if (families == null) return;

        // A new adapter is built on every reload, and its listener sends row actions back to this
        // activity.
        ToiletlessFamilyAdapter adapter =
                new ToiletlessFamilyAdapter(families, this);

        adapter.setListener(
                new ToiletlessFamilyAdapter.OnFamilyActionListener() {

                    @Override
                    public void onDetailsClicked(ToiletlessFamily family) {

                        ToiletlessFamilyDetailFragment
                                .newInstance(family)
                                .show(
                                        getSupportFragmentManager(),
                                        ToiletlessFamilyDetailFragment.TAG);
                    }

                    @Override
                    public void onSyncClicked(ToiletlessFamily family) {

                        // Syncing one row needs a connection; offline, only an alert is shown and
                        // the row keeps its uploaded state.
                        if (isNetworkAvailable()) {
                            syncFamily(family);
                        } else {
                            showNoInternetAlert();
                        }
                    }
                });

        recyclerView.setAdapter(adapter);
    }

    private void syncFamily(ToiletlessFamily family) {

        // Progress is shown before the session refresh because the token arrives asynchronously
        // and the upload runs only inside that callback.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> uploadFamily(family, token));
    }

    private void uploadFamily(ToiletlessFamily family,
                              String token) {

        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        buildUploadRequest(token, family),
                        new UploadCallback(this, family))
                .call();
    }

    /**
     * Sets the uploaded flag given by the caller, writes the family back through the dao's insert,
     * and redraws the list so the row shows the new state.
     */
    final void markUploaded(ToiletlessFamily family,
                            String message,
                            boolean uploaded) {

        family.setUploaded(uploaded);

        db.toiletlessFamilyDao().insert(family);

        reloadFamilies();
    }

    private void syncFromServer() {

        LoginHelper.refreshSession(
                getApplicationContext(),
                this::downloadFamilies);
    }

    private void downloadFamilies(String token) {

        // registerId is the last path segment, so the URL is the list endpoint, a "/", and the id.
        String swid = registerId;

        // With AuthHeaderParams the GET carries no parameters and only the Bearer header.
        RequestData data =
                RequestData.createWithParams(
                        ApiUrls.householdsWithoutToiletsBySwidUrl + "/" + swid,
                        RequestData.HttpMethod.GET,
                        new AuthHeaderParams(this, token));

        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        data,
                        new DownloadCallback(this))
                .call();
    }

    final void saveDownloaded(List<ToiletlessFamily> families,
                              String message) {

        // An empty or missing list stores nothing and shows no message, although DownloadCallback
        // still marks the download as done.
        if (!ListUtils.isListEmpty(families)) {

            // Families coming from the server are already stored there
            for (ToiletlessFamily family : families) {
                family.setUploaded(true);
            }

            // All rows go into one insertAll call after their flags are set, so none is stored as
            // waiting for upload.
            db.toiletlessFamilyDao().insertAll(families);

            reloadFamilies();

            MessageUtils.showHtmlSnackbar(
                    rootView,
                    "Toiletless Family Details Downloaded Successfully");
        }
    }

    /**
     * Posts the family as one XML string under "XML", adds a "ServiseKey" parameter, and sends the
     * token as a Bearer header; both maps are built when the request asks for them.
     */
    private RequestData buildUploadRequest(String token,
                                           ToiletlessFamily family) {

        return RequestData.createWithParams(
                ApiUrls.registerHouseholdsWithoutToiletsUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {

                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params =
                                new ArrayMap<>();

                        params.put(
                                "XML",
                                toXml(family));

                        params.put(
                                "ServiseKey",
                                "YOUR_SERVICE_KEY");

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {

                        Map<String, Object> headers =
                                new ArrayMap<>();

                        headers.put(
                                "Authorization",
                                "Bearer " + token);

                        return headers;
                    }
                });
    }

    /**
     * Writes one ROWS element inside ROOT, with the family's fields as attributes, e.g.
     * <ROOT><ROWS GPId="12" VillageId="340" ... /></ROOT>. If the serializer throws, the error is
     * printed and whatever text was already written is returned.
     */
    private String toXml(ToiletlessFamily f) {

        XmlSerializer serializer =
                Xml.newSerializer();

        StringWriter writer =
                new StringWriter();

        try {

            serializer.setOutput(writer);

            serializer.startTag(
                    "",
                    "ROOT");

            serializer.startTag(
                    "",
                    "ROWS");

            serializer.attribute(
                    "",
                    "GPId",
                    "" + f.getGPId());

            serializer.attribute(
                    "",
                    "VillageId",
                    "" + f.getVillageId());

            serializer.attribute(
                    "",
                    "Samagra_Family_ID",
                    String.valueOf(f.getSamagra_Family_ID()));

            // If the name is null, String.valueOf writes the text "null" rather than failing.
            serializer.attribute(
                    "",
                    "Head_Name",
                    String.valueOf(f.getHead_Name()));

            // The boolean is sent as 1 for eligible and 0 otherwise.
            serializer.attribute(
                    "",
                    "Is_Household_Eligible_For_Incentive_Amount",
                    String.valueOf(
                            f.isIs_Household_Eligible_For_Incentive_Amount() ?
                                    1 : 0));

            serializer.attribute(
                    "",
                    "Aadhar_Number",
                    String.valueOf(f.getAadhar_Number()));

            serializer.attribute(
                    "",
                    "Gender",
                    String.valueOf(f.getGender()));

            serializer.attribute(
                    "",
                    "Card_Category",
                    String.valueOf(f.getCard_Category()));

            serializer.attribute(
                    "",
                    "Cast_Category",
                    String.valueOf(f.getCast_Category()));

            serializer.attribute(
                    "",
                    "SwachhaGrahiID",
                    f.getSwachagrahiId());

            serializer.attribute(
                    "",
                    "CRUD_By",
                    String.valueOf(f.getCRUD_By()));

            serializer.attribute(
                    "",
                    "Insert_IP",
                    f.getInsert_IP());

            serializer.attribute(
                    "",
                    "IMEI",
                    f.getIMEI());

            serializer.attribute(
                    "",
                    "UpdateAt",
                    "" + f.getInsertDate());

            serializer.endTag(
                    "",
                    "ROWS");

            serializer.endTag(
                    "",
                    "ROOT");

            // endDocument closes open tags and flushes, so the writer holds the full text before
            // toString reads it.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

            e.printStackTrace();
        }

        return writer.toString();
    }
}
