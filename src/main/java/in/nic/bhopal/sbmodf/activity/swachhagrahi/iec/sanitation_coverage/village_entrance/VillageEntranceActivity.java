/*
 * Collects a village's sanitation profile on a form and either sends it to the server or keeps it
 * on the device. Three yes/no dropdowns set the boolean fields through item-click handlers, and a
 * location fetch started in onCreate fills latitude and longitude. On a click with the btnSave id,
 * the form is validated and buildEntrance assembles a VillageEntrance from the inputs, the current
 * village and the stored coordinates. Online, the record is posted as XML after a session refresh,
 * with SaveCallback calling onSaved; offline, it goes straight to onSaved with uploaded false.
 * onSaved stores the record and finishes the screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.village_entrance;

import android.location.Location;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ExtendedFormBinding;
import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.LoginHelper;

import app.validation.RangeValidator;
import app.validation.RequiredValidator;
import app.validation.Range;

import location.LocationFetcher;
import form.FormValidator;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import sync.SwachhagrahiSyncActivity;

public class VillageEntranceActivity extends SwachhagrahiSyncActivity implements View.OnClickListener {


    ExtendedFormBinding binding;

    /**
     * If true the input for the number of constructed CSCs is shown.
     */
    boolean isCscConstructed;

    /**
     * Stays false until an item is picked in its dropdown.
     */
    boolean isGpBhawanExists;
    boolean isWeeklyHaatBazar;
    /**
     * Both stay 0.0 until the first location arrives, so a record saved before then carries 0.0
     * for Lat and Long.
     */
    double longitude, latitude;


    private void onWeeklyHaatBazarSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 sets the flag true and every other position sets it false.
        isWeeklyHaatBazar = position == 0;
    }



    /**
     * Used by both paths: after an accepted server reply with uploaded true, and offline with
     * uploaded false. The record is written before the message is shown and the screen finishes.
     */
    final void onSaved(VillageEntrance item, String serverMsg, boolean uploaded) {
        item.setUploaded(uploaded);
        db.villageEntranceDao().insert(item);
        showMessageAndFinish(VillageEntranceActivity.this, "Success", serverMsg, 1);



    }

    private void startUpload(VillageEntrance entrance) {
        appConfig.show(VillageEntranceActivity.this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> uploadEntrance(entrance, token));
    }


    /**
     * Setup all listeners on views.
     */
    private void setupListeners() {
        binding.labelText.setOnClickListener(this);
        // stateDropdown drives the CSC choice, categoryDropdown the GP Bhawan choice and
        // districtDropdown the weekly haat bazar choice.
        binding.stateDropdown.setOnItemClickListener((parent, view, position, id) -> onCscSpinnerSelected(parent, view, position, id));
        binding.categoryDropdown.setOnItemClickListener((parent, view, position, id) -> onGpBhawanSpinnerSelected(parent, view, position, id));
        binding.districtDropdown.setOnItemClickListener((parent, view, position, id) -> onWeeklyHaatBazarSelected(parent, view, position, id));
    }

    /**
     * When no CSC is marked as constructed, the count is not checked at all; otherwise numberInput
     * must pass a range check with bounds 9 and 1.
     */
    private boolean isCscCountValid() {
        return !isCscConstructed || !FormValidator.hasErrors(
                new RangeValidator(binding.numberInput, new Range(9, 1)));
    }

    /**
     * Bounds for the toilet questions come from other inputs at the moment of the check. With 120
     * in ageInput and 80 in addressInput, remarksInput is checked against 40, and detailInput,
     * alternatePhoneInput and codeInput against 80. The three parts are joined by &&, so when the
     * first group reports errors, the CSC check and the last group are not run.
     */
    private boolean isFormValid() {

        return !FormValidator.hasErrors(

                new RangeValidator(binding.totalInput, new Range(99, 0)),
                new RangeValidator(binding.countInput, new Range(9999, 0)),
                new RangeValidator(binding.ageInput, new Range(999, 0)),
                new RangeValidator(binding.addressInput, new Range(999, 0)),
                new RangeValidator(binding.remarksInput, new Range(getHouseholdsWithoutToilet(), 0)),
                new RangeValidator(binding.detailInput, new Range(getHouseholdsWithToilet(), 0)),
                new RangeValidator(binding.alternatePhoneInput, new Range(getHouseholdsWithToilet(), 0)),
                new RangeValidator(binding.codeInput, new Range(getHouseholdsWithToilet(), 0)),

                new RequiredValidator(binding.stateDropdown)) &&
                isCscCountValid() &&
                !FormValidator.hasErrors(


                        new RangeValidator(binding.emailInput, new Range(99, 0)),
                        new RangeValidator(binding.nameInput, new Range(9, 0)),
                        new RequiredValidator(binding.categoryDropdown),
                        new RangeValidator(binding.phoneInput, new Range(99, 0)),
                        new RequiredValidator(binding.districtDropdown));
    }

    /**
     * Households minus households with toilet, read from ageInput and addressInput; if
     * addressInput is the larger, the result is negative.
     */
    private int getHouseholdsWithoutToilet() {

        return (EditTextParser.parseIntOrZero(binding.ageInput) -
                EditTextParser.parseIntOrZero(binding.addressInput));
    }

    /**
     * Reads addressInput, the households-with-toilet count, which bounds the unusable, septic-tank
     * and one-pit inputs.
     */
    private int getHouseholdsWithToilet() {

        return EditTextParser.parseIntOrZero(binding.addressInput);
    }

    private void requestLocation() {
        // The fetch reports back asynchronously, and its callback only stores the coordinates.
        new LocationFetcher(VillageEntranceActivity.this, location -> {
            onLocationReceived(location);
        }).start();
    }

    private void setupViews() {
        binding.includedToolbar.setVillage(MyApplication.getCurrentVillage());
        // All three dropdowns get the same yes/no options, so the position-0 checks in the select
        // handlers apply equally to each.
        setDropdownItems(binding.stateDropdown,
                DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.categoryDropdown,
                DropdownUtils.getYesNoOptions());

        setDropdownItems(binding.districtDropdown,
                DropdownUtils.getYesNoOptions());
    }

    /**
     * Field map: totalInput wards, countInput population, ageInput households, addressInput with
     * toilet, remarksInput without toilet, detailInput unusable, alternatePhoneInput septic tank,
     * codeInput one pit, numberInput CSCs, emailInput schools, nameInput anganwadis, phoneInput
     * hotels and dhabas. Village ids and names come from MyApplication's current village, and
     * latitude and longitude are whatever the last location fix stored.
     */
    private VillageEntrance buildEntrance() {

        VillageEntrance entrance = new VillageEntrance(userId);
        entrance.setGPId(MyApplication.getCurrentVillage().getGPID());

        entrance.setVillageId(MyApplication.getCurrentVillage().getVillageID());

        entrance.setVillageName(MyApplication.getCurrentVillage().getVillageName());

        entrance.setGpName(MyApplication.getCurrentVillage().getGpName());


        entrance.setNo_Of_Village_Ward(EditTextParser.parseIntOrZero(binding.totalInput));

        entrance.setVillage_Population(EditTextParser.parseIntOrZero(binding.countInput));


        entrance.setNumber_of_households(EditTextParser.parseIntOrZero(binding.ageInput));
        entrance.setNumber_of_households_with_Toilet(EditTextParser.parseIntOrZero(binding.addressInput));

        entrance.setNumber_of_households_without_toilet(EditTextParser.parseIntOrZero(binding.remarksInput));

        entrance.setNumber_of_unusable_toilets(EditTextParser.parseIntOrZero(binding.detailInput));

        entrance.setNumber_of_toilets_with_septic_tank(EditTextParser.parseIntOrZero(binding.alternatePhoneInput));

        entrance.setNumber_of_toilets_with_onepit(EditTextParser.parseIntOrZero(binding.codeInput));

        entrance.setIs_CSC_constructed(isCscConstructed);


        // numberInput is emptied when CSC is set to no, so the count is then read from empty text.
        entrance.setNumber_of_CSC_constructed(EditTextParser.parseIntOrZero(binding.numberInput));


        entrance.setNumber_of_Schools(EditTextParser.parseIntOrZero(binding.emailInput));

        entrance.setNumber_of_Anganwadis(EditTextParser.parseIntOrZero(binding.nameInput));

        entrance.setIs_GP_Bhawan_exists(isGpBhawanExists);


        entrance.setNumber_of_hotels_dhabas(EditTextParser.parseIntOrZero(binding.phoneInput));

        entrance.setIs_Weekly_HaatBazar(isWeeklyHaatBazar);

        entrance.setInsert_IP(getDeviceIpAddress());

        entrance.setSwachagrahiId(registerId);

        entrance.setLat(latitude);
        entrance.setLon(longitude);

        entrance.setIMEI(androidId);
        // The insert time is in epoch milliseconds and is sent as the UpdateAt attribute.
        entrance.setInsertDate(System.currentTimeMillis());
        return entrance;
    }

    /**
     * Same request shape as the upload list screen: the token goes into a Bearer Authorization
     * header, and the record is sent as one XML string under the XML key.
     */
    private RequestData buildUploadRequest(String token, final VillageEntrance entrance) {
        final String scanUrl = ApiUrls.registerVillageProfileUrl;

        return RequestData.createWithParams(scanUrl, RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap();
                        params.put("XML", buildXml(entrance));
                        params.put("ServiseKey", "YOUR_SERVICE_KEY");


                        return params;
                    }
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map headers = new ArrayMap();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                });
    }

    /**
     * Builds the same ROOT and ROWS structure as the upload list screen, adding Lat and Long.
     * Booleans are written as 1 or 0, and on a serializer exception the text written so far is
     * returned.
     */
    private String buildXml(VillageEntrance entrance) {


        XmlSerializer xw = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xw.setOutput(writer);
            String namespace = "";
            xw.startTag(namespace, "ROOT");
            xw.startTag(namespace, "ROWS");

            xw.attribute(namespace, "GPId", entrance.getGPId() + "");

            xw.attribute(namespace, "VillageId", entrance.getVillageId() + "");

            xw.attribute(namespace, "No_Of_Village_Ward", String.valueOf(entrance.getNo_Of_Village_Ward()));

            xw.attribute(namespace, "Village_Population", String.valueOf(entrance.getVillage_Population()));


            xw.attribute(namespace, "Number_of_households", String.valueOf(entrance.getNumber_of_households()));

            xw.attribute(namespace, "Number_of_households_with_Toilet", String.valueOf(entrance.getNumber_of_households_with_Toilet()));


            xw.attribute(namespace, "Number_of_households_without_toilet", String.valueOf(entrance.getNumber_of_households_without_toilet()));

            xw.attribute(namespace, "Number_of_unusable_toilets", String.valueOf(entrance.getNumber_of_unusable_toilets()));

            xw.attribute(namespace, "Number_of_toilets_with_septic_tank", String.valueOf(entrance.getNumber_of_toilets_with_septic_tank()));

            xw.attribute(namespace, "Number_of_toilets_with_onepit", String.valueOf(entrance.getNumber_of_toilets_with_onepit()));


            xw.attribute(namespace, "Is_CSC_constructed", String.valueOf(entrance.isIs_CSC_constructed() ? 1 : 0));

            xw.attribute(namespace, "Number_of_CSC_constructed", String.valueOf(entrance.getNumber_of_CSC_constructed()));

            xw.attribute(namespace, "Number_of_Schools", String.valueOf(entrance.getNumber_of_Schools()));

            xw.attribute(namespace, "Number_of_Anganwadis", String.valueOf(entrance.getNumber_of_Anganwadis()));

            xw.attribute(namespace, "Is_GP_Bhawan_exists", String.valueOf(entrance.isIs_GP_Bhawan_exists() ? 1 : 0));

            xw.attribute(namespace, "Number_of_hotels_dhabas", String.valueOf(entrance.getNumber_of_hotels_dhabas()));

            xw.attribute(namespace, "Is_Weekly_HaatBazar", String.valueOf(entrance.isIs_Weekly_HaatBazar() ? 1 : 0));


            // Doubles are written with String.valueOf, for example 0.0 when no location arrived
            // before saving.
            xw.attribute(namespace, "Lat", String.valueOf(entrance.getLat()));

            xw.attribute(namespace, "Long", String.valueOf(entrance.getLon()));


            xw.attribute(namespace, "SwachhaGrahiID", entrance.getSwachagrahiId());

            xw.attribute(namespace, "CRUD_By", String.valueOf(entrance.getCRUD_By()));


            xw.attribute(namespace, "Insert_IP", entrance.getInsert_IP());

            xw.attribute(namespace, "IMEI", entrance.getIMEI());

            xw.attribute(namespace, "UpdateAt", entrance.getInsertDate() + "");

            xw.endTag(namespace, "ROWS");
            xw.endTag(namespace, "ROOT");
            // endDocument closes open tags and flushes, so the StringWriter holds the full text.
            xw.endDocument();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();

    }

    /**
     * Setup Spinner to handle input according to selection.
     */
    private void onCscSpinnerSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Hiding and clearing the count when CSC is set to no keeps a stale number from being
        // stored or sent alongside Is_CSC_constructed set to 0; isCscCountValid then skips the
        // count.
        isCscConstructed = position == 0;

        binding.inputLayout.setVisibility(isCscConstructed ? View.VISIBLE : View.GONE);
        if (!isCscConstructed) {
            binding.numberInput.setText("");
        }
    }

    private void onGpBhawanSpinnerSelected(AdapterView<?> adapterView, View view, int position, long id) {
        isGpBhawanExists = position == 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:

                // Nothing is built or sent until every validator passes; invalid input leaves the
                // form as it is.
                if (isFormValid()) {

                    VillageEntrance item = buildEntrance();
                    // Network state decides the path: online, the record goes through startUpload
                    // and is stored only on an accepted reply; offline, it is stored at once with
                    // uploaded false.
                    if (isNetworkAvailable()) {
                        startUpload(item);
                    } else {
                        onSaved(item, getString(R.string.detailHasBeenSavedInYourPhone), false);
                    }

                }
                break;
        }
    }

    private void refreshLocation() {
        requestLocation();
    }

    /**
     * Overwrites the previous fix, so the coordinates saved are from the most recent callback.
     */
    private void onLocationReceived(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    private void uploadEntrance(VillageEntrance entrance, String token) {
        // SaveCallback keeps references to this activity and the record, and uses the activity's
        // dialog, rootView and onSaved.
        BaseRequest request = RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                getApplicationContext(),
                buildUploadRequest(token, entrance), new SaveCallback(this, entrance));
        request.call();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and get instance of binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_entrance);
        binding.executePendingBindings();
        // rootView is where SaveCallback shows its snackbars, so it must be set before any save.
        rootView = binding.getRoot();
        setupToolbar(false);

        // Setup all listeners
        setupListeners();
        // Location is requested at startup so a fix can arrive before the user saves.
        refreshLocation();
        setupViews();


    }
}
