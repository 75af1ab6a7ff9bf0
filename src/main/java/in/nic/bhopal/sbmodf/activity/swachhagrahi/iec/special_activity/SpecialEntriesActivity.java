/*
 * Lists the activity entries stored on the phone for the current village, category and level, and
 * lets each one be viewed or sent again. The list is read again from the local database in
 * onResume, so rows added by SpecialActivity show up on return. Sending again refreshes the login
 * session, then builds the same multipart request and XML layout that SpecialActivity uses.
 * EntryUploadCallback handles the reply and calls markUploaded, which stores the flag and reloads
 * the list. The transmit button opens SpecialActivity for a new entry.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding2;
import app.ui.adapter2.IecActivityDetailAdapter;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.LoginHelper;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import multipart.MultipartRequest.FilePart;

import ui.activity.SpecialActivityDetailFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.io.File;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SpecialEntriesActivity extends VillageEntranceActivity2 {
    ButtonListBinding2 binding;
    List<IECActivityDetail> entries;
    /**
     * These are the same category and level that SpecialActivity puts into each detail, and both
     * are passed to the DAO query.
     */
    int categoryId = 5;
    int levelId = 4;

    /**
     * A null entries list leaves the current adapter in place. Otherwise a new adapter is set on
     * every reload: onView opens a detail sheet, and onEdit sends the entry again only when the
     * network is available and otherwise shows a no-internet message.
     */
    private void showEntries(){

        if (entries != null) {
            final IecActivityDetailAdapter adapter = new IecActivityDetailAdapter(entries, this);
            adapter.setListener
                    (
                            new IecActivityDetailAdapter.IecActivityDetailListener() {
                                @Override
                                public void onView(IECActivityDetail activityDetail) {
                                    SpecialActivityDetailFragment.newInstance(activityDetail).show(getSupportFragmentManager(), SpecialActivityDetailFragment.TAG);

                                }

                                @Override
                                public void onEdit(IECActivityDetail activityDetail) {
                                    if (isNetworkAvailable()) {
                                       submitEntry(activityDetail);
                                        return;
                                    }
                                    showNoInternetMessage();
                                }
                            }
                    );
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Builds the same request as SpecialActivity: a bearer header, Photo1 and Photo2 parts for
     * non-null paths, and the XML and CatID params. The file bytes are read from the stored paths
     * only when getFiles is called.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail IECActivityDetail) {
        return RequestData.createWithFiles
                (
                        ApiUrls.registerIecActivityDetailsUrl,
                        RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                            @Override
                            public Map<String, Object> getHeaders() {
                                java.util.Map<String, Object> headers = new android.util.ArrayMap<>();
                                headers.put("Authorization", "Bearer " + token);
                                return headers;
                            }

                            @Override
                            public Map<String, FilePart> getFiles() {
                                Map<String, FilePart> files = new
                                        android.util.ArrayMap<>();
                                if (IECActivityDetail.getPhoto1() != null) {
                                    File f = new File(IECActivityDetail.getPhoto1());
                                    files.put("Photo1", new FilePart(f.getName(),
                                            FileUtils.readFileBytes(IECActivityDetail.getPhoto1())));
                                }
                                if (IECActivityDetail.getPhoto2() != null) {
                                    File f = new File(IECActivityDetail.getPhoto2());
                                    files.put("Photo2", new FilePart(f.getName(),
                                            FileUtils.readFileBytes(IECActivityDetail.getPhoto2())));
                                }
                                return files;
                            }

                            @Override
                            public Map<String, Object> getParams() {
                                Map<String, Object> params = new android.util.ArrayMap<>();
                                params.put("XML", SpecialEntriesActivity.this.buildXml(IECActivityDetail));
                                params.put("CatID", IECActivityDetail.getCategory_ID());
                                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                                return params;
                            }
                        });
    }

    /**
     * Uses the same XML layout as SpecialActivity.buildXml. The three exception types are caught
     * in one clause, printed, and the partly written text is returned.
     */
    private String buildXml(IECActivityDetail iecActivityDetail) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "GPId", iecActivityDetail.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", iecActivityDetail.getVillageId() + "");
            xmlSerializer.attribute("", "Category_ID", String.valueOf(iecActivityDetail.getCategory_ID()));
            xmlSerializer.attribute("", "Level_ID", String.valueOf(iecActivityDetail.getLevel_ID()));
            xmlSerializer.attribute("", "Activity_ID", String.valueOf(iecActivityDetail.getActivity_ID()));
            xmlSerializer.attribute("", "Sub_Activity_ID", String.valueOf(iecActivityDetail.getSub_Activity_ID()));
            xmlSerializer.attribute("", "Activity_DateTime", String.valueOf(iecActivityDetail.getActivity_DateTime()));
            xmlSerializer.attribute("", "Activity_Place_Type_ID", String.valueOf(iecActivityDetail.getActivity_Place_Type_ID()));
            xmlSerializer.attribute("", "Target_Audience_Count", String.valueOf(iecActivityDetail.getTarget_Audience_Count()));
            xmlSerializer.attribute("", "Lat", String.valueOf(iecActivityDetail.getLat()));
            xmlSerializer.attribute("", "Long", String.valueOf(iecActivityDetail.getLon()));
            xmlSerializer.attribute("", "SwachhaGrahiID", iecActivityDetail.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", String.valueOf(iecActivityDetail.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP", iecActivityDetail.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", iecActivityDetail.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", iecActivityDetail.getInsertDate() + "");
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | java.io.IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * The list uses a vertical linear layout, set before any adapter is attached.
     */
    private void setupRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(manager);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding =
                DataBindingUtil.setContentView
                        (this, R.layout.activity_special_entries);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setupRecycler();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects rows written by other screens while this
        // one was in the background.
        reloadEntries();
    }

    /**
     * Queries the DAO by the current village id with the fixed category and level, then redraws
     * the list. Runs in onResume and after each markUploaded.
     */
    public void reloadEntries() {
        entries = db.iecActivityDetailDao().findByVillageAndLevels(MyApplication.getCurrentVillage().getVillageID(), categoryId, levelId);
        this.showEntries();
    }


    /**
     * The progress dialog opened in submitEntry is dismissed by EntryUploadCallback once a reply
     * arrives.
     */
    private void uploadDetail(IECActivityDetail itemToUpload,String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, itemToUpload), new EntryUploadCallback(this, itemToUpload)).call();
    }

    private void openSpecialActivity(View v){
        startActivity(new Intent(getApplicationContext(),SpecialActivity.class));
    }

    /**
     * The flag is set before the insert so the stored row carries it. The reload afterwards
     * redraws the list from the database. The callers shown always pass true.
     */
    final void markUploaded(IECActivityDetail detail, String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        reloadEntries();
    }

    /**
     * The please-wait dialog stays up until EntryUploadCallback handles the reply. The upload
     * starts only after refreshSession hands back a token.
     */
    private void submitEntry(final IECActivityDetail itemToUpload) {
        appConfig.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(itemToUpload, token));
    }

    private void setupListeners() {
        binding.buttonEntriesTransmit.setOnClickListener(view -> openSpecialActivity(view));
    }


}
