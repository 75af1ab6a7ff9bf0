/*
 * Collects and saves one activity entry. The user picks an activity type, fills fields that change
 * with that type, and attaches exactly two location-stamped photos. Picking a type in
 * districtDropdown sets activityId, and resetFormForActivity clears the inputs, toggles the
 * layouts and starts the loaders whose callbacks fill the dependent dropdowns. The item handlers
 * then keep the chosen ids in fields. On save, validateForm runs first, then buildActivityDetail
 * maps the inputs onto an IECActivityDetail by activityId, and the record is either uploaded as
 * XML with the two photos or stored only in the local database.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.MemberFormBinding;
import form.FormValidator;
import app.imagepicker.FilePickerSheet;
import location.LocationFetcher;
import app.network2.ApiRequests;
import app.util.DateTimePicker;
import app.util.DateUtils;
import app.util.FileInfo;
import app.util.ImageFileSaver;
import app.util.ImageUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.validation.RequiredValidator;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import adapter.CapturedPreviewAdapter;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

/**
 * Inherits latitude, longitude, locationTime, rootView, db, progressDialog and the user ids it
 * reads, since they are not declared here. onClick reacts only to the save button.
 */
public class CleanCampaignEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Selected ids kept between dropdown picks and read by buildActivityDetail. Each is zero until
     * chosen and is reset to zero when the activity type changes. placeTypeId comes from
     * villageDropdown and secondPlaceTypeId from typeDropdown, which only activity 32 uses.
     */
    int activityId, subActivityId29, subActivityId30, subActivityId31,
            secondPlaceTypeId, targetAudienceTypeId, subActivityId36, placeTypeId;

    MemberFormBinding binding;

    /**
     * Category 6 and level 4 select the activity and sub-activity lists to load and are sent with
     * every record. requiredPhotos is both the minimum and the maximum photo count accepted.
     */
    int categoryId = 6, levelId = 4, requiredPhotos = 2;
    /**
     * Path of a file chosen through request code 2 in onActivityResult, or null when that file was
     * rejected for size.
     */
    String fileData;
    List<ActivityType> activityTypes;
    List<ActivitySubType> subTypesForActivity29, subTypesForActivity30, subTypesForActivity31, subTypesForActivity36;
    List<DDValue> placeTypes, targetAudiences;
    /**
     * Paths of the stamped temp images, in the order taken. buildActivityDetail reads entries 0
     * and 1, and the preview adapter is given this same list.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * A gallery file and a camera shot go through the same steps: stamp the location text onto the
     * image, save the result to a temp file, append its path and rebuild the preview. If any step
     * throws, the trace is printed and no path is added.
     */
    private void openImagePicker() {
        try {
            FilePickerSheet.newInstance(1001, new FilePickerSheet.FileResultListener() {
                @Override
                public void onFileSelected(String absolutePath, String displayName) {
                    try {
                        Context context = getApplicationContext();
                        Bitmap original = ImageUtils.addWatermark(context, absolutePath, getLocationInfo());

                        String savedPath = ImageFileSaver
                                .saveBitmapToTempFile(context, original);
                        photoPaths.add(savedPath);
                        refreshPhotoList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCameraImage(String absolutePath) {
                    try {
                        Context context = getApplicationContext();
                        Bitmap original = ImageUtils.addWatermark(context, absolutePath, getLocationInfo());

                        String savedPath = ImageFileSaver
                                .saveBitmapToTempFile(context, original);
                        photoPaths.add(savedPath);
                        refreshPhotoList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "image/*"
            ).show(getSupportFragmentManager(), FilePickerSheet.TAG);

        } catch (Exception e) {
            e.printStackTrace();
            // If the sheet itself cannot be shown, the exception text appears in a snackbar.
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }
    /**
     * Builds three lines from the latest stored fix, e.g. "Latitude - 23.2", "Longitude - 77.4"
     * and "Date Time - " followed by locationTime formatted by DateUtils.
     */
    private String getLocationInfo() {
        return "Latitude - " + latitude + "\nLongitude - "
                + longitude + "\nDate Time - "
                + DateUtils.formatTimestamp(locationTime);
    }
    /**
     * Each case lists the inputs required for that type; the same input carries different meanings
     * across types, e.g. countInput or panchayatDropdown. Case 33 also adds the place name check.
     */
    private boolean validateFieldsForActivity() {
        switch (activityId) {
            case 26:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.dateInput), new RequiredValidator(binding.countInput)));

            case 27:
            case 28:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.countInput)));

            case 29:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.wardDropdown),
                        new RequiredValidator(binding.countInput), new RequiredValidator(binding.panchayatDropdown)));

            case 30:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.statusDropdown), new RequiredValidator(binding.countInput)));

            case 31:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.blockDropdown),
                        new RequiredValidator(binding.countInput)));

            case 32:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.typeDropdown),
                        new RequiredValidator(binding.countInput), new RequiredValidator(binding.panchayatDropdown)));

            case 33:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.countInput), new RequiredValidator(binding.panchayatDropdown))) && isOtherPlaceValid();

            case 34:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.remarksInput),
                        new RequiredValidator(binding.countInput), new RequiredValidator(binding.panchayatDropdown)));

            case 35:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.countInput),
                        new RequiredValidator(binding.panchayatDropdown), new RequiredValidator(binding.addressInput)));

            case 36:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.categoryDropdown),
                        new RequiredValidator(binding.phoneInput)));

            case 37:
                return !(FormValidator.hasErrors(new RequiredValidator(binding.villageDropdown),
                        new RequiredValidator(binding.dateInput), new RequiredValidator(binding.countInput)));
        }
        // Any activityId without a case, including 0 before a type is picked, fails validation.
        return false;
    }
    // The place name is only required when place type 15 is chosen for activity 33
    private boolean isOtherPlaceValid() {
        return !(activityId == 33 && placeTypeId == 15) ||
                !FormValidator.hasErrors(new RequiredValidator(binding.amountInput));
    }
    /**
     * With requiredPhotos 2: zero or one photo shows the photo_required message, three shows "Only
     * 2 Photo required, Please remove extra photos", and exactly two passes.
     */
    private boolean checkPhotoCount() {
        if (!ListUtils.isListEmpty(photoPaths) && photoPaths.size() >= requiredPhotos) {

            if (photoPaths.size() > requiredPhotos) {
                MessageUtils.showHtmlSnackbar(rootView,
                        "Only " + requiredPhotos + " Photo required, Please remove extra photos");
                return false;
            }
            return true;
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.photo_required));
            return false;
        }
    }

    private boolean validatePhotos() {

        return checkPhotoCount();
    }
    /**
     * The activity type must be filled, then the per-type fields. Photos are checked, and their
     * message shown, only when both pass, because && stops at the first false.
     */
    private boolean validateForm() {
        return !(FormValidator.hasErrors(new RequiredValidator(binding.districtDropdown)) || !validateFieldsForActivity()
        ) && validatePhotos();
    }
    /**
     * Every fix delivered overwrites the stored coordinates and fix time through storeLocation.
     */
    private void requestLocation() {
        new LocationFetcher(this, new LocationFetcher.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                storeLocation(location);
            }

        }).fetch();
    }
    /**
     * Shows the current village and pre-fills the activity date-time with the current timestamp.
     * It then loads the activity types for category 6 and level 4 into districtDropdown.
     * activityTypes must keep the dropdown's order, since onActivityTypeSelected indexes it by
     * position.
     */
    private void loadActivityTypes() {
        binding.buttonBarBinding.setVillage(MyApplication.getCurrentVillage());
        binding.nameInput.setText(DateUtils.currentTimestamp());
        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> types) {
                activityTypes = types;
                populateDropdown(binding.districtDropdown, types);
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });
    }
    /**
     * Fields that don't apply to the chosen type get 0 or an empty string. For example, for
     * activity 36 the participant count comes from phoneInput, trees and plastic are "0", the
     * target audience is 0 and the sub-activity is subActivityId36.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail detail = new IECActivityDetail(userId);
        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityId);
        // Entries 0 and 1 exist because checkPhotoCount only lets exactly two photos through
        // validateForm.
        detail.setPhoto1(photoPaths.get(0));
        detail.setPhoto2(photoPaths.get(1));
        // nameInput carries the activity date-time text and amountInput carries the place name.
        detail.setActivity_DateTime(binding.nameInput.getText().toString().trim() + "");
        detail.setActivity_Place(binding.amountInput.getText().toString().trim() + "");
        // Activity 32 picks its place type from typeDropdown, so it sends secondPlaceTypeId; every
        // other type sends placeTypeId.
        detail.setActivity_Place_Type_ID(
                activityId == 32 ? secondPlaceTypeId : placeTypeId
        );
        // phoneInput holds the count for activity 36, matching its validation; every other type
        // uses countInput.
        detail.setNo_Of_Estimated_participants_ceremony(
                (activityId == 36 ? binding.phoneInput.getText().toString().trim() : binding.countInput.getText().toString().trim()) + "");
        detail.setNoTreesPlanted(activityId == 34 ?
                binding.remarksInput.getText().toString().trim() + "" : "0");
        detail.setSingleUsePlasticCollected(activityId == 35 ?
                binding.addressInput.getText().toString().trim() + "" : "0");

        // dateInput is sent here only for 26 and 37, the types whose validation requires it.
        detail.setActivity_Place_HOD_Name(activityId == 26 || activityId == 37 ?
                binding.dateInput.getText().toString().trim() + "" : "");
        detail.setTarget_Audiance_TypeID(
                (activityId == 29 || activityId == 32 || activityId == 33 || activityId == 34 || activityId == 35) ?
                        targetAudienceTypeId : 0
        );
        // Only activities 29, 30, 31 and 36 have a sub-activity dropdown; every other type sends
        // 0.
        detail.setSub_Activity_ID(activityId == 29 ? subActivityId29 :
                activityId == 30 ? subActivityId30 :
                        activityId == 31 ? subActivityId31 :
                                activityId == 36 ? subActivityId36 : 0);
        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        detail.setInsertDate(System.currentTimeMillis());
        return detail;
    }
    /**
     * Writes one ROWS element inside ROOT, with every value as an attribute. Attributes that
     * buildActivityDetail never sets carry whatever the record holds by default. If serialisation
     * throws, the trace is printed and the text written so far is returned.
     */
    private String toXml(IECActivityDetail detail) {
        XmlSerializer xml = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xml.setOutput(writer);
            xml.startTag("", "ROOT");
            xml.startTag("", "ROWS");
            xml.attribute("", "GPId", detail.getGPId() + "");
            xml.attribute("", "VillageId", detail.getVillageId() + "");
            xml.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            xml.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            xml.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            xml.attribute("", "Activity_DateTime", detail.getActivity_DateTime() + "");
            xml.attribute("", "IPC_session_organized_With_Whom", String.valueOf(detail.getIPC_session_organized_With_Whom()));
            xml.attribute("", "GramSabha_Date", String.valueOf(detail.getGramSabha_Date() != null ? detail.getGramSabha_Date() : ""));
            xml.attribute("", "Target_Audience_Count", String.valueOf(detail.getTarget_Audience_Count()));
            xml.attribute("", "Lat", String.valueOf(detail.getLat()));
            // The "Long" attribute carries the longitude.
            xml.attribute("", "Long", String.valueOf(detail.getLon()));
            xml.attribute("", "SwachhaGrahiID", detail.getSwachagrahiId());
            xml.attribute("", "CRUD_By", String.valueOf(detail.getCRUD_By()));
            xml.attribute("", "Insert_IP", detail.getInsert_IP());
            xml.attribute("", "IMEI", detail.getIMEI());
            // UpdateAt carries the insert time in milliseconds set by buildActivityDetail.
            xml.attribute("", "UpdateAt", detail.getInsertDate() + "");
            xml.attribute("", "Activity_Place", detail.getActivity_Place() + "");
            xml.attribute("", "Activity_Place_Type_ID", detail.getActivity_Place_Type_ID() + "");
            xml.attribute("", "No_Of_Estimated_participants_ceremony", detail.getNo_Of_Estimated_participants_ceremony() + "");
            xml.attribute("", "NoTreesPlanted", detail.getNoTreesPlanted() + "");
            xml.attribute("", "SingleUsePlasticCollected", detail.getSingleUsePlasticCollected() + "");
            xml.attribute("", "Activity_Place_HOD_Name", detail.getActivity_Place_HOD_Name() + "");
            xml.attribute("", "Target_Audiance_TypeID", detail.getTarget_Audiance_TypeID() + "");
            xml.attribute("", "Sub_Activity_ID", detail.getSub_Activity_ID() + "");
            xml.endTag("", "ROWS");
            xml.endTag("", "ROOT");
            xml.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
    private void storeLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // The fix time replaces locationTime, and getLocationInfo prints it as the watermark
        // timestamp. A photo taken before the first fix shows whatever values the inherited fields
        // already held.
        locationTime = location.getTime();
    }
    /**
     * Removes the entry from the list the adapter shares, so the adapter sees the change directly.
     * updatePhotoCount then shows the add-photo card again whenever the count is not two.
     */
    private void removePhoto(CapturedPreviewAdapter previewAdapter, int position) {
        photoPaths.remove(position);
        previewAdapter.notifyDataSetChanged();
        updatePhotoCount();
    }
    private static boolean isNotInList(List<Integer> list, DDValue ddValue) {
        return !list.contains(ddValue.getID());
    }
    /**
     * The token is prefixed with "Bearer " before the call. UploadCallback receives this same
     * record so it can store it locally once the reply arrives.
     */
    private void uploadDetail(IECActivityDetail detail, String token) {
        token = "Bearer " + token;
        String xmlData = toXml(detail);
        ApiRequests.registerIecActivityDetails(token,
                new File(detail.getPhoto1()), new File(detail.getPhoto2()),
                detail.getCategory_ID(), xmlData, new UploadCallback(this, detail));
    }
    private void onSubActivity36Selected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId36 = subTypesForActivity36.get(position).getId();
    }
    /**
     * Indexes placeTypes by position, so it depends on villageDropdown having been filled from
     * placeTypes. loadPlaceTypes does that for every type it serves except 32.
     */
    private void onActivityPlaceSelected(AdapterView<?> parent, View view, int position, long id) {
        placeTypeId = placeTypes.get(position).getID();
        // Place type 15 of activity 33 needs the place name field
        if (activityId == 33 && placeTypeId == 15) {
            binding.cityLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cityLayout.setVisibility(View.GONE);
        }
    }
    private void onAddPhotoClick(View view) {
        openImagePicker();
    }
    /**
     * Every change of type resets the form, so ids picked for the previous type are cleared before
     * the new lists load.
     */
    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();
        Log.e("activityId", activityId + " MM");
        resetFormForActivity();
    }
    private void onDateClick(View view) {
        openDatePicker();
    }
    /**
     * Like the other selection handlers, it indexes by position the list that filled its dropdown,
     * so that list must match the dropdown's order.
     */
    private void onSubActivity29Selected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId29 = subTypesForActivity29.get(position).getId();
    }
    private void onTargetAudienceSelected(AdapterView<?> parent, View view, int position, long id) {
        targetAudienceTypeId = targetAudiences.get(position).getID();
    }
    private void onSubActivity31Selected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId31 = subTypesForActivity31.get(position).getId();
    }
    private void onSubActivity30Selected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId30 = subTypesForActivity30.get(position).getId();
    }
    /**
     * For activity 32, placeTypes fills typeDropdown, so this position indexes the same list.
     */
    private void onPlaceTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        secondPlaceTypeId = placeTypes.get(position).getID();
    }
    /**
     * Overwrites the pre-filled timestamp with the picked date, formatted the same way as the
     * stamp time.
     */
    private void setActivityDate(Calendar cal) {
        binding.nameInput.setText(DateUtils.formatTimestamp(cal.getTimeInMillis()));
    }
    /**
     * Loads the DDValue list for id 3 and keeps only the ids allowed for activityId as it stands
     * when the result arrives. A null or empty result leaves placeTypes empty and fills nothing.
     */
    private void loadPlaceTypes() {
        new DDValueByIdLoader(this, 3).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                placeTypes = new ArrayList<>();
                if (result != null && result.size() > 0) {
                    // Keep only the place types that apply to the selected activity
                    List<Integer> list = new ArrayList<>();
                    // Worked cases: 32 keeps 12, 13 and 14 in typeDropdown, and 30 keeps 1 to 4 in
                    // villageDropdown. Activity 37 takes the last branch along with 26, 27 and 28,
                    // keeping 1, 2, 3, 5, 6 and 15.
                    if (activityId >= 29 && activityId != 37) {
                        if (activityId == 32) {
                            Collections.addAll(list, 12, 13, 14);
                            placeTypes = filterDDValues(result, list);
                            populateDropdown(binding.typeDropdown, placeTypes);
                        } else {
                            boolean isActivityId30 = (activityId == 30);
                            if (isActivityId30) {
                                Collections.addAll(list, 1, 2, 3, 4);
                            } else if (activityId == 33) {
                                Collections.addAll(list, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 15);
                            } else {
                                // Any other type in this range has no place list and fills no
                                // dropdown.
                                return;
                            }
                            placeTypes = filterDDValues(result, list);
                            populateDropdown(binding.villageDropdown, placeTypes);
                        }
                    } else {
                        Collections.addAll(list, 1, 2, 3, 5, 6, 15);
                        placeTypes = filterDDValues(result, list);
                        populateDropdown(binding.villageDropdown, placeTypes);
                    }
                }
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });
    }
    /**
     * A new adapter is built on each change. Its remove listener captures that adapter so
     * removePhoto can notify it.
     */
    private void refreshPhotoList() {
        CapturedPreviewAdapter previewAdapter = new CapturedPreviewAdapter(CleanCampaignEntryActivity.this, photoPaths);
        previewAdapter.setRemoveListener(position -> removePhoto(previewAdapter, position));
        binding.itemList.setAdapter(previewAdapter);
        updatePhotoCount();
    }
    /**
     * Stores the result in the list for the current activityId and fills the matching dropdown: 29
     * fills wardDropdown, 30 statusDropdown, 31 blockDropdown and 36 categoryDropdown. Any other
     * id drops the result.
     */
    private void loadSubActivityTypes() {
        new ActivitySubTypeLoader(this, activityId, levelId, categoryId)
                .load(new LoadCallback<List<ActivitySubType>>() {
                    @Override
                    public void onSuccess(List<ActivitySubType> result) {
                        MaterialAutoCompleteTextView autoTextView = null;
                        if (activityId == 29) {
                            subTypesForActivity29 = result;
                            autoTextView = binding.wardDropdown;
                        } else if (activityId == 30) {
                            subTypesForActivity30 = result;
                            autoTextView = binding.statusDropdown;
                        } else if (activityId == 31) {
                            subTypesForActivity31 = result;
                            autoTextView = binding.blockDropdown;
                        } else if (activityId == 36) {
                            subTypesForActivity36 = result;
                            autoTextView = binding.categoryDropdown;
                        } else {
                            return;
                        }
                        populateDropdown(autoTextView, result);
                    }
                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
    }
    /**
     * Removes in place every value whose ID is not in ids and returns the same list object, so the
     * caller's list is changed. With ids [1, 2] and values with IDs 1, 3 and 2, the list becomes
     * 1, 2.
     */
    public List<DDValue> filterDDValues(List<DDValue> ddValues, List<Integer> ids) {
        ddValues.removeIf(ddValue -> isNotInList(ids, ddValue));
        return ddValues;
    }
    /**
     * Loads the DDValue list for id 18 into panchayatDropdown, filtered by activityId: 29 keeps 9,
     * 13, 14 and 15; 32 keeps 8, 9, 10 and 12; 33, 34 and 35 keep 8, 9, 10 and 15. For any other
     * type the id list stays empty, so every value is removed.
     */
    private void loadTargetAudiences() {
        new DDValueByIdLoader(this, 18)
                .load(new LoadCallback<List<DDValue>>() {
                    @Override
                    public void onSuccess(List<DDValue> result) {
                        targetAudiences = new ArrayList<>();
                        if (result != null && result.size() > 0) {
                            List<Integer> list = new ArrayList<>();
                            if (activityId == 29) {
                                Collections.addAll(list, 9, 13, 14, 15);
                            }
                            // This chain is separate from the check for 29, so 29 matches neither
                            // branch and keeps only its own ids.
                            if (activityId == 32) {
                                Collections.addAll(list, 8, 9, 10, 12);
                            } else if (activityId == 33 || activityId == 34 || activityId == 35) {
                                Collections.addAll(list, 8, 9, 10, 15);
                            }
                            targetAudiences = filterDDValues(result, list);
                            populateDropdown(binding.panchayatDropdown, targetAudiences);
                        }
                    }
                    @Override
                    public void onError(String error) {
                        MessageUtils.showHtmlSnackbar(rootView, error);
                    }
                });
    }
    /**
     * Clears all inputs and selected ids so nothing picked for the previous type is sent with the
     * new one. It then shows the layouts and starts the loaders the new type needs. For example,
     * 33 shows remarksLayout, addressLayout and phoneLayout and loads place types and target
     * audiences. Activity 36 shows submitLayout and nameLayout, hides addressLayout and loads
     * sub-activities.
     */
    private void resetFormForActivity() {
        binding.footerText.setVisibility(View.VISIBLE);
        // formCard is shown here whatever the photo count; updatePhotoCount sets it again on the
        // next photo change.
        binding.formCard.setVisibility(View.VISIBLE);
        binding.cityLayout.setVisibility(View.GONE);
        binding.villageDropdown.setText("");
        binding.wardDropdown.setText("");
        binding.statusDropdown.setText("");
        binding.dateInput.setText("");
        binding.blockDropdown.setText("");
        binding.typeDropdown.setText("");
        binding.remarksInput.setText("");
        binding.countInput.setText("");
        binding.panchayatDropdown.setText("");
        binding.addressInput.setText("");
        binding.categoryDropdown.setText("");
        binding.phoneInput.setText("");
        binding.amountInput.setText("");
        placeTypeId = 0;
        subActivityId29 = 0;
        subActivityId30 = 0;
        subActivityId31 = 0;
        secondPlaceTypeId = 0;
        targetAudienceTypeId = 0;
        subActivityId36 = 0;
        if (activityId == 29 || activityId == 30 || activityId == 31 || activityId == 36) {
            loadSubActivityTypes();
        }
        if (activityId == 26 ||activityId == 27 ||activityId == 28 || activityId == 30 || activityId == 33 || activityId == 37) {
            binding.remarksLayout.setVisibility(View.VISIBLE);
            loadPlaceTypes();
        } else {
            binding.remarksLayout.setVisibility(View.GONE);
        }
        if (activityId == 29) {
            binding.pinLayout.setVisibility(View.VISIBLE);
        } else {
            binding.pinLayout.setVisibility(View.GONE);
        }
        if (activityId == 30){
            binding.saveLayout.setVisibility(View.VISIBLE);
        } else {
            binding.saveLayout.setVisibility(View.GONE);
        }
        if (activityId == 26 || activityId == 37) {
            binding.countLayout.setVisibility(View.VISIBLE);

        } else {
            binding.countLayout.setVisibility(View.GONE);
        }
        if (activityId == 31) {
            binding.dateLayout.setVisibility(View.VISIBLE);

        }   else {
            binding.dateLayout.setVisibility(View.GONE);
        }
        if (activityId == 32 ) {
            binding.dateTimeLayout.setVisibility(View.VISIBLE);
            loadPlaceTypes();
        }  else {
            binding.dateTimeLayout.setVisibility(View.GONE);
        }
        if (activityId == 34){
            binding.amountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.amountLayout.setVisibility(View.GONE);
        }
        if (activityId == 36){
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        if ( activityId== 29 || activityId == 32 || activityId == 33 || activityId == 34 || activityId == 35 ){
            binding.phoneLayout.setVisibility(View.VISIBLE);
            loadTargetAudiences();
        } else {
            binding.phoneLayout.setVisibility(View.GONE);
        }
        if (activityId == 35){
            binding.stateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.stateLayout.setVisibility(View.GONE);
        }
        if (activityId == 36){
            binding.submitLayout.setVisibility(View.VISIBLE);
        } else {
            binding.submitLayout.setVisibility(View.GONE);
        }
        if (activityId == 36){
            binding.nameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nameLayout.setVisibility(View.GONE);
        }
        binding.headerText.setVisibility(View.VISIBLE);
    }
    /**
     * Online, the record goes to the server; offline, it is stored locally as not uploaded. The
     * XML is logged in both cases.
     */
    private void saveDetail() {
        IECActivityDetail detail = buildActivityDetail();
        Log.e("xml", toXml(detail));
        if (isOnline()) {
            uploadWithToken(detail);
        } else {
            saveDetail(detail, getString(
                    R.string.detailHasBeenSavedInYourPhone), false);
        }
    }
    /**
     * Package-private so UploadCallback can call it. The record is inserted locally whether or not
     * it was uploaded. successMessage is shown only when uploaded is true; otherwise the fixed
     * offline text is shown instead.
     */
    final void saveDetail(IECActivityDetail detail, String successMessage, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        String message, title;
        if (uploaded) {
            message = successMessage;
            title = "Success";
        } else {
            message = getString(R.string.detailSavedInYourPhone);
            title = "Offline Save";
        }
        showAlert(this, title, message, 1);
    }
    /**
     * UploadCallback dismisses the dialog opened here. The upload starts only once LoginHelper
     * supplies a refreshed token.
     */
    private void uploadWithToken(IECActivityDetail detail) {
        progressDialog.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(detail, token));
    }
    /**
     * Starts the location fetch, then wires each dropdown to the handler that stores its selected
     * id.
     */
    private void bindListeners() {
        requestLocation();
        binding.headerText.setOnClickListener(this);
        binding.photoView.setOnClickListener(this::onAddPhotoClick);
        binding.districtDropdown.setOnItemClickListener((parent, view, position, id) ->
                onActivityTypeSelected(parent, view, position, id));
        binding.nameInput.setOnClickListener(this::onDateClick);
        binding.wardDropdown.setOnItemClickListener((parent, view, position, id) ->
                onSubActivity29Selected(parent, view, position, id));
        binding.panchayatDropdown.setOnItemClickListener((parent, view, position, id) ->
                onTargetAudienceSelected(parent, view, position, id));
        binding.blockDropdown.setOnItemClickListener((parent, view, position, id) ->
                onSubActivity31Selected(parent, view, position, id));
        binding.statusDropdown.setOnItemClickListener((parent, view, position, id) ->
                onSubActivity30Selected(parent, view, position, id));
        binding.typeDropdown.setOnItemClickListener((parent, view, position, id) ->
                onPlaceTypeSelected(parent, view, position, id));
        binding.categoryDropdown.setOnItemClickListener((parent, view, position, id) ->
                onSubActivity36Selected(parent, view, position, id));
        binding.villageDropdown.setOnItemClickListener((parent, view, position, id) ->
                onActivityPlaceSelected(parent, view, position, id));
    }
    private void openDatePicker() {
        DateTimePicker.showDatePicker(this, this::setActivityDate);
    }
    // Hide the add-photo section once the required number of photos is taken
    private void updatePhotoCount() {
        binding.formCard.setVisibility(photoPaths.size() == requiredPhotos ? View.GONE : View.VISIBLE);
    }
    /**
     * Request code 2 copies the chosen content to a file. It keeps the path only when
     * FileInfo.getFileSize reports 250 or less; otherwise fileData is cleared and a toast is
     * shown. Request code 1002 saves the entry directly, without running validateForm.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (intent != null && intent.getData() != null) {
                new MainThreadExecutor()
                        .submit(
                                new UriFileCopier(
                                        getApplicationContext(),
                                        intent.getData()
                                ),
                                new MainThreadExecutor.ResultCallback<String>() {
                                    @Override
                                    public void onResult(String filePath) {
                                        if (FileInfo.getFileSize(getApplicationContext(),
                                                intent.getData()) > 250.0F) {
                                            fileData = null;

                                            MessageUtils.showToast(getApplicationContext(),
                                                    getString(R.string.selectedFileSizeCannotBeMoreThanGivenSze));
                                        } else {
                                            fileData = filePath;
                                        }
                                    }
                                }
                        );
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveDetail();
        }
    }
    /**
     * Only a view whose id is btnSave acts: it validates the form and saves only if that passes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSave) {
            if (validateForm()) {
                saveDetail();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_campaign_entry);
        binding.executePendingBindings();
        // rootView is set before bindListeners and loadActivityTypes because their callbacks show
        // snackbars on it.
        rootView = binding.getRoot();
        setHomeEnabled(false);
        bindListeners();
        loadActivityTypes();
    }

}
