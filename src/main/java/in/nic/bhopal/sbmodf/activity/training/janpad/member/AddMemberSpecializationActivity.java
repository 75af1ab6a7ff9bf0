/*
 * Lets the user tick specializations for one member and save them. initViews reads the member id
 * and fetchSpecializations requests that member's list; its callback stores the list through the
 * static accessors and calls populateList. Tapping submit runs validateAndSubmit, which needs at
 * least one ticked entry and a network connection before submitSpecializations turns the ticked
 * rows into XML and posts them. The list field is shared: the list callback writes it, and the
 * adapter, validation and XML building read it.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.stream.Collectors;

import app.training.adapters.SpecializationAdapter;

import org.xmlpull.v1.XmlSerializer;

import app.databinding.HeaderListBinding;

import app.network2.ApiRequests;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class AddMemberSpecializationActivity extends BaseActivity {

    private HeaderListBinding binding;
    private SpecializationAdapter adapter;
    private List<Specialization> specializationList;
    /**
     * Read from the memberId intent extra, where Bundle.getInt gives 0 if the extra is absent. It
     * is sent both in the list request and as the MemberId attribute.
     */
    private int memberId;

    // Accessors used by the API callback classes
    public static final ProgressDialogHelper getProgressDialog(AddMemberSpecializationActivity activity) {
        // Returns the inherited appConfig, which submitSpecializations uses to show its progress
        // dialog, so the submit callback can dismiss that same dialog.
        return activity.appConfig;
    }

    public static final List<Specialization> getSpecializationList(AddMemberSpecializationActivity activity) {
        return activity.specializationList;
    }

    public static final void setSpecializationList(AddMemberSpecializationActivity activity, List<Specialization> list) {
        activity.specializationList = list;
    }

    public static final void onListLoaded(AddMemberSpecializationActivity activity) {
        activity.populateList();
    }

    public static final void displayError(AddMemberSpecializationActivity activity, String msg) {
        activity.showErrorState(msg);
    }

    public static final void displayAlert(AddMemberSpecializationActivity activity, String msg) {
        activity.showAlert(msg);
    }

    private void fetchSpecializations() {
        //on success populateList() will call
        showProgress(this, getString(R.string.please_wait));
        // The request goes out only once refreshSession supplies a token, which is sent as a
        // Bearer header. SpecializationListCallback hides the progress shown here on both success
        // and failure.
        LoginHelper.refreshSession(this, token -> ApiRequests.getSpecializationListByMember(
                "Bearer " + token,
                memberId,
                new SpecializationListCallback(this)
        ));
    }

    /**
     * Builds the save payload: a ROOT element with MemberId and OfficeId attributes and one ROWS
     * child per ticked entry. For member 5, office 3 and ticked ids 7 and 9, it holds two ROWS
     * elements, SpecId 7 and SpecId 9, each with IsChecked 1.
     */
    private String buildXmlRequest() {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            xmlSerializer.setOutput(writer);
            xmlSerializer.startTag("", "ROOT");
            xmlSerializer.attribute("", "MemberId", String.valueOf(memberId));
            xmlSerializer.attribute("", "OfficeId", String.valueOf(currentUser.getOfficeId()));

            for (Specialization specialization : specializationList) {
                // Unticked entries are left out entirely, so IsChecked is always written as 1.
                if (specialization.getChecked() == 1) {
                    xmlSerializer.startTag("", "ROWS");
                    xmlSerializer.attribute("", "SpecId", String.valueOf(specialization.getSpId()));
                    xmlSerializer.attribute("", "IsChecked", String.valueOf(specialization.getChecked()));
                    xmlSerializer.endTag("", "ROWS");
                }
            }

            xmlSerializer.endTag("", "ROOT");
            xmlSerializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void initViews() {
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));

        memberId = getIntent().getExtras().getInt("memberId");

        binding.submitButton.setOnClickListener(this::onSaveClicked);

        // Without a network the list is never fetched, and the error state replaces the list and
        // the submit button.
        if (isNetworkAvailable()) {
            fetchSpecializations();
        } else {
            String msg = getString(R.string.no_internet);
            showErrorState(msg);
        }
    }

    private void onSaveClicked(View view) {
        validateAndSubmit();
    }

    private void submitSpecializations() {
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        // buildXmlRequest runs inside the token callback, so it reads the ticks as they are when
        // that callback runs. The submit callback dismisses the progress shown above.
        LoginHelper.refreshSession(getApplicationContext(), token -> {
            String xml = buildXmlRequest();
            ApiRequests.insertUpdateMemberSpecialization(
                    "Bearer " + token,
                    xml,
                    new SubmitSpecializationCallback(this)
            );
        });
    }

    /**
     * Each call builds a new adapter over the stored list. This method and showErrorState switch
     * the same three views in opposite ways.
     */
    private void populateList() {
        adapter = new SpecializationAdapter(this, specializationList);
        binding.itemList.setAdapter(adapter);

        binding.headerSection.noDataLayout.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    private void showErrorState(String msg) {
        binding.headerSection.noDataLayout.setVisibility(View.VISIBLE);
        binding.itemList.setVisibility(View.GONE);
        binding.headerSection.noDataText.setText(msg);
        binding.submitButton.setVisibility(View.GONE);
    }

    private void showAlert(String msg) {
        showOptionDialog(getString(R.string.alert), msg, SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Uses only the size of the filtered id list, to check that at least one entry is ticked;
     * buildXmlRequest applies the same filter again. An empty selection raises an alert before the
     * network is checked.
     */
    private void validateAndSubmit() {
        List<Integer> stringIntegerList = specializationList.stream()
                .filter(specialization -> specialization.getChecked() == 1)
                .map(Specialization::getSpId)
                .collect(Collectors.toList());

        String msg;
        if (stringIntegerList.size() > 0) {
            if (isNetworkAvailable()) {
                submitSpecializations();
            } else {
                msg = getString(R.string.no_internet);
                showAlert(msg);
            }
        } else {
            msg = getString(R.string.select_specialization);
            showAlert(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_member_specialization);
        setupToolbar(false);
        initViews();
    }
}
