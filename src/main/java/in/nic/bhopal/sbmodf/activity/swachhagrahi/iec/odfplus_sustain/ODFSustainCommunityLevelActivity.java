/*
 * Records one community-level ODF sustain activity for the current village. The user picks an
 * activity type, fills the section that type shows, attaches a set number of watermarked photos
 * and, for the gram sabha type, a PDF certificate. Selecting a type sets activityId, which the
 * five is...Activity checks read to choose the visible section, the required photo count, the
 * validation rules and the fields copied into the IECActivityDetail. Save validates the form and
 * opens a preview under request code 1002. Only when the preview returns RESULT_OK is the detail
 * built again and either uploaded as multipart with an XML payload or, when offline, stored
 * locally. Location fixes arrive asynchronously and feed both the photo watermark and the stored
 * coordinates.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ReportDetailBinding;
import app.imagepicker.ImagePickerSheet;
import app.intro.DatePickerDialogs;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.ImageFileSaver;
import app.util.ImageUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;
import app.util.WasteStatus;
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
import java.util.Arrays;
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
 * Relies on fields inherited from VillageEntranceActivity2 (rootView, latitude, longitude,
 * locationTime, db, appConfig, userId, registerId, androidId); onClick reacts only to btnSave.
 */
public class ODFSustainCommunityLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ReportDetailBinding binding;

    /**
     * Both lists are filled asynchronously by their loaders, and the dropdown handlers index into
     * them by position, so a selection is valid only after the matching load has succeeded.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> activitySubTypes;

    /**
     * Shared by the IPC dropdown and the three clean-village responsible dropdowns: whichever
     * loader finished last owns it, and all four selection handlers read IDs from it by position.
     */
    List<DDValue> ddValues;

    /**
     * Id of the selected activity type: 17 to 21 select the clean-village, IPC, oath, gram sabha
     * and garv yatra branches. The default 0 matches none, so validateCategoryFields passes and no
     * section fields are copied.
     */
    int activityId;
    int subActivityId;

    /**
     * Responsible-group IDs taken from ddValues; an ID stays set when its found flag is later
     * switched off and is still written into the QUESTION elements.
     */
    int openDefecationResponsibleId;
    int dryPlasticResponsibleId;
    int dirtyWaterResponsibleId;

    int ipcWithWhomId;

    /**
     * True when the first yes/no option (position 0) was chosen; a true flag makes the matching
     * responsible dropdown visible and required.
     */
    boolean openDefecationFound;
    boolean dryPlasticFound;
    boolean dirtyWaterFound;

    /**
     * Null until a picked PDF passes the size check in onActivityResult, and set back to null when
     * a later pick is too large.
     */
    String odfCertificatePath;

    /**
     * Local paths of the photos in capture order; entries 0, 1 and 2 become Photo1, Photo2 and
     * Photo3.
     */
    List<String> photos = new ArrayList<>();

    /**
     * Set by the update...Section method of the selected activity: 3 for clean village, 2 for
     * oath, gram sabha and garv yatra, 1 for IPC. An id outside 17-21 leaves the previous values
     * in place.
     */
    int photoRequiredMessageRes;
    int requiredPhotoCount;

    /**
     * Fixed category and level, sent with every record and used to query activity types and sub
     * types.
     */
    int categoryId = 4;
    int levelId = 2;

    /**
     * Only an exact match hides the add-photo card; a list larger than required, possible after
     * switching to an activity that needs fewer photos, leaves it visible.
     */
    private void updatePhotoAddButton() {
        binding.cardView
                .setVisibility(photos.size() == requiredPhotoCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the picker sheet for one image, whose path arrives in onPhotoCaptured; a failure to
     * show the sheet becomes a snackbar instead of a crash.
     */
    private void pickImage() {
        try {
            ImagePickerSheet
                    .newInstance(1, this::onPhotoCaptured)
                    .show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Checks only the fields of the section the current activityId shows. For clean village, the
     * three yes/no dropdowns are required, and each responsible dropdown is required only while
     * its found flag is true. Any other activityId passes.
     */
    private boolean validateCategoryFields() {
        if (isCleanVillageActivity()) {
            return !FormValidator
                    .hasErrors(new RequiredValidator(binding.footerItem.acBlock),
                            new RequiredValidator(binding.footerItem.acPanchayat),
                            new RequiredValidator(binding.footerItem.acVillage)) &&
                    isOpenDefecationResponsibleValid() && isDryPlasticResponsibleValid() &&
                    isDirtyWaterResponsibleValid();
        } else if (isIpcSessionActivity()) {
            return !FormValidator
                    .hasErrors(new RequiredValidator(binding.detailSection.dropdown));
        } else if (isOathCeremonyActivity()) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.secondSection.dropdown),
                    new RequiredValidator(binding.secondSection.input));
        } else if (isGramSabhaActivity()) {
            // Gram sabha needs both the date text and a certificate path; isCertificateSelected
            // shows its own message when the path is null.
            return !FormValidator
                    .hasErrors(new RequiredValidator(binding.thirdSection.inputField)) &&
                    isCertificateSelected();
        } else if (isGarvYatraActivity()) {
            return !FormValidator
                    .hasErrors(new RequiredValidator(binding.firstSection.inputField));
        }
        return true;
    }

    /**
     * The responsible dropdown is required only while its found flag is true; the dry plastic and
     * open defecation checks below follow the same pattern.
     */
    private boolean isDirtyWaterResponsibleValid() {
        return !dirtyWaterFound || !FormValidator
                .hasErrors(new RequiredValidator(binding.footerItem.acCategory));
    }

    private boolean isDryPlasticResponsibleValid() {
        return !dryPlasticFound || !FormValidator
                .hasErrors(new RequiredValidator(binding.footerItem.acSchool));
    }

    /**
     * Requires exactly requiredPhotoCount photos. With 3 required, 2 photos show the per-activity
     * message resource, 4 photos show "Only 3 Photo required...", and 3 pass. An empty list is
     * always rejected by isListEmpty, even when the required count is 0.
     */
    private boolean validatePhotos() {
        if (ListUtils.isListEmpty(photos) || photos.size() < requiredPhotoCount) {
            MessageUtils.showSnackbar(rootView, photoRequiredMessageRes);
            return false;
        } else if (photos.size() > requiredPhotoCount) {
            MessageUtils.showHtmlSnackbar(rootView,
                    "Only " + requiredPhotoCount + " Photo required, Please remove extra photos");
            return false;
        }
        return true;
    }

    private boolean isPhotosValid() {
        return validatePhotos();
    }

    private boolean isOpenDefecationResponsibleValid() {
        return !openDefecationFound || !FormValidator
                .hasErrors(new RequiredValidator(binding.footerItem.acDistrict));
    }

    /**
     * Only checks for null, since the file was already size-checked when it was picked.
     */
    private boolean isCertificateSelected() {
        if (odfCertificatePath == null) {
            MessageUtils.showHtmlSnackbar(rootView, getString(R.string.odfCeritificateInPDFFormat));
            return false;
        }
        return true;
    }

    /**
     * Checks the category dropdown, then the section fields, then the photos; && short-circuits,
     * so once a group fails the later groups are not checked.
     */
    private boolean isFormValid() {
        return !FormValidator
                .hasErrors(new RequiredValidator(binding.categoryDropdown)) &&
                validateCategoryFields() && isPhotosValid();
    }

    /**
     * The fix arrives later through onLocationReceived; until then latitude, longitude and
     * locationTime keep whatever the base class holds.
     */
    private void requestLocation() {
        new LocationFetcher(this, this::onLocationReceived).start();
    }

    /**
     * Wires each view to its handler and starts the location request. iconImage opens the photo
     * picker, the third section's input opens a date picker and its imageView opens the PDF
     * picker. Each found dropdown toggles its responsible layout, and each responsible dropdown
     * stores an ID from ddValues.
     */
    private void setupListeners() {
        requestLocation();

        binding.titleText.setOnClickListener(this);

        binding.iconImage.setOnClickListener(this::onPickCertificateClick);
        binding.thirdSection.inputField.setOnClickListener(this::onCapturePhotoClick);
        binding.thirdSection.imageView.setOnClickListener(this::onOpenRootDirectoryClick);

        binding.categoryDropdown.setOnItemClickListener(this::onActivityTypeSelected);
        binding.secondSection.dropdown.setOnItemClickListener(this::onSubActivitySelected);

        binding.footerItem.acBlock
                .setOnItemClickListener(this::onOpenDefecationFoundSelected);
        binding.footerItem.acPanchayat
                .setOnItemClickListener(this::onDryPlasticFoundSelected);
        binding.footerItem.acVillage
                .setOnItemClickListener(this::onDirtyWaterFoundSelected);

        binding.footerItem.acDistrict
                .setOnItemClickListener(this::onOpenDefecationResponsibleSelected);
        binding.footerItem.acSchool
                .setOnItemClickListener(this::onDryPlasticResponsibleSelected);
        binding.footerItem.acCategory
                .setOnItemClickListener(this::onDirtyWaterResponsibleSelected);

        binding.detailSection.dropdown
                .setOnItemClickListener(this::onIpcWithWhomSelected);

    }

    /**
     * Shows the current village and timestamp, then loads the activity types for categoryId and
     * levelId into the category dropdown; activityTypes stays null until that load succeeds.
     */
    private void loadInitialData() {
        binding.listItem.setVillage(MyApplication.getCurrentVillage());
        binding.searchInput.setText(DateUtils.currentTimestamp());

        new ActivityTypeLoader(this, categoryId, levelId)
                .load(new LoadCallback<List<ActivityType>>() {
                    @Override
                    public void onSuccess(List<ActivityType> items) {
                        activityTypes = items;
                        setDropdownItems(binding.categoryDropdown, items);
                    }

                    @Override
                    public void onError(String msg) {
                        MessageUtils.showHtmlSnackbar(rootView, msg);
                    }
                });

    }

    /**
     * Copies the shared village, user and location data, then only the fields of the active
     * branch. The photo indexes assume isFormValid already ensured the exact count; fewer photos
     * would throw IndexOutOfBoundsException. The method runs once for the preview and again in
     * saveDetail, so both timestamps are taken anew at save time.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail activityDetail = new IECActivityDetail(userId);
        activityDetail.setGPId(MyApplication.getCurrentVillage().getGPID());
        activityDetail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        activityDetail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        activityDetail.setGpName(MyApplication.getCurrentVillage().getGpName());
        activityDetail.setActivity_DateTime(DateUtils.currentTimestamp());
        activityDetail.setCategory_ID(categoryId);
        activityDetail.setLevel_ID(levelId);
        activityDetail.setActivity_ID(activityId);
        if (isCleanVillageActivity()) {
            activityDetail.setOpenDefecationFound(openDefecationFound);
            activityDetail.setOpenDefecation_Responsible(openDefecationResponsibleId);
            activityDetail.setDryPlasticFound(dryPlasticFound);
            activityDetail.setDryPlastic_Responsible(dryPlasticResponsibleId);
            activityDetail.setDirtyWaterFound(dirtyWaterFound);
            activityDetail.setDirtyWater_Responsible(dirtyWaterResponsibleId);
            activityDetail.setPhoto1(photos.get(0));
            activityDetail.setPhoto2(photos.get(1));
            activityDetail.setPhoto3(photos.get(2));
        }
        if (isIpcSessionActivity()) {
            activityDetail.setIPC_session_organized_With_Whom(ipcWithWhomId);
            activityDetail.setPhoto1(photos.get(0));
        }
        if (isOathCeremonyActivity()) {
            activityDetail.setSub_Activity_ID(subActivityId);
            activityDetail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.secondSection.input));
            activityDetail.setPhoto1(photos.get(0));
            activityDetail.setPhoto2(photos.get(1));
        }
        if (isGramSabhaActivity()) {
            activityDetail.setGramSabha_Date(EditTextParser.getTextOrEmpty(binding.thirdSection.inputField));
            // The certificate path is read from the label, which onActivityResult sets to the
            // copied file path or clears to empty text.
            activityDetail.setOdfCertificatePath(binding.thirdSection.tvLabel.getText().toString());
            activityDetail.setPhoto1(photos.get(0));
            activityDetail.setPhoto2(photos.get(1));
        }
        if (isGarvYatraActivity()) {
            activityDetail.setTarget_Audience_Count(EditTextParser.parseIntOrZero(binding.firstSection.inputField));
            activityDetail.setPhoto1(photos.get(0));
            activityDetail.setPhoto2(photos.get(1));
        }
        activityDetail.setLat(latitude);
        activityDetail.setLon(longitude);
        activityDetail.setInsert_IP(getDeviceIpAddress());
        activityDetail.setSwachagrahiId(registerId);
        activityDetail.setIMEI(androidId);
        activityDetail.setInsertDate(System.currentTimeMillis());
        return activityDetail;
    }

    /**
     * Builds the three-line text that onPhotoCaptured stamps onto each photo as a watermark.
     */
    private String buildLocationInfo() {
        StringBuilder info = new StringBuilder();
        info.append("Latitude - ")
                .append(latitude)
                .append("\n")
                .append("Longitude - ")
                .append(longitude)
                .append("\n");
        // locationTime holds the time of the last location fix (set in onLocationReceived),
        // so the stamp shows when the position was taken, not when the photo was.
        info.append("Date Time - ")
                .append(DateUtils.formatTimestamp(locationTime));

        return info.toString();
    }

    /**
     * Builds a multipart POST to the IEC activity endpoint with a bearer token header, one file
     * part for each non-null photo or certificate path, and the XML, CatID and service key as form
     * params. File bytes are read inside getFiles, not when this method builds the request.
     */
    private RequestData buildUploadRequest(final String token, final IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        if (detail.getPhoto1() != null) {
                            File file = new File(detail.getPhoto1());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getPhoto1()));
                            files.put("Photo1", filePart);
                        }
                        if (detail.getPhoto2() != null) {
                            File file = new File(detail.getPhoto2());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getPhoto2()));
                            files.put("Photo2", filePart);
                        }
                        if (detail.getPhoto3() != null) {
                            File file = new File(detail.getPhoto3());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getPhoto3()));
                            files.put("Photo3", filePart);
                        }
                        // The certificate part is sent under the Photo3 key; the gram sabha
                        // branch, the only one that sets a certificate path, sets no third photo.
                        if (detail.getOdfCertificatePath() != null) {
                            File file = new File(detail.getOdfCertificatePath());
                            MultipartRequest.FilePart filePart = new MultipartRequest.FilePart(file.getName(),
                                    FileUtils.readFileBytes(detail.getOdfCertificatePath()));
                            files.put("Photo3", filePart);
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        params.put("XML", buildDetailXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "SERVICE_KEY_PLACEHOLDER");
                        return params;
                    }
                });
    }

    /**
     * One WasteStatus per clean-village question, numbered 1 to 3 for open defecation, dry plastic
     * and dirty water, pairing each found flag with its responsible ID.
     */
    private List<WasteStatus> buildResponseQuestions(IECActivityDetail detail) {
        return Arrays.asList(
                new WasteStatus(1, detail.isOpenDefecationFound(),
                        detail.getOpenDefecation_Responsible()),
                new WasteStatus(2, detail.isDryPlasticFound(), detail.getDryPlastic_Responsible()),
                new WasteStatus(3, detail.isDirtyWaterFound(), detail.getDirtyWater_Responsible())
        );
    }

    /**
     * Writes ROOT holding, for clean village only, three QUESTION elements and then one ROWS
     * element whose attributes carry the record, e.g. ROOT, QUESTION Activity_Question_Id=1
     * Is_Found=true Responsible_Group_Id=4, then ROWS GPId=... The clean-village test reads the
     * activityId field, not the detail. No startDocument call is made, so no XML declaration is
     * written. On a serializer exception, the text written so far is returned.
     */
    private String buildDetailXml(IECActivityDetail detail) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            if (isCleanVillageActivity()) {
                List<WasteStatus> questions = buildResponseQuestions(detail);
                for (WasteStatus status : questions) {
                    serializer.startTag("", "QUESTION");
                    serializer
                            .attribute("", "Activity_Question_Id",
                                    String.valueOf(status.getActivity_Question_Id()));
                    serializer.attribute("", "Is_Found", String.valueOf(status.isIs_Found()));
                    serializer
                            .attribute("", "Responsible_Group_Id",
                                    String.valueOf(status.getResponsible_Group_Id()));
                    serializer.endTag("", "QUESTION");
                }
            }

            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", "" + detail.getGPId());
            serializer.attribute("", "VillageId", "" + detail.getVillageId());
            serializer.attribute("", "Category_ID", String.valueOf(detail.getCategory_ID()));
            serializer.attribute("", "Level_ID", String.valueOf(detail.getLevel_ID()));
            serializer.attribute("", "Activity_ID", String.valueOf(detail.getActivity_ID()));
            // Sub_Activity_ID, the IPC partner and the audience count are written for every
            // activity and hold whatever the detail carries when the active branch did not set
            // them.
            serializer.attribute("", "Sub_Activity_ID", String.valueOf(detail.getSub_Activity_ID()));
            serializer.attribute("", "Activity_DateTime", String.valueOf(detail.getActivity_DateTime()));
            serializer.attribute("", "IPC_session_organized_With_Whom",
                    String.valueOf(detail.getIPC_session_organized_With_Whom()));
            // A null gram sabha date is written as an empty attribute rather than the text null.
            serializer.attribute("", "GramSabha_Date", String.valueOf(detail.getGramSabha_Date() != null ? detail.getGramSabha_Date() : ""));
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
            // endDocument flushes the serializer so the writer holds the complete text before
            // toString.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    /**
     * These ID comparisons are the only place that maps activityId values to sections.
     */
    private boolean isGramSabhaActivity() {
        return activityId == 20;
    }

    private boolean isGarvYatraActivity() {
        return activityId == 21;
    }

    private boolean isOathCeremonyActivity() {
        return activityId == 19;
    }

    private boolean isIpcSessionActivity() {
        return activityId == 18;
    }

    private boolean isCleanVillageActivity() {
        return activityId == 17;
    }

    /**
     * Watermarks the picked image with the location text and saves it to a temp file; if either
     * step throws, the unmarked original path is stored instead. The preview list is then rebuilt.
     */
    private void onPhotoCaptured(String imagePath) {
        try {
            Bitmap bitmap = ImageUtils.addWatermark(getApplicationContext(), imagePath,
                    buildLocationInfo());
            imagePath = ImageFileSaver.saveBitmapToTempFile(getApplicationContext(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        photos.add(imagePath);
        refreshPhotoList();
    }

    /**
     * Stores the fix in the inherited fields read by buildLocationInfo and buildActivityDetail;
     * photos taken earlier keep the older stamp.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationTime = location.getTime();
    }

    /**
     * Receives the date chosen in the date picker and writes it into the input that
     * buildActivityDetail later reads as GramSabha_Date.
     */
    private void onCertificatePicked(String date) {
        binding.thirdSection.inputField.setText(date);
    }

    /**
     * Removes the entry at the adapter position from the shared list the adapter displays, then
     * re-evaluates the add-photo card.
     */
    private void onPhotoRemoved(CapturedPreviewAdapter adapter, int position) {
        photos.remove(position);
        adapter.notifyDataSetChanged();
        updatePhotoAddButton();
    }

    /**
     * SaveResponseCallback hides the progress dialog shown by saveDetail and stores the detail
     * once the server accepts it.
     */
    private void uploadDetail(final IECActivityDetail detail, String token) {
        RequestFactory
                .createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                        buildUploadRequest(token, detail),
                        new SaveResponseCallback(this, detail)).call();
    }

    /**
     * The position indexes ddValues, which the clean-village or IPC loader must already have
     * filled.
     */
    private void onOpenDefecationResponsibleSelected(AdapterView parent, View view, int position, long id) {
        openDefecationResponsibleId = ddValues.get(position).getID();
    }

    private void onDryPlasticResponsibleSelected(AdapterView parent, View view, int position, long id) {
        dryPlasticResponsibleId = ddValues.get(position).getID();
    }

    private void onDirtyWaterResponsibleSelected(AdapterView parent, View view, int position, long id) {
        dirtyWaterResponsibleId = ddValues.get(position).getID();
    }

    private void onIpcWithWhomSelected(AdapterView parent, View view, int position, long id) {
        ipcWithWhomId = ddValues.get(position).getID();
    }

    private void onPickCertificateClick(View v) {
        pickImage();
    }

    /**
     * Opens the date picker for the gram sabha date.
     */
    private void onCapturePhotoClick(View v) {
        pickCertificateFile();
    }

    /**
     * Opens the PDF picker with the system root directory path as the suggested start location.
     */
    private void onOpenRootDirectoryClick(View v) {
        openDocumentPicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * Changing the type only re-renders the sections: photos and earlier selections are kept, so
     * the counts are checked again at save.
     */
    private void onActivityTypeSelected(AdapterView parent, View view, int position, long id) {
        activityId = activityTypes.get(position).getId();
        refreshSectionsForActivity();
    }

    private void onSubActivitySelected(AdapterView parent, View view, int position, long id) {
        subActivityId = activitySubTypes.get(position).getId();
    }

    /**
     * Position 0 of the yes/no options counts as found and shows the responsible dropdown; any
     * other position hides it, and its requirement is then skipped.
     */
    private void onOpenDefecationFoundSelected(AdapterView parent, View view, int position, long id) {
        openDefecationFound = position == 0;
        binding.footerItem.layoutDistrict
                .setVisibility(openDefecationFound ? View.VISIBLE : View.GONE);
    }

    private void onDryPlasticFoundSelected(AdapterView parent, View view, int position, long id) {
        dryPlasticFound = position == 0;
        binding.footerItem.layoutSchool
                .setVisibility(dryPlasticFound ? View.VISIBLE : View.GONE);
    }

    private void onDirtyWaterFoundSelected(AdapterView parent, View view, int position, long id) {
        dirtyWaterFound = position == 0;
        binding.footerItem.layoutCategory
                .setVisibility(dirtyWaterFound ? View.VISIBLE : View.GONE);
    }

    private void pickCertificateFile() {
        DatePickerDialogs
                .newInstance(0L, 0L, this::onCertificatePicked)
                .show(getSupportFragmentManager(), DatePickerDialogs.TAG);
    }

    /**
     * ACTION_OPEN_DOCUMENT limited to openable PDFs; request code 2 routes the result to the
     * certificate branch of onActivityResult.
     */
    private void openDocumentPicker(Uri uriToLoad) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf"); //filter all pdfs
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    uriToLoad);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    /**
     * Shows the gram sabha section and sets 2 required photos when that activity is selected;
     * otherwise it only hides the section.
     */
    private void updateGramSabhaSection() {
        binding.thirdSection.getRoot()
                .setVisibility(isGramSabhaActivity() ? View.VISIBLE : View.GONE);
        if (isGramSabhaActivity()) {
            photoRequiredMessageRes = R.string.gramSabhaPhoto_Two;
            binding.countText.setText(R.string.gramSabhaPhoto_Two);
            requiredPhotoCount = 2;
        }
    }

    private void updateGarvYatraSection() {
        binding.firstSection.getRoot()
                .setVisibility(isGarvYatraActivity() ? View.VISIBLE : View.GONE);
        if (isGarvYatraActivity()) {
            photoRequiredMessageRes = R.string.garvYatraPhoto_Two;
            binding.countText.setText(R.string.garvYatraPhoto_Two);
            requiredPhotoCount = 2;
        }
    }

    /**
     * A new adapter is built over the same photos list, so removals made through the adapter and
     * in photos stay in step.
     */
    private void refreshPhotoList() {
        CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photos);
        adapter.setRemoveListener(position -> onPhotoRemoved(adapter, position));
        binding.itemList.setAdapter(adapter);
        updatePhotoAddButton();
    }

    private void updateOathCeremonySection() {
        binding.secondSection.getRoot()
                .setVisibility(isOathCeremonyActivity() ? View.VISIBLE : View.GONE);
        if (isOathCeremonyActivity()) {
            photoRequiredMessageRes = R.string.oathCeremonyPhoto_Two;
            binding.countText.setText(R.string.oathCeremonyPhoto_Two);
            requiredPhotoCount = 2;
            // Sub types are reloaded for this activity, level and category each time the oath
            // ceremony is selected; a sub activity can be picked only after this load.
            new ActivitySubTypeLoader(this, activityId, levelId, categoryId)
                    .load(new LoadCallback<List<ActivitySubType>>() {
                        @Override
                        public void onSuccess(List<ActivitySubType> items) {
                            activitySubTypes = items;
                            setDropdownItems(binding.secondSection.dropdown, items);
                        }

                        @Override
                        public void onError(String msg) {
                            MessageUtils.showHtmlSnackbar(rootView, msg);
                        }
                    });
        }
    }

    private void updateIpcSection() {
        binding.detailSection.getRoot().setVisibility(isIpcSessionActivity() ? View.VISIBLE : View.GONE);
        if (isIpcSessionActivity()) {
            photoRequiredMessageRes = R.string.activityPhoto_One;
            binding.countText.setText(R.string.activityPhoto_One);
            requiredPhotoCount = 1;
            // Loads the dropdown values for id 26 into ddValues, replacing any list loaded for
            // clean village.
            new DDValueByIdLoader(this, 26)
                    .load(new LoadCallback<List<DDValue>>() {
                        @Override
                        public void onSuccess(List<DDValue> items) {
                            ddValues = items;
                            setDropdownItems(binding.detailSection.dropdown, items);
                        }

                        @Override
                        public void onError(String msg) {
                            MessageUtils.showHtmlSnackbar(rootView, msg);
                        }
                    });
        }
    }

    /**
     * Each update method hides its own section when its activity is not selected and, when it is,
     * sets the photo rules, so after all five calls only the matching section is visible. The card
     * check then uses the new count, e.g. 2 photos with 3 required keeps the add card visible.
     */
    private void refreshSectionsForActivity() {
        updateCleanVillageSection();
        updateIpcSection();
        updateGramSabhaSection();
        updateOathCeremonySection();
        updateGarvYatraSection();
        binding.cardView
                .setVisibility(photos.size() < requiredPhotoCount ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the three found dropdowns with yes/no options and loads the responsible groups from
     * one list into all three responsible dropdowns.
     */
    private void updateCleanVillageSection() {
        binding.footerItem.getRoot()
                .setVisibility(isCleanVillageActivity() ? View.VISIBLE : View.GONE);
        if (isCleanVillageActivity()) {
            photoRequiredMessageRes = R.string.cleanVillagePhoto_3;
            binding.countText.setText(R.string.cleanVillagePhoto_3);
            requiredPhotoCount = 3;
            setDropdownItems(binding.footerItem.acBlock,
                    DropdownUtils.getYesNoOptions());
            setDropdownItems(binding.footerItem.acPanchayat,
                    DropdownUtils.getYesNoOptions());
            setDropdownItems(binding.footerItem.acVillage,
                    DropdownUtils.getYesNoOptions());

            new DDValueByIdLoader(this, 26)
                    .load(new LoadCallback<List<DDValue>>() {
                        @Override
                        public void onSuccess(List<DDValue> items) {
                            ddValues = items;
                            setDropdownItems(binding.footerItem.acDistrict,
                                    items);
                            setDropdownItems(binding.footerItem.acSchool,
                                    ddValues);
                            setDropdownItems(binding.footerItem.acCategory,
                                    ddValues);
                        }

                        @Override
                        public void onError(String msg) {
                            MessageUtils.showHtmlSnackbar(rootView, msg);
                        }
                    });
        }
    }

    /**
     * Online, it shows progress and refreshes the session first, so the upload carries a current
     * token; offline, it stores the detail with uploaded false.
     */
    private void saveDetail() {
        IECActivityDetail detail = buildActivityDetail();
        if (isNetworkAvailable()) {
            appConfig
                    .showProgress(this, getString(R.string.please_wait),
                            false);
            LoginHelper
                    .refreshSession(
                            getApplicationContext(),
                            (token) -> uploadDetail(detail, token)
                    );

        } else {
            saveLocally(detail, getString(R.string.detailHasBeenSavedInYourPhone),
                    false);
        }
    }

    /**
     * Package visible so that SaveResponseCallback can store a detail after the upload; sync
     * records whether the detail already reached the server, and the screen finishes after the
     * message.
     */
    final void saveLocally(IECActivityDetail detail, String msg, boolean sync) {
        detail.setUploaded(sync);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(ODFSustainCommunityLevelActivity.this,
                "Success", msg,
                1);
    }

    /**
     * Request 2 returns a picked PDF and 1002 returns from the preview. The PDF is copied to a
     * local file by UriFileCopier; if FileInfo reports a size above 250, the path and label are
     * cleared and a toast is shown. A confirmed preview triggers the actual save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                new MainThreadExecutor().submit(new UriFileCopier(getApplicationContext(), data.getData()),
                        new MainThreadExecutor.ResultCallback<String>() {
                            @Override
                            public void onResult(String result) {
                                // The size is read from the picked URI, not from the copied file.
                                float fileSize = FileInfo
                                        .getFileSize(getApplicationContext(), data.getData());
                                if (fileSize > 250.0F) {
                                    odfCertificatePath = null;
                                    binding.thirdSection.tvLabel.setText("");
                                    MessageUtils.showToast(getApplicationContext(), getString(
                                            R.string.selectedFileSizeCannotBeMoreThanGivenSze));
                                } else {
                                    odfCertificatePath = result;
                                    binding.thirdSection.tvLabel.setText(result);
                                }
                            }
                        });

            }
        } else if (requestCode == 1002 &&
                resultCode == RESULT_OK) {
            saveDetail();
        }
    }


    /**
     * Save validates first and opens the preview with a freshly built detail; saving happens only
     * after the preview returns RESULT_OK in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnSave) {
            if (isFormValid()) {
                IECActivityDetail activityDetail = buildActivityDetail();
                startActivityForResult(
                        new Intent(this, ODFSustainCommunityPreviewActivity.class).putExtra(
                                "IECActivity", activityDetail),
                        1002);
            }
        }
    }

    /**
     * The binding and rootView must exist before setupListeners and loadInitialData, because both
     * touch views and report through rootView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_sustain_community_level);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);

        setupListeners();
        loadInitialData();
    }

}
