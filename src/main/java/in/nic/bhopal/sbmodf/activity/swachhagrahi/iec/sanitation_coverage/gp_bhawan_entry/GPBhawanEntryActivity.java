/*
 * A form that captures one GP Bhawan record for the current village: whether a toilet is available
 * and usable, plus one disposal sub-type each for wet waste, dry waste, gray water and black
 * water. onCreate wires the listeners and loads the dropdowns; the wet-waste list loads first and,
 * only on success, triggers loading of the other three. Each selection handler stores a flag or an
 * id in a field. On Save, isFormValid and buildEntry turn these fields into an entry. Online, the
 * session is refreshed and the entry posted; offline, it is stored unuploaded. Either way
 * onEntrySaved inserts it locally and closes the screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.gp_bhawan_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import village.VillageEntranceActivity2;
import app.databinding.ListFilterBinding;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.GPBhawanEntry;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;
import masterdata.LoadCallback;
import masterdata.WasteSubTypeLoader;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.validation.RequiredValidator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import form.FormValidator;

import org.xmlpull.v1.XmlSerializer;

public class GPBhawanEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ListFilterBinding binding;
    /**
     * Set from dropdownE; position 0 is taken as the yes option.
     */
    boolean isToiletAvailable;
    /**
     * Stays false when no toilet is available, because onToiletAvailableSelected resets it.
     */
    boolean isToiletUsable;

    /**
     * Disposal sub-type ids taken from the selected list item; each keeps its default of 0 until
     * the user makes a choice in its dropdown.
     */
    int wetWasteTypeId;
    int dryWasteTypeId;
    int grayWaterTypeId;
    int blackWaterTypeId;

    /**
     * Filled asynchronously by the loaders. The selection handlers index these lists by click
     * position, so each list's order must match the items given to its dropdown.
     */
    List<WasteSubType> wetWasteTypes;
    List<WasteSubType> dryWasteTypes;
    List<WasteSubType> grayWaterTypes;
    List<WasteSubType> blackWaterTypes;

    // Builds the XML payload expected by the upload service.
    private String toXml(GPBhawanEntry gPBhawanEntry) {

        // Writes a single ROWS element inside ROOT, with every field as an attribute and booleans
        // as 1 or 0. On error it returns whatever text was written so far.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            xmlSerializer.setOutput(writer);

            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");

            xmlSerializer.attribute("", "GPId", String.valueOf(gPBhawanEntry.getGPId()));
            xmlSerializer.attribute("", "VillageId", String.valueOf(gPBhawanEntry.getVillageId()));
            xmlSerializer.attribute("", "wet_waste_disposal_type_id", String.valueOf(gPBhawanEntry.getWet_waste_disposal_type_id()));
            xmlSerializer.attribute("", "dry_waste_disposal_type_id", String.valueOf(gPBhawanEntry.getDry_waste_disposal_type_id()));
            xmlSerializer.attribute("", "gray_water_disposal_type_id", String.valueOf(gPBhawanEntry.getGray_water_disposal_type_id()));
            xmlSerializer.attribute("", "black_water_disposal_type_id", String.valueOf(gPBhawanEntry.getBlack_water_disposal_type_id()));
            xmlSerializer.attribute("", "Is_toilet_available", String.valueOf(gPBhawanEntry.isIs_toilet_available() ? 1 : 0));
            xmlSerializer.attribute("", "Is_toilet_usable", String.valueOf(gPBhawanEntry.isIs_toilet_usable() ? 1 : 0));
            xmlSerializer.attribute("", "SwachhaGrahiID", gPBhawanEntry.getSwachagrahiId());
            xmlSerializer.attribute("", "CRUD_By", String.valueOf(gPBhawanEntry.getCRUD_By()));
            xmlSerializer.attribute("", "Insert_IP", gPBhawanEntry.getInsert_IP());
            xmlSerializer.attribute("", "IMEI", gPBhawanEntry.getIMEI());
            xmlSerializer.attribute("", "UpdateAt", String.valueOf(gPBhawanEntry.getInsertDate()));

            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void uploadEntry(GPBhawanEntry entry, String header) {

        // Posts the entry's XML with the refreshed bearer token.
        RequestData requestData = buildSaveRequest(header, entry);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), requestData, new RequestCallback() {

            @Override
            public void onError(String response) {
                appConfig.hideProgress();
                MessageUtils.showHtmlSnackbar(rootView, response);
            }

            @Override
            public void onSuccess(String response) {
                appConfig.hideProgress();
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    if (!responseEntity.isSuccess()) {
                        // An EXIST code is treated as saved, and the entry is stored as uploaded
                        // without a server id.
                        if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                            onEntrySaved(entry, responseEntity.getMsg(), true);
                        } else {
                            MessageUtils.showHtmlSnackbar(rootView, responseEntity.getMsg());
                        }
                    } else {
                        // On success the generated server id is kept on the entry before it is
                        // stored locally.
                        String idOnServer = responseEntity.getGeneratedId();
                        entry.setIdOnServer(idOnServer);
                        onEntrySaved(entry, responseEntity.getMsg(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showHtmlSnackbar(rootView, response);
                }
            }
        }).call();
    }

    private void onToiletAvailableSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing no hides the usable dropdown and its label, clears its text and resets the
        // usable flag, so an earlier yes is not sent with the entry.
        isToiletAvailable = (position == 0);
        binding.inputLayout.setVisibility(isToiletAvailable ? View.VISIBLE : View.GONE);
        binding.labelB.setVisibility(isToiletAvailable ? View.VISIBLE : View.GONE);
        if (!isToiletAvailable) {
            binding.dropdownF.setText("");
            isToiletUsable = false;
        }
    }

    private void onToiletUsableSelected(AdapterView<?> parent, View view, int position, long id) {
        isToiletUsable = (position == 0);
    }

    private void onWetWasteSelected(AdapterView<?> parent, View view, int position, long id) {
        // The list is indexed by click position; if the list has not loaded, there is nothing to
        // index.
        wetWasteTypeId = wetWasteTypes.get(position).getID();
    }

    private void onDryWasteSelected(AdapterView<?> parent, View view, int position, long id) {
        dryWasteTypeId = dryWasteTypes.get(position).getID();
    }

    private void onGrayWaterSelected(AdapterView<?> parent, View view, int position, long id) {
        grayWaterTypeId = grayWaterTypes.get(position).getID();
    }

    private void onBlackWaterSelected(AdapterView<?> parent, View view, int position, long id) {
        blackWaterTypeId = blackWaterTypes.get(position).getID();
    }

    /**
     * isSuccess is false on the offline path, so the row is kept as not uploaded;
     * showMessageAndFinish then closes the form.
     */
    final void onEntrySaved(GPBhawanEntry entry, String successMsg, boolean isSuccess) {
        entry.setUploaded(isSuccess);
        db.gpBhawanEntryDao().insert(entry);
        showMessageAndFinish(this, "Success", successMsg, 1);
    }

    private void refreshTokenAndSave(GPBhawanEntry entry) {
        // The progress shown here is hidden by both callbacks of uploadEntry.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), header -> uploadEntry(entry, header));
    }

    private void setupListeners() {
        // Clicks are routed to onClick, which acts only for a view whose id is btnSave.
        binding.labelText.setOnClickListener(this);
        binding.dropdownE.setOnItemClickListener(this::onToiletAvailableSelected);
        binding.dropdownF.setOnItemClickListener(this::onToiletUsableSelected);
        binding.dropdownC.setOnItemClickListener(this::onWetWasteSelected);
        binding.dropdownD.setOnItemClickListener(this::onDryWasteSelected);
        binding.dropdownB.setOnItemClickListener(this::onGrayWaterSelected);
        binding.dropdownA.setOnItemClickListener(this::onBlackWaterSelected);
    }

    private boolean isToiletDetailsValid() {
        // The usable dropdown is required only when a toilet is available, because it is hidden
        // otherwise.
        if (isToiletAvailable)
            return !FormValidator.hasErrors(new RequiredValidator(binding.dropdownF));
        return true;
    }

    private boolean isFormValid() {
        // The && chain stops at the first failing group, so errors for later dropdowns show only
        // once the earlier ones pass.
        return !FormValidator.hasErrors(new RequiredValidator(binding.dropdownE))
                && isToiletDetailsValid()
                && !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdownC),
                new RequiredValidator(binding.dropdownD),
                new RequiredValidator(binding.dropdownB),
                new RequiredValidator(binding.dropdownA));
    }

    /**
     * Starts three independent loads; each fills its own list and dropdown when it succeeds. A
     * failure shows the message and leaves that list null.
     */
    private void loadWasteSubTypes() {

//Dry Waste
        new WasteSubTypeLoader(this, 2).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> response) {
                dryWasteTypes = response;
                setDropdownItems(binding.dropdownD, dryWasteTypes);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });

// Gray Water
        new WasteSubTypeLoader(this, 3).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> response) {
                grayWaterTypes = response;
                setDropdownItems(binding.dropdownB, grayWaterTypes);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
// Black Water
        new WasteSubTypeLoader(this, 4).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> response) {
                blackWaterTypes = response;
                setDropdownItems(binding.dropdownA, blackWaterTypes);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });

    }

    private void loadDropdowns() {

        // Binds the current village for display; both yes/no dropdowns get the same option list.
        binding.listItem.setVillage(MyApplication.getCurrentVillage());
        setDropdownItems(binding.dropdownE, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.dropdownF, DropdownUtils.getYesNoOptions());

// Wet Waste
        new WasteSubTypeLoader(this, 1).load(new LoadCallback<List<WasteSubType>>() {
            @Override
            public void onSuccess(List<WasteSubType> response) {
                wetWasteTypes = response;
                setDropdownItems(binding.dropdownC, wetWasteTypes);
                // The other three lists are requested only after the wet-waste list arrives, so a
                // wet-waste failure leaves all four dropdowns without server items.
                loadWasteSubTypes(); //load other waste types
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });

    }

    private GPBhawanEntry buildEntry() {

        // userId goes to the constructor; the remaining fields are copied from the current village
        // and from the form's flags and ids.
        GPBhawanEntry entry = new GPBhawanEntry(userId);

        entry.setGPId(MyApplication.getCurrentVillage().getGPID());
        entry.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        entry.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        entry.setGpName(MyApplication.getCurrentVillage().getGpName());
        entry.setIs_toilet_available(isToiletAvailable);
        entry.setIs_toilet_usable(isToiletUsable);

        entry.setWet_waste_disposal_type_id(wetWasteTypeId);
        entry.setDry_waste_disposal_type_id(dryWasteTypeId);
        entry.setGray_water_disposal_type_id(grayWaterTypeId);
        entry.setBlack_water_disposal_type_id(blackWaterTypeId);

        entry.setInsert_IP(getDeviceIpAddress());
        entry.setSwachagrahiId(registerId);
        entry.setIMEI(androidId);
        // The insert date is the current epoch time in milliseconds; toXml sends it as UpdateAt.
        entry.setInsertDate(System.currentTimeMillis());

        return entry;
    }

    private RequestData buildSaveRequest(String header, GPBhawanEntry entry) {
        // The POST body has two parameters, the XML form of the entry and a service key; the XML
        // is built inside getParams when the request asks for it.
        return RequestData.createWithParams(ApiUrls.registerGpBhwanUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", toXml(entry));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + header);
                return headers;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            if (isFormValid()) {
                GPBhawanEntry entry = buildEntry();
                // Offline, the entry is stored as not uploaded with the saved-on-phone message;
                // the list screen can upload it later through its edit action.
                if (isNetworkAvailable())
                    refreshTokenAndSave(entry);
                else
                    onEntrySaved(entry, getString(R.string.detailHasBeenSavedInYourPhone), false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gp_bhawan_entry);
        // Applies pending bindings right away, before the listeners and dropdowns use binding's
        // views.
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        setupListeners();
        // Listeners are wired before the dropdowns are loaded, so items already have handlers when
        // they appear.
        loadDropdowns();
    }

}
