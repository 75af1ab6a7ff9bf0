/*
 * Form for adding one family without a toilet to the current village. onResume fills the count
 * fields and loads the yes/no, gender, caste and card dropdowns. Selections store option ids in
 * fields, and the eligibility answer shows or hides the three extra dropdowns. A click on the
 * btnSave id validates the form and opens ToiletlessFamilyPreviewActivity, and only its RESULT_OK
 * answer to request 1002 leads to saveFamily. saveFamily rebuilds the family from the form and
 * either posts it as XML after a session refresh, with SaveCallback taking the reply, or stores it
 * locally through finishSave.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.util.ApiUrls;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.LoginHelper;
import app.util.MessageUtils;
import app.databinding.MultiFieldFormBinding;
import form.FormValidator;
import app.validation.RequiredValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import masterdata.DDValueByIdLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class ToiletlessFamilyEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    MultiFieldFormBinding binding;

    /**
     * The option lists are kept from the loaders so a chosen dropdown position can be turned into
     * its DDValue id; each is null until its load succeeds.
     */
    List<DDValue> genderOptions;
    List<DDValue> castOptions;
    List<DDValue> cardOptions;

    /**
     * Ids of the chosen options; 0 means none was chosen, which is also what is saved for a family
     * that is not eligible.
     */
    int genderId;
    int castCategoryId;
    int cardCategoryId;

    /**
     * Stays false until the eligibility dropdown is used.
     */
    boolean isEligibleForIncentive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_toiletless_family_entry);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume means the counts and option lists are read again whenever the screen
        // returns to the front, such as after the preview closes.
        loadDropdowns();
    }

    private void setupListeners() {
        binding.titleText.setOnClickListener(this);
        // The handlers only map positions into the loaded lists, so a pick depends on its dropdown
        // having been filled by a successful load.
        binding.dropdownTwo.setOnItemClickListener(this::onEligibilityChanged);
        binding.dropdownThree.setOnItemClickListener(this::onGenderSelected);
        binding.dropdownOne.setOnItemClickListener(this::onCastCategorySelected);
        binding.dropdownFour.setOnItemClickListener(this::onCardCategorySelected);
    } @Override public void onClick(View view) { if (view.getId() == R.id.btnSave) { if (validateForm()) { ToiletlessFamily family = buildFamily(); Intent intent = new Intent(this, ToiletlessFamilyPreviewActivity.class).putExtra("TOILETLESS_FAMILY", family); startActivityForResult(intent, 1002);
        }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen confirms the entry before it is saved
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            saveFamily();
        }
    }

    /**
     * Head name, family id and the eligibility answer are always required; the three extra
     * dropdowns are checked only for an eligible family.
     */
    private boolean validateForm() {

        if (FormValidator.hasErrors(
                new RequiredValidator(binding.editThree),
                new RequiredValidator(binding.editFour),
                new RequiredValidator(binding.dropdownTwo))) {

            return false;
        }

        return validateEligibleFields();
    }

    private boolean validateEligibleFields() {

        if (isEligibleForIncentive) {
            return !FormValidator.hasErrors(
                    new RequiredValidator(binding.dropdownThree),
                    new RequiredValidator(binding.dropdownOne),
                    new RequiredValidator(binding.dropdownFour));
        }

        return true;
    }

    private void loadDropdowns() {

        binding.footer.setVillage(MyApplication.getCurrentVillage());

        // The three shown counts are the declared number, the rows already stored for the village,
        // and their difference: 10 declared and 4 stored shows 10, 4 and 6.
        int declared = villageEntrance.getNumber_of_households_without_toilet();
        int added = db.toiletlessFamilyDao().countByVillageId(villageEntrance.getVillageId());

        binding.editFive.setText(String.valueOf(declared));
        binding.editOne.setText(String.valueOf(added));
        binding.editTwo.setText(String.valueOf(declared - added));

        // The yes/no options come straight from DropdownUtils, so the eligibility dropdown is
        // ready without waiting for a load.
        setDropdownItems(binding.dropdownTwo, DropdownUtils.getYesNoOptions());

        // The three loaders run independently, and each fills only its own list and dropdown, so
        // they may finish in any order. A failed load shows its error and leaves that dropdown as
        // it was.
        new DDValueByIdLoader(this, 1)
                .load(new LoadCallback<List<DDValue>>() {
                    @Override
                    public void onSuccess(List<DDValue> response) {

                        genderOptions = response;
                        setDropdownItems(binding.dropdownThree, response);
                    }

                    @Override
                    public void onError(String res) {
                        MessageUtils.showHtmlSnackbar(rootView, res);
                    }
                });

        new DDValueByIdLoader(this, 5)
                .load(new LoadCallback<List<DDValue>>() {
                    @Override
                    public void onSuccess(List<DDValue> response) {

                        castOptions = response;
                        setDropdownItems(binding.dropdownOne, response);
                    }

                    @Override
                    public void onError(String res) {
                        MessageUtils.showHtmlSnackbar(rootView, res);
                    }
                });

        new DDValueByIdLoader(this, 6)
                .load(new LoadCallback<List<DDValue>>() {
                    @Override
                    public void onSuccess(List<DDValue> response) {

                        cardOptions = response;
                        setDropdownItems(binding.dropdownFour, response);
                    }

                    @Override
                    public void onError(String res) {
                        MessageUtils.showHtmlSnackbar(rootView, res);
                    }
                });
    }

    /**
     * Takes GP and village ids and names from the current village in MyApplication, the name,
     * family id and chosen ids from the form, and stamps the device IP, registerId, androidId and
     * the current time in milliseconds.
     */
    private ToiletlessFamily buildFamily() {

        ToiletlessFamily family = new ToiletlessFamily(userId);

        family.setGPId(MyApplication.getCurrentVillage().getGPID());
        family.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        family.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        family.setGpName(MyApplication.getCurrentVillage().getGpName());

        family.setHead_Name(EditTextParser.getTextOrEmpty(binding.editThree));
        family.setSamagra_Family_ID(EditTextParser.parseLongOrZero(binding.editFour));
        family.setGender(genderId);
        family.setCast_Category(castCategoryId);
        family.setCard_Category(cardCategoryId);

        // Stored as given even when false, in which case the three ids are the zeros set by
        // onEligibilityChanged.
        family.setIs_Household_Eligible_For_Incentive_Amount(isEligibleForIncentive);

        family.setInsert_IP(getDeviceIpAddress());
        family.setSwachagrahiId(registerId);
        family.setIMEI(androidId);
        family.setInsertDate(System.currentTimeMillis());

        return family;
    }

    private void saveFamily() {

        // The family is built again from the form as it stands when the preview returns.
        ToiletlessFamily family = buildFamily();

        // Without a connection the family is stored with uploaded false, and the screen still
        // finishes with the saved-on-phone message.
        if (isNetworkAvailable()) {
            uploadFamily(family);
        } else {
            finishSave(family,
                    getString(R.string.detailHasBeenSavedInYourPhone),
                    false);
        }
    }

    private void uploadFamily(ToiletlessFamily family) {

        // Progress is shown before the asynchronous session refresh, and the upload starts only
        // once the token arrives.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> uploadToServer(family, token));
    }

    private void uploadToServer(ToiletlessFamily family,
                                String token) {

        RequestFactory
                .createWithCallback(
                        BaseRequest.HttpLibrary.Volley,
                        getApplicationContext(),
                        buildUploadRequest(token, family),
                        new SaveCallback(this, family))
                .call();
    }

    /**
     * saveToServer becomes the row's uploaded flag, and the row is written locally in both paths
     * before showMessageAndFinish shows the message and closes the screen.
     */
    final void finishSave(ToiletlessFamily family,
                          String message,
                          boolean saveToServer) {

        family.setUploaded(saveToServer);

        db.toiletlessFamilyDao().insert(family);

        showMessageAndFinish(
                this,
                "Success",
                message,
                1);
    }

    /**
     * The request has the same shape as the list screen's: the family's XML under "XML", a
     * "ServiseKey" parameter and a Bearer token header.
     */
    private RequestData buildUploadRequest(String token,
                                           ToiletlessFamily family) {

        return RequestData.createWithParams(
                ApiUrls.registerHouseholdsWithoutToiletsUrl,
                RequestData.HttpMethod.POST,
                new RequestData.ParamsSource() {

                    @Override
                    public Map<String, Object> getParams() {

                        Map<String, Object> params = new ArrayMap<>();

                        params.put("XML", toXml(family));
                        params.put("ServiseKey",
                                "YOUR_SERVICE_KEY");

                        return params;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {

                        Map<String, Object> headers = new ArrayMap<>();

                        headers.put("Authorization",
                                "Bearer " + token);

                        return headers;
                    }
                });
    }

    /**
     * Builds a ROOT element holding one ROWS element whose attributes carry the family's fields,
     * with eligibility written as 1 or 0. A serializer error is printed, and the partly written
     * text is returned.
     */
    private String toXml(ToiletlessFamily f) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {

            serializer.setOutput(writer);

            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");

            // Concatenating with "" gives the plain decimal text, so 340 becomes "340".
            serializer.attribute("", "GPId", "" + f.getGPId());
            serializer.attribute("", "VillageId", "" + f.getVillageId());
            serializer.attribute("", "Samagra_Family_ID", String.valueOf(f.getSamagra_Family_ID()));
            serializer.attribute("", "Head_Name", String.valueOf(f.getHead_Name()));
            serializer.attribute("", "Is_Household_Eligible_For_Incentive_Amount",
                    String.valueOf(f.isIs_Household_Eligible_For_Incentive_Amount() ? 1 : 0));
            serializer.attribute("", "Gender", String.valueOf(f.getGender()));
            serializer.attribute("", "Card_Category", String.valueOf(f.getCard_Category()));
            serializer.attribute("", "Cast_Category", String.valueOf(f.getCast_Category()));
            serializer.attribute("", "SwachhaGrahiID", f.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(f.getCRUD_By()));
            serializer.attribute("", "Insert_IP", f.getInsert_IP());
            serializer.attribute("", "IMEI", f.getIMEI());
            serializer.attribute("", "UpdateAt", "" + f.getInsertDate());

            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            // endDocument closes any open tags and flushes the output, so the writer holds the
            // whole text before toString.
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    private void onEligibilityChanged(AdapterView parent,
                                      View view,
                                      int position,
                                      long id) {

        // The first option means the household is eligible for the incentive
        isEligibleForIncentive = position == 0;

        // Hiding the container removes the three extra fields from view. Their text and ids are
        // cleared, so none is saved, and switching back to eligible shows them empty.
        binding.container.setVisibility(
                isEligibleForIncentive ?
                        View.VISIBLE : View.GONE);

        if (!isEligibleForIncentive) {

            binding.dropdownThree.setText("");
            binding.dropdownOne.setText("");
            binding.dropdownFour.setText("");
            genderId = castCategoryId = cardCategoryId = 0;
        }
    }

    private void onGenderSelected(AdapterView parent,
                                  View view,
                                  int position,
                                  long id) {

        // The position indexes the list that filled the dropdown, so the id matches the visible
        // option as long as genderOptions is the list last loaded.
        genderId = genderOptions.get(position).getID();
    }

    private void onCastCategorySelected(AdapterView parent,
                                        View view,
                                        int position,
                                        long id) {

        // The same position-to-id mapping as gender, using castOptions.
        castCategoryId = castOptions.get(position).getID();
    }

    private void onCardCategorySelected(AdapterView parent,
                                        View view,
                                        int position,
                                        long id) {

        // The same position-to-id mapping, using cardOptions.
        cardCategoryId = cardOptions.get(position).getID();
    }
}
