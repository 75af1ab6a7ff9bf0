/*
 * Collects one IEC activity record for the current village. The user picks an activity type, a
 * sub-type and a place type, then fills either the place-head fields or an audience count, and
 * attaches photos. Choosing an activity type decides which fields are required and whether one or
 * two photos are needed, and it reloads the sub-type list. Save validates the form, builds an
 * IECActivityDetail and opens ODFInstitutionPreviewActivity. When the preview returns RESULT_OK,
 * the detail is rebuilt and either uploaded as a multipart request carrying an XML payload, or
 * stored in the local database when there is no network. UploadCallback receives the server reply
 * and finishes through saveDetailLocally.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.FilterFormBinding2;
import app.imagepicker.ImagePickerSheet;
import multipart.MultipartRequest;
import adapter.CapturedPreviewAdapter;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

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

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ODFInstitutionLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    FilterFormBinding2 binding;

    /**
     * Loaders fill these lists asynchronously, and each also feeds a dropdown. The selection
     * handlers index them by dropdown position, so a list must keep the order its items were shown
     * in.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> subActivityTypes;
    List<DDValue> placeTypes;
    List<DDValue> genders;

    /**
     * Ids taken from the dropdown selections and copied into the detail by buildDetail. Choosing a
     * new activity type resets subActivityId to 0.
     */
    int activityId, subActivityId, placeTypeId, hodGenderId;
    /**
     * Stays 0 until an activity type is chosen. It is then 2 for the institution activity and 1
     * for every other activity.
     */
    int photoLimit;
    /**
     * String resource shown when too few photos are attached. It is set together with photoLimit.
     */
    int photoErrorRes;

    /**
     * Paths in capture order. Index 0 becomes Photo1 and index 1 becomes Photo2, both in the
     * detail and in the multipart parts.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * Both values are passed to the type and sub-type loaders and copied into every detail and its
     * XML.
     */
    int categoryId = 1;
    int levelId = 3;

    /**
     * Checks nothing for non-institution activities. For the institution activity, remarksInput
     * (which holds the audience count) must be filled and the photo count must match.
     */
    private boolean isAudienceValid() {
        if (!isInstitutionActivity()) return true;
        if (FormValidator.hasErrors(new RequiredValidator(binding.remarksInput))) return false;
        return checkPhotos();
    }

    /**
     * After the two dropdown checks, each branch validator returns true for the other activity
     * kind, so only one of them does real checks. Because of short-circuiting, checkPhotos runs at
     * most once.
     */
    private boolean isFormValid() {
        if (FormValidator.hasErrors(
                new RequiredValidator(binding.blockDropdown),
                new RequiredValidator(binding.categoryDropdown)))
            return false;
        return isOtherDetailsValid() && isAudienceValid();
    }

    private void fetchLocation() {
        // The position arrives later through onLocationReceived. Until then, buildDetail uses
        // whatever latitude and longitude already hold.
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    private void loadDropDowns() {
        binding.headerInclude.setVillage(MyApplication.getCurrentVillage());
        // This timestamp is only for display. buildDetail takes a fresh timestamp each time it
        // runs.
        binding.searchInput.setText(DateUtils.currentTimestamp());
        // The photo capture card stays hidden until an activity type sets photoLimit. Without a
        // limit, updatePhotoButtonVisibility would have nothing to compare against.
        binding.filterCard.setVisibility(View.GONE);

        // The three loads run independently and their callbacks may arrive in any order. A failed
        // load only shows a snackbar, and its dropdown stays empty.
        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> response) {
                activityTypes = response;
                setDropdownItems(binding.blockDropdown, activityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // 3: place types
        new DDValueByIdLoader(this, 3).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> response) {
                placeTypes = response;
                setDropdownItems(binding.categoryDropdown, placeTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // 1: genders
        new DDValueByIdLoader(this, 1).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> response) {
                genders = response;
                // panchayatDropdown is the place-head gender picker. onGenderSelected reads
                // genders by the same positions.
                setDropdownItems(binding.panchayatDropdown, genders);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    /**
     * Reads the current form state on every call. It runs once for the preview and again after
     * confirmation, so the uploaded timestamps and insert date come from the second call. It
     * requires photoPaths to hold at least photoLimit entries, which isFormValid ensures before
     * the preview opens.
     */
    private IECActivityDetail buildDetail() {
        IECActivityDetail detail = new IECActivityDetail(userId);
        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        detail.setActivity_DateTime(DateUtils.currentTimestamp());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityId);
        detail.setSub_Activity_ID(subActivityId);
        detail.setActivity_Place_Type_ID(placeTypeId);

        if (isInstitutionActivity()) {
            // The audience count comes from remarksInput. Empty or non-numeric text becomes 0.
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.remarksInput));
            detail.setPhoto1(photoPaths.get(0));
            detail.setPhoto2(photoPaths.get(1));
        } else {
            detail.setActivity_Place_HOD_Name(EditTextParser.getTextOrEmpty(binding.nameInput));
            detail.setActivity_Place_HOD_Gender_ID(hodGenderId);
            // The place head's mobile number is read from dateInput.
            detail.setActivity_Place_HOD_MobileNo(EditTextParser.getTextOrEmpty(binding.dateInput));
            // Photo2 is not set on this branch, so only one photo part is sent for these records.
            detail.setPhoto1(photoPaths.get(0));
        }

        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        // Epoch milliseconds. buildXml sends this value as UpdateAt.
        detail.setInsertDate(System.currentTimeMillis());

        return detail;
    }

    /**
     * The headers, files and params are supplied through FilesSource callbacks. Each callback
     * reads the captured token and detail when the request library asks for them.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Only non-null photo paths become parts, so a one-photo record sends
                        // Photo1 alone. Each file is read whole into memory when getFiles is
                        // called.
                        if (detail.getPhoto1() != null) {
                            File file = new File(detail.getPhoto1());
                            files.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto1())));
                        }
                        if (detail.getPhoto2() != null) {
                            File file = new File(detail.getPhoto2());
                            files.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(detail.getPhoto2())));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The whole record travels as one XML string. CatID repeats the category
                        // outside the XML.
                        params.put("XML", buildXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element inside ROOT, with every field as an attribute, for example
     * <ROOT><ROWS GPId="..." VillageId="..." ... /></ROOT>. Numbers are turned into text with
     * String.valueOf or string concatenation.
     */
    private String buildXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();

        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            serializer.attribute("", "GPId", detail.getGPId() + "");
            serializer.attribute("", "VillageId", detail.getVillageId() + "");
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()) + "");
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()) + "");
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()) + "");
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()) + "");
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()) + "");
            serializer.attribute("", "Activity_Place_Type_ID", String.valueOf(detail.getActivity_Place_Type_ID()) + "");
            serializer.attribute("", "Activity_Place_HOD_Name", String.valueOf(detail.getActivity_Place_HOD_Name()) + "");
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", String.valueOf(detail.getActivity_Place_HOD_Gender_ID()) + "");
            serializer.attribute("", "Activity_Place_HOD_MobileNo", String.valueOf(detail.getActivity_Place_HOD_MobileNo()) + "");
            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()) + "");

            serializer.attribute("", "Lat", String.valueOf(detail.getLat()) + "");
            serializer.attribute("", "Long", String.valueOf(detail.getLon()) + "");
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

    // Activity type 6 needs audience count and two photos instead of place head details
    private boolean isInstitutionActivity() {
        return activityId == 6;
    }

    /**
     * The photo list adapter is rebuilt after every capture, and the capture card is then shown or
     * hidden again.
     */
    private void addPhoto(String filePath) {
        photoPaths.add(filePath);
        setupPhotoList();
    }

    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The adapter wraps this same photoPaths list, so notifyDataSetChanged shows the removal. The
     * capture card can then reappear.
     */
    private void removePhoto(final CapturedPreviewAdapter adapter, final int position) {
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();
        updatePhotoButtonVisibility();
    }

    /**
     * The request goes through Volley. UploadCallback later dismisses the progress dialog that
     * uploadActivity opened.
     */
    private void uploadDetail(final IECActivityDetail detail, final String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, detail),
                new UploadCallback(this, detail))
                .call();
    }

    /**
     * Sub-types depend on the activity, so the old sub-type id and both sub-type dropdowns are
     * cleared first. Photos already captured are kept. For example, with two photos attached and a
     * switch to a one-photo type, photoLimit becomes 1 and isPhotoCountValid rejects the save
     * until one photo is removed.
     */
    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();
        subActivityId = 0;
        binding.districtDropdown.setText("", false);
        binding.villageDropdown.setText("", false);
        // contentLayout holds the place-head fields for ordinary activities. footerLayout holds
        // the audience input for the institution activity.
        binding.contentLayout.setVisibility(isInstitutionActivity() ? View.GONE : View.VISIBLE);
        binding.footerLayout.setVisibility(isInstitutionActivity() ? View.VISIBLE : View.GONE);
        photoLimit = isInstitutionActivity() ? 2 : 1;
        binding.filterCard.setVisibility(photoPaths.size() < photoLimit ? View.VISIBLE : View.GONE);
        photoErrorRes = isInstitutionActivity() ? R.string.activityPhoto_Two : R.string.activityPhoto_One;
        binding.footerText.setText(photoErrorRes);
        binding.footerText.setVisibility(View.VISIBLE);
        // Loads the sub-types for the newly chosen activity. Their results replace
        // subActivityTypes when they arrive.
        loadSubActivities();
    }

    private void onPlaceTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        placeTypeId = placeTypes.get(position).getID();
    }

    private void onGenderSelected(AdapterView<?> parent, View view, int position, long id) {
        hodGenderId = genders.get(position).getID();
    }

    /**
     * Both sub-type handlers write the same field. Which dropdown is filled depends on the
     * activity kind at the time loadSubActivities receives its response.
     */
    private void onInstitutionSubTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get(position).getId();
    }

    private void onPlaceSubTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get(position).getId();
    }


    /**
     * Creates a new adapter over the shared photoPaths list. Its remove listener routes back to
     * removePhoto with that adapter.
     */
    private void setupPhotoList() {
        final CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photoPaths);
        adapter.setRemoveListener(position -> removePhoto(adapter, position));
        binding.listView.setAdapter(adapter);
        updatePhotoButtonVisibility();
    }

    private void loadSubActivities() {
        final int activityId = this.activityId;
        // The sub-type loader takes its arguments in the order activity, level, category.
        new ActivitySubTypeLoader(this, activityId, levelId, categoryId)
                .load(new LoadCallback<List<ActivitySubType>>() {
                    @Override
                    public void onSuccess(List<ActivitySubType> response) {
                        subActivityTypes = response;
                        // The institution activity's sub-types go to districtDropdown, and all
                        // others go to villageDropdown.
                        if (isInstitutionActivity())
                            setDropdownItems(binding.districtDropdown, subActivityTypes);
                        else
                            setDropdownItems(binding.villageDropdown, subActivityTypes);
                    }

                    @Override
                    public void onError(String message) {
                        MessageUtils.showHtmlSnackbar(rootView, message);
                    }
                });
    }

    /**
     * Runs only after the preview is confirmed. When offline, the detail is stored with isUploaded
     * false, so it stays marked as not uploaded.
     */
    private void saveActivity() {
        final IECActivityDetail detail = buildDetail();

        if (isNetworkAvailable())
            uploadActivity(detail);
        else
            saveDetailLocally(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
    }

    /**
     * Package-private so that UploadCallback can reach it. Marks the upload state, inserts the
     * row, then shows the message and finishes the screen.
     */
    final void saveDetailLocally(final IECActivityDetail detail, final String message, final boolean isUploaded) {
        detail.setUploaded(isUploaded);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", message, 1);
    }

    private void uploadActivity(final IECActivityDetail detail) {
        // The progress dialog is shown before the session refresh. The fresh token then goes into
        // the Bearer Authorization header.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(detail, token));
    }

    private void setupListeners() {
        // Location fetching starts as soon as listeners are set up, so a position is usually ready
        // by the time the user saves.
        fetchLocation();
        binding.titleView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.blockDropdown.setOnItemClickListener((parent, view, position, id) -> onActivityTypeSelected(parent, view, position, id));
        binding.categoryDropdown.setOnItemClickListener((parent, view, position, id) -> onPlaceTypeSelected(parent, view, position, id));
        binding.panchayatDropdown.setOnItemClickListener((parent, view, position, id) -> onGenderSelected(parent, view, position, id));
        binding.districtDropdown.setOnItemClickListener((parent, view, position, id) -> onInstitutionSubTypeSelected(parent, view, position, id));
        binding.villageDropdown.setOnItemClickListener((parent, view, position, id) -> onPlaceSubTypeSelected(parent, view, position, id));
    }

    private void updatePhotoButtonVisibility() {
        // The capture card hides only when the count equals photoLimit exactly.
        binding.filterCard.setVisibility(photoPaths.size() == photoLimit ? View.GONE : View.VISIBLE);
    }

    private void openCamera() {
        try {
            ImagePickerSheet.newInstance(1, filePath -> addPhoto(filePath)).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private boolean isOtherDetailsValid() {
        if (isInstitutionActivity()) return true;
        if (FormValidator.hasErrors(
                new RequiredValidator(binding.villageDropdown),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.panchayatDropdown),
                new RequiredValidator(binding.dateInput))
        )
            return false;
        return checkPhotos();
    }

    /**
     * Worked example with photoLimit 2: zero or one photo shows photoErrorRes, three photos shows
     * "Only 2 Photo required...", and exactly two photos passes.
     */
    private boolean isPhotoCountValid() {
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < photoLimit) {
            MessageUtils.showSnackbar(rootView, photoErrorRes);
            return false;
        }

        if (photoPaths.size() > photoLimit) {
            MessageUtils.showHtmlSnackbar(rootView, "Only " + photoLimit + " Photo required, Please remove extra photos");
            return false;
        }

        return true;
    }


    private boolean checkPhotos() {
        return isPhotoCountValid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: confirmed on the preview screen
        if (requestCode == 1002 && resultCode == RESULT_OK) saveActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.captureImage:
                openCamera();
                break;
            case R.id.btnSave:
                // A failed check leaves the validators' error messages showing and keeps the user
                // on the form.
                if (!isFormValid()) return;

                final IECActivityDetail detail = buildDetail();
                // The detail is sent as a Serializable extra under "IECActivity", which is the key
                // the preview reads.
                startActivityForResult(new Intent(this, ODFInstitutionPreviewActivity.class).putExtra("IECActivity", detail), 1002);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_institution_level);
        binding.executePendingBindings();
        // rootView must be set before loadDropDowns, because the loader error callbacks show
        // snackbars on it.
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadDropDowns();
    }
}
