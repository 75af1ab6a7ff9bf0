/*
 * Collects a toilet construction progress report for one toiletless family, previews it, then
 * stores or uploads it. onCreate reads the family from the intent and starts a one-off location
 * fetch, and onResume fills the village header, head name, incentive eligibility and four yes/no
 * dropdowns. Dropdown picks and the chosen photo path are kept in fields. On save the form is
 * validated, a record is built and sent to the preview screen with request code 1002. When the
 * preview returns RESULT_OK, a fresh record is built and either uploaded as multipart with an XML
 * payload or, without a network, inserted locally as not uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.SelectionFormBinding;
import app.imagepicker.ImagePickerSheet;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import location.LocationFetcher;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import form.FormValidator;
import app.validation.RequiredValidator;
import village.VillageEntranceActivity2;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class ToiletConstructionProgressEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Family being reported on, read from the TOILETLESS_FAMILY extra in onCreate; its Samagra
     * family ID and incentive eligibility feed the form and the record.
     */
    ToiletlessFamily family;
    private SelectionFormBinding binding;
    /**
     * Yes/no answers from the four dropdowns. Each is true only when position 0 was picked and
     * stays false until a pick is made. Index 0 is the same slot populateForm uses for true.
     */
    private boolean imis;
    private boolean manufactured;
    private boolean paymentBeneficiary;
    private boolean geoTagging;
    /**
     * Path of the beneficiary photo, set by onPhotoSelected. It is null until a photo is chosen,
     * and validatePhoto blocks saving while it is null.
     */
    private String photoPath;

    private void showImagePickerSheet(View view) {
        // Requests one image (first argument 1); the callback stores the path and shows a
        // thumbnail.
        ImagePickerSheet photoSheet = ImagePickerSheet.newInstance(1, imageTitle -> {
            onPhotoSelected(imageTitle);
        });
        photoSheet.show(getSupportFragmentManager(), ImagePickerSheet.TAG);
    }

    private void onImisSelected(AdapterView parent, View view, int position, long id) {
        imis = position == 0;
    }

    private void onPaymentSelected(AdapterView parent, View view, int position, long id) {
        paymentBeneficiary = position == 0;
    }

    private void onManufacturedSelected(AdapterView parent, View view, int position, long id) {
        manufactured = position == 0;
    }

    private void onGeoTaggingSelected(AdapterView parent, View view, int position, long id) {
        geoTagging = position == 0;
    }


    /**
     * Runs after the preview confirms. It rebuilds the record from the current form state rather
     * than reusing the one shown in the preview, so the insert time and location reflect this
     * moment. Without a network the record goes straight to the local database with uploaded set
     * to false.
     */
    private void saveProgress() {

        ToiletConstructionProgress progress = buildProgress();

        if (isNetworkAvailable()) {
            uploadProgress(progress);
        } else {
            saveAndFinish(progress, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * Shared end point for offline saves and for the upload callback. The uploaded flag is set
     * before the insert, so the stored row records whether the server already has it; then a
     * message is shown and the screen finishes.
     */
    final void saveAndFinish(ToiletConstructionProgress progress, String message, boolean upload) {
        progress.setUploaded(upload);
        db.toiletConstructionProgressDao().insert(progress);

        showMessageAndFinish(this, "Success", message, 1);
    }

    private void uploadProgress(ToiletConstructionProgress progress) {
        // The progress dialog is not cancelable; only ToiletProgressSaveCallback hides it, on
        // success or error.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // A fresh session token is obtained first and only then is the request sent, so the
        // Authorization header carries the refreshed token.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            sendProgress(progress, token);
        });
    }

    private void setupListeners() {
        // Location is requested once, from onCreate. Latitude and longitude keep whatever values
        // they held until onLocationReceived runs, and buildProgress copies them as they are.
        requestLocation();

        // The activity itself handles this click; onClick acts only for a view whose id is
        // btnSave.
        binding.labelText.setOnClickListener(this);

        binding.imageView.setOnClickListener(this::showImagePickerSheet);
        binding.dropdownFive.setOnItemClickListener(this::onImisSelected);
        binding.dropdownTwo.setOnItemClickListener(this::onPaymentSelected);
        binding.dropdownOne.setOnItemClickListener(this::onManufacturedSelected);
        binding.dropdownFour.setOnItemClickListener(this::onGeoTaggingSelected);
    }

    private boolean validatePhoto() {
        if (photoPath == null) {
            MessageUtils.showSnackbar(rootView, R.string.photoofBenefWithToilet);
            return false;
        }

        return true;
    }

    private boolean validateForm() {
        // A true result from hasErrors blocks the form, hence the negation. Because of
        // short-circuiting, the photo is checked only after all four dropdowns pass.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdownFive),
                new RequiredValidator(binding.dropdownOne),
                new RequiredValidator(binding.dropdownFour),
                new RequiredValidator(binding.dropdownTwo))
                && validatePhoto();
    }

    private void requestLocation() {
        LocationFetcher locationFetcher = new LocationFetcher(this, this::onLocationReceived);
        locationFetcher.fetch();
    }

    /**
     * Runs on every resume, including returns from the preview and the image picker. The incentive
     * field shows option 0 when the family is eligible and option 1 otherwise, the same
     * index-to-boolean mapping the dropdown listeners use.
     */
    private void populateForm() {
        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
        binding.inputText.setText(family.getHead_Name());

        binding.dropdownThree.setText(DropdownUtils.getYesNoOptions().get(family.isIs_Household_Eligible_For_Incentive_Amount() ? 0 : 1).toString());

        setDropdownItems(binding.dropdownFive, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.dropdownTwo, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.dropdownOne, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.dropdownFour, DropdownUtils.getYesNoOptions());
    }

    private ToiletConstructionProgress buildProgress() {
        // Every field is copied from current activity state. The head name falls back to empty
        // text through EditTextParser, and the insert time is the current epoch milliseconds.
        ToiletConstructionProgress progress = new ToiletConstructionProgress(userId);
        progress.setGPId(MyApplication.getCurrentVillage().getGPID());
        progress.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        progress.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        progress.setGpName(MyApplication.getCurrentVillage().getGpName());
        progress.setHead_Name(EditTextParser.getTextOrEmpty(binding.inputText));
        progress.setSamagra_Family_ID(family.getSamagra_Family_ID());

        progress.setIMIS(imis);
        progress.setManufactured(manufactured);
        progress.setGeo_tagging(geoTagging);
        progress.setIs_Payment_Beneficiary_Agency(paymentBeneficiary);

        progress.setBenefPhotoPath(photoPath);
        progress.setLat(latitude);
        progress.setLon(longitude);
        progress.setInsert_IP(getDeviceIpAddress());

        progress.setSwachagrahiId(registerId);
        progress.setIMEI(androidId);
        progress.setInsertDate(System.currentTimeMillis());

        return progress;
    }

    private RequestData buildUploadRequest(final String token, final ToiletConstructionProgress progress) {
        // Builds a multipart POST whose headers, file parts and text fields come from the
        // callbacks below when the request is made.
        return RequestData.createWithFiles(ApiUrls.updateHouseholdsToiletsStatusUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                // The Photo part is added only when a path exists. Its name is the file's last
                // path segment and its body is the file's bytes.
                if (progress.getBenefPhotoPath() != null) {
                    File file = new File(progress.getBenefPhotoPath());
                    files.put("Photo", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(progress.getBenefPhotoPath())));
                }

                return files;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The whole record travels as one XML string in the XML field, beside the service
                // key field.
                params.put("XML", buildXml(progress));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");

                return params;
            }
        });
    }

    /**
     * Writes a single ROOT/ROWS element whose attributes hold the record, with an empty namespace.
     * Booleans are written as 1 or 0, so IMIS true and Manufactured false give IMIS="1" and
     * Manufactured="0". If serialization throws, the stack trace is printed and whatever the
     * writer already holds is returned.
     */
    private String buildXml(ToiletConstructionProgress progress) {
        XmlSerializer mXmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            String tag = "";
            mXmlSerializer.setOutput(writer);
            mXmlSerializer.startTag(tag, "ROOT");
            mXmlSerializer.startTag(tag, "ROWS");
            mXmlSerializer.attribute(tag, "GPId", progress.getGPId() + "");
            mXmlSerializer.attribute(tag, "VillageId", progress.getVillageId() + "");
            mXmlSerializer.attribute(tag, "Samagra_Family_ID", String.valueOf(progress.getSamagra_Family_ID()));
            mXmlSerializer.attribute(tag, "IMIS", String.valueOf(progress.isIMIS() ? 1 : 0));
            mXmlSerializer.attribute(tag, "Manufactured", String.valueOf(progress.isManufactured() ? 1 : 0));
            mXmlSerializer.attribute(tag, "Geo_tagging", String.valueOf(progress.isGeo_tagging() ? 1 : 0));
            mXmlSerializer.attribute(tag, "Is_Payment_Beneficiary_Agency", String.valueOf(progress.isIs_Payment_Beneficiary_Agency() ? 1 : 0));
            mXmlSerializer.attribute(tag, "Lat", String.valueOf(progress.getLat()));
            mXmlSerializer.attribute(tag, "Long", String.valueOf(progress.getLon()));
            mXmlSerializer.attribute(tag, "SwachhaGrahiID", progress.getSwachagrahiId());
            mXmlSerializer.attribute(tag, "CRUD_By", String.valueOf(progress.getCRUD_By()));
            mXmlSerializer.attribute(tag, "Insert_IP", progress.getInsert_IP());
            mXmlSerializer.attribute(tag, "IMEI", progress.getIMEI());
            // UpdateAt is the insert time in epoch milliseconds, written as a plain number.
            mXmlSerializer.attribute(tag, "UpdateAt", progress.getInsertDate() + "");
            mXmlSerializer.endTag(tag, "ROWS");
            mXmlSerializer.endTag(tag, "ROOT");
            mXmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void onLocationReceived(Location location) {
        // Stores the fix in the inherited latitude and longitude fields, which buildProgress
        // reads, and shows them to the user.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        MessageUtils.showHtmlSnackbar(rootView, "Lat" + "-" + latitude + ", " + "Lon" + "-" + longitude);
    }

    private void sendProgress(ToiletConstructionProgress progress, String token) {
        // Sent through Volley. The callback receives both this activity and the record so that it
        // can finish the save.
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildUploadRequest(token, progress), new ToiletProgressSaveCallback(this, progress)).call();
    }

    private void onPhotoSelected(String path) {
        photoPath = path;
        ImageUtils.loadImageUrl(getApplicationContext(), binding.imageTwo, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1002 matches the preview launch in onClick. A cancel or any other result
        // leaves the form open for edits.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveProgress();
        }
    }

    @Override
    public void onClick(View v) {
        // Validation runs before anything is built, so an incomplete form never reaches the
        // preview.
        if (v.getId() == R.id.btnSave && validateForm()) {
            // This record is used only for display in the preview; saveProgress builds a new one
            // after confirmation.
            ToiletConstructionProgress progress = buildProgress();

            Intent previewIntent = new Intent(this, ToiletConstructionProgressPreviewActivity.class)
                    .putExtra("TOILET_CONSTRUCTION_PROGRESS", progress)
                    .putExtra("TOILETLESS_FAMILY", family);

            startActivityForResult(previewIntent, 1002);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_toilet_construction_progress_entry);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // Callers must supply this extra, because populateForm and buildProgress dereference
        // family directly.
        family = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");

        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateForm();
    }
}
