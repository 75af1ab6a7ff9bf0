/*
 * Creates a new FAQ, or edits the one passed in the "faq" extra, and sends it to the server as
 * XML. onCreate reads the extra and starts loading FAQ categories. When they arrive, the dropdown
 * is filled and, in edit mode, the form is prefilled and categoryId matched. A submit tap
 * validates the five fields, checks the network, shows progress, refreshes the session token and
 * posts XML built from the form; FaqSubmitCallback handles the reply. categoryId is shared state,
 * set either by the prefill or by a dropdown pick.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.network2.ApiRequests;

import app.databinding.FormBinding3;

import app.faq.Faq;

import form.FormValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.common_db.model.FaqType;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

import app.lookup.FaqTypeLoader;

import masterdata.LoadCallback;

import org.xmlpull.v1.XmlSerializer;

import app.util.DropdownUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import app.validation.RequiredValidator;

public class RegisterFaqActivity extends BaseActivity {
    FormBinding3 binding;

    private List<FaqType> faqTypes;

    /**
     * Stays 0 until a category is picked or a prefill match is found, and 0 is what gets sent in
     * that case.
     */
    int categoryId;

    /**
     * A non-null value means edit mode; its id goes into the XML as FAQID in place of "0".
     */
    private Faq faq = null;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_faq);
        binding.executePendingBindings();

        // rootView is the anchor the callbacks use for snackbars, so it has to be set before any
        // request starts.
        rootView = binding.getRoot();
        setupToolbar(false);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("faq")) {
                faq = (Faq) arguments.getSerializable("faq");
            }
        }

        // The load is asynchronous, and the prefill waits for the category list because the
        // dropdown label is looked up in it.
        loadFaqTypes();
        setListeners();
    }


    private void loadFaqTypes() {
        new FaqTypeLoader(this).load(new LoadCallback<List<FaqType>>() {
            @Override
            public void onSuccess(List<FaqType> result) {
                faqTypes = result;

                DropdownUtils.setDropdownItems(getApplicationContext(), binding.dropdown, faqTypes);//drop down call
                // Field roles follow buildFaqXml: emailInput holds the English title, addressInput
                // the Hindi title, nameInput the English description and phoneInput the Hindi
                // description.
                if (faq != null) {
                    binding.errorText.setText(getResources().getString(R.string.update_faq));
                    binding.emailInput.setText(faq.getTitleEn());
                    binding.addressInput.setText(faq.getTitleHi());
                    binding.nameInput.setText(faq.getFaqDescriptionEn());
                    binding.phoneInput.setText(faq.getFaqDescriptionHi());
                    // Linear search by id. For example, an FAQ with category 3 and types with ids
                    // 1, 2 and 3 selects the third entry. If no type has the FAQ's id, categoryId
                    // and the dropdown text stay unset.
                    for (int i = 0; i < faqTypes.size(); i++) {
                        if (faqTypes.get(i).getId() == faq.getCategoryId()) {
                            categoryId = faq.getCategoryId();
                            // Passing false stops the dropdown from filtering its item list when
                            // the text is set.
                            binding.dropdown.setText(faqTypes.get(i).getName(), false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                MessageUtils.showHtmlSnackbar(rootView, error);
            }
        });
    }


    private void setListeners() {
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(parent, view, position, id));
        binding.titleText.setOnClickListener(view -> onSubmitClicked(view));
    }

    private void onCategorySelected(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the dropdown shows faqTypes in the same order, so the clicked position indexes
        // the matching type.
        categoryId = faqTypes.get(position).getId();
    }

    private void onSubmitClicked(View view) {
        // Validation runs first, so an incomplete form starts no progress dialog and no token
        // request.
        if (validateInputs()) {
            if (isNetworkAvailable()) {
                requestTokenAndSubmit();
            } else {
                MessageUtils.showHtmlSnackbar(rootView,getResources().getString(R.string.no_internet));
            }
        }
    }

    private boolean validateInputs() {
        return !FormValidator.hasErrors(
                new RequiredValidator(binding.emailInput),
                new RequiredValidator(binding.addressInput),
                new RequiredValidator(binding.nameInput),
                new RequiredValidator(binding.phoneInput),
                new RequiredValidator(binding.dropdown));
    }


    private void requestTokenAndSubmit() {
        // Only FaqSubmitCallback hides this dialog, on both a reply and a failure.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        // The request is sent only after the session refresh yields a token, which becomes the
        // Bearer header.
        LoginHelper.refreshSession(getApplicationContext(), token -> submitFaq(token));//token updated
    }


    private void submitFaq(String token) {
        String authHeader = "Bearer " + token;
        String xmlReq = buildFaqXml();
        Log.e("xml", xmlReq + " kk");
        ApiRequests.registerFaq(authHeader, xmlReq, new FaqSubmitCallback(this));
    }


    private String buildFaqXml() {
        // requireNonNull throws if an input has no Editable. Values are trimmed, so leading and
        // trailing spaces are not sent.
        String title_hi = Objects.requireNonNull(binding.addressInput.getText()).toString().trim();
        String title_en = Objects.requireNonNull(binding.emailInput.getText()).toString().trim();
        String description_hi = Objects.requireNonNull(binding.phoneInput.getText()).toString().trim();
        String description_en = Objects.requireNonNull(binding.nameInput.getText()).toString().trim();


        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xmlSerializer.setOutput(writer);
            // Produces a single element, for example <ROOT><ROWS FAQID="0" FAQ_Title="..." ...
            // CategoryID="2" Insert_IP="..."/></ROOT> for a new FAQ.
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.startTag("", "ROWS");
            xmlSerializer.attribute("", "FAQID", faq == null ? "0" : String.valueOf(faq.getFaqId()));
            xmlSerializer.attribute("", "FAQ_Title", title_en);//En
            xmlSerializer.attribute("", "Title_Hi", title_hi);//Hi
            xmlSerializer.attribute("", "FAQ_Description", description_en);//En
            xmlSerializer.attribute("", "FAQ_Description_Hi", description_hi);//Hi
            xmlSerializer.attribute("", "CategoryID", String.valueOf(categoryId));
            xmlSerializer.attribute("", "Insert_IP", getDeviceIpAddress());
            xmlSerializer.endTag("", "ROWS");
            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }


    /**
     * FaqSubmitCallback calls this on success with exit true, which closes the screen after the
     * toast.
     */
    final void showMessage(String message, boolean exit) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (exit) {
            finish();
        }
    }


}
