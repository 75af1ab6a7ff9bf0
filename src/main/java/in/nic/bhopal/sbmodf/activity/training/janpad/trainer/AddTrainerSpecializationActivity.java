/*
 * Lets the user pick specializations for the trainer named by the "trainerId" intent extra and
 * submits the ticked ones as an XML document. setupViews reads the ID, wires the bottom
 * retryButton as the submit action and starts the fetch. SpecializationLoadCallback fills
 * specializationList and calls onSpecializationsLoaded. On submit, validateAndSubmit requires at
 * least one item whose checked value is 1 and a network connection. submitSpecializations then
 * refreshes the session and posts buildSpecializationXml's output, and SubmitCallback dismisses
 * the dialog through getProgressDialog and reports the outcome.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.EmptyRecyclerBinding;

import app.network2.ApiRequests;

import app.training.adapters.SpecializationAdapter;

import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.xmlpull.v1.XmlSerializer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Add trainer specialization
 */
public final class AddTrainerSpecializationActivity extends BaseActivity {

    private EmptyRecyclerBinding binding;
    /**
     * Read from the "trainerId" extra; Bundle.getInt returns 0 when the key is absent.
     */
    private int trainerId;
    /**
     * Null until SpecializationLoadCallback stores the parsed list; validation and XML building
     * both read it.
     */
    private List<Specialization> specializationList;
    private SpecializationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_trainer_specialization);
        setupToolbar(false);
        setupViews();
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        trainerId = bundle.getInt("trainerId");
        // The top-level retryButton acts as the submit button; it is separate from
        // headerBinding.retryButton, which belongs to the error header.
        binding.retryButton.setOnClickListener(this::onSubmitClick);

        if (isNetworkAvailable()) {
            fetchSpecializations();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    private void onSubmitClick(View v) {
        validateAndSubmit();
    }

    private void fetchSpecializations() {
        showProgress(this, getString(R.string.please_wait));
        // Relies on trainerId having been read from the extras earlier in setupViews.
        LoginHelper.refreshSession(this, token -> ApiRequests.getSpecializationListByTrainer("Bearer " + token, trainerId, new SpecializationLoadCallback(AddTrainerSpecializationActivity.this)));
    }

    /**
     * Exposes the inherited appConfig helper so SubmitCallback can dismiss the dialog that
     * submitSpecializations opened through it.
     */
    ProgressDialogHelper getProgressDialog() {
        return appConfig;
    }

    List<Specialization> getSpecializationList() {
        return specializationList;
    }

    void setSpecializationList(List<Specialization> specializationList) {
        this.specializationList = specializationList;
    }

    void onSpecializationsLoaded() {
        showSpecializationList();
    }

    private void showSpecializationList() {
        adapter = new SpecializationAdapter(this, specializationList);
        binding.recyclerView.setAdapter(adapter);
        binding.headerBinding.retryButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The submit button becomes visible only together with the list, and showError hides it
        // again.
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    void displayError(String errorMsg) {
        showError(errorMsg);
    }

    void displayAlert(String alertMsg) {
        showAlert(alertMsg);
    }

    private void showError(String errorMsg) {
        binding.headerBinding.retryButton.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerBinding.titleText.setText(errorMsg);
        binding.retryButton.setVisibility(View.GONE);
    }

    private void validateAndSubmit() {
        String msg;
        // An item counts as chosen only when getChecked() is exactly 1; checked values [1, 0, 1]
        // give two IDs. Only the size of the result is used.
        List<Integer> validSpecializationIds = CollectionsKt.map(
                CollectionsKt.filter(specializationList, s -> s.getChecked() == 1),
                Specialization::getSpId);

        // With nothing chosen, the select_specialization alert is shown and the network is not
        // checked.
        if (validSpecializationIds.size() > 0) {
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

    private void submitSpecializations() {
        // Opened through appConfig rather than showProgress, because SubmitCallback closes it
        // through getProgressDialog, which returns appConfig.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), token -> ApiRequests.insertUpdateTrainerSpecialization("Bearer " + token, buildSpecializationXml(), new SubmitCallback(AddTrainerSpecializationActivity.this)));
    }

    /**
     * Writes one ROOT element carrying TrainerId and OfficeId, with one ROWS child per item whose
     * checked value is 1. For trainer 5, office 12 and a checked item with ID 3, the result is
     * roughly <ROOT TrainerId="5" OfficeId="12"><ROWS SpecId="3" IsChecked="1" /></ROOT>. No XML
     * declaration is written, because startDocument is never called.
     */
    private String buildSpecializationXml() {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "ROOT");
            serializer.attribute("", "TrainerId", String.valueOf(trainerId));
            serializer.attribute("", "OfficeId", String.valueOf(currentUser.getOfficeId()));
            for (Specialization specialization : specializationList) {
                if (specialization.getChecked() == 1) {
                    serializer.startTag("", "ROWS");
                    serializer.attribute("", "SpecId", String.valueOf(specialization.getSpId()));
                    // Always "1" here, because only checked items pass the test above.
                    serializer.attribute("", "IsChecked", String.valueOf(specialization.getChecked()));
                    serializer.endTag("", "ROWS");
                }
            }

            serializer.endTag("", "ROOT");
            // Closes any open tags and flushes the serializer into the writer; the writer's text
            // is incomplete until this runs.
            serializer.endDocument();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // On a serializer error, whatever text was written so far is still returned and
            // submitted.
            e.printStackTrace();
        }
        return writer.toString();
    }

    private void showAlert(String alertMsg) {
        // Every alert from this screen uses the error-style dialog, including the validation and
        // no-internet messages.
        showOptionDialog(getString(R.string.alert), alertMsg, SweetAlertDialog.ERROR_TYPE);
    }
}
