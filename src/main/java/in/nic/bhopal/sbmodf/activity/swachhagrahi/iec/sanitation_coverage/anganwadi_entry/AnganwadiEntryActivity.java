/*
 * Form that builds one Anganwadi entry for the current village and either uploads it or keeps it
 * on the device. onCreate binds the layout, wires the item-click handlers and starts
 * loadInitialData. That fills the two yes/no dropdowns and loads the waste sub-type lists: wet
 * first, then dry, gray and black once wet succeeds. Each dropdown selection copies an id or flag
 * into the fields, and a save click validates the inputs and builds the entry from them. With a
 * network connection the entry is POSTed as XML and, on success or an EXIST reply, stored as
 * uploaded. Offline it is stored as not uploaded. Both paths end in a message and finish.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.anganwadi_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityFormBinding4;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.MinLengthValidator;
import app.validation.Range;
import app.validation.RangeValidator;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import masterdata.WasteSubTypeLoader;

import form.FormValidator;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class AnganwadiEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    ActivityFormBinding4 binding;
    /**
     * Each list is the exact list handed to its dropdown, so a clicked position indexes straight
     * into it. A list stays null if its load failed.
     */
    List<WasteSubType> wetWasteTypes, dryWasteTypes, grayWaterTypes, blackWaterTypes;
    /**
     * Ids stay 0 until the matching dropdown item is clicked; buildEntry copies whatever they
     * hold.
     */
    int wetWasteTypeId, dryWasteTypeId, grayWaterTypeId, blackWaterTypeId;
    /**
     * isToiletUsable is forced back to false whenever availability is set to not available.
     */
    boolean isToiletAvailable, isToiletUsable;

    // Builds the XML payload expected by the upload service.
    private String toXml(AnganwadiEntry model) {
        // Serializes the entry as one ROWS element under ROOT with every field as an attribute,
        // and returns the text written.
        StringWriter stringWriter = new StringWriter();
        XmlSerializer xml = Xml.newSerializer();

        try {
            xml.setOutput(stringWriter);

            xml.startTag("", "ROOT");

            xml.startTag("", "ROWS");
            xml.attribute("", "GPId", "" + model.getGPId());
            xml.attribute("", "VillageId", "" + model.getVillageId());

            xml.attribute("", "Institution_Name", String.valueOf(model.getInstitution_Name()));
            xml.attribute("", "No_students", String.valueOf(model.getNo_students()));

            xml.attribute("", "wet_waste_disposal_type_id", String.valueOf(model.getWet_waste_disposal_type_id()));
            xml.attribute("", "dry_waste_disposal_type_id", String.valueOf(model.getDry_waste_disposal_type_id()));
            xml.attribute("", "gray_water_disposal_type_id", String.valueOf(model.getGray_water_disposal_type_id()));
            xml.attribute("", "black_water_disposal_type_id", String.valueOf(model.getBlack_water_disposal_type_id()));

            // Flags become 1 or 0. For example, available but not usable gives
            // Is_toilet_available="1" and Is_toilet_usable="0".
            xml.attribute("", "Is_toilet_available", String.valueOf(model.isIs_toilet_available() ? 1 : 0));
            xml.attribute("", "Is_toilet_usable", String.valueOf(model.isIs_toilet_usable() ? 1 : 0));
            xml.attribute("", "SwachhaGrahiID", model.getSwachagrahiId());

            xml.attribute("", "CRUD_By", String.valueOf(model.getCRUD_By()));
            xml.attribute("", "Insert_IP", model.getInsert_IP());
            xml.attribute("", "IMEI", model.getIMEI());
            xml.attribute("", "UpdateAt", "" + model.getInsertDate());

            xml.endTag("", "ROWS");

            xml.endTag("", "ROOT");
            xml.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException ex) {
            // Serializer failures are only printed, and the partly written text is still returned
            // and sent.
            ex.printStackTrace();
        }

        return stringWriter.toString();
    }

    /**
     * Sends the entry with the token from uploadWithToken and hides that method's progress dialog
     * on every outcome.
     */
    private void uploadEntry(AnganwadiEntry entry, String token) {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String error) {
                appConfig.hideProgressDialog();
                MessageUtils.showHtmlSnackbar(rootView, error);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgressDialog();

                try {
                    ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);

                    if (entity.isSuccess()) {
                        String generatedId = entity.getGeneratedId();
                        // The id the server created is kept on the local row before saving.
                        entry.setIdOnServer(generatedId);
                        onEntrySaved(entry, entity.getMsg(), true);
                    } else {
                        // An EXIST reply is treated like success: the entry is saved locally as
                        // uploaded, without a server id, and the screen closes. Any other failure
                        // shows the message and leaves the form open, so the user can retry.
                        if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                            onEntrySaved(entry, entity.getMsg(), true);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, entity.getMsg());
                        }
                    }

                } catch (Exception ex) {
                    // A reply that is not valid JSON is shown to the user as raw text.
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        };

        RequestData request = buildUploadRequest(token, entry);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), request, callback).call();
    }

    private void onToiletAvailableSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 of the yes/no options counts as available, and the usable field in tilVillage
        // shows only then.
        isToiletAvailable = i == 0;
        binding.tilVillage.setVisibility(isToiletAvailable ? View.VISIBLE : View.GONE);

        // Clearing the text makes the required check fail if the field is shown again. A toilet
        // that is not available is not usable either.
        if (!isToiletAvailable) {
            binding.actvBlock.setText("");
            isToiletUsable = false;
        }
    }

    private void onToiletUsableSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 counts as usable; this runs only on a click, so a field left unclicked keeps
        // the previous value.
        isToiletUsable = i == 0;
    }

    private void onWetWasteSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Turns the clicked position into the sub-type's ID. If wetWasteTypes is [{ID 5}, {ID 7}],
        // clicking position 1 stores 7.
        wetWasteTypeId = wetWasteTypes.get(i).getID();
    }

    private void onDryWasteSelected(AdapterView<?> adapterView, View view, int i, long l) {
        dryWasteTypeId = dryWasteTypes.get(i).getID();
    }

    private void onGrayWaterSelected(AdapterView<?> adapterView, View view, int i, long l) {
        grayWaterTypeId = grayWaterTypes.get(i).getID();
    }

    private void onBlackWaterSelected(AdapterView<?> adapterView, View view, int i, long l) {
        blackWaterTypeId = blackWaterTypes.get(i).getID();
    }

    final void onEntrySaved(AnganwadiEntry entry, String message, boolean isEntered) {
        // isEntered is true after a successful or EXIST upload and false for an offline save; the
        // flag decides whether the list screen offers upload.
        entry.setUploaded(isEntered);

        db.anganwadiEntryDao().insert(entry);

        // Closing returns to the entries list, whose onResume reloads the rows from the database
        // and shows this one.
        showMessageAndFinish(this, "Success", message, 1);
    }

    private void uploadWithToken(AnganwadiEntry entry) {
        appConfig.showProgressDialog(this, getString(R.string.please_wait), false);
        // The progress dialog is shown before the token request so the user cannot submit twice
        // while it runs.
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntry(entry, token));
    }

    private void setupListeners() {
        // onClick acts only when the clicked view's id is R.id.btnSave.
        binding.tvLabel.setOnClickListener(this);

        // Each dropdown's item click updates the field the form later reads, so buildEntry sees
        // only clicked selections.
        binding.actvVillage.setOnItemClickListener(this::onToiletAvailableSelected);
        binding.actvBlock.setOnItemClickListener(this::onToiletUsableSelected);

        binding.actvStatus.setOnItemClickListener(this::onWetWasteSelected);
        binding.actvLevel.setOnItemClickListener(this::onDryWasteSelected);
        binding.actvType.setOnItemClickListener(this::onGrayWaterSelected);
        binding.actvCategory.setOnItemClickListener(this::onBlackWaterSelected);
    }

    private boolean isToiletCountValid() {
        if (isToiletAvailable) {
            // The usable answer is required only while the toilet is marked available; otherwise
            // the field is hidden and cleared, and checking it would block the save.
            return !FormValidator.hasErrors(new RequiredValidator(binding.actvBlock));
        }

        return true;
    }

    private boolean validateForm() {
        // The && chain stops at the first failing part. Toilet and waste-disposal errors therefore
        // show only after name, student count and availability pass.
        return !FormValidator.hasErrors(

                // Institution Name, Students Count, Toilet Availability.
                new MinLengthValidator(binding.etActivityName, 3),
                new RangeValidator(binding.etRemarks, new Range(9999, 1)),
                new RequiredValidator(binding.actvVillage)

        ) && isToiletCountValid() && !FormValidator.hasErrors(

                // Wet Waste, Dry Waste, Gray Water, Black Water.
                new RequiredValidator(binding.actvStatus),
                new RequiredValidator(binding.actvLevel),
                new RequiredValidator(binding.actvType),
                new RequiredValidator(binding.actvCategory)

        );
    }

    private void loadWasteTypes() {
        // Dry waste uses the loader argument 2, gray water 3 and black water 4, matching the
        // fields each callback fills.
        WasteSubTypeLoader loader = new WasteSubTypeLoader(this, 2);
        loader.load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                dryWasteTypes = items;
                setDropdownItems(binding.actvLevel, items);
            }

            @Override
            public void onError(String message) {
                // A failed load leaves its list null and its dropdown empty. The required check
                // then blocks saving, because no item can be picked.
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        // The three loads run independently and may finish in any order; each callback touches
        // only its own list and dropdown.
        new WasteSubTypeLoader(this, 3).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                grayWaterTypes = items;
                setDropdownItems(binding.actvType, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });

        new WasteSubTypeLoader(this, 4).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                blackWaterTypes = items;
                setDropdownItems(binding.actvCategory, items);
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadInitialData() {
        // The village header and the entry's GP and village ids both come from
        // MyApplication.getCurrentVillage.
        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
        setDropdownItems(binding.actvVillage, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.actvBlock, DropdownUtils.getYesNoOptions());

        // Wet waste uses the loader argument 1. If it fails, loadWasteTypes is never called and
        // the other three dropdowns stay empty.
        WasteSubTypeLoader loader = new WasteSubTypeLoader(this, 1);
        loader.load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> items) {
                wetWasteTypes = items;
                setDropdownItems(binding.actvStatus, items);

                // After, wetWaste has been setup for items, we'll load others.
                loadWasteTypes();
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private AnganwadiEntry buildEntry() {
        // userId from the base activity goes into the constructor; every other field is set below.
        AnganwadiEntry entry = new AnganwadiEntry(userId);

        entry.setGPId(MyApplication.getCurrentVillage().getGPID());
        entry.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        entry.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        entry.setGpName(MyApplication.getCurrentVillage().getGpName());

        entry.setInstitution_Name(EditTextParser.getTextOrEmpty(binding.etActivityName));
        // A non-numeric or blank count becomes 0, but validateForm has already range-checked the
        // field.
        entry.setNo_students(EditTextParser.parseIntOrZero(binding.etRemarks));

        // Toilet Data
        entry.setIs_toilet_available(isToiletAvailable);
        entry.setIs_toilet_usable(isToiletUsable);

        // Waste Disposal.
        entry.setWet_waste_disposal_type_id(wetWasteTypeId);
        entry.setDry_waste_disposal_type_id(dryWasteTypeId);
        entry.setGray_water_disposal_type_id(grayWaterTypeId);
        entry.setBlack_water_disposal_type_id(blackWaterTypeId);

        // Other
        entry.setInsert_IP(getDeviceIpAddress());
        entry.setSwachagrahiId(registerId);
        entry.setIMEI(androidId);
        // The insert time in milliseconds, which toXml sends under the UpdateAt name.
        entry.setInsertDate(System.currentTimeMillis());

        return entry;
    }

    /**
     * Same request as on the list screen: bearer header, and a form body holding the XML and the
     * service key.
     */
    private RequestData buildUploadRequest(String token, AnganwadiEntry entry) {
        RequestData.ParamsSource source = new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> body = new ArrayMap<>();
                body.put("XML", toXml(entry));
                // The parameter name is spelled ServiseKey, and that exact spelling is what gets
                // sent.
                body.put("ServiseKey", "YOUR_SERVICE_KEY");
                return body;
            }
        };


        return RequestData.createWithParams(ApiUrls.registerAnganwadiUrl, RequestData.HttpMethod.POST, source);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            // A failed validation does nothing here, and the validators flag the fields
            // themselves.
            if (validateForm()) {
                AnganwadiEntry entry = buildEntry();

                // We'll send to the server.
                if (isNetworkAvailable()) {
                    uploadWithToken(entry);
                } else {
                    // Offline, the entry goes straight to the database as not uploaded and can be
                    // uploaded later from the list screen.
                    onEntrySaved(entry, getString(R.string.detailHasBeenSavedInYourPhone), false);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anganwadi_entry);
        // Pending bindings are applied at once, so the views are set before the listeners and
        // loaders use them.
        binding.executePendingBindings();
        // Set before loadInitialData because its error callbacks anchor snackbars on rootView.
        rootView = binding.getRoot();

        setupToolbar(false);
        setupListeners();
        loadInitialData();
    }
}
