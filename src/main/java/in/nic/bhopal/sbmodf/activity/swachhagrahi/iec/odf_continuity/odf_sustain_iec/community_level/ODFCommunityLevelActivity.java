/*
 * Collects one community-level sustainability activity for the current village and either uploads
 * it or keeps it on the phone. The user picks an activity type from a list loaded for categoryId
 * and levelId, and the chosen id decides which sections show and which are validated. Activity 3
 * needs a member count and exactly two members, activity 6 needs a sub-activity, and every type
 * other than 3 needs an audience count and two photos. Save validates the form, builds an
 * IECActivityDetail and sends it to ODFCommunityPreviewActivity. When the preview returns
 * RESULT_OK the detail is rebuilt and either posted as a multipart request, with UploadCallback
 * storing the outcome, or stored locally as not uploaded when there is no network.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CapturedPreviewAdapter;

import app.databinding.EntryFormBinding;
import app.imagepicker.ImagePickerSheet;
import location.LocationFetcher;
import app.member.MemberPickerSheet;
import multipart.MultipartRequest;
import app.ui.adapter2.MemberAdapter;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import form.FormValidator;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ODFCommunityLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener, MemberPickerSheet.OnMemberPickedListener {

    EntryFormBinding binding;
    List<ActivityType> activityTypes;
    List<ActivitySubType> activitySubTypes;
    /**
     * Set from the dropdowns by onActivityTypeSelected and onSubActivitySelected; both stay 0
     * until a choice is made, and subActivityId keeps its last value even after switching to a
     * type that does not use it.
     */
    int activityId, subActivityId;
    private MemberAdapter memberAdapter;
    /**
     * Local file paths from ImagePickerSheet, kept in capture order; buildActivityDetail reads the
     * first two as Photo1 and Photo2.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Members picked through MemberPickerSheet; the add button hides at two, and the first two
     * entries fill the member 1 and member 2 fields of the record.
     */
    List<ActiveMember> activeMembers = new ArrayList<>();
    /**
     * Both values go to the activity-type and sub-type loaders and are written into each record
     * that is built.
     */
    int categoryId = 1, levelId = 2;//2 is for community level

    /* - - - - - - - - - - Lifecycle - - - - - - - - - - */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_community_level);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        setupViews();
        loadActivityTypes();
    }

    /* - - - - - - - - - - UI setup - - - - - - - - - - */
    private void setupViews() {
        // The location arrives through a callback into the inherited latitude and longitude, so a
        // record built before that callback runs carries whatever values those fields already
        // held.
        requestLocation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.memberRecycler.setLayoutManager(layoutManager);

        binding.saveButton.setOnClickListener(this);
        binding.captureImageButton.setOnClickListener(this);
        binding.addMemberButton.setOnClickListener(this);

        // Selections are handled by position, so activityTypes and activitySubTypes must hold the
        // same lists that were given to the dropdowns.
        binding.activityDropdown.setOnItemClickListener((parent, view, pos, id) -> onActivityTypeSelected(parent, view, pos, id));
        binding.subActivityDropdown.setOnItemClickListener((parent, view, pos, id) -> onSubActivitySelected(parent, view, pos, id));
    }

    private void loadActivityTypes() {
        // The time shown here is for display only, because buildActivityDetail does not read this
        // field and takes a fresh timestamp instead.
        binding.model.setVillage(MyApplication.getCurrentVillage());
        binding.inputOne.setText(DateUtils.currentTimestamp());
        new ActivityTypeLoader(this,
                categoryId,
                levelId
        ).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(final List<ActivityType> items) {
                // The list is kept so that onActivityTypeSelected can map the picked position back
                // to an ActivityType id.
                activityTypes = items;
                setDropdownItems(binding.activityDropdown, activityTypes);
            }

            @Override
            public void onError(final String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
    }

    private void openMemberPicker() {
        // The sheet's callback and onMemberPicked both lead to addMember, so a member reaches the
        // list the same way whether the sheet is new or restored.
        MemberPickerSheet.newInstance((ActiveMember activeMember) -> addMember(activeMember))
                .show(getSupportFragmentManager(), MemberPickerSheet.TAG);
    }

    // A member sheet restored after the screen is recreated hands its member on through here.
    @Override
    public void onMemberPicked(ActiveMember activeMember) {
        addMember(activeMember);
    }

    private void addMember(ActiveMember activeMember) {
        activeMembers.add(activeMember);
        refreshMembers();
    }

    private void refreshMembers() {
        // The add button stays visible below two members and hides at two, e.g. sizes 0 and 1 show
        // it and 2 hides it, and removing a member shows it again; the member section is hidden
        // while the list is empty.
        binding.addMemberButton.setVisibility(activeMembers.size() < 2 ? View.VISIBLE : View.GONE);
        binding.membersLayout.setVisibility(activeMembers.size() > 0 ? View.VISIBLE : View.GONE);
        // A fresh adapter is built on every change and handed the shared list, so a removal
        // position indexes straight into activeMembers.
        memberAdapter = new MemberAdapter(activeMembers);
        memberAdapter.setRemoveListener((int position) -> {
            removeMember(position);
        });
        binding.memberRecycler.setAdapter(memberAdapter);
    }

    private void loadSubActivities() {
        // Requests sub-types for the chosen activityId; it runs only when type 6 is picked, and
        // its results replace any earlier sub-type list.
        new ActivitySubTypeLoader(this, activityId, levelId, categoryId)
                .load(new LoadCallback<List<ActivitySubType>>() {
                    @Override
                    public void onSuccess(final List<ActivitySubType> items) {
                        activitySubTypes = items;
                        setDropdownItems(binding.subActivityDropdown, activitySubTypes);
                    }

                    @Override
                    public void onError(final String msg) {
                        MessageUtils.showHtmlSnackbar(rootView, msg);
                    }
                });
    }

    private boolean validateForm() {
        // The checks run left to right with short-circuit &&, so the first failing check stops the
        // rest and only its message appears: the activity field first, then members, sub-activity
        // and photos.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.activityDropdown)
        ) && isMemberSectionValid() && isSubActivityValid() && isPhotoSectionValid();
    }

    private boolean isSubActivityValid() {
        if (requiresSubActivity()) {
            return !FormValidator.hasErrors(new RequiredValidator(binding.subActivityDropdown));
        } else {
            return true;
        }
    }

    private boolean isMemberSectionValid() {
        // Only activity 3 uses the member section; it needs the count field filled and exactly two
        // members, e.g. with one member the check fails with the addTwoActiveMember message.
        if (isNigraniSamitiActivity()) {
            return !FormValidator.hasErrors(new RequiredValidator(binding.nigraniMembersCountInput)) &&
                    hasTwoMembers();
        } else {
            return true;
        }
    }

    private boolean isPhotoSectionValid() {
        // Activity 3 skips the photos and the audience count entirely, while every other type
        // needs the audience field filled and at least two photos.
        if (isNigraniSamitiActivity()) {
            return true;
        } else {
            return !FormValidator.hasErrors(new RequiredValidator(binding.targetAudienceCountInput)) &&
                    hasValidPhotos();
        }
    }

    private boolean hasTwoMembers() {
        if (activeMembers.size() != 2) {
            MessageUtils.showSnackbar(rootView, R.string.addTwoActiveMember);
            return false;
        } else {
            return true;
        }
    }

    private boolean hasValidPhotos() {
        return hasTwoPhotos();
    }

    private boolean hasTwoPhotos() {
        // An empty list or a single photo fails here with the activityPhoto_Two message.
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < 2) {
            MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
            return false;
        } else {
            return true;
        }
    }

    private void saveDetail() {
        // Runs only after the preview returns RESULT_OK, so the record is rebuilt with fresh
        // timestamps rather than reusing the copy sent to the preview.
        IECActivityDetail iecActivityDetail = buildActivityDetail();
        // isNetworkAvailable is inherited; without a network the record goes straight to the local
        // table with uploaded set to false.
        if (isNetworkAvailable()) {
            uploadToServer(iecActivityDetail);
        } else {
            saveDetailRecord(iecActivityDetail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /* - - - - - - - - - - Actions - - - - - - - - - - */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.captureImage:
                openCamera();
                break;
            case R.id.addActiveMember:
                openMemberPicker();
                break;
            case R.id.btnSave:
                if (validateForm()) {
                    // This copy goes only to the preview; the preview's RESULT_OK on request 1002
                    // triggers saveDetail, which builds another one.
                    IECActivityDetail iecActivityDetail = buildActivityDetail();
                    startActivityForResult(new Intent(this, ODFCommunityPreviewActivity.class)
                            .putExtra("IECActivity", iecActivityDetail), 1002);

                }
                break;
        }
    }

    private void openCamera() {
        try {

            // The sheet passes each chosen image path to addPhoto; any exception while showing it
            // is printed and shown as a snackbar.
            ImagePickerSheet.newInstance(1, (String imagePath) -> addPhoto(imagePath)).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private void addPhoto(String imagePath) {
        photoPaths.add(imagePath);
        refreshPhotos();
    }

    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail iecActivityDetail = new IECActivityDetail(userId);
        iecActivityDetail.setGPId(MyApplication.getCurrentVillage().getGPID());
        iecActivityDetail.setVillageId(MyApplication.getCurrentVillage().getVillageID());

        iecActivityDetail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        iecActivityDetail.setGpName(MyApplication.getCurrentVillage().getGpName());
        iecActivityDetail.setActivity_DateTime(DateUtils.currentTimestamp());
        iecActivityDetail.setCategory_ID(categoryId);
        iecActivityDetail.setLevel_ID(levelId);
        iecActivityDetail.setActivity_ID(activityId);

        // The member indexes 0 and 1 here, and the photo indexes below, rely on validateForm
        // having passed; with fewer entries these get calls throw IndexOutOfBoundsException.
        if (isNigraniSamitiActivity()) {
            iecActivityDetail.setNigrani_Samiti_Members_count(EditTextParser.parseIntOrZero(binding.nigraniMembersCountInput));
            iecActivityDetail.setNigrani_Samiti_Member_1_Name(activeMembers.get(0).getName());
            iecActivityDetail.setNigrani_Samiti_Member_1_Gender_ID(activeMembers.get(0).getGenderId());
            iecActivityDetail.setNigrani_Samiti_Member_1_MobileNo(activeMembers.get(0).getMobile());
            iecActivityDetail.setNigrani_Samiti_Member_2_Name(activeMembers.get(1).getName());
            iecActivityDetail.setNigrani_Samiti_Member_2_Gender_ID(activeMembers.get(1).getGenderId());
            iecActivityDetail.setNigrani_Samiti_Member_2_MobileNo(activeMembers.get(1).getMobile());
        }

        // Sub_Activity_ID is set only for activity 6, so a value left over from an earlier
        // selection is not copied for other types.
        if (requiresSubActivity()) {
            iecActivityDetail.setSub_Activity_ID(subActivityId);
        }

        // For activity 3 the audience count and photos are left unset on the record.
        if (!isNigraniSamitiActivity()) {
            iecActivityDetail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.targetAudienceCountInput));
            iecActivityDetail.setPhoto1(photoPaths.get(0));
            iecActivityDetail.setPhoto2(photoPaths.get(1));
        }

        // The inherited location, device and user fields are copied at build time; InsertDate is
        // milliseconds since the epoch and is later sent as UpdateAt.
        iecActivityDetail.setLat(latitude);
        iecActivityDetail.setLon(longitude);
        iecActivityDetail.setInsert_IP(getDeviceIpAddress());
        iecActivityDetail.setSwachagrahiId(registerId);

        iecActivityDetail.setIMEI(androidId);
        iecActivityDetail.setInsertDate(System.currentTimeMillis());

        return iecActivityDetail;
    }


    private void uploadToServer(final IECActivityDetail iecActivityDetail) {
        // UploadCallback dismisses this wait dialog on both success and error.
        appConfig.show(this, getString(R.string.please_wait), false);
        // The request is sent only from the token callback, so the upload carries the token that
        // callback receives.
        LoginHelper.refreshSession(getApplicationContext(), (String token) -> uploadDetail(iecActivityDetail, token));
    }

    private void uploadDetail(IECActivityDetail iecActivityDetail, String token) {
        // Volley is chosen as the HTTP library; UploadCallback gets the activity and the detail so
        // it can dismiss the dialog and store the record.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(token, iecActivityDetail),
                new UploadCallback(this, iecActivityDetail)).call();
    }

    private RequestData buildUploadRequest(String token, IECActivityDetail iecActivityDetail) {
        return RequestData.createWithFiles(
                ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST,
                new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // Each request carries the token as a Bearer Authorization header.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Each photo part is added only when its path is non-null, and it carries
                        // the file's name and its full byte contents read when the request is
                        // built.
                        if (iecActivityDetail.getPhoto1() != null) {
                            File file1 = new File(iecActivityDetail.getPhoto1());
                            byte[] photo1Bytes = FileUtils.readFileBytes(iecActivityDetail.getPhoto1());
                            files.put("Photo1", new MultipartRequest.FilePart(file1.getName(), photo1Bytes));
                        }

                        if (iecActivityDetail.getPhoto2() != null) {
                            File file2 = new File(iecActivityDetail.getPhoto2());
                            byte[] photo2Bytes = FileUtils.readFileBytes(iecActivityDetail.getPhoto2());
                            files.put("Photo2", new MultipartRequest.FilePart(file2.getName(), photo2Bytes));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();
                        // The whole record travels as one XML string in the XML field, with the
                        // category id repeated as CatID.
                        params.put("XML", buildXml(iecActivityDetail));
                        params.put("CatID", iecActivityDetail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;

                    }
                }
        );
    }

    private String buildXml(IECActivityDetail detail) {
        // Writes a single ROWS element inside ROOT whose attributes hold the fields of the detail,
        // e.g. <ROOT><ROWS GPId=".." VillageId=".." .../></ROOT>; the attributes follow startTag
        // directly, as XmlSerializer requires.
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
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));//Specific to the activity
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));//Specific to the sub activity
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));

            serializer.attribute("", "Nigrani_Samiti_Members_count", String.valueOf(detail.getNigrani_Samiti_Members_count()));

            serializer.attribute("", "Nigrani_Samiti_Member_1_Name", String.valueOf(detail.getNigrani_Samiti_Member_1_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_Gender_ID", String.valueOf(detail.getNigrani_Samiti_Member_1_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_1_MobileNo", String.valueOf(detail.getNigrani_Samiti_Member_1_MobileNo()));

            serializer.attribute("", "Nigrani_Samiti_Member_2_Name", String.valueOf(detail.getNigrani_Samiti_Member_2_Name()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_Gender_ID", String.valueOf(detail.getNigrani_Samiti_Member_2_Gender_ID()));
            serializer.attribute("", "Nigrani_Samiti_Member_2_MobileNo", String.valueOf(detail.getNigrani_Samiti_Member_2_MobileNo()));

            serializer.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));

            serializer.attribute("", "Lat", String.valueOf(detail.getLat()));
            serializer.attribute("", "Long", String.valueOf(detail.getLon()));

            serializer.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            serializer.attribute("", "Insert_IP", detail.getInsert_IP());
            serializer.attribute("", "IMEI", detail.getIMEI());
            serializer.attribute("", "UpdateAt", "" + detail.getInsertDate());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /* - - - - - - - - - - Utilities - - - - - - - - - - */

    private void removePhoto(CapturedPreviewAdapter mAdapter, int position) {
        // The adapter shares photoPaths, so removing from the list and notifying is enough; the
        // capture layout reappears once fewer than two photos remain.
        photoPaths.remove(position);
        mAdapter.notifyDataSetChanged();
        updatePhotoCountVisibility();
    }

    private void removeMember(int position) {
        activeMembers.remove(position);
        refreshMembers();
    }

    private void refreshPhotos() {
        // A new adapter is built on each added photo with the shared list, so its remove callback
        // indexes directly into photoPaths.
        CapturedPreviewAdapter mAdapter = new CapturedPreviewAdapter(this, photoPaths);
        mAdapter.setRemoveListener((int position) -> {
            removePhoto(mAdapter, position);
        });
        binding.photoRecycler.setAdapter(mAdapter);
        updatePhotoCountVisibility();
    }

    private void updatePhotoCountVisibility() {
        // The capture controls hide at exactly two photos, e.g. 0 or 1 photos show them and 2
        // hides them.
        binding.photoCaptureLayout.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }

    private boolean isNigraniSamitiActivity() {
        // Activity id 3 turns the member section on and the audience and photo section off, in
        // validation and in record building alike.
        return activityId == 3;
    }

    private boolean requiresSubActivity() {
        // Activity id 6 is the only type that shows, loads, validates and records a sub-activity.
        return activityId == 6;
    }

    private void requestLocation() {
        new LocationFetcher(this, (Location location) -> storeLocation(location))
                .fetch();
    }

    private void storeLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void onActivityTypeSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Maps the dropdown position back to an id and sets three sections' visibility from it,
        // e.g. type 3 shows members and hides audience and sub-activity, while type 6 shows
        // audience and sub-activity and starts the sub-type load.
        activityId = activityTypes.get(pos).getId();
        binding.nigraniSamitiLayout.setVisibility(isNigraniSamitiActivity() ? View.VISIBLE : View.GONE);
        binding.targetAudienceLayout.setVisibility(isNigraniSamitiActivity() ? View.GONE : View.VISIBLE);
        binding.subActivityLayout.setVisibility(requiresSubActivity() ? View.VISIBLE : View.GONE);
        if (requiresSubActivity()) {
            loadSubActivities();
        }
    }

    private void onSubActivitySelected(AdapterView<?> parent, View view, int pos, long id) {
        // activitySubTypes is filled by loadSubActivities, so that load must have succeeded before
        // a position can be picked here.
        subActivityId = activitySubTypes.get(pos).getId();
    }

    /* - - - - - - - - - - Confirmation/result - - - - - - - - - - */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview result with request code 1002 and RESULT_OK saves; a cancelled preview
        // leaves the form as it was filled in.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            saveDetail();
        }
    }

    /**
     * Package-visible and final so UploadCallback can call it; it stamps the upload flag, inserts
     * through the inherited database DAO and then passes the message to showMessageAndFinish, e.g.
     * the server's message after an upload or the saved-on-phone text when offline.
     */
    final void saveDetailRecord(IECActivityDetail iecActivityDetail, String message, boolean uploaded) {
        iecActivityDetail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(iecActivityDetail);
        showMessageAndFinish(ODFCommunityLevelActivity.this, "Success", message, 1);
    }

}
