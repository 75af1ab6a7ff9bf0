/*
 * Records an individual-level IEC activity for the current village. Activity types load on create,
 * and picking one reloads the sub-type, target-audience and material-type lists and switches
 * between two field layouts. Photos from the image picker collect in photoPaths, and location is
 * fetched once while listeners are wired. Save validates the form and opens
 * SWMIndividualPreviewActivity with a built detail under request code 1002. Only an OK result
 * calls submit, which rebuilds the detail and either uploads it as a multipart request after a
 * session refresh or stores it in the local database when offline.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.imagepicker.ImagePickerSheet;
import multipart.MultipartRequest;
import app.databinding.FilterFormBinding6;
import form.FormValidator;
import app.validation.RequiredValidator;
import location.LocationFetcher;
import adapter.CapturedPreviewAdapter;
import masterdata.ActivityTypeLoader;
import masterdata.ActivitySubTypeLoader;
import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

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

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class SWMIndividualLevelActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Ids taken from dropdown clicks; each stays 0 until its list is clicked, and
     * buildActivityDetail copies them all into the record.
     */
    int activityTypeId, subActivityId, targetAudienceId, materialTypeId;
    /**
     * Fixed category and level, passed both to the master-data loaders and into every record and
     * its XML.
     */
    int categoryId = 2, levelId = 1;
    FilterFormBinding6 binding;
    /**
     * Captured photo paths in capture order; index 0 becomes Photo1 and index 1 becomes Photo2,
     * and the capture card hides when the size is exactly two.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Master-data lists filled by the loader callbacks; the selection handlers index them by
     * clicked position, so a list must be loaded before its dropdown click is handled.
     */
    List<ActivityType> activityTypes;
    List<ActivitySubType> activitySubTypes;
    List<DDValue> targetAudiences, materialTypes;

    private boolean validatePhotoStep() {
        return validatePhotos();
    }

    /**
     * For activity type 1 the status, ward and local-body dropdowns must be filled; for any other
     * type this check passes.
     */
    private boolean validateMaterialFields() {
        if (usesMaterialType()) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.statusDropdown),
                    new RequiredValidator(binding.wardDropdown),
                    new RequiredValidator(binding.localBodyDropdown)
            );
        }
        return true;
    }

    /**
     * Checks short-circuit in order, so the photo snackbar appears only after every dropdown check
     * has passed; districtDropdown holds the activity types.
     */
    private boolean validateForm() {
        return !FormValidator.hasErrors(new RequiredValidator(binding.districtDropdown))
                && validateMaterialFields()
                && validateVillageFields()
                && validatePhotoStep();
    }


    /**
     * The location arrives asynchronously, so until the callback fires latitude and longitude keep
     * the values they already held.
     */
    private void startLocationFetch() {
        new LocationFetcher(this, location ->
                onLocationReceived(location)
        ).fetch();
    }


    private void loadActivityTypes() {
        // The village header and a timestamp are shown before the activity types are requested.
        binding.villageBinding.setVillage(MyApplication.getCurrentVillage());
        binding.searchInput.setText(DateUtils.currentTimestamp());
        // Loaded types fill districtDropdown, and onActivityTypeSelected reads the same list by
        // clicked position.
        new ActivityTypeLoader(this, categoryId, levelId).load(new LoadCallback<List<ActivityType>>() {
            @Override
            public void onSuccess(List<ActivityType> result) {
                activityTypes = result;
                setDropdownItems(binding.districtDropdown, result);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }


    /**
     * Snapshots the form: village data from MyApplication, the selected ids, photos, location and
     * device data. photoPaths.get(1) throws IndexOutOfBoundsException with fewer than two photos,
     * so the form must have passed validatePhotos first.
     */
    private IECActivityDetail buildActivityDetail() {
        IECActivityDetail detail = new IECActivityDetail(userId);
        detail.setGPId(MyApplication.getCurrentVillage().getGPID());
        detail.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        detail.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        detail.setGpName(MyApplication.getCurrentVillage().getGpName());
        detail.setActivity_DateTime(DateUtils.currentTimestamp());
        detail.setCategory_ID(categoryId);
        detail.setLevel_ID(levelId);
        detail.setActivity_ID(activityTypeId);
        detail.setSub_Activity_ID(subActivityId);
        detail.setTarget_Audiance_TypeID(targetAudienceId);
        // The material type id is set only for type 1; for other types it is not set here.
        if (usesMaterialType())
            detail.setUsed_IEC_Material_Type_ID(materialTypeId);
        detail.setPhoto1(photoPaths.get(0));
        detail.setPhoto2(photoPaths.get(1));
        detail.setLat(latitude);
        detail.setLon(longitude);
        detail.setInsert_IP(getDeviceIpAddress());
        detail.setSwachagrahiId(registerId);
        detail.setIMEI(androidId);
        // Insert time in epoch milliseconds, which buildXml writes as UpdateAt.
        detail.setInsertDate(System.currentTimeMillis());
        return detail;
    }

    /**
     * Builds a multipart POST to the IEC detail endpoint with a bearer-token header, one file part
     * per non-null photo path and form fields carrying the XML row and the category id.
     */
    private RequestData buildUploadRequest(String accessToken, IECActivityDetail detail) {
        return RequestData.createWithFiles(ApiUrls.registerIecActivityDetailsUrl,
                RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + accessToken);
                        return headers;
                    }

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // Photo bytes are read only when getFiles is called, so the files must
                        // still exist at that moment.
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
                        // The whole record travels as a single XML string, with CatID repeating
                        // the category beside it.
                        params.put("XML", buildXml(detail));
                        params.put("CatID", detail.getCategory_ID());
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );
    }

    // Activity type 1 uses the material form fields; other types use the alternate fields
    private boolean usesMaterialType() {
        return activityTypeId == 1;
    }

    /**
     * Writes one ROWS element under ROOT with each field as an attribute; for example category 2
     * and level 1 give Category_ID="2" and Level_ID="1". Used_IEC_Material_Type_ID is written for
     * every type, including those where buildActivityDetail did not set it.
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
            serializer.attribute("", "Target_Audiance_TypeID", String.valueOf(detail.getTarget_Audiance_TypeID()));
            serializer.attribute("", "Used_IEC_Material_Type_ID", String.valueOf(detail.getUsed_IEC_Material_Type_ID()));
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

    /**
     * Every add builds a new adapter through setupPhotoList instead of notifying the current one.
     */
    private void addPhoto(String imagePath) {
        photoPaths.add(imagePath);
        setupPhotoList();
    }

    private boolean validateVillageFields() {
        // Mirror of validateMaterialFields: for any type other than 1, the village and
        // gram-panchayat dropdowns are required.
        if (!usesMaterialType()) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.villageDropdown),
                    new RequiredValidator(binding.gramPanchayatDropdown)
            );
        }
        return true;
    }

    /**
     * Overwrites the inherited coordinates that buildActivityDetail copies into the record.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * The adapter's index removes from the shared photoPaths list, and the capture card reappears
     * once the count drops below two.
     */
    private void removePhoto(CapturedPreviewAdapter adapter, int index) {
        photoPaths.remove(index);
        adapter.notifyDataSetChanged();
        updatePhotoCountVisibility();
    }

    /**
     * The request is sent through Volley, and IndividualLevelUploadCallback receives both this
     * screen and the detail to handle the response.
     */
    private void sendDetail(IECActivityDetail detail, String accessToken) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                buildUploadRequest(accessToken, detail), new IndividualLevelUploadCallback(this, detail)).call();
    }


    /**
     * Stores the picked type id, shows wardLayout and hides villageLayout for type 1 (the reverse
     * for any other type), then reloads the lists that depend on the type.
     */
    private void onActivityTypeSelected(AdapterView parent, View view, int position, long id) {
        activityTypeId = activityTypes.get(position).getId();
        binding.wardLayout.setVisibility(usesMaterialType() ? View.VISIBLE : View.GONE);
        binding.villageLayout.setVisibility(usesMaterialType() ? View.GONE : View.VISIBLE);
        loadDropdowns();
    }

    private void onWardSelected(AdapterView parent, View view, int position, long id) {
        // The ward and gram-panchayat dropdowns both show targetAudiences and both write
        // targetAudienceId; which one is visible depends on the activity type.
        targetAudienceId = targetAudiences.get(position).getID();
    }


    private void onGramPanchayatSelected(AdapterView parent, View view, int position, long id) {
        targetAudienceId = targetAudiences.get(position).getID();
    }

    private void onLocalBodySelected(AdapterView parent, View view, int position, long id) {
        materialTypeId = materialTypes.get(position).getID();
    }

    private void onStatusSelected(AdapterView parent, View view, int position, long id) {
        // The status and village dropdowns both show activitySubTypes and both write
        // subActivityId.
        subActivityId = activitySubTypes.get(position).getId();
    }

    private void onVillageSelected(AdapterView parent, View view, int position, long id) {
        subActivityId = activitySubTypes.get(position).getId();
    }


    /**
     * The adapter wraps photoPaths itself, so removals through it change the same list that
     * buildActivityDetail reads.
     */
    private void setupPhotoList() {
        CapturedPreviewAdapter photoAdapter = new CapturedPreviewAdapter(this, photoPaths);
        photoAdapter.setRemoveListener(index -> {
            removePhoto(photoAdapter, index);
        });
        binding.recyclerView.setAdapter(photoAdapter);
        updatePhotoCountVisibility();
    }

    /**
     * Starts three independent loads; each callback fills its dropdown whenever it finishes, in no
     * fixed order.
     */
    private void loadDropdowns() {
        new ActivitySubTypeLoader(this, activityTypeId, levelId, categoryId).load(new LoadCallback<List<ActivitySubType>>() {
            @Override
            public void onSuccess(List<ActivitySubType> result) {
                activitySubTypes = result;
                // The target dropdown is chosen when the result arrives, so it follows the
                // activity type current at that moment.
                setDropdownItems(usesMaterialType() ? binding.statusDropdown : binding.villageDropdown, activitySubTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
        // The list loaded with id 15 supplies target audiences, and the one loaded with id 16
        // supplies material types.
        new DDValueByIdLoader(this, 15).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                targetAudiences = result;
                setDropdownItems(usesMaterialType() ? binding.wardDropdown : binding.gramPanchayatDropdown, targetAudiences);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
        new DDValueByIdLoader(this, 16).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> result) {
                materialTypes = result;
                // Material types always go to localBodyDropdown, whichever layout is showing.
                setDropdownItems(binding.localBodyDropdown, materialTypes);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }


    // Uploads when online, otherwise stores the record locally
    private void submit() {
        // The detail is rebuilt here rather than taken back from the preview, so the form state at
        // return time is what gets sent or stored.
        IECActivityDetail detail = buildActivityDetail();
        if (isNetworkAvailable()) {
            uploadDetail(detail);
        } else {
            saveDetail(detail, getString(R.string.detailHasBeenSavedInYourPhone), false);
        }
    }

    /**
     * Sets the uploaded flag, inserts the record through the local DAO, then shows the message and
     * closes the screen.
     */
    final void saveDetail(IECActivityDetail detail, String message, boolean uploaded) {
        detail.setUploaded(uploaded);
        db.iecActivityDetailDao().insert(detail);
        showMessageAndFinish(this, "Success", message, 1);
    }

    /**
     * The progress dialog opened here is hidden only in IndividualLevelUploadCallback.
     */
    private void uploadDetail(IECActivityDetail detail) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // Sending waits for the session refresh and uses the access token it returns.
        LoginHelper.refreshSession(getApplicationContext(), accessToken -> sendDetail(detail, accessToken));
    }

    private void setupListeners() {
        // Location fetching starts here, so it runs once each time the screen is created.
        startLocationFetch();
        binding.filterTitle.setOnClickListener(this);
        binding.filterIcon.setOnClickListener(this);
        binding.districtDropdown.setOnItemClickListener((parent, view, position, id) -> onActivityTypeSelected(parent, view, position, id));
        binding.wardDropdown.setOnItemClickListener((parent, view, position, id) -> onWardSelected(parent, view, position, id));
        binding.gramPanchayatDropdown.setOnItemClickListener((parent, view, position, id) -> onGramPanchayatSelected(parent, view, position, id));
        binding.localBodyDropdown.setOnItemClickListener((parent, view, position, id) -> onLocalBodySelected(parent, view, position, id));
        binding.statusDropdown.setOnItemClickListener((parent, view, position, id) -> onStatusSelected(parent, view, position, id));
        binding.villageDropdown.setOnItemClickListener((parent, view, position, id) -> onVillageSelected(parent, view, position, id));
    }

    // Hides the capture option once both photos are taken
    private void updatePhotoCountVisibility() {
        binding.filterCard.setVisibility(photoPaths.size() == 2 ? View.GONE : View.VISIBLE);
    }


    private void capturePhoto() {
        try {
            // The picker callback appends each returned path through addPhoto; any failure to show
            // the sheet is printed and shown in a snackbar.
            ImagePickerSheet.newInstance(1, imagepath -> addPhoto(imagepath)).show(getSupportFragmentManager(),
                    ImagePickerSheet.TAG);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(rootView, e.toString());
        }
    }

    private boolean validatePhotos() {
        // Fewer than two photos fails with a snackbar; two or more pass.
        if (ListUtils.isListEmpty(photoPaths) || photoPaths.size() < 2) {
            MessageUtils.showSnackbar(rootView, R.string.activityPhoto_Two);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the preview launch in onClick; only RESULT_OK submits, and a cancel leaves
        // the form as it was.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            submit();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnSave) {

            // This detail serves only the preview and travels as a serializable extra under the
            // key the preview reads.
            if (validateForm()) {
                IECActivityDetail detail = buildActivityDetail();
                startActivityForResult(new Intent(this, SWMIndividualPreviewActivity.class)
                        .putExtra("IECActivity", detail), 1002);
            }

        } else if (i == R.id.captureImage) {
            capturePhoto();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupListeners and loadActivityTypes, which both use its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_individual_level);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadActivityTypes();
    }

}
