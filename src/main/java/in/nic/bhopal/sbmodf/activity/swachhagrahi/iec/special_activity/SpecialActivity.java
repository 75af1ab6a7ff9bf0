/*
 * A form screen that records one activity for the current village. It fills three dropdowns from
 * master-data loaders, collects photos and a location fix, validates the form and opens
 * SpecialPreviewActivity for confirmation. When the preview returns OK, the form is rebuilt into
 * an IECActivityDetail. With a network, that detail is sent as a multipart request carrying an XML
 * row, and the reply is left to UploadCallback. Without one, the detail is stored at once with
 * uploaded set to false. activityId, subActivityId and placeTypeId are set only by dropdown item
 * clicks and are read later by buildDetail.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.InputFormEmptyBinding;
import form.FormValidator;
import app.imagepicker.ImagePickerSheet;
import location.LocationFetcher;
import multipart.MultipartRequest.FilePart;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import adapter.CapturedPreviewAdapter;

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

import masterdata.ActivitySubTypeLoader;
import masterdata.ActivityTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SpecialActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    InputFormEmptyBinding binding;
    /**
     * Photo paths in the order they were captured. buildDetail reads indexes 0 and 1 as Photo1 and
     * Photo2, and binding.card is hidden when the size equals requiredPhotoCount.
     */
    List<String> photos = new ArrayList<>();
    List<ActivityType> activityTypes;
    List<ActivitySubType> subActivityTypes;
    List<DDValue> placeTypes;
    /**
     * categoryId and levelId are fixed for this screen and go to the loaders and into each detail.
     * activityId, subActivityId and placeTypeId stay 0 until the matching dropdown item is
     * clicked.
     */
    int activityId, subActivityId, placeTypeId, categoryId = 5, levelId = 4,
            requiredPhotoCount = 2;

    /**
     * Describes the upload as a multipart POST with a bearer-token header, photo file parts and
     * form params. The photo bytes are read inside getFiles, so they are read only when the
     * request library calls that method.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail) {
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
                                // A null photo path is left out, so the request can carry zero,
                                // one or two file parts under the keys Photo1 and Photo2.
                                if (detail.getPhoto1() != null) {
                                    File f = new File(detail.getPhoto1());
                                    files.put("Photo1", new FilePart(f.getName(),
                                            FileUtils.readFileBytes(detail.getPhoto1())));
                                }
                                if (detail.getPhoto2() != null) {
                                    File f = new File(detail.getPhoto2());
                                    files.put("Photo2", new FilePart(f.getName(),
                                            FileUtils.readFileBytes(detail.getPhoto2())));
                                }
                                return files;
                            }

                            @Override
                            public Map<String, Object> getParams() {
                                Map<String, Object> params = new android.util.ArrayMap<>();
                                // The XML is rebuilt from the detail each time getParams is
                                // called. CatID is sent as a separate param alongside it.
                                params.put("XML", SpecialActivity.this.buildXml(detail));
                                params.put("CatID", detail.getCategory_ID());
                                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                                return params;
                            }
                        });
    }

    /**
     * Writes the detail as one ROWS element inside ROOT, with one attribute per field. Numbers
     * become text through String.valueOf or string concatenation, so a latitude of 23.25 is
     * written as "23.25". If the serializer throws, the exception is printed and whatever was
     * written so far is returned, which may be an empty or partial document.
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
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    // only this activity type has sub-activities to choose from
    private boolean needsSubActivity() {
        // The same check decides whether dropdown1 is shown, whether it is a required field and
        // whether subActivityId is copied into the detail.
        return activityId == 25;
    }

    /**
     * Each added photo rebuilds the whole preview adapter through refreshPhotoList.
     */
    private void addPhoto(String photoPath) {
        photos.add(photoPath);
        refreshPhotoList();
    }

    /**
     * latitude and longitude are inherited fields that buildDetail reads. Until this callback
     * runs, they hold whatever values they had before.
     */
    private void storeLocation(Location loc) {
        latitude = loc.getLatitude();
        longitude = loc.getLongitude();
    }

    /**
     * Removes the photo at the clicked position and refreshes the adapter. binding.card is then
     * shown again, because the count no longer equals requiredPhotoCount.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int position) {
        photos.remove(position);
        adapter.notifyDataSetChanged();
        updatePhotoAddVisibility();
    }

    /**
     * Sends the request through the Volley-backed factory. UploadCallback gets this activity so it
     * can dismiss the dialog, show snackbars and call markSaved.
     */
    private void uploadDetail(IECActivityDetail iecActivityDetail,String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, iecActivityDetail), new UploadCallback(this, iecActivityDetail)).call();
    }

    /**
     * position indexes activityTypes, so it must match the list last given to dropdown2.
     * subActivityId is not reset here, so changing the type keeps any earlier sub-activity choice.
     */
    private void onActivityTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();
        // binding.card is shown while fewer than requiredPhotoCount photos exist: with 1 photo, 1
        // < 2 shows it, and with 2 photos it is hidden.
        this.binding.card.setVisibility(photos.size() < requiredPhotoCount ? View.VISIBLE : View.GONE);
        this.loadSubActivities();
    }

    private void onPlaceTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        this.placeTypeId = placeTypes.get(position).getID();
    }

    private void onSubActivitySelected(AdapterView<?> parent, View view, int position, long id) {
        subActivityId = subActivityTypes.get(position).getId();
    }

    /**
     * Builds a new adapter over photos. Its remove listener captures that adapter, so removePhoto
     * notifies the adapter that is currently shown.
     */
    private void refreshPhotoList() {
        final CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photos);
        adapter.setRemoveListener(position -> SpecialActivity.this.removePhoto(adapter, position));
        binding.recyclerView.setAdapter(adapter);
        updatePhotoAddVisibility();
    }

    /**
     * Shows or hides the sub-activity input for the current activityId. When it is shown, loads
     * sub-types for this activity, level and category into dropdown1, and a load failure appears
     * as a snackbar.
     */
    private void loadSubActivities() {
        binding.inputLayout.setVisibility(needsSubActivity() ? View.VISIBLE : View.GONE);
        if (needsSubActivity()) {
            new ActivitySubTypeLoader(this, activityId, levelId, categoryId).load(new LoadCallback<List<ActivitySubType>>() {
                @Override
                public void onSuccess(List<ActivitySubType> items) {
                    subActivityTypes = items;
                    setDropdownItems(binding.dropdown1,items);
                }

                @Override
                public void onError(String message) {
                    MessageUtils.showHtmlSnackbar(rootView,message);
                }
            });
        }
    }

    /**
     * Runs after the preview returns OK. Online, the detail is stored only later, from
     * UploadCallback. Offline, it is stored straight away with uploaded set to false.
     */
    private void submitOrSave() {
        IECActivityDetail detail = buildDetail();
        if (isNetworkAvailable()) {
            uploadToServer(detail);
        } else {
            markSaved(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * Both the offline path and UploadCallback end here. It sets the flag, inserts the detail
     * through the DAO and passes the message to showMessageAndFinish.
     */
    final void markSaved(IECActivityDetail detail, String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", message, 1);
    }


    /**
     * The please-wait dialog shown here is dismissed by UploadCallback. The upload starts only
     * after refreshSession hands back a token.
     */
    private void uploadToServer(IECActivityDetail iecActivityDetail) {
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadDetail(iecActivityDetail, token));
    }

    /**
     * Starts the location fetch as soon as the listeners are set, so a fix can arrive before the
     * user submits. Each dropdown is then tied to its own selection handler.
     */
    private void setupListeners() {
        requestLocation();
        binding.titleText.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.dropdown2.setOnItemClickListener((parent, view, position, id) -> this.onActivityTypeSelected(parent, view, position, id));
        binding.dropdown3.setOnItemClickListener((parent, view, position, id) -> this.onPlaceTypeSelected(parent, view, position, id));
        binding.dropdown1.setOnItemClickListener((parent, view, position, id) -> this.onSubActivitySelected(parent, view, position, id));
    }

    /**
     * binding.card is hidden only when the count is exactly requiredPhotoCount and visible for any
     * other count.
     */
    private void updatePhotoAddVisibility() {
        binding.card.setVisibility(photos.size() == requiredPhotoCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Each path the picker sheet returns goes to addPhoto. Any exception while showing the sheet
     * appears as a snackbar with the exception text.
     */
    private void capturePhoto() {
        try {
            ImagePickerSheet.newInstance(1, photoPath -> addPhoto(photoPath)).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private boolean isSubActivityValid() {
        if (needsSubActivity()) {
            return !FormValidator.hasErrors(new RequiredValidator(binding.dropdown1));
        }
        return true;
    }

    /**
     * Fails and shows a snackbar when fewer than requiredPhotoCount photos exist. For example, one
     * photo gives 1 < 2 and returns false.
     */
    private boolean isPhotoCountValid() {
        if (ListUtils.isListEmpty(photos) || photos.size() < requiredPhotoCount) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.activityPhoto_Two));
            return false;
        }
        return true;
    }

    private boolean validatePhotos() {
        return isPhotoCountValid();
    }

    /**
     * The three required-field validators run together in one hasErrors call. Because &&
     * short-circuits, the sub-activity and photo checks run only after those pass, so the photo
     * snackbar appears only once the required fields are filled.
     */
    private boolean validateForm() {
        boolean valid =
                !FormValidator.hasErrors(new RequiredValidator(binding.dropdown2),
                        new RequiredValidator(binding.dropdown3),
                        new RequiredValidator(binding.input2));
        return valid && isSubActivityValid() && validatePhotos();
    }


    private void requestLocation() {
        new LocationFetcher(this, location -> SpecialActivity.this.storeLocation(location)).start();
    }


    /**
     * Pre-fills input1 with the current timestamp, but buildDetail takes its own timestamp and
     * does not read input1. Activity types for the fixed category and level go into dropdown2,
     * place types go into dropdown3, and each loader shows its errors as a snackbar.
     */
    private void loadDropdowns() {
        binding.emptyView.setVillage(MyApplication.getCurrentVillage());
        binding.input1.setText(DateUtils.currentTimestamp());

        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> items) {
                activityTypes = items;
                setDropdownItems(binding.dropdown2, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView,message);
            }
        });

        new DDValueByIdLoader(this, 3).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> items) {
                placeTypes = items;
                setDropdownItems(binding.dropdown3,items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

    }

    /**
     * Needs at least two photos, since get(0) and get(1) throw on a shorter list; validateForm
     * checks this before the preview opens. Activity_DateTime and InsertDate are taken at call
     * time, so the detail built after the preview returns has later times than the one that was
     * previewed.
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
        detail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.input2));
        detail.setActivity_Place_Type_ID(placeTypeId);
        // When no sub-activity applies, Sub_Activity_ID is left as the detail holds it and is
        // still written into the XML.
        if (needsSubActivity()) {
            detail.setSub_Activity_ID(subActivityId);
        }
        detail.setPhoto1(photos.get(0));
        detail.setPhoto2(photos.get(1));
        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        detail.setInsertDate(System.currentTimeMillis());
        return detail;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 1002 is the request code passed to startActivityForResult in onClick. A cancelled
        // preview leaves the form unchanged, so the user can edit and save again.
        if (i == 1002 && i2 == Activity.RESULT_OK) {
            submitOrSave();
        }

    }


    @Override
    public void onClick(View view) {

        // For save, a valid form becomes a detail that is passed to the preview as a serializable
        // extra. If validation fails, the validators and snackbar have already reported it.
        switch (view.getId()) {
            case R.id.btnSave:
                if (validateForm()) {
                    IECActivityDetail detail = buildDetail();
                    Intent previewIntent = new Intent(this, SpecialPreviewActivity.class);
                    previewIntent.putExtra("IECActivity", detail);
                    startActivityForResult(previewIntent, 1002);
                    break;
                }
                break;
            case R.id.captureImage:
                capturePhoto();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // binding must be set before setupListeners and loadDropdowns, since both use it. rootView
        // is set here because snackbars throughout the class are anchored to it.
        super.onCreate(bundle);
        binding =
                DataBindingUtil.setContentView
                        (this, R.layout.activity_special);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadDropdowns();
    }

}
