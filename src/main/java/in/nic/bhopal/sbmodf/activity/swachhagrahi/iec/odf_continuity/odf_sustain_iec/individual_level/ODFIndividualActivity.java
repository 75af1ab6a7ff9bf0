/*
 * Screen that captures one individual-level IEC activity record. The user picks an activity type,
 * fills the sub-type and target dropdowns that match it, and attaches two photos, while the device
 * location is fetched in the background. Saving validates the form and opens
 * ODFIndividualPreviewActivity with request code 1002. Only a RESULT_OK reply rebuilds the record,
 * which is then either uploaded or, with no network, stored locally as not uploaded. An upload
 * refreshes the session, sends a multipart request with the photos and an XML row, and hands the
 * reply to ActivityUploadCallback, which calls back into saveDetail.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import adapter.CapturedPreviewAdapter;

import app.databinding.NameFormListEmptyBinding;

import form.FormValidator;

import app.imagepicker.ImagePickerSheet;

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

import location.LocationFetcher;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import multipart.MultipartRequest;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.validation.RequiredValidator;

import village.VillageEntranceActivity2;

public class ODFIndividualActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Read by position in onActivityTypeSelected, so it must be the same list that was given to
     * nameDropdown. It stays unset if the loader fails.
     */
    List<ActivityType> activityTypes;

    /**
     * Replaced on every activity-type change, and read by both sub-type listeners.
     */
    List<ActivitySubType> subTypes;

    List<DDValue> ddValues;

    NameFormListEmptyBinding binding;

    /**
     * Passed to the type and sub-type loaders and written into every record, so the screen only
     * ever produces category 1, level 1 records.
     */
    int categoryId = 1;

    int levelId = 1;

    /**
     * Stay 0 until the matching dropdown is picked, and are copied as they stand into the record
     * by buildActivityDetail.
     */
    int activityId;

    int subActivityId;

    int targetTypeId;

    /**
     * Paths in capture order. The first two become Photo1 and Photo2.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * Prefills the name field with the current timestamp and fills the activity-type dropdown
     * asynchronously. A load error only shows a snackbar.
     */
    private void loadActivityTypes() {
        binding.emptyView.setVillage(MyApplication.getCurrentVillage());
        binding.nameInput.setText(DateUtils.currentTimestamp());

        new ActivityTypeLoader(this, categoryId, levelId)
                .load(new LoadCallback<List<ActivityType>>() {
                    @Override
                    public void onSuccess(List<ActivityType> result) {
                        activityTypes = result;
                        setDropdownItems(binding.nameDropdown, result);
                    }

                    @Override
                    public void onError(String message) {
                        MessageUtils.showHtmlSnackbar(rootView, message);
                    }
                });
    }

    /**
     * Builds a new record from the current screen state on each call, so the timestamp and insert
     * time are those of the call, not of an earlier preview. It requires at least two entries in
     * photoPaths, which isFormValid checks before the first call; with fewer, get(1) throws
     * IndexOutOfBoundsException.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail iecActivityDetail = new IECActivityDetail(userId);

        // village entrance
        iecActivityDetail.setGPId(MyApplication.getCurrentVillage().getGPID());
        iecActivityDetail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        iecActivityDetail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        iecActivityDetail.setGpName(MyApplication.getCurrentVillage().getGpName());

        iecActivityDetail.setActivity_DateTime(DateUtils.currentTimestamp());
        iecActivityDetail.setCategory_ID(categoryId);
        iecActivityDetail.setLevel_ID(levelId);
        iecActivityDetail.setActivity_ID(activityId);
        iecActivityDetail.setSub_Activity_ID(subActivityId);
        iecActivityDetail.setTarget_Audiance_TypeID(targetTypeId);
        iecActivityDetail.setPhoto1(photoPaths.get(0));
        iecActivityDetail.setPhoto2(photoPaths.get(1));
        // Uses whatever onLocationReceived last stored. If no fix has arrived yet, the inherited
        // field values are used as they are.
        iecActivityDetail.setLat(latitude);
        iecActivityDetail.setLon(longitude);
        iecActivityDetail.setInsert_IP(getDeviceIpAddress());
        iecActivityDetail.setSwachagrahiId(registerId);
        iecActivityDetail.setIMEI(androidId);
        iecActivityDetail.setInsertDate(System.currentTimeMillis());

        return iecActivityDetail;
    }

    /**
     * With a network the record is sent to the server and stored later by ActivityUploadCallback.
     * Without one it is stored at once with uploaded set to false.
     */
    private void saveActivity() {
        IECActivityDetail iecActivityDetail = buildActivityDetail();

        if (isNetworkAvailable()) {
            uploadDetail(iecActivityDetail);
        } else {
            saveDetail(iecActivityDetail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * Shared end point for the offline path and the upload callback. It stamps the uploaded flag,
     * inserts the record into the local database, then closes the screen with the given message.
     */
    final void saveDetail(IECActivityDetail entity, String message, boolean uploaded) {
        entity.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(entity);

        showMessageAndFinish(this, "Success", message, 1);
    }

    /**
     * The progress dialog shown here is hidden by ActivityUploadCallback on success or error. The
     * session is refreshed first so the upload carries a current bearer token.
     */
    private void uploadDetail(IECActivityDetail entity) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(getApplicationContext(), token -> uploadActivity(entity, token));
    }

    /**
     * Multipart POST in which the token goes in an Authorization Bearer header. Each photo path
     * that is not null is read into a file part named Photo1 or Photo2, using the file's own name.
     * The form fields carry the XML row and the category id.
     */
    private RequestData buildUploadRequest(String token, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if (detail.getPhoto1() != null) {
                    File file = new File(detail.getPhoto1());
                    MultipartRequest.FilePart photo = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1()));
                    files.put("Photo1", photo);
                }

                if (detail.getPhoto2() != null) {
                    File file = new File(detail.getPhoto2());
                    MultipartRequest.FilePart photo = new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2()));
                    files.put("Photo2", photo);
                }

                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(detail));
                params.put("CatID", detail.getCategory_ID());
                params.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");

                return params;
            }
        });
    }

    /**
     * Writes the record as a single ROWS element inside ROOT, with every field as an attribute;
     * for this screen Category_ID and Level_ID are both 1. If the serializer throws, the stack
     * trace is printed and the text written so far is returned.
     */
    private String buildXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");

            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + detail.getGPId());
            serializer.attribute("", "VillageId", "" + detail.getVillageId());

            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(detail.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());

            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", detail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Called from the session refresh with the new token. The callback gets this screen and the
     * same record, so the reply is saved against that record.
     */
    private void uploadActivity(IECActivityDetail entity, String token) {
        RequestData requestData = buildUploadRequest(token, entity);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData,
                new ActivityUploadCallback(this, entity)).call();
    }

    /**
     * A save tap opens the preview only when validation passes. The record is passed in the intent
     * under IECActivity, and the answer comes back to onActivityResult with request code 1002.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btnSave) {
            if (id == R.id.captureImage) {
                openImagePicker();
            }
        } else if (isFormValid()) {
            IECActivityDetail iecActivityDetail = buildActivityDetail();

            startActivityForResult(new Intent(this, ODFIndividualPreviewActivity.class)
                    .putExtra("IECActivity", iecActivityDetail), 1002);
        }
    }

    /**
     * The checks run in order and stop at the first failure because && short-circuits. The photo
     * check comes last, so its snackbar only appears once every dropdown check has passed.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(new RequiredValidator(binding.nameDropdown))
                && isSubTypeValid()
                && isTargetValid()
                && arePhotosValid();
    }

    private boolean isActivityOne() {
        return activityId == 1;
    }

    /**
     * For activity id 1 the visible panel holds dropdown4 and dropdown3, and both must have a
     * value. Every other id passes this check.
     */
    private boolean isSubTypeValid() {
        if (isActivityOne()) {
            return !FormValidator.hasErrors(new RequiredValidator(binding.dropdown4),
                    new RequiredValidator(binding.dropdown3));
        }

        return true;
    }

    /**
     * For any activity id other than 1, dropdown2 and dropdown1 are required. Together with
     * isSubTypeValid, exactly one pair of dropdowns is checked for each activity.
     */
    private boolean isTargetValid() {
        if (!isActivityOne()) {
            return !FormValidator.hasErrors(new RequiredValidator(binding.dropdown2),
                    new RequiredValidator(binding.dropdown1));
        }
        return true;
    }

    /**
     * Passes with two or more photos and shows a snackbar otherwise. For example, one photo fails,
     * while two or three pass, and only the first two are used.
     */
    private boolean isPhotoCountValid() {
        boolean isValid = false;
        if (!ListUtils.isListEmpty(photoPaths) && photoPaths.size() >= 2) {
            isValid = true;
        } else {
            MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
        }

        return isValid;
    }

    private boolean arePhotosValid() {
        return isPhotoCountValid();
    }

    /**
     * Only a confirmed preview (1002 with RESULT_OK) saves the record. A cancelled preview leaves
     * the form untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the preview screen was confirmed
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            saveActivity();
        }
    }

    /**
     * Each path the picker returns is appended to photoPaths. Any exception while showing the
     * picker is printed and shown in a snackbar.
     */
    private void openImagePicker() {
        try {
            ImagePickerSheet
                    .newInstance(1, path -> addPhoto(path))
                    .show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch(Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void addPhoto(String path) {
        photoPaths.add(path);
        setupPhotoList();
    }

    /**
     * Builds a new adapter over photoPaths after every capture and wires its remove action to this
     * adapter, then updates the capture card.
     */
    private void setupPhotoList() {
        CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photoPaths);
        adapter.setRemoveListener((index -> removePhoto(adapter, index)));

        binding.recyclerView.setAdapter(adapter);
        updatePhotoButton();
    }

    /**
     * Later photos shift down one place, so removing the first of two makes the second become
     * Photo1.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int index) {
        photoPaths.remove(index);
        adapter.notifyDataSetChanged();
        updatePhotoButton();
    }

    /**
     * The capture card is hidden only at exactly two photos; at 0, 1 or 3 photos it is shown.
     */
    private void updatePhotoButton() {
        binding.card.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * The location fetch starts before any input, so a fix can arrive while the form is being
     * filled. The dropdown4 and dropdown2 listeners both set subActivityId, and the dropdown3 and
     * dropdown1 listeners both set targetTypeId.
     */
    private void setupListeners() {
        fetchLocation();

        binding.titleText.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        binding.nameDropdown.setOnItemClickListener(this::onActivityTypeSelected);
        binding.dropdown4.setOnItemClickListener(this::onSubTypeSelected);
        binding.dropdown2.setOnItemClickListener(this::onSubTypeSelectedDefault);
        binding.dropdown3.setOnItemClickListener(this::onTargetSelected);
        binding.dropdown1.setOnItemClickListener(this::onTargetSelectedDefault);
    }

    /**
     * Activity id 1 shows panel2 and hides panel1, and any other id does the reverse. Both option
     * lists are then reloaded for the new type.
     */
    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();

        binding.panel2.setVisibility(isActivityOne() ? View.VISIBLE : View.GONE);
        binding.panel1.setVisibility(isActivityOne() ? View.GONE : View.VISIBLE);

        loadDropdowns();
    }

    private void onSubTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subTypes.get(position).getId();
    }

    private void onSubTypeSelectedDefault(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subTypes.get(position).getId();
    }

    private void onTargetSelected(AdapterView<?> parent, View view, int position, long id) {
        targetTypeId = ddValues.get(position).getID();
    }

    private void onTargetSelectedDefault(AdapterView<?> parent, View view, int position, long id) {
        targetTypeId = ddValues.get(position).getID();
    }

    /**
     * Both loaders run asynchronously. Each picks its target dropdown with isActivityOne() when
     * its result arrives, so the options land in the panel that is visible for the current type.
     * The sub-types depend on activityId, while the target values come from the fixed id 15.
     */
    private void loadDropdowns() {
        new ActivitySubTypeLoader(this, activityId, levelId, categoryId).load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> result) {
                subTypes = result;
                setDropdownItems(isActivityOne() ? binding.dropdown4 : binding.dropdown2, subTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new DDValueByIdLoader(this, 15).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                ddValues = result;
                setDropdownItems(isActivityOne() ? binding.dropdown3 : binding.dropdown1, ddValues);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void fetchLocation() {
        new LocationFetcher(this, location -> onLocationReceived(location)).start();
    }

    /**
     * Overwrites the inherited coordinates that buildActivityDetail reads.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The binding must exist before rootView and the listeners are set up. loadActivityTypes
     * writes into binding views, so it runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_individual);
        rootView = binding.getRoot();

        setupToolbar(false);
        setupListeners();

        loadActivityTypes();
    }
}
