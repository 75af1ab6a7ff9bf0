/*
 * Form for recording one pre-constructed sanitary complex for the current village and saving it to
 * the server or, when offline, only to the phone. On each resume populateForm fills the fixed
 * fields from the village record and loads the dropdown choices; the selection handlers keep the
 * public-use flag, the O and M flag and the operator id in fields that buildEntry reads. On save
 * the form is validated and an entry built, then either posted as XML after a session refresh,
 * with SaveCallback handling the reply, or stored at once with uploaded false. onEntrySaved stores
 * the entry on both paths and passes a message to showMessageAndFinish.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.InputFormBinding;
import app.util.DropdownUtils;
import app.util.EditTextParser;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import form.FormValidator;
import app.validation.RequiredValidator;

import masterdata.CscOperatorLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import app.util.ApiUrls;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

import village.VillageEntranceActivity2;

public class PreconstructedCSCEntryActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    InputFormBinding binding;

    /**
     * Operator list from CscOperatorLoader, in the same order it was given to dropdown3, so a
     * dropdown position indexes it directly.
     */
    List<CSCOperatedBy> operators;
    /**
     * Selection state; these stay false and 0 by Java defaults until the user picks a value.
     */
    boolean isPublicUse;
    boolean isOAndM;
    int operatorId;

    /**
     * titleText is registered with onClick, which acts only for a view whose id is btnSave; the
     * three dropdowns report the position of the chosen item.
     */
    private void bindListeners() {
        binding.titleText.setOnClickListener(this);
        binding.dropdown5.setOnItemClickListener(this::onPublicUseSelected);
        binding.dropdown2.setOnItemClickListener(this::onOAndMSelected);
        binding.dropdown3.setOnItemClickListener(this::onOperatorSelected);
    }



    /**
     * Requires the number, location, count, public-use and O and M answers; the operator check
     * runs only when these pass, because && stops at the first false.
     */
    private boolean isFormValid() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdown4),
                new RequiredValidator(binding.input1),
                new RequiredValidator(binding.input2),
                new RequiredValidator(binding.dropdown5),
                new RequiredValidator(binding.dropdown2)
        ) && isOperatorValid();
    }

    /**
     * The operator dropdown is required only when O and M is Yes; with No the check passes
     * whatever dropdown3 holds.
     */
    private boolean isOperatorValid() {
        return !isOAndM || !FormValidator.hasErrors(
                new RequiredValidator(binding.dropdown3)
        );
    }


    private boolean validateForm() {
        return isFormValid();
    }

    private void populateForm() {
        binding.emptyView.setVillage(MyApplication.getCurrentVillage());
        // The village's constructed flag picks the yes/no option shown: a village with CSCs
        // constructed shows index 0 and one without shows index 1, the same positions the
        // selection handlers read as true and false.
        binding.dropdown1.setText(
                DropdownUtils.getYesNoOptions().get(!villageEntrance.isIs_CSC_constructed() ? 1 : 0).toString());

        // The constructed count fills the count field and sets the numbers offered in dropdown4.
        binding.input2.setText(String.valueOf(villageEntrance.getNumber_of_CSC_constructed()));
        setDropdownItems(binding.dropdown4, DropdownUtils.buildTwoDigitNumbers(villageEntrance.getNumber_of_CSC_constructed()));
        setDropdownItems(binding.dropdown5, DropdownUtils.getYesNoOptions());
        setDropdownItems(binding.dropdown2, DropdownUtils.getYesNoOptions());

        // Runs on each resume; until onSuccess arrives, operators is unset and dropdown3 has no
        // items.
        CscOperatorLoader loader = new CscOperatorLoader(this);
        loader.load(new LoadCallback<List<CSCOperatedBy>>() {
            @Override
            public void onSuccess(List<CSCOperatedBy> data) {
                operators = data;
                setDropdownItems(binding.dropdown3, data);
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });
    }

    /**
     * Collects ids and names from the current village, the typed location and chosen number, the
     * three selection fields and device details; the user id goes to the constructor.
     */
    private CSCEntry buildEntry() {
        CSCEntry entry = new CSCEntry(userId);
        entry.setGPId(MyApplication.getCurrentVillage().getGPID());
        entry.setVillageId(MyApplication.getCurrentVillage().getVillageID());
        entry.setVillageName(MyApplication.getCurrentVillage().getVillageName());
        entry.setGpName(MyApplication.getCurrentVillage().getGpName());
        entry.setCSC_Location(EditTextParser.getTextOrEmpty(binding.input1));
        entry.setCSC_Number(EditTextParser.getTextOrEmpty(binding.dropdown4));
        entry.setIs_Being_used_by_public_community_CSC(isPublicUse);
        entry.setO_And_M_CSC(isOAndM);
        entry.setCSC_O_And_M_By(operatorId);
        entry.setInsert_IP(getDeviceIpAddress());
        entry.setSwachagrahiId(registerId);
        entry.setIMEI(androidId);
        // Insert time in milliseconds, which buildXml sends as UpdateAt.
        entry.setInsertDate(System.currentTimeMillis());
        return entry;
    }

    /**
     * Same request shape as in CSCEntriesActivity: XML from buildXml in the XML parameter and the
     * token as a bearer header.
     */
    private RequestData buildPostRequest(String token, CSCEntry entry) {

        return RequestData.createWithParams(ApiUrls.registerGpCscUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("XML", buildXml(entry));
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        });
    }

    /**
     * Serializes one entry as a ROWS element inside ROOT, each field an attribute and booleans as
     * 1 or 0; on a serializer exception the trace is printed and the text written so far is
     * returned.
     */
    private String buildXml(CSCEntry item) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.startTag("", "ROWS");
            serializer.attribute("", "GPId", String.valueOf(item.getGPId()));
            serializer.attribute("", "VillageId", String.valueOf(item.getVillageId()));
            serializer.attribute("", "CSC_Location", String.valueOf(item.getCSC_Location()));
            serializer.attribute("", "CSC_Number", String.valueOf(item.getCSC_Number()));
            serializer.attribute("", "CSC_O_And_M_By", String.valueOf(item.getCSC_O_And_M_By()));
            serializer.attribute("", "Is_Being_used_by_public_community_CSC", String.valueOf(item.isIs_Being_used_by_public_community_CSC() ? 1:0));
            serializer.attribute("", "O_And_M_CSC", String.valueOf(item.isO_And_M_CSC()? 1:0));
            serializer.attribute("", "SwachhaGrahiID", item.getSwachagrahiId());
            serializer.attribute("", "CRUD_By", String.valueOf(item.getCRUD_By()));
            serializer.attribute("", "Insert_IP", item.getInsert_IP());
            serializer.attribute("", "IMEI", item.getIMEI());
            serializer.attribute("", "UpdateAt", String.valueOf(item.getInsertDate()));
            serializer.endTag("", "ROWS");
            serializer.endTag("", "ROOT");
            serializer.endDocument();

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_precontructed_csc_entry);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        setupToolbar(false);
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilling on every resume reloads the operator list and resets the dropdown items.
        populateForm();
    }

    private void onPublicUseSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 of the yes/no list is read as Yes.
        this.isPublicUse = position == 0;
    }

    private void onOAndMSelected(AdapterView<?> parent, View view, int position, long id) {
        this.isOAndM = position == 0;
        // The operator field and its label show only for O and M Yes; choosing No hides them and
        // clears the operator text.
        binding.inputLayout.setVisibility(isOAndM ? View.VISIBLE : View.GONE);
        binding.label.setVisibility(isOAndM ? View.VISIBLE : View.GONE);
        if (!isOAndM){
            binding.dropdown3.setText("");
        }
    }

    private void onOperatorSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes operators, which holds the same list given to dropdown3.
        CSCOperatedBy item = operators.get(position);
        this.operatorId = item.getID();
    }

    /**
     * Stores the entry with its uploaded flag, whether it comes from SaveCallback or the offline
     * path, then passes msg to showMessageAndFinish.
     */
    final void onEntrySaved(CSCEntry entry, String msg, boolean uploaded) {
        entry.setUploaded(uploaded);
        db.cscEntryDao().insert(entry);
        showMessageAndFinish(this, "Success", msg, 1);
    }

    private void saveEntry(CSCEntry entry) {

        // SaveCallback dismisses this dialog when the request returns.
        appConfig.show(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                authToken -> submitEntry(entry, authToken)
        );
    }

    private void submitEntry(CSCEntry entry, String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(), buildPostRequest(token, entry), new SaveCallback(this, entry)).call();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only a view with id btnSave starts a save; other clicks do nothing.
        if (viewId == R.id.btnSave) {
            if (validateForm()) {
                CSCEntry entry = buildEntry();
                if (isNetworkAvailable()){
                    saveEntry(entry);
                }else {
                    // Offline the entry is stored with uploaded false; it can be sent later from
                    // the sync action in CSCEntriesActivity, which posts the same XML.
                    onEntrySaved(
                            entry,
                            getString(R.string.detailHasBeenSavedInYourPhone),
                            false
                    );
                }

            }
        }
    }

    /**
     * Reply handler for the save request: it dismisses the dialog and decides whether the entry
     * counts as uploaded before anything is stored.
     */
    class SaveCallback implements RequestCallback {

        final PreconstructedCSCEntryActivity activity;
        final CSCEntry entry;
        SaveCallback(PreconstructedCSCEntryActivity activity, CSCEntry entry) {
            this.activity = activity;
            this.entry = entry;
        }

        @Override
        public void onError(String error) {

            activity.appConfig.dismiss();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }

        @Override
        public void onSuccess(String response) {
            activity.appConfig.dismiss();
            try {
                ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                String msg = null;
                if (!responseEntity.isSuccess()) {
                    // An entry that already exists on the server counts as uploaded
                    if ((responseEntity.getResponseCode().equals(ResponseCode.EXIST))) {
                        msg = responseEntity.getMsg();
                    } else {
                        // Any other failure shows the server message and returns before
                        // onEntrySaved, so nothing is stored on the phone.
                        MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                        return;
                    }
                } else {

                    // The server's generated id is set on the entry before it is stored.
                    String option = responseEntity.getGeneratedId();
                    entry.setIdOnServer(option);
                    msg = responseEntity.getMsg();
                }

                activity.onEntrySaved(entry, msg, true);


            } catch (Exception exception) {
                // If the reply cannot be parsed, the raw reply is shown and nothing is stored.
                exception.printStackTrace();
                MessageUtils.showHtmlSnackbar(activity.rootView, response);

            }
        }
    }
}
