/*
 * Help screen with three cards. The PDF card starts CreatePDFActivity for a result with request
 * code 1001. onActivityResult shows a success toast only when that code comes back with RESULT_OK
 * and non-null data. The training and complaint cards simply start their screens.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeCardFlipperBinding;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.TrainingMaterialListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue.ComplaintListActivity;
import in.nic.bhopal.sbmodf.create_pdf.CreatePDFActivity;

/**
 * Help Dashboard Activity
 *
 */
public class HelpDashboardActivity extends BaseActivity implements View.OnClickListener {

    ThreeCardFlipperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_dashboard);
        setupToolbarWithClose();
        setupClickListeners();

    }

    /**
     * Listeners are attached by binding field name, while onClick matches view ids, so each card's
     * id must equal one of the three cases.
     */
    private void setupClickListeners() {

        binding.card2.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        binding.card1.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 must match the code used in onClick; a cancelled result, or one without data, shows
        // nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    MessageUtils.showToast(this, "PDF Created successfully.");
                } catch (Exception exp) {
                    exp.printStackTrace();
                    MessageUtils.showToast(this, exp.getMessage());
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cardCreatePDF:
                // A failure to start the PDF screen is caught and shown in a snackbar anchored to
                // card1.
                try {
                    Intent pdfIntent = new Intent(this, CreatePDFActivity.class);
                    startActivityForResult(pdfIntent, 1001);
                } catch (Exception exp) {
                    exp.printStackTrace();
                    MessageUtils.showHtmlSnackbar(binding.card1, exp.toString());
                }
                break;
            case R.id.rlTrainingResource:
                intent = new Intent(this, TrainingMaterialListActivity.class);
                startActivity(intent);
                break;

            case R.id.rlHelp:
                intent = new Intent(this, ComplaintListActivity.class);
                startActivity(intent);
                break;
        }
    }


}
