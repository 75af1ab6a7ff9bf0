/*
 * Collects one individual-level LWM activity record. Choosing an activity type switches between
 * two panels of dropdowns and loads that type's sub-types, target audiences and material types,
 * and the user then attaches exactly two photos. Saving validates the visible panel, builds an
 * IECActivityDetail and opens LWMIndividualPreviewActivity for result 1002, and only an OK result
 * from that screen leads to saveDetail. With a network, the record is sent after a session refresh
 * as a multipart post that carries an XML attribute row and both photos, and UploadCallback stores
 * it through finishSave. Without a network it is stored locally as not uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.CapturedPreviewAdapter;

import app.databinding.NameFormListBinding;
import app.imagepicker.ImagePickerSheet;
import multipart.MultipartRequest;
import app.validation.RequiredValidator;

import location.LocationFetcher;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class LWMIndividualLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    NameFormListBinding binding;

    /**
     * These hold the last loaded master data. The selection handlers index into them by dropdown
     * position, so each list must match the items currently shown in its dropdown.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> subActivityTypes;
    List<DDValue> targetAudiences;
    List<DDValue> materialTypes;

    /**
     * Each selected id stays 0 until an item is chosen. targetAudienceId and subActivityId are
     * written by the dropdowns of both panels.
     */
    int activityTypeId, subActivityId, targetAudienceId, materialTypeId;

    /**
     * These fixed category and level values are passed to both the type and sub-type loaders and
     * are written into every record.
     */
    int categoryId = 3;
    int levelId = 1;

    /**
     * Attached photo paths in the order they were added; index 0 becomes Photo1 and index 1
     * becomes Photo2.
     */
    List<String> photoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_individual_level);
        binding.executePendingBindings();
        // rootView is the anchor for every snackbar shown here and in UploadCallback.
        rootView = binding.getRoot();

        setupToolbar(false);
        bindListeners();
        loadInitialData();
    }

    private void bindListeners() {
        // Location is requested asynchronously. If the user saves before a fix arrives, latitude
        // and longitude keep whatever values they already had.
        requestLocation();

        binding.titleText.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // Each dropdown has its own handler. The audience pair and the sub-activity pair write the
        // same field, so the panel the user actually fills decides the value.
        binding.nameDropdown.setOnItemClickListener(this::onActivityTypeSelected);
        binding.dropdown4.setOnItemClickListener(this::onTargetAudienceSelected);
        binding.dropdown2.setOnItemClickListener(this::onTargetTypeSelected);
        binding.dropdown1.setOnItemClickListener(this::onMaterialTypeSelected);
        binding.dropdown5.setOnItemClickListener(this::onSubActivitySelected);
        binding.dropdown3.setOnItemClickListener(this::onSubActivityAltSelected);
    }

    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    private void loadInitialData() {
        binding.swachhagrahiVillage.setVillage(MyApplication.getCurrentVillage());
        // The name field is prefilled with the current timestamp. The record's Activity_DateTime
        // is read again when the detail is built.
        String timestamp = DateUtils.currentTimestamp();
        binding.nameInput.setText(timestamp);

        // Only activity types are loaded up front. The dependent lists must wait for a choice
        // because the sub-type query needs activityTypeId.
        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> types) {
                activityTypes = types;
                setDropdownItems(binding.nameDropdown, types);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        // Type id 1 shows panel2 and hides panel1, and any other id does the reverse. Ids picked
        // before the switch are not cleared here.
        activityTypeId = activityTypes.get(position).getId();
        binding.panel2.setVisibility(isTypeOneSelected() ? View.VISIBLE : View.GONE);
        binding.panel1.setVisibility(isTypeOneSelected() ? View.GONE : View.VISIBLE);
        loadDropdowns();
    }

    private void onTargetAudienceSelected(AdapterView<?> parent, View view, int position, long id) {
        targetAudienceId = targetAudiences.get(position).getID();
    }

    private void onTargetTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        targetAudienceId = targetAudiences.get(position).getID();
    }

    private void onMaterialTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        materialTypeId = materialTypes.get(position).getID();
    }

    private void onSubActivitySelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get(position).getId();
    }

    private void onSubActivityAltSelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get(position).getId();
    }

    /**
     * Type 1 is the branch that uses dropdown5, dropdown4 and dropdown1 and records a material
     * type.
     */
    private boolean isTypeOneSelected() {
        return activityTypeId == 1;
    }

    /**
     * Three loads run independently. Each callback picks its target dropdown when it completes,
     * based on the activity type current at that moment.
     */
    private void loadDropdowns() {
        new ActivitySubTypeLoader(this, activityTypeId, levelId, categoryId)
                .load(new LoadCallback<List<ActivitySubType>>() {
                    @Override
                    public void onSuccess(List<ActivitySubType> subTypes) {
                        subActivityTypes = subTypes;
                        MaterialAutoCompleteTextView view = isTypeOneSelected() ? binding.dropdown5 : binding.dropdown3;
                        setDropdownItems(view, subActivityTypes);
                    }

                    @Override
                    public void onError(String message) {
                        MessageUtils.showHtmlSnackbar(rootView, message);
                    }
                });

        // Lookup list 15 fills the audience dropdown of whichever panel is visible.
        new DDValueByIdLoader(this, 15).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> targetAudiences) {
                LWMIndividualLevelActivity.this.targetAudiences = targetAudiences;
                MaterialAutoCompleteTextView view = isTypeOneSelected() ? binding.dropdown4 : binding.dropdown2;
                setDropdownItems(view, LWMIndividualLevelActivity.this.targetAudiences);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // Lookup list 16 always goes to dropdown1 and is loaded for every type, but only type 1
        // validates it and records it.
        new DDValueByIdLoader(this, 16).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> materialTypes) {
                LWMIndividualLevelActivity.this.materialTypes = materialTypes;
                setDropdownItems(binding.dropdown1, LWMIndividualLevelActivity.this.materialTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

    }

    /**
     * A new adapter is built over photoPaths on every add. Its remove listener captures that same
     * adapter so a removal refreshes it.
     */
    private void refreshPhotoList() {
        CapturedPreviewAdapter imageAdapter = new CapturedPreviewAdapter(this, photoPaths);
        imageAdapter.setRemoveListener(index -> removePhoto(imageAdapter, index));
        binding.recyclerView.setAdapter(imageAdapter);
        updatePhotoAddVisibility();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Save first opens the preview screen. The record is stored only when that screen returns
        // RESULT_OK to onActivityResult.
        if (id == R.id.btnSave) {
            if (isFormValid()) {
                IECActivityDetail detail = createActivityDetail();
                startActivityForResult(new Intent(LWMIndividualLevelActivity.this,
                        LWMIndividualPreviewActivity.class).putExtra("IECActivity", detail), 1002);
            }
        } else if (id == R.id.captureImage) {
            capturePhoto();
        }
    }

    /**
     * The checks short-circuit from left to right. For example, with no activity type chosen, only
     * that error shows and the panel and photo checks are skipped.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(new RequiredValidator(binding.nameDropdown)) &&
                validateSecondaryFields() &&
                validateTargetFields() &&
                checkPhotos();
    }

    /**
     * Any type other than 1 passes this check at once. For type 1, the sub-activity, audience and
     * material dropdowns are all required.
     */
    private boolean validateSecondaryFields() {
        return !isTypeOneSelected() || !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdown5),
                new RequiredValidator(binding.dropdown4),
                new RequiredValidator(binding.dropdown1));
    }

    /**
     * This mirrors the check above: only types other than 1 require dropdown3 and dropdown2.
     */
    private boolean validateTargetFields() {
        return isTypeOneSelected() || !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdown3),
                new RequiredValidator(binding.dropdown2));
    }

    private boolean checkPhotos() {
        return validatePhotos();
    }

    private boolean validatePhotos() {
        // With 0 or 1 photos this shows a snackbar and fails; with 2 it passes.
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < 2) {
            MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
            return false;
        }
        return true;
    }

    private void addPhoto(String mediaPath) {
        photoPaths.add(mediaPath);
        refreshPhotoList();
    }

    private void removePhoto(CapturedPreviewAdapter adapter, int position) {
        // This removes by index, using the position the adapter reports.
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();
        updatePhotoAddVisibility();
    }

    private void updatePhotoAddVisibility() {
        // The add card is hidden only at exactly two photos. For example, removing one of two
        // makes it reappear.
        binding.card.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }

    private void capturePhoto() {
        try {
            // The picked path flows into addPhoto. Any exception while opening the sheet is
            // printed and shown in a snackbar instead of escaping.
            ImagePickerSheet fragment = ImagePickerSheet.newInstance(1, this::addPhoto);
            fragment.show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, ex.toString());
        }
    }

    private void saveDetail() {
        // The detail is rebuilt here after the preview, so Activity_DateTime and InsertDate
        // reflect the moment of saving.
        IECActivityDetail detail = createActivityDetail();

        if (isNetworkAvailable()) {
            submitOnline(detail);
        } else {
            // When offline, the record goes straight to local storage with the uploaded flag set
            // to false.
            finishSave(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * This needs at least two entries in photoPaths, which validatePhotos ensures before the
     * preview opens; otherwise get(1) throws. The village fields are read from MyApplication's
     * current village.
     */
    private IECActivityDetail createActivityDetail() {
        IECActivityDetail detail = new IECActivityDetail(userId);

        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        detail.setActivity_DateTime(DateUtils.currentTimestamp());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityTypeId);
        detail.setSub_Activity_ID(subActivityId);
        detail.setTarget_Audiance_TypeID(targetAudienceId);

        // The material type is recorded only for type 1.
        if (isTypeOneSelected()) {
            detail.setUsed_IEC_Material_Type_ID(materialTypeId);
        }

        detail.setPhoto1(photoPaths.get(0));
        detail.setPhoto2(photoPaths.get(1));
        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        detail.setInsertDate(System.currentTimeMillis());

        return detail;
    }

    private void submitOnline(IECActivityDetail detail) {
        appConfig.showProgress(LWMIndividualLevelActivity.this, getString(R.string.please_wait), false);
        // The progress dialog stays up until UploadCallback dismisses it. The upload begins only
        // once the session refresh hands back a token.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(detail, token));
    }

    private void uploadDetail(IECActivityDetail detail, String token) {
        RequestData requestData = buildUploadRequest(token, detail);

        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                requestData,
                new UploadCallback(this, detail)
        ).call();
    }

    /**
     * Builds a multipart post with a bearer token header, up to two photo parts, and params
     * holding the XML payload and the category id.
     */
    private RequestData buildUploadRequest(String token, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();

                        // Each photo part is added only when its path is non-null. The part is
                        // named after the file and its body is the bytes read from that path.
                        if (detail.getPhoto1() != null) {
                            File file = new File(detail.getPhoto1());
                            files.put("Photo1", new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getPhoto1())));
                        }

                        if (detail.getPhoto2() != null) {
                            File file = new File(detail.getPhoto2());
                            files.put("Photo2", new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getPhoto2())));
                        }

                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", toXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    /**
     * Writes one ROWS element inside ROOT, with each record field as a string attribute; numeric
     * fields become strings through + "". If serialization throws, the trace is printed and
     * whatever was written so far is returned.
     */
    private String toXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "GPId", detail.getGPId() + "");
            serializer.attribute("", "VillageId", detail.getVillageId() + "");
            serializer.attribute("", "Category_ID", detail.getCategory_ID() + "");
            serializer.attribute("", "Level_ID", detail.getLevel_ID() + "");
            serializer.attribute("", "Activity_ID", detail.getActivity_ID() + "");
            serializer.attribute("", "Sub_Activity_ID", detail.getSub_Activity_ID() + "");
            serializer.attribute("", "Activity_DateTime", detail.getActivity_DateTime() + "");
            serializer.attribute("", "Target_Audiance_TypeID", detail.getTarget_Audiance_TypeID() + "");
            serializer.attribute("", "Used_IEC_Material_Type_ID", detail.getUsed_IEC_Material_Type_ID() + "");
            serializer.attribute("", "Lat", detail.getLat() + "");
            serializer.attribute("", "Long", detail.getLon() + "");
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", detail.getCRUD_By() + "");
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", detail.getInsertDate() + "");

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer into the StringWriter, so toString reads the
            // complete document.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * This path is shared by the offline save and UploadCallback. It sets the uploaded flag,
     * inserts the record through the DAO, then shows a success message and finishes with code 1.
     */
    final void finishSave(IECActivityDetail detail, String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", message, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the request code used when the preview was opened.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveDetail();
        }
    }
}
