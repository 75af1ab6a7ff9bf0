/*
 * Collects a school's sanitation details on a form, checks them, then either uploads them or
 * stores them on the device. Item-click handlers turn each dropdown choice into an ID held in a
 * field, looking it up in lists filled by master-data loaders. On save, buildEntry reads those
 * fields and the current village into a SchoolEntry. With a network, submitEntry refreshes the
 * session and uploadEntry posts the XML from buildXml through a Volley request handled by
 * SchoolEntryUploadCallback. Without a network, onSaveComplete saves the entry locally as not
 * uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.SearchFormBinding;

import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.validation.Range;
import app.validation.RangeValidator;
import app.validation.RequiredValidator;
import app.validation.MinLengthValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import in.nic.bhopal.sbmodf.db.model.SchoolType;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import masterdata.SchoolTypeLoader;
import masterdata.WasteSubTypeLoader;

import form.FormValidator;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

/**
 * Form screen for one school entry; the shared fields below are written by the dropdown handlers
 * and read once by buildEntry when Save passes validation.
 */
public class SchoolEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    SearchFormBinding binding;
    /**
     * Starts false and is set only from the sixth dropdown; while false, the usable flag is forced
     * to false and its question is not validated.
     */
    boolean isToiletAvailable;
    boolean isToiletUsable;
    /**
     * Holds the ID of the chosen master-data row, not the dropdown position; stays at the int
     * default 0 until an item is picked.
     */
    int institutionTypeId;
    int wetWasteTypeId;
    int dryWasteTypeId;
    int grayWaterTypeId;
    int blackWaterTypeId;
    /**
     * Null until their loader succeeds; handlers index them by click position, so each list must
     * keep the same order as the items given to its dropdown.
     */
    List<SchoolType> schoolTypes;
    List<WasteSubType> wetWasteSubTypes;
    List<WasteSubType> dryWasteSubTypes;
    List<WasteSubType> grayWaterSubTypes;
    List<WasteSubType> blackWaterSubTypes;

    /**
     * Builds a fresh entry on each call from the current village, the form fields and the handler
     * fields; an unparsable student count becomes 0 and an empty name becomes an empty string.
     */
    private SchoolEntry buildEntry() {
        SchoolEntry entry = new SchoolEntry(userId);
        entry.setGPId(MyApplication.getCurrentVillage().getGPID());
        entry.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        entry.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        entry.setGpName(MyApplication.getCurrentVillage().getGpName());
        entry.setInstitution_Name(EditTextParser.getTextOrEmpty(binding.keywordInput));
        entry.setInstitution_Type(institutionTypeId);
        entry.setNo_students(EditTextParser.parseIntOrZero(binding.searchInput));
        entry.setIs_toilet_available(isToiletAvailable);
        entry.setIs_toilet_usable(isToiletUsable);
        entry.setWet_waste_disposal_type_id(wetWasteTypeId);
        entry.setDry_waste_disposal_type_id(dryWasteTypeId);
        entry.setGray_water_disposal_type_id(grayWaterTypeId);
        entry.setBlack_water_disposal_type_id(blackWaterTypeId);
        entry.setInsert_IP(getDeviceIpAddress());
        entry.setSwachagrahiId(registerId);
        entry.setIMEI(androidId);
        // Insert time is stored as epoch milliseconds and later sent as the UpdateAt attribute.
        entry.setInsertDate(System.currentTimeMillis());
        return entry;
    }

    /**
     * The token is captured here, but params and headers are only built when the request library
     * calls these methods, not when the request is created.
     */
    private RequestData buildUploadRequest(final String token, final SchoolEntry entry) {
        return RequestData.createWithParams(
                ApiUrls.registerSchoolUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // The XML is rebuilt on every getParams call, so it always reflects the
                        // entry passed in.
                        String xml = buildXml(entry);
                        params.put("XML", xml);
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");
                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                }
        );
    }

    /**
     * Writes one ROWS element carrying all fields as attributes, wrapped in ROOT, and returns the
     * text; numbers are turned into strings by concatenating with an empty string.
     */
    private String buildXml(SchoolEntry entry) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            // Output must be set before any tag is started, or the serializer throws
            // IllegalStateException.
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", entry.getGPId() + "");
            xmlSerializer.attribute("", "VillageId", entry.getVillageId() + "");
            xmlSerializer.attribute("", "Institution_Type", entry.getInstitution_Type() + "");
            xmlSerializer.attribute("", "Institution_Name", entry.getInstitution_Name() + "");
            xmlSerializer.attribute("", "No_students", entry.getNo_students() + "");
            xmlSerializer.attribute("", "wet_waste_disposal_type_id", entry.getWet_waste_disposal_type_id() + "");
            xmlSerializer.attribute("", "dry_waste_disposal_type_id", entry.getDry_waste_disposal_type_id() + "");
            xmlSerializer.attribute("", "gray_water_disposal_type_id", entry.getGray_water_disposal_type_id() + "");
            xmlSerializer.attribute("", "black_water_disposal_type_id", entry.getBlack_water_disposal_type_id() + "");
            // Booleans go out as "1" or "0", so a yes for toilet available yields
            // Is_toilet_available="1".
            xmlSerializer.attribute("", "Is_toilet_available", entry.isIs_toilet_available() ? "1" : "0");
            xmlSerializer.attribute("", "Is_toilet_usable", entry.isIs_toilet_usable() ? "1" : "0");
            xmlSerializer.attribute("", "SwachhaGrahiID", entry.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", entry.getCRUD_By() + "");
            xmlSerializer.attribute("", "Insert_IP", entry.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", entry.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", entry.getInsertDate() + "");

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the writer, so the text is complete
            // before it is read.
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        // If one of the caught exceptions is thrown, the text written up to that point is
        // returned.
        return writer.toString();
    }

    /**
     * The callback receives both this activity and the entry; call() then sends the request
     * through Volley using the application context.
     */
    private void uploadEntry(final SchoolEntry entry, String token) {
        RequestCallback callback = new SchoolEntryUploadCallback(this, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,
                this.getApplicationContext(),
                buildUploadRequest(token, entry),
                callback
        ).call();
    }

    /**
     * Position 0 counts as yes and any other position as no. Picking yes, then no, hides the
     * usability input, clears its text and resets the usable flag, so an earlier yes cannot be
     * saved.
     */
    private void onToiletAvailableSelected(AdapterView parent, View view, int position, long id) {
        isToiletAvailable = position == 0;
        binding.inputLayout.setVisibility(isToiletAvailable ? View.VISIBLE : View.GONE);
        if (!isToiletAvailable) {
            binding.seventhDropdown.setText("");
            isToiletUsable = false;
        }
    }

    /**
     * Same position rule: the first option means usable.
     */
    private void onToiletUsableSelected(AdapterView parent, View view, int position, long id) {
        isToiletUsable = position == 0;
    }

    /**
     * Maps the clicked position to the row ID, for example position 2 gives the ID of the third
     * loaded school type.
     */
    private void onInstitutionTypeSelected(AdapterView parent, View view, int position, long id) {
        institutionTypeId = schoolTypes.get(position).getID();
    }

    private void onWetWasteSelected(AdapterView parent, View view, int position, long id) {
        wetWasteTypeId = wetWasteSubTypes.get(position).getID();
    }

    private void onDryWasteSelected(AdapterView parent, View view, int position, long id) {
        dryWasteTypeId = dryWasteSubTypes.get(position).getID();
    }

    private void onGrayWaterSelected(AdapterView parent, View view, int position, long id) {
        grayWaterTypeId = grayWaterSubTypes.get(position).getID();
    }

    private void onBlackWaterSelected(AdapterView parent, View view, int position, long id) {
        blackWaterTypeId = blackWaterSubTypes.get(position).getID();
    }

    /**
     * Runs on the offline path in onClick; the entry is inserted locally with its uploaded flag
     * set, then the message is shown and the screen closes.
     */
    final void onSaveComplete(SchoolEntry entry, String message, boolean isUploaded) {
        entry.setUploaded(isUploaded);
        db.schoolEntryDao().insert(entry);
        showMessageAndFinish(this, "Success", message, 1);
    }

    /**
     * The progress dialog is shown before the session refresh, and the upload starts only once the
     * refresh hands back a token.
     */
    private void submitEntry(final SchoolEntry entry) {
        // The progress dialog is dismissed only in SchoolEntryUploadCallback.
        appConfig.show(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), (token) -> this.uploadEntry(entry, token));
    }

    /**
     * Dropdown roles: sixth is toilet available, seventh is toilet usable, fourth is institution
     * type, third is wet waste, fifth is dry waste, second is gray water, first is black water.
     * headerView clicks go to onClick, which acts only for the btnSave ID.
     */
    private void setupListeners() {
        binding.headerView.setOnClickListener(this);

        binding.sixthDropdown.setOnItemClickListener((parent, view, position, id) ->
                onToiletAvailableSelected(parent, view, position, id));

        binding.seventhDropdown.setOnItemClickListener((parent, view, position, id) ->
                onToiletUsableSelected(parent, view, position, id));

        binding.fourthDropdown.setOnItemClickListener((parent, view, position, id) ->
                onInstitutionTypeSelected(parent, view, position, id));

        binding.thirdDropdown.setOnItemClickListener((parent, view, position, id) ->
                onWetWasteSelected(parent, view, position, id));

        binding.fifthDropdown.setOnItemClickListener((parent, view, position, id) ->
                onDryWasteSelected(parent, view, position, id));

        binding.secondDropdown.setOnItemClickListener((parent, view, position, id) ->
                onGrayWaterSelected(parent, view, position, id));

        binding.firstDropdown.setOnItemClickListener((parent, view, position, id) ->
                onBlackWaterSelected(parent, view, position, id));
    }

    // The usability question is only required when a toilet is available.
    private boolean validateToilet() {
        return !isToiletAvailable || !FormValidator.hasErrors(new RequiredValidator(binding.seventhDropdown));
    }

    /**
     * Checks three groups in order: name of at least 3 characters, institution type, student count
     * within the range built from 9999 and 1, and the toilet-available answer; then the usability
     * answer; then the four waste dropdowns.
     */
    private boolean validateForm() {
        // hasErrors is negated: the form passes only when it returns false. Because of &&, later
        // groups are not checked, and their errors not shown, until earlier ones pass.
        return !FormValidator.hasErrors(
                new MinLengthValidator(binding.keywordInput, 3),
                new RequiredValidator(binding.fourthDropdown),
                new RangeValidator(binding.searchInput, new Range(9999, 1)),
                new RequiredValidator(binding.sixthDropdown)) && validateToilet() &&
                !FormValidator.hasErrors(
                        new RequiredValidator(binding.thirdDropdown),
                        new RequiredValidator(binding.fifthDropdown),
                        new RequiredValidator(binding.secondDropdown),
                        new RequiredValidator(binding.firstDropdown)
                );
    }

    /**
     * Loads dry (2), gray water (3) and black water (4) sub-types one after another without
     * waiting; on a failure only a snackbar appears and that list stays null.
     */
    private void loadWasteSubTypes() {
        new WasteSubTypeLoader(this, 2).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                dryWasteSubTypes = items;
                setDropdownItems(binding.fifthDropdown, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new WasteSubTypeLoader(this, 3).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                grayWaterSubTypes = items;
                setDropdownItems(binding.secondDropdown, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new WasteSubTypeLoader(this, 4).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                blackWaterSubTypes = items;
                setDropdownItems(binding.firstDropdown, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    /**
     * Fills the two yes/no dropdowns at once; school types and wet waste (1) load separately.
     */
    private void loadInitialData() {
        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
        setDropdownItems(binding.sixthDropdown, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.seventhDropdown, DropdownUtils.getYesNoOptions());

        new SchoolTypeLoader(this).load(new LoadCallback<List<SchoolType>>() {
            @Override
            public void onSuccess(List<SchoolType> items) {
                schoolTypes = items;
                setDropdownItems(binding.fourthDropdown, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new WasteSubTypeLoader(this, 1).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                wetWasteSubTypes = items;
                setDropdownItems(binding.thirdDropdown, items);
                // The other three waste loads start only after wet waste succeeds, so if it fails
                // those dropdowns stay empty.
                loadWasteSubTypes();
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Validation errors are shown by the validators themselves; if it fails, nothing is built
        // or saved.
        if (v.getId() == R.id.btnSave) {
            if (validateForm()) {
                SchoolEntry entry = buildEntry();
                // Offline saves skip the server and store the entry with uploaded set to false.
                if (isNetworkAvailable()) {
                    submitEntry(entry);
                } else {
                    onSaveComplete(entry, getString(R.string.detailHasBeenSavedInYourPhone), false);
                }
            }
        }
    }

    /**
     * Order matters: the binding must exist before rootView, listeners and loaders use it, and
     * rootView is set before any loader can show a snackbar on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_entry);
        // Runs pending bindings now, so the views are up to date before the listeners and adapters
        // are set.
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        loadInitialData();
    }
}
