/*
 * Collects a feedback or suggestion with contact details, validates it and posts it to the server
 * as XML. onCreate sets up the toolbar, the save listener and a fixed two-item type dropdown. A
 * save tap validates the form, builds a FeedbackDto from the inputs, shows progress and refreshes
 * the session token. It then sends a Volley POST whose XML parameter is made from the DTO, and
 * FeedbackSubmitCallback handles the reply. selectedTypeId carries the dropdown choice into the
 * DTO.
 */
package in.nic.bhopal.sbmodf.activity.feedback;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.InputFormBinding3;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.dto.FeedbackDto;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.IdLabel;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import org.xmlpull.v1.XmlSerializer;

import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.LoginHelper;

import app.validation.DigitCountValidator;
import app.validation.EmailValidator;
import app.validation.PhoneValidator;
import app.validation.RequiredValidator;

public class RegisterFeedbackActivity extends BaseActivity implements View.OnClickListener {
    InputFormBinding3 binding;

    /**
     * Stays 0 until the user picks a type; after a pick it is 1 for Feedback or 2 for Suggestions.
     */
    int selectedTypeId;
    List<IdLabel> typeList;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_feedback);
        rootView = binding.getRoot();
        setupToolbarWithClose();
        setListeners();
        setupTypeSpinner();
    }

    private void setListeners() {
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onTypeSelected(parent, view, position, id));

        // The activity itself is the click listener, and onClick acts only on a view whose id is
        // R.id.btnSave.
        binding.saveButton.setOnClickListener(this);
    }

    private void onTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        // Indexes typeList by the clicked position, so the dropdown must list typeList in the same
        // order.
        selectedTypeId = typeList.get(position).getId();
    }

    private void setupTypeSpinner() {
        typeList = new ArrayList<>();
        // These ids are sent as TypeID; for example, choosing "Suggestions" sends TypeID="2".
        typeList.add(new IdLabel(1, "Feedback"));
        typeList.add(new IdLabel(2, "Suggestions"));
        setDropdownItems(binding.dropdown, typeList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // Field roles: inputThree is the first name, inputFour the last name, inputSix the
            // mobile, inputTwo the email and inputSeven the zip code, checked for a digit count of
            // 6. inputOne is the address, inputEight the subject and inputNine the queries.
            // inputFive, the middle name, has no validator.
            final boolean validationErrors = FormValidator.hasErrors(
                    new RequiredValidator(binding.dropdown),
                    new RequiredValidator(binding.inputThree),
                    new RequiredValidator(binding.inputFour),
                    new PhoneValidator(binding.inputSix),
                    new EmailValidator(binding.inputTwo),
                    new DigitCountValidator(binding.inputSeven, 6),
                    new RequiredValidator(binding.inputOne),
                    new RequiredValidator(binding.inputEight),
                    new RequiredValidator(binding.inputNine)
            );

            // hasErrors is true when any validator fails, so only a form with no errors is built
            // and sent.
            if (!validationErrors) {
                //submit feedback
                FeedbackDto dto = buildFeedbackDto();
                requestTokenAndSubmit(dto);
            }
        }
    }


    private void requestTokenAndSubmit(FeedbackDto dto) {
        // FeedbackSubmitCallback hides this dialog on both success and error.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // Submission waits for the refreshed token, which goes into the Authorization header.
        LoginHelper.refreshSession(getApplicationContext(), token -> submitFeedback(dto, token));//token updated
    }

    private void submitFeedback(FeedbackDto dto, String token) {
        // Volley is chosen here. RequestFactory takes the library, the request data and the
        // callback, and call() sends the request.
        BaseRequest.HttpLibrary httpLibrary = BaseRequest.HttpLibrary.Volley;
        RequestData requestData = buildRequest(token, dto);
        RequestCallback callback = new FeedbackSubmitCallback(this);
        RequestFactory.createWithCallback(httpLibrary,
                getApplicationContext(), requestData, callback).call();
    }

    private RequestData buildRequest(final String token, final FeedbackDto dto) {
        // Params and headers are built inside the source, so the XML is produced when getParams is
        // called, not when the request object is created.
        return RequestData.createWithParams(ApiUrls.addFeedbackUrl, RequestData.HttpMethod.POST, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                // The whole row goes to the server as one XML string in the XML form parameter,
                // next to ServiseKey.
                params.put("XML", buildFeedbackXml(dto));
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

    private String buildFeedbackXml(FeedbackDto dto) {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            // Output shape is <ROOT><ROWS TypeID="1" First_Name="..." ...
            // IP_Address="..."/></ROOT>.
            xmlSerializer.startTag("", "ROWS");
            // Concatenating with "" turns each value into text: an int TypeID of 1 becomes "1" and
            // a null value becomes "null". IP_Address is passed as is.
            xmlSerializer.attribute("", "TypeID", "" + dto.getTypeID());
            xmlSerializer.attribute("", "First_Name", "" + dto.getFirst_Name());
            xmlSerializer.attribute("", "Middle_Name", "" + dto.getMiddle_Name());
            xmlSerializer.attribute("", "Last_Name", "" + dto.getLast_Name());
            xmlSerializer.attribute("", "Email", "" + dto.getEmail());
            xmlSerializer.attribute("", "MobileNo", "" + dto.getMobileNo());
            xmlSerializer.attribute("", "Address", "" + dto.getAddress());
            xmlSerializer.attribute("", "Zip_Code", "" + dto.getZip_Code());
            xmlSerializer.attribute("", "Subject_Title", "" + dto.getSubject_Title());
            xmlSerializer.attribute("", "Queries", "" + dto.getQueries());
            xmlSerializer.attribute("", "IP_Address", dto.getInsert_IP());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * Maps each input to its DTO field. The pairing must match the validators in onClick; for
     * example, inputSeven is checked for digits and sent as Zip_Code.
     */
    private FeedbackDto buildFeedbackDto() {
        FeedbackDto.FeedbackDtoBuilder builder = FeedbackDto.builder();
        builder.TypeID(selectedTypeId);
        builder.First_Name(EditTextParser.getTextOrEmpty(binding.inputThree));
        builder.Middle_Name(EditTextParser.getTextOrEmpty(binding.inputFive));
        builder.Last_Name(EditTextParser.getTextOrEmpty(binding.inputFour));
        builder.MobileNo(EditTextParser.getTextOrEmpty(binding.inputSix));
        builder.Email(EditTextParser.getTextOrEmpty(binding.inputTwo));
        builder.Zip_Code(EditTextParser.getTextOrEmpty(binding.inputSeven));
        builder.Address(EditTextParser.getTextOrEmpty(binding.inputOne));
        builder.Subject_Title(EditTextParser.getTextOrEmpty(binding.inputEight));
        builder.Queries(EditTextParser.getTextOrEmpty(binding.inputNine));
        // The device IP is captured while the DTO is built, before the token refresh.
        builder.Insert_IP(getDeviceIpAddress());
        return builder.build();
    }

}
