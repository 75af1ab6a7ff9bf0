/*
 * Collects one community-level solid waste management activity report for the current village,
 * then uploads it or stores it on the device. Picking an activity type shows one of six input
 * sections (types 8 to 13) and loads any dropdown lists that section needs; each dropdown pick is
 * copied into an id field. Saving checks the type dropdown, the visible section and at least two
 * photos, then opens a preview screen; only when the preview returns RESULT_OK is the detail
 * rebuilt and sent. With a network, a fresh session token is fetched and a multipart request
 * carrying an XML row and the photos goes out, with UploadCallback handling the reply; without
 * one, the detail is written to the local database as not uploaded. Location is requested once,
 * when listeners are bound, and read when the detail is built.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level;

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

import app.databinding.FilterListBinding4;
import app.imagepicker.ImagePickerSheet;
import multipart.MultipartRequest;
import app.validation.RequiredValidator;

import adapter.PhotoPreviewAdapter;

import androidx.databinding.DataBindingUtil;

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

/**
 * Form state lives in the id fields below: the dropdown listeners set them and buildDetail reads
 * them. activityId decides which section, which validators and which detail fields apply.
 */
public class SWMCommunityLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    FilterListBinding4 binding;
    /**
     * Paths of picked photos in pick order; the first two become Photo1 and Photo2, and the add
     * card hides while the list holds exactly two.
     */
    List<String> photoPaths = new ArrayList<>();

    List<ActivityType> activityTypes;
    /**
     * Shared by types 10 and 11: whichever loader ran last fills it, and both of their
     * sub-activity listeners read it by position.
     */
    List<ActivitySubType> subActivityTypes;
    /**
     * Separate sub-activity list, read only by type 13's dropdown.
     */
    List<ActivitySubType> subActivityTypesJ;
    List<DDValue> infrastructureTypes;
    List<DDValue> completionMonths;
    List<DDValue> completionYears;
    List<DDValue> meetingGroupTypes;

    /**
     * Category and level are fixed at 2; both are passed to every activity and sub-activity loader
     * and sent with each detail.
     */
    int categoryId = 2;
    int levelId = 2;
    /**
     * Stays 0 until a type is picked, so no isActivity check matches before then.
     */
    int activityId;
    int subActivityId;
    int infrastructureTypeId;
    int completionMonth;
    int completionYear;
    int meetingGroupTypeId;

    /*===============================
     * SUBMISSION
     *===============================*/

    @Override
    public void onClick(View view){
        // Dispatches by view id: the save id starts validation, the capture id opens the image
        // picker.
        int id = view.getId();

        if(id == R.id.btnSave) {
            onSubmit();
        } else if(id == R.id.captureImage) {
            capturePhoto();
        }
    }

    /**
     * Rebuilds the detail from the current form state instead of reusing the one sent to the
     * preview, then picks upload or local save by network availability at this moment.
     */
    private void submitActivity() {
        IECActivityDetail detail = buildDetail();
        if(isNetworkAvailable())
            uploadToServer(detail);
        else
            saveLocally(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
    }

    private void uploadToServer(IECActivityDetail detail) {
        // The progress dialog stays up until UploadCallback dismisses it, on success or on error.
        appConfig.show(this, getString(R.string.please_wait), false);

        // The upload waits for a fresh access token, which ends up in the Authorization header.
        LoginHelper.refreshSession(getApplicationContext(),
                accessToken -> uploadDetail(detail, accessToken));
    }

        private void uploadDetail(IECActivityDetail detail, String accessToken) {
        // The callback keeps the detail so it can be stored locally together with the server's
        // reply.
        BaseRequest request = RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(accessToken, detail),
                new UploadCallback(this, detail));
        request.call();
    }

    /*===============================
     * VALIDATION
     *===============================*/

    private void onSubmit() {
        // An invalid form only shows the validators' messages. A valid one opens the preview with
        // request code 1002, the code onActivityResult checks for.
        if (isFormValid()) {
            IECActivityDetail detail = buildDetail();
            startActivityForResult(new Intent(this, SWMCommunityPreviewActivity.class).putExtra("IECActivity", detail), 1002);
        }
    }

    private boolean isFormValid() {
        // Evaluation stops at the first failing check, so the photo snackbar appears only once the
        // type dropdown and the section fields pass.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.sortDropdown)) && hasMissingFields() && hasRequiredPhotos();
    }

    // Checks the inputs shown for the selected activity type.
    private boolean hasMissingFields() {
        // Returns true when every required field in the current type's section is filled, which is
        // why isFormValid uses it without negation.
        if (isActivity8())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.statusInclude.dropdownThird),
                    new RequiredValidator(binding.statusInclude.dropdownFirst),
                    new RequiredValidator(binding.statusInclude.dropdownSecond));
        else if (isActivity9())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.bottomInclude.textInput));
        else if (isActivity10())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.actionInclude.secondDropdown),
                    new RequiredValidator(binding.actionInclude.textInput),
                    new RequiredValidator(binding.actionInclude.firstDropdown));
        else if (isActivity11())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.summaryInclude.textField),
                    new RequiredValidator(binding.summaryInclude.dropdownField));
        else if (isActivity12())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.detailInclude.inputField));
        else if (isActivity13())
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.footerInclude.searchDropdown),
                    new RequiredValidator(binding.footerInclude.searchInput));

        // Any other activity id has no extra section, so it passes.
        return true;
    }

    private boolean hasRequiredPhotos() {
        return hasTwoPhotos();
    }

    private boolean hasTwoPhotos() {
        // A null or empty list fails as well; with one photo the size is 1 and the two-photo
        // message shows. More than two also passes.
        if (!ListUtils.isListEmpty(photoPaths) && photoPaths.size() >= 2) return true;
        MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
        return false;
    }

    /*===============================
     * ACTIVITY RESULT
     *===============================*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with RESULT_OK submits; a cancelled preview leaves the form as it was.
        if (requestCode == 1002)
            if (resultCode == RESULT_OK)
                submitActivity();
    }

    /*===============================
     * LIFECYCLE
     *===============================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rootView must be set here because the snackbars in this class and in UploadCallback
        // anchor to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_community_level);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);

        // Listeners, the location request among them, are attached before the activity types load,
        // so a pick is handled as soon as the list arrives.
        bindListeners();
        loadActivityTypes();
    }

    /*===============================
     * UI HELPERS
     *===============================*/

    private void capturePhoto() {
        try {
            // The picker hands each chosen path to addPhoto; any exception while showing it is
            // printed and shown in a snackbar.
            ImagePickerSheet.newInstance(1, this::addPhoto)
                    .show(getSupportFragmentManager(), ImagePickerSheet.TAG);

        }catch(Exception e){e.printStackTrace(); MessageUtils.showHtmlSnackbar(rootView, e.toString());}
    }

    private void addPhoto(String photoPath) {
        photoPaths.add(photoPath);
        refreshPhotoList();
    }

    private void refreshPhotoList() {
        // A new adapter is built on every addition; its remove listener passes the tapped position
        // to removePhoto.
        PhotoPreviewAdapter adapter = new PhotoPreviewAdapter(this, photoPaths);
        adapter.setRemoveListener(position -> removePhoto(adapter, position));
        binding.listView.setAdapter(adapter);

        updatePhotoAddVisibility();
    }

    private void removePhoto(PhotoPreviewAdapter adapter, int position) {
        // The path is removed from photoPaths, the list buildDetail reads, and the adapter is then
        // notified so the preview redraws.
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();

        // Going from two photos to one shows the add card again.
        updatePhotoAddVisibility();
    }

    /*===============================
     * DATA BUILDERS
     *===============================*/

    private IECActivityDetail buildDetail() {
        // Village ids and names come from the application's current village at build time.
        IECActivityDetail detail = new IECActivityDetail(userId);

        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        detail.setActivity_DateTime(DateUtils.currentTimestamp());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityId);
        // Set to 0 for every activity. Types 10, 11 and 13 set the picked id below.
        detail.setSub_Activity_ID(0);

        // Only the fields of the current type are copied; values picked under an earlier type stay
        // in their fields but are not put in the detail.
        if (isActivity8()) {
            detail.setBuilt_Infrastructure_Completion_Month(completionMonth);
            detail.setBuilt_Infrastructure_Completion_Year(completionYear);
            detail.setBuilt_Infrastructure_Type_Id(infrastructureTypeId);
        }

        if (isActivity9()) {
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.bottomInclude.textInput));
        }

        if (isActivity10()) {
            detail.setMeeting_Group_Type_Id(meetingGroupTypeId);
            detail.setSub_Activity_ID(subActivityId);
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.actionInclude.textInput));
        }

        if (isActivity11()) {
            detail.setSub_Activity_ID(subActivityId);
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.summaryInclude.textField));
        }

        if (isActivity12()) {
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.detailInclude.inputField));
        }

        if (isActivity13()) {
            detail.setSub_Activity_ID(subActivityId);
            detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.footerInclude.searchInput));
        }

        // Indexing 0 and 1 relies on hasTwoPhotos having passed before the preview; photos after
        // the second are not stored in the detail.
        detail.setPhoto1(photoPaths.get(0));
        detail.setPhoto2(photoPaths.get(1));
        // Latitude and longitude hold whatever the location callback last set, if it has run yet.
        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        detail.setInsertDate(System.currentTimeMillis());

        return detail;
    }

    private RequestData buildUploadRequest(String accessToken, IECActivityDetail detail) {
        // The body has three parts: a header with the bearer token, up to two photo files, and
        // form params carrying the XML row and the category id.
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + accessToken);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Each photo is read fully into memory and sent under its file name; a
                        // null path leaves that part out.
                        if (detail.getPhoto1() != null) {
                            File f = new File(detail.getPhoto1());
                            files.put("Photo1", new MultipartRequest.FilePart(f.getName(), FileUtils.readFileBytes(detail.getPhoto1())));
                        }
                        if (detail.getPhoto2() != null) {
                            File f = new File(detail.getPhoto2());
                            files.put("Photo2", new MultipartRequest.FilePart(f.getName(), FileUtils.readFileBytes(detail.getPhoto2())));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The whole detail travels as one XML string built by buildXml.
                        params.put("XML", buildXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                });
    }

    private String buildXml(IECActivityDetail detail) {
        // Writes one ROWS element inside ROOT with each detail field as an attribute, e.g.
        // Activity_ID="10" and Sub_Activity_ID set to the picked id. Fields that the current type
        // did not set are still written with whatever value the detail holds.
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
            serializer.attribute("", "Built_Infrastructure_Type_Id", String.valueOf(detail.getBuilt_Infrastructure_Type_Id()));
            serializer.attribute("", "Built_Infrastructure_Completion_Year", String.valueOf(detail.getBuilt_Infrastructure_Completion_Year()));
            serializer.attribute("", "Built_Infrastructure_Completion_Month", String.valueOf(detail.getBuilt_Infrastructure_Completion_Month()));
            serializer.attribute("", "Meeting_Group_Type_Id", String.valueOf(detail.getMeeting_Group_Type_Id()));
            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));
            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));
            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            // UpdateAt carries the insert time in milliseconds that buildDetail set.
            serializer.attribute("", "UpdateAt", "" + detail.getInsertDate());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer failure the text written so far is still returned below.
            e.printStackTrace();
        }
        return writer.toString();
    }

    /*===============================
     * LOCATION
     *===============================*/

    private void requestLocation() {
        // Started once from bindListeners; the callback overwrites latitude and longitude with the
        // reported location.
        new LocationFetcher(this, this::setLocation).start();
    }

    private void setLocation(Location currentLocation) {
        latitude = currentLocation.getLatitude();
        longitude = currentLocation.getLongitude();
    }

    /*===============================
     * SAVE UPLOAD
     *===============================*/

    final void saveLocally(IECActivityDetail detail, String successMessage, boolean uploaded) {
        // Package-private so UploadCallback can call it. uploaded is false only on the offline
        // path in submitActivity.
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);

        showMessageAndFinish(this, "Success", successMessage,1);
    }

    /*===============================
     * FORM STATE
     *===============================*/

    private boolean isActivity8() {
        return activityId == 8;
    }

    private boolean isActivity9() {
        return activityId == 9;
    }

    private boolean isActivity10() {
        return activityId == 10;
    }

    private boolean isActivity11() {
        return activityId == 11;
    }

    private boolean isActivity12() {
        return activityId == 12;
    }

    private boolean isActivity13() {
        return activityId == 13;
    }

    private void updatePhotoAddVisibility() {
        // Hidden at exactly two photos, so the card offers no third pick. Removing one of two
        // makes it visible again.
        binding.filterCard.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }

    private void bindListeners() {
        // Location is requested here, once each time the screen is created.
        requestLocation();

        binding.titleView.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);

        // Each listener below stores the id of the item at the picked position in the list its
        // loader filled.
        binding.sortDropdown.setOnItemClickListener(this::onActivityTypeSelected);
        binding.actionInclude.firstDropdown.setOnItemClickListener(this::onSubActivityTypeSelected);
        binding.actionInclude.secondDropdown.setOnItemClickListener(this::onMeetingGroupTypeSelected);
        binding.summaryInclude.dropdownField.setOnItemClickListener(this::onSubActivityTypeSelectedAlt);
        binding.footerInclude.searchDropdown.setOnItemClickListener(this::onSubActivityTypeJSelected);
        binding.statusInclude.dropdownThird.setOnItemClickListener(this::onInfrastructureTypeSelected);
        binding.statusInclude.dropdownFirst.setOnItemClickListener(this::onCompletionMonthSelected);
        binding.statusInclude.dropdownSecond.setOnItemClickListener(this::onCompletionYearSelected);
    }

    private void onActivityTypeSelected(AdapterView<?> adapterView, View view,
                                        int which, long lastPosition) {
        // which indexes the activityTypes list that loadActivityTypes bound to this dropdown.
        activityId = activityTypes.get(which).getId();
        // One section is shown for each of types 8 to 13, and every section is hidden for any
        // other id.
        binding.statusInclude.getRoot().setVisibility(isActivity8() ? View.VISIBLE : View.GONE);
        binding.bottomInclude.getRoot().setVisibility(isActivity9() ? View.VISIBLE : View.GONE);
        binding.actionInclude.getRoot().setVisibility(isActivity10() ? View.VISIBLE : View.GONE);
        binding.summaryInclude.getRoot().setVisibility(isActivity11() ? View.VISIBLE : View.GONE);
        binding.detailInclude.getRoot().setVisibility(isActivity12() ? View.VISIBLE : View.GONE);
        binding.footerInclude.getRoot().setVisibility(isActivity13() ? View.VISIBLE : View.GONE);

        // Each loader returns early unless its type matches, so only the lists of the new type are
        // fetched.
        loadDropdowns();
    }

    private void onSubActivityTypeSelected(AdapterView<?> adapterView, View view,
                                           int which, long lastPosition) {
        // Reads the shared subActivityTypes list, filled for type 10 by
        // loadSubActivityTypesForAction.
        subActivityId = subActivityTypes.get(which).getId();
    }

    private void onMeetingGroupTypeSelected(AdapterView<?> adapterView, View view,
                                            int which, long lastPosition) {
        meetingGroupTypeId = meetingGroupTypes.get(which).getID();
    }

    private void onSubActivityTypeSelectedAlt(AdapterView<?> adapterView, View view,
                                              int which, long lastPosition) {
        // Reads the same shared list, filled for type 11 by loadSubActivityTypes.
        subActivityId = subActivityTypes.get(which).getId();
    }

    private void onSubActivityTypeJSelected(AdapterView<?> adapterView, View view,
                                            int which, long lastPosition) {
        subActivityId = subActivityTypesJ.get(which).getId();
    }

    private void onInfrastructureTypeSelected(AdapterView<?> adapterView, View view,
                                              int which, long lastPosition) {
        infrastructureTypeId = infrastructureTypes.get(which).getID();
    }

    private void onCompletionMonthSelected(AdapterView<?> adapterView, View view,
                                           int which, long lastPosition){
        completionMonth = completionMonths.get(which).getID();
    }

    private void onCompletionYearSelected(AdapterView<?> adapterView, View view,
                                          int which, long lastPosition) {
        completionYear = completionYears.get(which).getID();
    }

    /*===============================
     * DATA LOADING (DROPDOWNS)
     *===============================*/

    private void loadDropdowns() {
        loadMeetingOptions();
        loadSubActivityTypes();
        loadInfrastructureOptions();
        loadSubActivityTypesJ();
    }

    private void loadInfrastructureOptions() {
        // Type 8 needs three lists: infrastructure types, completion months and completion years,
        // each loaded on its own.
        if (!isActivity8()) return;
        loadInfrastructureTypes();
        loadCompletionMonths();
        loadCompletionYears();
    }

    private void loadMeetingOptions() {
        // Type 10 needs meeting group types and sub-activities.
        if (!isActivity10()) return;
        loadMeetingGroupTypes();
        loadSubActivityTypesForAction();
    }

    private void loadActivityTypes() {
        binding.headerInclude.setVillage(MyApplication.getCurrentVillage());
        // The date field shows the current timestamp; buildDetail takes its own timestamp again
        // when it runs.
        binding.searchInput.setText(DateUtils.currentTimestamp());

        // Loaded once on create; a failure only shows a snackbar and leaves the dropdown unfilled.
        ActivityTypeLoader loader = new ActivityTypeLoader(this, categoryId, levelId);
        loader.load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> data) {
                activityTypes = data;
                setDropdownItems(binding.sortDropdown, activityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadSubActivityTypes() {
        if (!isActivity11()) return;

        // Loads the sub-activities for the current activity, level and category into the type 11
        // dropdown.
        ActivitySubTypeLoader loader = new ActivitySubTypeLoader(this, activityId, levelId, categoryId);
        loader.load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> data) {
                subActivityTypes = data;
                setDropdownItems(binding.summaryInclude.dropdownField, subActivityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadInfrastructureTypes() {
        // Dropdown values are fetched by numeric list id; the infrastructure, month, year and
        // meeting group lists each use a different id.
        DDValueByIdLoader loader = new DDValueByIdLoader(this, 17);
        loader.load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> data) {
                infrastructureTypes = data;
                setDropdownItems(binding.statusInclude.dropdownThird, infrastructureTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadCompletionMonths() {
        DDValueByIdLoader loader = new DDValueByIdLoader(this, 13);
        loader.load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> data) {
                completionMonths = data;
                setDropdownItems(binding.statusInclude.dropdownFirst, completionMonths);

            }
            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadCompletionYears() {
        DDValueByIdLoader loader = new DDValueByIdLoader(this, 11);
        loader.load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> data) {
                completionYears = data;
                setDropdownItems(binding.statusInclude.dropdownSecond, completionYears);
            }
            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadMeetingGroupTypes() {
        DDValueByIdLoader loader = new DDValueByIdLoader(this, 18);
        loader.load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> data) {
                meetingGroupTypes = data;
                setDropdownItems(binding.actionInclude.secondDropdown, meetingGroupTypes);
            }
            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadSubActivityTypesForAction() {
        // No type check here, unlike loadSubActivityTypes: loadMeetingOptions calls it only for
        // type 10.
        ActivitySubTypeLoader loader = new ActivitySubTypeLoader(this, activityId, levelId, categoryId);
        loader.load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> data) {
                subActivityTypes = data;
                setDropdownItems(binding.actionInclude.firstDropdown, subActivityTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadSubActivityTypesJ() {
        if (!isActivity13()) return;

        ActivitySubTypeLoader loader = new ActivitySubTypeLoader(this, activityId, levelId, categoryId);
        loader.load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> data) {
                subActivityTypesJ = data;
                setDropdownItems(binding.footerInclude.searchDropdown, subActivityTypesJ);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }
}
