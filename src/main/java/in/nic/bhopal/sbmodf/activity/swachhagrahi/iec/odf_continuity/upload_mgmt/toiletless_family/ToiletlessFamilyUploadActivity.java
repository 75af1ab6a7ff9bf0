/*
 * Lists the locally stored records of families without toilets for the current village and uploads
 * them one at a time. It follows the same steps as the construction progress upload. onResume
 * rereads the records and rebuilds the adapter, and the upload action checks connectivity, opens a
 * wait dialog, refreshes the login session and posts the record. Here the request is a plain form
 * POST with no file part, carrying the record as an XML string plus a bearer header.
 * ToiletlessFamilyUploadCallback handles the reply and calls onUploadResult to save the uploaded
 * flag.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.toiletless_family;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiUrls;
import app.util.LoginHelper;

import app.databinding.RecyclerPanelBinding;
import app.ui.adapter2.ToiletlessFamilyAdapter;
import app.ui.detail.ToiletlessFamilyDetailFragment;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ToiletlessFamilyUploadActivity extends VillageEntranceActivity2 {


    RecyclerPanelBinding binding;
    /**
     * Looked up in setUpRecyclerView during onCreate; setUpList uses it, so that lookup must
     * happen before the first reload in onResume.
     */
    RecyclerView recyclerView;
    List<ToiletlessFamily> familyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toiletless_family_upload);
        // The upload callback anchors its snackbars to rootView, so it has to be set here.
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setUpRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on every resume refreshes the list when the user returns to this screen.
        reloadFamilyData();
    }

    private void setUpList() {
        // When the DAO gives back null, no adapter is built and whatever adapter was attached
        // before stays.
        if (this.familyList != null) {
            // A new adapter is built on each reload, so after an upload result the whole list is
            // redrawn from the database.
            ToiletlessFamilyAdapter adapter = new ToiletlessFamilyAdapter(
                    this.familyList, this);
            adapter.setListener(new ToiletlessFamilyAdapter.ToiletlessFamilyAdapterListener() {
                @Override
                public void onDetailsClick(ToiletlessFamily family) {
                    ToiletlessFamilyDetailFragment.newInstance(family).show(getSupportFragmentManager(), ToiletlessFamilyDetailFragment.TAG);
                }

                @Override
                public void onUploadClick(ToiletlessFamily family) {
                    // Connectivity is checked before any dialog opens, so an offline tap only
                    // shows the alert.
                    if (isNetworkAvailable())
                        startUpload(family);
                    else
                        showNoInternetAlert();
                }

            });
            recyclerView.setAdapter(adapter);
        }
    }

    private void setUpRecyclerView() {
        // Fetched by id instead of through the binding; if the layout has no view with this id,
        // findViewById returns null and setLayoutManager below throws.
        this.recyclerView = findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void startUpload(final ToiletlessFamily family) {
        // The callback dismisses this dialog in both onError and onSuccess.
        appConfig.show(this, getString(R.string.please_wait),
                false);

        // The request is built only after the session refresh hands back a session id, which
        // becomes the bearer token.
        LoginHelper.refreshSession(getApplicationContext(), sessionId -> uploadFamily(family, sessionId));
    }

    private void uploadFamily(ToiletlessFamily family, String sessionId) {
        final RequestData request = buildUploadRequest(sessionId, family);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                request,
                new ToiletlessFamilyUploadCallback(ToiletlessFamilyUploadActivity.this, family)
                ).call();
    }

    /**
     * Called by the callback for a fresh upload and for a record the server already has. It flags
     * the object shown in the list, passes it to the DAO's insert and rereads the village's
     * records so the row shows the new state.
     */
    final void onUploadResult(ToiletlessFamily family, String msg, boolean uploaded) {
        family.setUploaded(uploaded);
        db.toiletlessFamilyDao().insert(family);
        reloadFamilyData();
    }

    private RequestData buildUploadRequest(String sessionId, ToiletlessFamily family) {

        // A form POST without files: unlike the construction progress upload, no photo part is
        // sent.
        return RequestData.createWithParams(ApiUrls.registerHouseholdsWithoutToiletsUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The whole record is sent as one XML string in the XML form field, with
                // ServiseKey next to it.
                String xmlData = buildXml(family);
                params.put("XML", xmlData);
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer "+sessionId);
                return headers;
            }
        });
    }


    /**
     * Writes ROOT holding one ROWS element, with the family's fields as attributes and no XML
     * declaration, since startDocument is not called. String.valueOf turns a null object field
     * into the text null. If the serializer throws, the trace is printed and the text written so
     * far is returned.
     */
    private String buildXml(ToiletlessFamily family) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");


            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + family.getGPId());
            serializer.attribute("", "VillageId", "" + family.getVillageId());
            serializer.attribute("", "Samagra_Family_ID", String.valueOf(family.getSamagra_Family_ID()));
            serializer.attribute("", "Head_Name", String.valueOf(family.getHead_Name()));
            // The eligibility flag is sent as a digit: true writes "1", false writes "0".
            serializer.attribute("", "Is_Household_Eligible_For_Incentive_Amount", String.valueOf(family.isIs_Household_Eligible_For_Incentive_Amount() ? 1 : 0));
            serializer.attribute("", "Aadhar_Number", String.valueOf(family.getAadhar_Number()));
            serializer.attribute("", "Gender", String.valueOf(family.getGender()));
            serializer.attribute("", "Card_Category", String.valueOf(family.getCard_Category()));
            serializer.attribute("", "Cast_Category", String.valueOf(family.getCast_Category()));
            serializer.attribute("", "SwachhaGrahiID", family.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(family.getCRUD_By()));
            serializer.attribute("", "Insert_IP", family.getInsert_IP());
            serializer.attribute("", "IMEI", family.getIMEI());
            // UpdateAt carries the insert date, turned into text by concatenation.
            serializer.attribute("", "UpdateAt", "" + family.getInsertDate());
            serializer.endTag("", "ROWS");

            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public void reloadFamilyData() {
        // Records are read for the village held in villageEntrance. This runs from onResume and
        // after every upload result.
        familyList = db.toiletlessFamilyDao().get(villageEntrance
                .getVillageId());
        setUpList();
    }
}
