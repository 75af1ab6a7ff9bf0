/*
 * Lists the saved campaign activity records of the current village and lets each one be viewed or
 * uploaded. onResume reads the records from the local database and builds a fresh adapter. The
 * view action opens a detail dialog. The other action checks the network, shows progress,
 * refreshes the login session and then posts the record as XML with its two photos.
 * onUploadSuccess stores the upload flag back and reloads the list, while the button opens the
 * entry screen with the village received in the intent.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

import app.campaign.CampaignDetailFragment;
import app.databinding.ButtonRecyclerBinding2;
import app.network2.ApiRequests;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.util.LoginHelper;
import village.VillageEntranceActivity2;

public class CleanCampaignListActivity extends VillageEntranceActivity2 {

    List<IECActivityDetail> activityList;

    ButtonRecyclerBinding2 binding;
    MappedVillage village;

    int pageSize = 4;
    int columnCount = 2;

    /**
     * Builds a single ROWS element under ROOT whose attributes carry the record's fields. Values
     * joined with "" become the text "null" when the getter returns null, but a null
     * GramSabha_Date is written as an empty attribute. No startDocument call is made, so the text
     * begins directly with the ROOT tag.
     */
    private String buildDetailXml(IECActivityDetail data) {

        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");

            xmlSerializer.startTag("", "ROWS");

                xmlSerializer.attribute("", "GPId", data.getGPId() + "");
                xmlSerializer.attribute("", "VillageId", data.getVillageId() + "");
                xmlSerializer.attribute("", "Category_ID", String.valueOf(data.getCategory_ID()));
                xmlSerializer.attribute("", "Level_ID", String.valueOf(data.getLevel_ID()));
                xmlSerializer.attribute("", "Activity_ID", String.valueOf(data.getActivity_ID()));
                xmlSerializer.attribute("", "Activity_DateTime", data.getActivity_DateTime() + "");
                xmlSerializer.attribute("", "IPC_session_organized_With_Whom", String.valueOf(data.getIPC_session_organized_With_Whom()));
                xmlSerializer.attribute("", "GramSabha_Date", String.valueOf(data.getGramSabha_Date() != null ? data.getGramSabha_Date() : ""));
                xmlSerializer.attribute("", "Target_Audience_Count", String.valueOf(data.getTarget_Audience_Count()));
                xmlSerializer.attribute("", "Lat", String.valueOf(data.getLat()));
                xmlSerializer.attribute("", "Long", String.valueOf(data.getLon()));
                xmlSerializer.attribute("", "SwachhaGrahiID", data.getSwachagrahiId());
                xmlSerializer.attribute("", "CRUD_By", String.valueOf(data.getCRUD_By()));
                xmlSerializer.attribute("", "Insert_IP", data.getInsert_IP());
                xmlSerializer.attribute("", "IMEI", data.getIMEI());
                xmlSerializer.attribute("", "UpdateAt", data.getInsertDate() + "");


                xmlSerializer.attribute("", "Activity_Place", data.getActivity_Place() + "");
                xmlSerializer.attribute("", "Activity_Place_Type_ID", data.getActivity_Place_Type_ID() + "");

                xmlSerializer.attribute("", "No_Of_Estimated_participants_ceremony", data.getNo_Of_Estimated_participants_ceremony() + "");
                xmlSerializer.attribute("", "NoTreesPlanted", data.getNoTreesPlanted() + "");
                xmlSerializer.attribute("", "SingleUsePlasticCollected", data.getSingleUsePlasticCollected() + "");

                xmlSerializer.attribute("", "Activity_Place_HOD_Name", data.getActivity_Place_HOD_Name() + "");

                xmlSerializer.attribute("", "Target_Audiance_TypeID", data.getTarget_Audiance_TypeID() + "");
                xmlSerializer.attribute("", "Sub_Activity_ID", data.getSub_Activity_ID() + "");

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error the stack trace is printed and whatever was written so far is
            // returned, so the caller may receive incomplete XML.
            e.printStackTrace();
        }


        return writer.toString();
    }

    private void setupAdapter() {

        // Before the first load the list is null, so nothing is bound.
        if (activityList == null) return;

        // A new adapter is created on each load instead of updating the old one.
        IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(activityList, this);
        adapter.setListener(new IecActivityDetailAdapter.IecActivityDetailListener() {
            @Override
            public void onView(IECActivityDetail activityDetail) {
                CampaignDetailFragment.newInstance(activityDetail).show(getSupportFragmentManager(), CampaignDetailFragment.TAG);
            }

            @Override
            public void onEdit(IECActivityDetail activityDetail) {
                // Without a network the upload is not started and no progress is shown.
                if (isNetworkAvailable())
                    requestTokenThenUpload(activityDetail);
                else
                    showNoInternetAlert();

            }
        });

        binding.list.setAdapter(adapter);
    }

    private void setupLayoutManager() {

        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(this);
        horizontalLayoutManager.setOrientation(
                LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(horizontalLayoutManager);
    }

    private void uploadDetail(IECActivityDetail activityDetail, String token) {

        // The session token is sent as a bearer authorization value.
        token = "Bearer " + token;

        String xmlDetail = buildDetailXml(activityDetail);

        // Both photo paths are turned into files as they are stored. The parsed response is
        // handled by CampaignListUploadCallback for this same record.
        ApiRequests.registerIecActivityDetails(token,
                new File(activityDetail.getPhoto1()),
                new File(activityDetail.getPhoto2()),
                activityDetail.getCategory_ID(),
                xmlDetail,
                new CampaignListUploadCallback(this, activityDetail));
    }

    private void openEntryScreen(View view) {

        // Uses the same extra key that onCreate reads, so the entry screen gets the village this
        // screen was opened with.
        startActivity(new Intent(getApplicationContext(), CleanCampaignEntryActivity.class)
                .putExtra("SwachhagrahiCybeTia", village));
    }

    final void onUploadSuccess(IECActivityDetail activityDetail, String message, boolean saveSuccess) {
        // The flag follows saveSuccess, so a failed save marks the record as not uploaded. The
        // record is then written back and the list reloaded so the adapter shows the new state.
        activityDetail.setUploaded(saveSuccess);
        db.iecActivityDetailDao().insert(activityDetail);

        loadActivityList();
    }

    private void requestTokenThenUpload(IECActivityDetail activityDetail) {

        // The progress shown here is hidden only by CampaignListUploadCallback, on either a response or a
        // failure.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // The upload runs only when refreshSession hands a token to the lambda.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(activityDetail, token));
    }

    private void setClickListeners() {
        binding.button.setOnClickListener(this::openEntryScreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_campaign_list);
        // CampaignListUploadCallback shows its snackbars on rootView, so it must be set before any upload.
        rootView = binding.getRoot();

        setupToolbarWithClose();

        // Kept only to pass on to the entry screen, because the list itself is filtered by
        // MyApplication's current village.
        village = (MappedVillage) getIntent().getSerializableExtra("SwachhagrahiCybeTia");

        setupLayoutManager();
        setClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on resume makes records saved in the entry screen appear once it closes.
        loadActivityList();
    }

    public void loadActivityList() {
        // Records are filtered by the current village ID together with the fixed arguments 6 and 4
        // passed to the DAO.
        activityList = db.iecActivityDetailDao().findByVillageAndLevels(MyApplication.getCurrentVillage().getVillageID(), 6, 4);

        setupAdapter();
    }
}
