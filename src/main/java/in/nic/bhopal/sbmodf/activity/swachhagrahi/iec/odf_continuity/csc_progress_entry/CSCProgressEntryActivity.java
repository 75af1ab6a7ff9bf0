/*
 * Records a village CSC's progress: a physical status chosen from a dropdown, a completion month
 * and year that apply only to the completed status, two photos and the device location. onResume
 * fills the three dropdowns from master data. The selection handlers copy the chosen IDs into
 * fields, and the size of the photo list decides whether the capture card is shown. On save,
 * validateForm gates buildEntry. When online, the session is refreshed and the entry is posted as
 * a multipart request carrying toXml's attribute row, and UploadCallback saves it locally after
 * the reply; when offline, it is saved locally with uploaded set to false.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.CapturedPreviewAdapter;

import app.imagepicker.ImagePickerSheet;
import app.databinding.CardFormListBinding;
import multipart.MultipartRequest;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import location.LocationFetcher;

import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

/**
 * Entry form recording the physical progress of a CSC together with two photos;
 * the entry is uploaded when the network is available, otherwise saved on the phone.
 */
public class CSCProgressEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

	/**
	 * Bound views of the form layout, created in onCreate; every handler reads it, so none may run
	 * before setContentView.
	 */
	CardFormListBinding binding;
    /**
     * Photo file paths in capture order; buildEntry maps index 0 to Photo1 and index 1 to Photo2.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * Selected status ID, 0 until a status is picked; onStatusSelected writes it and
     * isStatusCompleted reads it.
     */
    int physicalStatusId;
    /**
     * Options behind thirdDropdown, filled asynchronously by loadDropdowns and indexed by the
     * clicked position.
     */
    List<DDValue> physicalStatusOptions;

    /**
     * Completion month ID; reset to 0 whenever a non-completed status is chosen, so a stale month
     * is not sent.
     */
    int monthId;
    List<DDValue> monthOptions;

    int yearId;
    List<DDValue> yearOptions;

    /**
     * Writes one ROWS element inside ROOT whose attributes hold the entry's fields, with numbers
     * turned into text by string concatenation; a latitude of 23.25 becomes Lat="23.25". The
     * result is the XML parameter of the upload. If the serializer throws, the trace is printed
     * and whatever text was written so far is returned.
     */
    private String toXml(CSCProgressEntry entry) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", entry.getGPId() + "");
            serializer.attribute("", "VillageId", entry.getVillageId() + "");
            serializer.attribute("", "Physical_Progress_Status_CSC", entry.getPhysical_Progress_Status_CSC() + "");
            serializer.attribute("", "Complete_MonthID", entry.getComplete_MonthID() + "");
            serializer.attribute("", "Complete_YearID", entry.getComplete_YearID() + "");
            serializer.attribute("", "Lat", entry.getLat() + "");
            serializer.attribute("", "Long", entry.getLon() + "");
            serializer.attribute("", "CRUD_By", entry.getCRUD_By() + "");
            serializer.attribute("", "Insert_IP", entry.getInsert_IP());
            serializer.attribute("", "IMEI", entry.getIMEI());
            // The insert time, in epoch milliseconds, goes out under the UpdateAt attribute.
            serializer.attribute("", "UpdateAt", entry.getInsertDate() + "");
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument flushes the serializer, so the writer holds the full text before
            // toString reads it.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    // Status 3 shows and requires the completion month and year.
    private boolean isStatusCompleted() {
        return physicalStatusId == 3;
    }

    /**
     * Callback from the image picker; rebuilding the list also refreshes the capture card's
     * visibility.
     */
    private void addPhoto(String photoPath) {
        photoPaths.add(photoPath);
        refreshPhotoList();
    }


    /**
     * Stores the fix in the inherited latitude and longitude fields, which buildEntry copies; if
     * no fix has arrived by save time, the entry carries whatever those fields already hold.
     */
    private void saveLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    // Removing a photo re-shows the capture button (photoPaths drops below its cap).
    private void removePhoto(CapturedPreviewAdapter adapter, int position) {
        photoPaths.remove(position);
        adapter.notifyDataSetChanged();
        updateCaptureButton();
    }

    /**
     * Runs once the session refresh has supplied a token; UploadCallback gets the same entry
     * object so it can save it after the reply.
     */
    private void uploadEntry(CSCProgressEntry entry, String accessToken) {
        RequestData request = buildUploadRequest(accessToken, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, new UploadCallback(this, entry)).call();
    }

    /**
     * position indexes physicalStatusOptions, which is the list given to this dropdown. Choosing
     * any status other than completed hides the month/year panel and clears their text and IDs, so
     * they are neither validated nor sent.
     */
    private void onStatusSelected(AdapterView<?> parent, View view, int position, long id) {
        DDValue selected = physicalStatusOptions.get(position);
        physicalStatusId = selected.getID();
        binding.panel.setVisibility(isStatusCompleted() ? View.VISIBLE : View.GONE);

        if (!isStatusCompleted()) {
            binding.firstDropdown.setText("");
            binding.secondDropdown.setText("");
            monthId = 0;
            yearId = 0;
        }
    }

    /**
     * Stores the clicked month's ID; it matters only while the completed status is selected.
     */
    private void onMonthSelected(AdapterView<?> adapterView, View view, int i, long l) {
        DDValue selected = monthOptions.get(i);
        monthId = selected.getID();
    }

    private void onYearSelected(AdapterView<?> adapterView, View view, int i, long l) {
        DDValue selected = yearOptions.get(i);
        yearId = selected.getID();
    }

    /**
     * A new adapter is built on every add, and its remove listener captures that instance, so
     * removals notify the adapter currently attached.
     */
    private void refreshPhotoList() {
        CapturedPreviewAdapter adapter = new CapturedPreviewAdapter(this, photoPaths);
        adapter.setRemoveListener(position -> removePhoto(adapter, position));
        binding.recyclerView.setAdapter(adapter);
        updateCaptureButton();
    }

    /**
     * Package-visible so UploadCallback can call it. It flags the entry, inserts it through the
     * DAO, then shows the message and finishes the screen. Offline saves pass false; saves after
     * the server accepts the entry pass true.
     */
    final void saveLocally(CSCProgressEntry entry, String message, boolean uploaded) {
        entry.setUploaded(uploaded);
        db.cscProgressEntryDao().insert(entry);
        showMessageAndFinish(this, "Success", message, 1);
    }

    private void submitEntry(CSCProgressEntry entry) {
        // The progress dialog stays open until UploadCallback hides it on success or error.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> uploadEntry(entry, accessToken));
    }

    private void setupViews() {
        // Location is requested once, at setup, so a fix can arrive while the form is being
        // filled.
        requestLocation();
        // Photo previews are shown in a grid of four columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        binding.imageView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // thirdDropdown holds the status, firstDropdown the month and secondDropdown the year.
        binding.thirdDropdown.setOnItemClickListener((adapterView, view, i, l) -> onStatusSelected(adapterView, view, i, l));
        binding.firstDropdown.setOnItemClickListener((adapterView, view, i, l) -> onMonthSelected(adapterView, view, i, l));
        binding.secondDropdown.setOnItemClickListener((adapterView, view, i, l) -> onYearSelected(adapterView, view, i, l));
    }

    // Hides the capture button once both photos have been taken.
    private void updateCaptureButton() {
        binding.card.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }

    private void capturePhoto() {
        try {
            // Each path the picker returns goes through addPhoto; any failure opening the picker
            // is shown in a snackbar instead of propagating.
            ImagePickerSheet.newInstance(1, this::addPhoto).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private boolean validateMonthYear() {
        // Month and year are required only for the completed status; for any other status this
        // check passes.
        if (isStatusCompleted()) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.firstDropdown),
                    new RequiredValidator(binding.secondDropdown)
            );
        }
        return true;
    }

    private boolean validatePhotos() {
        // An empty list or a single photo both fail here with the two-photo message.
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < 2) {
            MessageUtils.showSnackbar(rootView, R.string.cscPhysicalStatusImage_2);
            return false;
        }
        return true;
    }

    private boolean validateForm() {
        // && short-circuits: a missing status stops validation before the month/year and photo
        // checks run.
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.thirdDropdown)

        ) && validateMonthYear() && validatePhotos();
    }

    private void requestLocation() {
        new LocationFetcher(this, location -> saveLocation(location)).fetch();
    }

    /**
     * Called from onResume, so the village and all three option lists reload each time the screen
     * returns to the foreground. Each loader is keyed by a numeric list ID. On success it stores
     * the list for position lookups and hands it to its dropdown; on error it only shows a
     * snackbar, and the options field keeps its previous value.
     */
    private void loadDropdowns() {

        binding.swachhagrahiVillage.setVillage(MyApplication.getCurrentVillage());

        new DDValueByIdLoader(this, 14).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                physicalStatusOptions = result;
                setDropdownItems(binding.thirdDropdown, result);
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);

            }
        });


        new DDValueByIdLoader(this, 13).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                monthOptions = result;
                setDropdownItems(binding.firstDropdown, result);
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);

            }
        });

        new DDValueByIdLoader(this, 11).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                yearOptions = result;
                setDropdownItems(binding.secondDropdown, result);
            }

            @Override
            public void onError(String errorMessage) {
                MessageUtils.showHtmlSnackbar(rootView, errorMessage);
            }
        });
    }

    /**
     * Copies the current village, the selected IDs, both photo paths, the location and device
     * details into a new entry. It relies on validateForm having passed, because get(1) needs two
     * photos. Month and year are 0 unless the status is completed.
     */
    private CSCProgressEntry buildEntry() {
        CSCProgressEntry entry = new CSCProgressEntry(userId);

        entry.setGPId(MyApplication.getCurrentVillage().getGPID());
        entry.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        entry.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        entry.setGpName(MyApplication.getCurrentVillage().getGpName());
        entry.setPhysical_Progress_Status_CSC(physicalStatusId);
        entry.setComplete_MonthID(monthId);
        entry.setComplete_YearID(yearId);

        entry.setPhoto1(photoPaths.get(0));
        entry.setPhoto2(photoPaths.get(1));

        entry.setLat(latitude);
        entry.setLon(longitude);
        entry.setInsert_IP(getDeviceIpAddress());
        entry.setSwachagrahiId(registerId);
        entry.setIMEI(androidId);
        // Capture time in epoch milliseconds, which toXml sends as UpdateAt.
        entry.setInsertDate(System.currentTimeMillis());

        return entry;
    }

    /**
     * Multipart POST: each non-null photo path is read into a part named Photo1 or Photo2, the
     * token goes into a Bearer Authorization header, and the entry travels as the XML parameter
     * beside the service key.
     */
    private RequestData buildUploadRequest(String accessToken, CSCProgressEntry entry) {

        return RequestData.createWithFiles(ApiUrls.registerRequestCscDetailsUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if (entry.getPhoto1() != null) {
                    File file = new File(entry.getPhoto1());
                    files.put("Photo1", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(entry.getPhoto1())));
                }
                if (entry.getPhoto2() != null) {
                    File file = new File(entry.getPhoto2());
                    files.put("Photo2", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(entry.getPhoto2())));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", toXml(entry));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Save validates and builds the entry, then uploads it when a network is available or
        // stores it locally as not uploaded; capture opens the picker.
        switch (v.getId()) {
            case R.id.btnSave:
                if ((!validateForm())) {
                    return;
                } else {
                    CSCProgressEntry entry = buildEntry();

                    if (isNetworkAvailable()) {
                        submitEntry(entry);
                    } else {
                        saveLocally(entry, getString(R.string.detailHasBeenSavedInYourPhone), false);
                    }
                }
                break;
            case R.id.captureImage:
                capturePhoto();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before rootView is set and before setupViews runs, because both
        // use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csc_progress_entry);
        binding.executePendingBindings();
        // rootView anchors every snackbar on this screen and in UploadCallback.
        rootView = binding.getRoot();

        setupToolbar(false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDropdowns();
    }
}
