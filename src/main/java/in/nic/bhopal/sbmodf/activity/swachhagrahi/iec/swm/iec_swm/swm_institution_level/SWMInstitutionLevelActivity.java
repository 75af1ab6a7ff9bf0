/*
 * Collects an institution-level activity record for the current village, validates it, shows it on
 * a preview screen, and then uploads it or stores it on the device. onCreate wires the listeners,
 * starts a location fetch and loads three dropdown lists asynchronously. Picking an activity type
 * sets how many photos are needed and loads that type's sub-types. The Save button validates the
 * form and opens the preview for a result, and only a RESULT_OK reply rebuilds the record and
 * passes it to saveOrUpload. An upload first refreshes the session token, then posts a multipart
 * request built from buildXml, and SubmitCallback finishes by calling saveLocally.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import adapter.CapturedPreviewAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.FormBinding4;
import app.imagepicker.ImagePickerSheet;
import multipart.MultipartRequest;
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

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import form.FormValidator;

import village.VillageEntranceActivity2;

public class SWMInstitutionLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    FormBinding4 binding;
    List<ActivityType> activityTypes;
    List<ActivitySubType> activitySubTypes;
    List<DDValue> placeTypes;
    List<DDValue> genders;
    /**
     * The ids picked in the dropdowns stay 0 until a choice is made. requiredPhotos (1 or 2) and
     * photoMessageId are set only by onActivityTypeSelected.
     */
    int activityTypeId, subActivityId, placeTypeId, hodGenderId,requiredPhotos,photoMessageId;
    /**
     * Paths of captured images in capture order. The first becomes Photo1 and, for type 6, the
     * second becomes Photo2. Removals edit this list and then notify the adapter.
     */
    List<String> photos = new ArrayList<>();
    /**
     * Fixed category and level, passed to the type and sub-type loaders and written into every
     * record.
     */
    int categoryId = 2;
    int levelId = 3;

    /**
     * Passes straight away for non-special types; otherwise numberInput must be filled and the
     * photo count must match exactly. && binds tighter than ||, so no extra parentheses are
     * needed.
     */
    private boolean validateSpecialFields() {
        return !isSpecialActivity() || !FormValidator.hasErrors(new RequiredValidator(binding.numberInput)) && validatePhotos();
    }

    /**
     * The block and category dropdowns are required for every type. After that, only one of the
     * two type-specific checks does real work, because each returns true at once for the other
     * kind of type. Short-circuiting means later checks, and their photo snackbars, run only if
     * the earlier ones pass.
     */
    private boolean validateAll() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.blockDropdown),
                new RequiredValidator(binding.categoryDropdown)
        ) && validateRegularFields() && validateSpecialFields();
    }

    /**
     * The fetch is asynchronous, so latitude and longitude keep their previous values until
     * onLocation runs. A record built before a fix arrives carries those values.
     */
    private void requestLocation() {
        new LocationFetcher(this, location -> onLocation(location)).fetch();
    }

    /**
     * Fills the village header, puts a timestamp into nameInput and hides the photo-add card until
     * a type is chosen. It then starts three independent loads, and each callback stores the list
     * that the matching selection handler indexes by position. The loads may finish in any order,
     * and a failure only shows a snackbar and leaves that list unset.
     */
    private void loadDropdowns() {
        binding.includedLayout.setVillage(MyApplication.getCurrentVillage());
        binding.nameInput.setText(DateUtils.currentTimestamp());
        binding.formCard.setVisibility(View.GONE);
        new ActivityTypeLoader(this, categoryId, levelId)
                .load(new LoadCallback<>() {
                    @Override
                    public void onSuccess(List<ActivityType> data) {
                        activityTypes = data;
                        setDropdownItems(binding.blockDropdown, data);
                    }

                    @Override
                    public void onError(String msg) {
                        MessageUtils.showHtmlSnackbar(rootView, msg);
                    }
                });
        new DDValueByIdLoader(this, 3)
                .load(new LoadCallback<>() {
                    @Override
                    public void onSuccess(List<DDValue> data) {
                        placeTypes = data;
                        setDropdownItems(binding.categoryDropdown, data);
                    }

                    @Override
                    public void onError(String msg) {
                        MessageUtils.showHtmlSnackbar(rootView, msg);
                    }
                });

        new DDValueByIdLoader(this, 1)
                .load(new LoadCallback<>() {
                    @Override
                    public void onSuccess(List<DDValue> data) {
                        genders = data;
                        setDropdownItems(binding.villageDropdown, data);
                    }

                    @Override
                    public void onError(String msg) {
                        MessageUtils.showHtmlSnackbar(rootView, msg);
                    }
                });
    }

    /**
     * Precondition: photos holds at least one path, or two for type 6, as validateAll ensures;
     * otherwise photos.get throws. This method runs both before the preview and again after it, so
     * the saved record gets fresh timestamps.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail detail =(new IECActivityDetail(userId));

        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());

        detail.setActivity_DateTime(DateUtils.currentTimestamp());

        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);

        detail.setActivity_ID(activityTypeId);
        detail.setSub_Activity_ID(subActivityId);
        detail.setActivity_Place_Type_ID(placeTypeId);
        // Special type: the audience count comes from numberInput (numberOfParticipants; non-numeric
        // text becomes 0). Other types: the HOD name comes from phoneInput (instituteHeadName) and
        // the mobile number from remarksInput (mobile).
        if (isSpecialActivity()) {// two photos
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.numberInput));
            detail.setPhoto1(photos.get(0));
            detail.setPhoto2(photos.get(1));
        } else {
            detail.setActivity_Place_HOD_Name(EditTextParser.getTextOrEmpty(binding.phoneInput));
            detail.setActivity_Place_HOD_Gender_ID(hodGenderId);
            detail.setActivity_Place_HOD_MobileNo(EditTextParser.getTextOrEmpty(binding.remarksInput));
            detail.setPhoto1(photos.get(0));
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
     * Headers, files and params are supplied through callbacks, so photo bytes are read and the
     * XML is built when the request layer asks for them, not here. The bearer token is the one
     * returned by the session refresh.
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
                    // A part is added only for a non-null path, so type 6 records also carry
                    // Photo2.
                    if (detail.getPhoto1() != null) {
                        File file = new File(detail.getPhoto1());
                        byte[] photoBytes = FileUtils.readFileBytes(detail.getPhoto1());
                        files.put("Photo1", new MultipartRequest.FilePart(file.getName(), photoBytes));
                    }
                    if (detail.getPhoto2() != null) {
                        File file2 = new File(detail.getPhoto2());
                        byte[] photoBytes2 = FileUtils.readFileBytes(detail.getPhoto2());
                        files.put("Photo2", new MultipartRequest.FilePart(file2.getName(), photoBytes2));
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
     * Writes one ROWS element inside ROOT, with every field as an attribute; numbers are turned
     * into text with String.valueOf or string concatenation. If the serializer throws, the stack
     * trace is printed and whatever was written up to that point is returned.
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
            serializer.attribute("", "UpdateAt", String.valueOf("" + detail.getInsertDate()));
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer into the writer before writer.toString() reads
            // it.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * Type 6 switches the form's visible section, photo count, sub-type dropdown, and which fields
     * are validated and sent.
     */
    private boolean isSpecialActivity() {
        return activityTypeId == 6;// this activity type needs two photos
    }

    /**
     * A new adapter is built after each capture, and building it also refreshes the add-card
     * visibility.
     */
    private void addPhoto(String photo) {
        photos.add(photo);
        setupPhotoAdapter();
    }

    private void onLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Removal reuses the existing adapter. The add card becomes visible whenever the count no
     * longer equals requiredPhotos.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int pos) {
        photos.remove(pos);
        adapter.notifyDataSetChanged();
        updatePhotoAddVisibility();
    }

    /**
     * SubmitCallback receives the same detail so it can attach the server id and save it.
     */
    private void uploadDetail(final IECActivityDetail detail, final String token) {
        RequestFactory.createWithCallback(
            BaseRequest.HttpLibrary.Volley,
            getApplicationContext(),
            buildUploadRequest(token, detail),
            new SubmitCallback(this, detail)
        ).call();
    }
    /**
     * Package-private so that SubmitCallback can call it. It stores the record with its uploaded
     * flag, then shows the message and ends the screen; offline saves pass false.
     */
    final void saveLocally(IECActivityDetail detail, String msg, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", msg, 1);
    }
    /**
     * The progress dialog is shown before the session refresh and is dismissed by SubmitCallback
     * on either outcome.
     */
    private void uploadOnline(final IECActivityDetail detail) {
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(detail, token));
    }

    /**
     * A new type invalidates the old sub-type, so the id is reset and both sub-type dropdowns are
     * cleared before the reload. Example: choosing type 6 hides buttonRow, shows detailsContainer,
     * sets requiredPhotos to 2 and selects the two-photo message. If one photo is already taken,
     * the add card stays visible because 1 < 2.
     */
    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        activityTypeId = activityTypes.get(position).getId();
        subActivityId = 0;
        binding.districtDropdown.setText("", false);
        binding.gpDropdown.setText("", false);
        binding.buttonRow.setVisibility(isSpecialActivity() ? View.GONE : View.VISIBLE);
        binding.detailsContainer.setVisibility(isSpecialActivity() ? View.VISIBLE : View.GONE);
        requiredPhotos = isSpecialActivity() ? 2 : 1;
        // Example: switching from type 6 with two photos to another type gives 2, which is not
        // below 1, so the add card is hidden and validatePhotos later asks for the extra photo to
        // be removed.
        binding.formCard.setVisibility(photos.size() < requiredPhotos ? View.VISIBLE : View.GONE);
        photoMessageId = isSpecialActivity() ? R.string.activityPhoto_Two: R.string.activityPhoto_One;
        binding.emptyText.setText(photoMessageId);
        binding.emptyText.setVisibility(View.VISIBLE);
        loadSubActivities();
    }

    private void onPlaceTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        placeTypeId = placeTypes.get(position).getID();
    }

    private void onGenderSelected(AdapterView<?> parent, View view, int position, long id) {
        hodGenderId = genders.get(position).getID();
    }

    /**
     * Serves districtDropdown (type 6), while the next handler serves gpDropdown. Both index the
     * same activitySubTypes list loaded for the current type.
     */
    private void onSubActivitySelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = activitySubTypes.get(position).getId();
    }

    private void onOtherSubActivitySelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = activitySubTypes.get(position).getId();
    }

    private void setupPhotoAdapter() {
        CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photos);
        adapter.setRemoveListener(pos -> removePhoto(adapter, pos));
        binding.itemList.setAdapter(adapter);
        updatePhotoAddVisibility();
    }

    /**
     * isSpecialActivity is checked when the result arrives, so the list goes to the dropdown of
     * whichever type is selected at that moment.
     */
    private void loadSubActivities() {
        new ActivitySubTypeLoader(this, activityTypeId, levelId, categoryId)
            .load(new LoadCallback<>() {
                @Override
                public void onSuccess(List<ActivitySubType> data) {
                    activitySubTypes = data;
                    if (isSpecialActivity())
                        setDropdownItems(binding.districtDropdown, activitySubTypes);
                    else
                        setDropdownItems(binding.gpDropdown, activitySubTypes);
                }
                @Override
                public void onError(String msg) {
                    MessageUtils.showHtmlSnackbar(rootView, msg);
                }
            });
    }

    /**
     * Called only after the preview returns RESULT_OK. Without a network, the record is saved with
     * uploaded set to false instead of being sent.
     */
    private void saveOrUpload() {
        IECActivityDetail detail = buildActivityDetail();
        if (isNetworkAvailable())
            uploadOnline(detail);
        else
            saveLocally(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
    }

    /**
     * The location fetch starts here, before any dropdown data loads. Each dropdown's item
     * listener maps a position in its loaded list to the matching id field.
     */
    private void setupListeners() {
        requestLocation();
        binding.labelText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.blockDropdown.setOnItemClickListener((parent, view, position, id) -> onActivityTypeSelected(parent, view, position, id));
        binding.categoryDropdown.setOnItemClickListener((parent, view, position, id) -> onPlaceTypeSelected(parent, view, position, id));
        binding.villageDropdown.setOnItemClickListener((parent, view, position, id) -> onGenderSelected(parent, view, position, id));
        binding.districtDropdown.setOnItemClickListener((parent, view, position, id) -> onSubActivitySelected(parent, view, position, id));
        binding.gpDropdown.setOnItemClickListener((parent, view, position, id) -> onOtherSubActivitySelected(parent, view, position, id));
    }


    /**
     * The card is hidden only when the count equals requiredPhotos exactly; fewer or more keeps it
     * visible. Example: with required 2, two photos hide it, and removing one shows it again.
     */
    private void updatePhotoAddVisibility() {
        binding.formCard.setVisibility(photos.size() == requiredPhotos ? View.GONE : View.VISIBLE);
    }

    /**
     * Any exception while showing the picker is printed and shown in a snackbar. The chosen path
     * goes to addPhoto.
     */
    private void openCamera() {
        try {
            ImagePickerSheet.newInstance(1, photo -> addPhoto(photo))
                    .show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * For non-special types, gpDropdown, phoneInput, villageDropdown and remarksInput are
     * required, and then the photo count is checked.
     */
    private boolean validateRegularFields() {
        return isSpecialActivity() ||
                !FormValidator.hasErrors(
                        new RequiredValidator(binding.gpDropdown),
                        new RequiredValidator(binding.phoneInput),
                        new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.remarksInput))
                        && checkPhotos();
    }

    /**
     * Example with requiredPhotos 2: zero or one photo shows photoMessageId, three photos show
     * "Only 2 Photo required...", and exactly two passes.
     */
    private boolean validatePhotos(){
        if(ListUtils.isListEmpty(photos) || photos.size() < requiredPhotos ){
            MessageUtils.showSnackbar(rootView, photoMessageId);
            return false;
        } else if(photos.size() > requiredPhotos ){
            MessageUtils.showHtmlSnackbar(rootView, "Only "+requiredPhotos+" Photo required, Please remove extra photos");
            return false;
        } else return true;
    }
    private boolean checkPhotos() {
        return validatePhotos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the request code used when onClick opens the preview. A cancelled preview
        // leaves the form as it was.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveOrUpload();
        }
    }
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnSave) {
            if (validateAll()) {
                // This detail is only for display in the preview; saveOrUpload builds a new one
                // once the preview confirms.
                IECActivityDetail detail = buildActivityDetail();
                Intent intent = new Intent(this, SWMInstitutionPreviewActivity.class)
                        .putExtra("IECActivity", detail);
                startActivityForResult(intent, 1002);
            }
        } else if(vId == R.id.captureImage){
            openCamera();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and rootView must be set before setupListeners and loadDropdowns, which use
        // both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_institution_level);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadDropdowns();
    }
}
