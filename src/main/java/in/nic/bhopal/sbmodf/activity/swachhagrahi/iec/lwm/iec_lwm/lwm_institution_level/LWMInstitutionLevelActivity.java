/*
 * Records one institution-level activity from a form and sends it to the server, or stores it on
 * the device when there is no network. Three lookup lists load when the screen opens. Picking an
 * activity type then decides which fields and dropdowns are shown, how many photos are needed and
 * which sub-activity list fills which dropdown. Save checks the form and opens a preview screen.
 * When the preview returns OK, a fresh detail is built, its fields go into an XML string, and that
 * string and the photos are posted as a multipart request with a bearer token.
 * SaveResponseCallback handles the reply and stores the record locally.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.databinding.ExpenseFormBinding;
import androidx.databinding.DataBindingUtil;

import app.imagepicker.ImagePickerSheet;
import location.LocationFetcher;
import form.FormValidator;
import app.validation.RequiredValidator;
import multipart.MultipartRequest;
import adapter.PhotoPreviewAdapter;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import village.VillageEntranceActivity2;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class LWMInstitutionLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Paths of the chosen photos, in the order they were added. Photo1 and Photo2 are taken from
     * index 0 and 1. The preview adapter and the remove handler work on this same list.
     */
    List<String> photoPaths = new ArrayList<>();
    ExpenseFormBinding binding;
    /**
     * Each list is kept so the dropdown handlers can turn a clicked position into an id. So each
     * list must be the same list that was given to its dropdown.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> subActivityTypes;
    List<DDValue> placeTypes;
    List<DDValue> hodGenders;

    /**
     * These stay 0 until the matching dropdown item is picked. They are copied into the detail as
     * they are.
     */
    int activityId, subActivityId, placeTypeId, hodGenderId;
    /**
     * Set to 2 for the two-photo type and 1 for any other type when an activity type is picked.
     * Before that it is 0.
     */
    int requiredPhotos;
    /**
     * A string resource id for the photo prompt. It is reused as the snackbar text when too few
     * photos are attached.
     */
    int photoMessageRes;
    /**
     * Passed both to the loaders and to the saved detail, so the lists shown and the record saved
     * use the same category and level.
     */
    int categoryId = 3;
    int levelId = 3;

    /**
     * This only checks anything for the two-photo type, which needs the sub-activity, audience
     * count and photos. Every other type passes here because isCommonDetailsValid checks it.
     */
    private boolean isHodDetailsValid() {
        return !isTwoPhotoActivity()
                || (!FormValidator.hasErrors(
                        new RequiredValidator(binding.districtDropdown),
                        new RequiredValidator(binding.countEdit))
                && hasValidPhotos());
    }

    /**
     * The && chain stops at the first failing group. If the activity type or place type is
     * missing, neither the branch checks nor the photo snackbar run.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.blockDropdown),
                new RequiredValidator(binding.categoryDropdown)
        )
                && isCommonDetailsValid()
                && isHodDetailsValid();
    }

    private void requestLocation() {
        // The fix arrives asynchronously through setLocation. A save made before it arrives uses
        // whatever the inherited latitude and longitude fields already hold.
        new LocationFetcher(this, this::setLocation).start();
    }

    /**
     * The three loaders run independently and may finish in any order. Each one stores its list
     * and fills its own dropdown, and a failure shows the message without touching the other
     * loaders.
     */
    private void loadDropdowns() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());
        // The name field is pre-filled with the current timestamp.
        binding.nameEdit.setText(DateUtils.currentTimestamp());
        // The photo card stays hidden until an activity type is picked and sets how many photos
        // are needed.
        binding.formCard.setVisibility(View.GONE);

        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> activityTypes) {
                LWMInstitutionLevelActivity.this.activityTypes = activityTypes;
                setDropdownItems(binding.blockDropdown, activityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new DDValueByIdLoader(this, 3).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> ddValues) {
                LWMInstitutionLevelActivity.this.placeTypes = ddValues;
                setDropdownItems(binding.categoryDropdown, ddValues);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new DDValueByIdLoader(this, 1).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> ddValues) {
                LWMInstitutionLevelActivity.this.hodGenders = ddValues;
                setDropdownItems(binding.typeDropdown, ddValues);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    /**
     * Precondition: photoPaths must hold at least 2 entries for the two-photo type and at least 1
     * otherwise, or get() throws. Every detail carries the selection ids and current village. Only
     * one branch's fields are filled in: the audience count and two photos, or the HOD name,
     * gender, mobile number and one photo.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail detail = new IECActivityDetail(userId);

        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        // The activity time is read at build time. A detail built for the preview and one built
        // later on save can therefore have different timestamps.
        detail.setActivity_DateTime(DateUtils.currentTimestamp());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityId);
        detail.setSub_Activity_ID(subActivityId);
        detail.setActivity_Place_Type_ID(placeTypeId);

        if (isTwoPhotoActivity()) {
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.countEdit));
            detail.setPhoto1(photoPaths.get(0));
            detail.setPhoto2(photoPaths.get(1));
        } else {
            detail.setActivity_Place_HOD_Name(EditTextParser.getTextOrEmpty(binding.remarksEdit));
            detail.setActivity_Place_HOD_Gender_ID(hodGenderId);
            detail.setActivity_Place_HOD_MobileNo(EditTextParser.getTextOrEmpty(binding.amountEdit));
            detail.setPhoto1(photoPaths.get(0));
        }

        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        detail.setInsertDate(System.currentTimeMillis());

        return detail;
    }

    /**
     * The request sends three things: a bearer header from the refreshed token, one file part per
     * non-null photo path, and form params that hold the XML, the category id and a service key.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail) {
        return RequestData.createWithFiles(
                ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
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

                        // Types with a single photo set only Photo1, so only one file part goes
                        // out for them.
                        if (detail.getPhoto1() != null) {
                            File file = new File(detail.getPhoto1());
                            // The file name is sent as the part's file name, and the photo is read
                            // into memory as bytes when the request asks for its files.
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
                        params.put("XML", buildXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    /**
     * Builds one ROOT element with one ROWS child, and every field is written as an attribute of
     * ROWS. If the serializer throws, the trace is printed and whatever was already written is
     * returned. So the caller can get a partial or empty string rather than an exception.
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
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            serializer.attribute("", "Activity_Place_Type_ID", String.valueOf(detail.getActivity_Place_Type_ID()));
            serializer.attribute("", "Activity_Place_HOD_Name", String.valueOf(detail.getActivity_Place_HOD_Name()));
            serializer.attribute("", "Activity_Place_HOD_Gender_ID", String.valueOf(detail.getActivity_Place_HOD_Gender_ID()));
            serializer.attribute("", "Activity_Place_HOD_MobileNo", String.valueOf(detail.getActivity_Place_HOD_MobileNo()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            // The value comes from the insert time in epoch milliseconds that buildActivityDetail
            // set.
            serializer.attribute("", "UpdateAt", detail.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes to the writer. Without it the string
            // could be missing its end.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    // Activity type 6 takes two photos and an audience count instead of HOD details
    private boolean isTwoPhotoActivity() {
        return activityId == 6;
    }

    private void addPhoto(String path) {
        photoPaths.add(path);
        refreshPhotoList();
    }

    private void setLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The adapter wraps the same photoPaths list, so notifying it is enough to redraw. The capture
     * card may appear again once the count drops below the required number.
     */
    private void removePhoto(PhotoPreviewAdapter adapter, int position) {
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();
        updatePhotoButton();
    }

    /**
     * The request reports its result to a SaveResponseCallback built for this detail. That
     * callback dismisses the progress dialog opened in uploadActivity.
     */
    private void uploadDetail(IECActivityDetail detail, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(token, detail),
                new SaveResponseCallback(this, detail))
                .call();
    }

    /**
     * The position indexes activityTypes, so that list must already have loaded. Photos already
     * taken are kept when the type changes. For example, with one photo attached, a switch to type
     * 6 needs 2 photos, so 1 < 2 and the capture card is shown again.
     */
    private void onActivityTypeSelected(AdapterView<?> adapter, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();

        // The HOD fields are shown only for single-photo types. The audience and sub-activity
        // section is shown only for the two-photo type.
        binding.detailsContainer.setVisibility(isTwoPhotoActivity() ? View.GONE : View.VISIBLE);
        binding.actionsContainer.setVisibility(isTwoPhotoActivity() ? View.VISIBLE : View.GONE);

        requiredPhotos = isTwoPhotoActivity() ? 2 : 1;
        binding.formCard.setVisibility(photoPaths.size() >= requiredPhotos
                ? View.GONE : View.VISIBLE);

        photoMessageRes = isTwoPhotoActivity()
                ? R.string.activityPhoto_Two
                : R.string.activityPhoto_One;

        binding.subtitle.setText(photoMessageRes);
        // The sub-activity list is reloaded for the new type, and the old pick is cleared until a
        // new item is chosen.
        subActivityId = 0;
        // Both sub-activity dropdowns are blanked because loadSubActivities fills only one of
        // them, chosen by the new type.
        binding.districtDropdown.setText("", false);
        binding.villageDropdown.setText("", false);
        loadSubActivities();
    }

    private void onPlaceTypeSelected(AdapterView<?> adapter, View view, int position, long id) {
        placeTypeId = placeTypes.get(position).getID();
    }

    private void onHodGenderSelected(AdapterView<?> adapter, View view, int position, long id) {
        hodGenderId = hodGenders.get(position).getID();
    }

    /**
     * This handler and onSubTypePicked read the same subActivityTypes list. Only the dropdown that
     * loadSubActivities filled holds these items.
     */
    private void onSubActivityPicked(AdapterView<?> adapter, View view, int position, long id) {
        this.subActivityId = subActivityTypes.get(position).getId();
    }

    private void onSubTypePicked(AdapterView<?> adapter, View view, int position, long id) {
        this.subActivityId = subActivityTypes.get(position).getId();
    }

    /**
     * A new adapter is built over the shared list each time. Its remove listener keeps a reference
     * to that adapter so it can notify it.
     */
    private void refreshPhotoList() {
        PhotoPreviewAdapter photoAdapter = new PhotoPreviewAdapter(this, photoPaths);
        photoAdapter.setOnRemoveClickListener(pos -> removePhoto(photoAdapter, pos));

        binding.itemList.setAdapter(photoAdapter);
        updatePhotoButton();
    }

    private void loadSubActivities() {
        new ActivitySubTypeLoader(this, activityId, levelId, categoryId).load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> subActivityTypes) {
                LWMInstitutionLevelActivity.this.subActivityTypes = subActivityTypes;
                // The two-photo type shows its sub-activities in districtDropdown, and every other
                // type uses villageDropdown. The validators check the same dropdowns.
                MaterialAutoCompleteTextView dropdown = isTwoPhotoActivity()
                        ? binding.districtDropdown : binding.villageDropdown;
                setDropdownItems(dropdown, LWMInstitutionLevelActivity.this.subActivityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    /**
     * The detail is built again from the current form rather than taken from the copy sent to the
     * preview. Offline, it is stored with uploaded set to false.
     */
    private void saveActivity() {
        IECActivityDetail detail = buildActivityDetail();

        if (isNetworkAvailable()) {
            uploadActivity(detail);
        } else {
            saveDetail(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * Package-private and final so SaveResponseCallback can call it. The uploaded flag records
     * whether the server has the record: false for an offline save, true after a success or an
     * already-exists reply.
     */
    final void saveDetail(IECActivityDetail detail, String message, boolean success) {
        detail.setUploaded(success);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", message, 1);
    }

    /**
     * The progress dialog is opened here and closed only by SaveResponseCallback. The upload
     * starts only after the session refresh hands back a token.
     */
    private void uploadActivity(IECActivityDetail detail) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(),
                new LoginHelper.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        uploadDetail(detail, token);
                    }
                });
    }

    /**
     * The location request starts here, before the dropdowns load. The two clickable views go to
     * onClick, which picks the action by view id. Each dropdown gets its own handler, which turns
     * a position into an id.
     */
    private void setupListeners() {
        requestLocation();
        binding.heading.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.blockDropdown.setOnItemClickListener(this::onActivityTypeSelected);
        binding.categoryDropdown.setOnItemClickListener(this::onPlaceTypeSelected);
        binding.typeDropdown.setOnItemClickListener(this::onHodGenderSelected);
        binding.districtDropdown.setOnItemClickListener(this::onSubActivityPicked);
        binding.villageDropdown.setOnItemClickListener(this::onSubTypePicked);
    }

    /**
     * The card is hidden only when the count equals requiredPhotos exactly. With extra photos it
     * stays visible, and validatePhotos rejects the form.
     */
    private void updatePhotoButton() {
        binding.formCard.setVisibility(photoPaths.size() == requiredPhotos
                ? View.GONE : View.VISIBLE);
    }

    private void capturePhoto() {
        try {
            // Each picked image path goes to addPhoto, which appends it and rebuilds the preview
            // list.
            ImagePickerSheet.newInstance(1, this::addPhoto)
                    .show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * This checks the fields of single-photo types: the sub-activity, the HOD name, the gender,
     * the mobile number and the photos. It passes straight through for the two-photo type, which
     * isHodDetailsValid checks instead.
     */
    private boolean isCommonDetailsValid() {
        return isTwoPhotoActivity() ||
                (!FormValidator.hasErrors(
                        new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.remarksEdit),
                        new RequiredValidator(binding.typeDropdown),
                        new RequiredValidator(binding.amountEdit)
                )
                        && hasValidPhotos());
    }

    /**
     * Traced with requiredPhotos = 2: 3 photos ask the user to remove extras and fail, 1 photo
     * shows the prompt and fails, and exactly 2 photos pass. An empty list always shows the
     * prompt.
     */
    private boolean validatePhotos() {
        if (!ListUtils.isListEmpty(photoPaths) && photoPaths.size() >= requiredPhotos) {
            if (photoPaths.size() > requiredPhotos) {
                MessageUtils.showHtmlSnackbar(rootView, "Only " + requiredPhotos + " Photo required, Please remove extra photos");
                return false;
            } else {
                return true;
            }
        } else {
            MessageUtils.showSnackbar(rootView, photoMessageRes);
            return false;
        }
    }

    /**
     * Each validator calls this only on its own branch, so the photos are checked, and any
     * snackbar shown, once per save attempt.
     */
    private boolean hasValidPhotos() {
        return validatePhotos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: returned from the preview screen
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveActivity();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.captureImage) {
            capturePhoto();
        } else if (id == R.id.btnSave) {
            // The detail goes to the preview only to be shown. On an OK result, saveActivity
            // builds and saves a new detail.
            if (isFormValid()) {
                IECActivityDetail detailEntity = buildActivityDetail();
                startActivityForResult(new Intent(
                        this,
                        LWMInstitutionPreviewActivity.class)
                                .putExtra("IECActivity", detailEntity),
                        1002
                );
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupListeners and loadDropdowns, because both use it.
        // rootView is set first so any snackbar from them has a parent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_institution_level);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadDropdowns();
    }
}
