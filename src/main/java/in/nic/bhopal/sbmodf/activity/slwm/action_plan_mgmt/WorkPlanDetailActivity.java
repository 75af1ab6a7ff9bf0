/*
 * Shows one village's SWM or LWM action plan: its costs, its panchayat approval date and its plan
 * document. onCreate reads the village and a type from the intent; 0 selects the SWM plan and
 * label, and any other value selects the LWM ones. loadWorkPlanDetails then fetches the plan and
 * fills the fields from the first row. The rounded cost fields feed updateTotalCost, and tapping
 * the card opens the document in the PDF viewer. A failed or empty response shows a toast and
 * closes the screen.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.VillageDetailBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.ApiUrls;
import app.util.DateUtils;
import app.util.MessageUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public class WorkPlanDetailActivity extends BaseActivity {
    VillageDetailBinding binding;

    private Village village;
    /**
     * -1 means no extras arrived. When extras exist, Bundle.getInt returns 0 for a missing "type",
     * and 0 selects the SWM plan.
     */
    private int type = -1;

    /**
     * Costs from the response are rounded to whole numbers. Only the sanctioned amounts and the
     * NREGS cost feed the total.
     */
    private long permittedSbmgCost, sanctionedSbmgCost = 0;
    private long permitted15fcCost, sanctioned15fcCost = 0;
    private long nregsCost = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_plan_detail);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is requested, and the screen stays unfilled.
        if (extras != null) {
            village = (Village) extras.getSerializable("village");
            type = extras.getInt("type");
            binding.labelThree.setText(getString(type == 0 ? R.string.village_work_plan_for_swm : R.string.village_work_plan_for_lwm));
            binding.setVillage(village);

            loadWorkPlanDetails();
        }
    }

    private void loadWorkPlanDetails() {
        // The plan id sent is the SWM id for type 0 and the LWM id otherwise, matching the label
        // set in onCreate.
        ApiRequests.getVillageActionPlanDetailsByVillage(village.getVillageID(),
                type == 0 ? village.getSWM_AP_ID() : village.getLWM_AP_ID(),
                new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        Log.e("swm", result + " kk");
                        // A null response is ignored: there is no toast, the screen does not
                        // finish, and the fields stay empty.
                        if (result != null) {
                            try {
                                String resultString = result.get("Result").getAsString();
                                result.get("Message").getAsString();
                                if (resultString.equalsIgnoreCase("00")) {
                                    JsonArray dataElements = result.get("Rows").getAsJsonArray();

                                    new Gson();
                                    // Only the first row is read; any further rows are ignored.
                                    if (dataElements != null && dataElements.size() > 0) {
                                        JsonObject jsonObject = dataElements.get(0).getAsJsonObject();

                                        // Each field is read with get followed by a getAs call, so
                                        // a missing key throws and the catch below closes the
                                        // screen.
                                        double permittedSbmgCosting = jsonObject.get("AP_Cost_Permitted_SBMG").getAsDouble();
                                        double sanctionedSbmgCosting = jsonObject.get("AP_Cost_Sanctioned_SBMG").getAsDouble();

                                        double permitted15fcCosting = jsonObject.get("AP_Cost_Permitted_15FC").getAsDouble();
                                        double sanctioned15fcCosting = jsonObject.get("AP_Cost_Sanctioned_15FC").getAsDouble();

                                        double nregsCosting = jsonObject.get("AP_Cost_NREGS").getAsDouble();

                                        String planDate = jsonObject.get("Action_Plan_GP_Approval_Date").getAsString();
                                        String documentPath = jsonObject.get("AP_Document_Path").getAsString();

                                        long population = jsonObject.get("VillagePopulation").getAsLong();
                                        // DeWATS status is shown only for LWM plans of villages above 5000 people
                                        if (type == 1 && population > 5000) {
                                            int dewatsStatus = jsonObject.get("AP_WSP_DeWATS_Status").getAsInt();
                                            binding.summaryText.setVisibility(View.VISIBLE);
                                            binding.detailText.setVisibility(View.VISIBLE);

                                            // A status of 1 shows the Hindi word for yes; any
                                            // other value shows the word for no.
                                            binding.detailText.setText(dewatsStatus == 1 ? "हाँ" : "नहीं");
                                        }

                                        // Math.round gives the nearest whole number with halves
                                        // rounded up; for example, 1234.5 becomes 1235 and 99.4
                                        // becomes 99.
                                        permittedSbmgCost = Math.round(permittedSbmgCosting);
                                        sanctionedSbmgCost = Math.round(sanctionedSbmgCosting);
                                        permitted15fcCost = Math.round(permitted15fcCosting);
                                        sanctioned15fcCost = Math.round(sanctioned15fcCosting);
                                        nregsCost = Math.round(nregsCosting);

                                        // editFive and editFour take the permitted and sanctioned
                                        // SBMG costs, editThree and editOne the permitted and
                                        // sanctioned 15FC costs, and editTwo the NREGS cost.
                                        binding.editFive.setText(String.valueOf(permittedSbmgCost));
                                        binding.editFour.setText(String.valueOf(sanctionedSbmgCost));

                                        binding.editThree.setText(String.valueOf(permitted15fcCost));
                                        binding.editOne.setText(String.valueOf(sanctioned15fcCost));

                                        binding.editTwo.setText(String.valueOf(nregsCost));

                                        // The server's date-time text is rewritten as
                                        // day/month/year for display.
                                        binding.editSix.setText(DateUtils.convertDateFormat(planDate, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));

                                        updateTotalCost();

                                        // documentPath is captured here, so the card responds to
                                        // taps only after a successful load.
                                        binding.cardOne.setOnClickListener(v -> openDocument(documentPath, v));
                                    } else
                                        showErrorAndFinish(getResources().getString(R.string.noInfoAvailable));
                                } else
                                    showErrorAndFinish(getResources().getString(R.string.noInfoAvailable));

                            } catch (Exception ex) {
                                showErrorAndFinish(ex.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Log.e("Error", error.getMessage() + " k");
                        showErrorAndFinish(error.getMessage());
                    }
                });
    }

    private void openDocument(String path, View view) {
        // If resolveUrl returns null, the not-available snackbar is shown instead of opening the
        // viewer.
        String docPath = ApiUrls.resolveUrl(path);

        if (docPath != null) {
            // The current time in milliseconds gives each opened file a distinct name.
            startActivity(new Intent(WorkPlanDetailActivity.this, PDFViewerActivity.class)
                    .putExtra("url", docPath)
                    .putExtra("APPLICATION_ID", "in.nic.bhopal.sbmodf")
                    .putExtra("FILE_NAME_ONLY", "pdf_" + System.currentTimeMillis())
                    .putExtra("themeColor", themeColor));
        } else {
            MessageUtils.showHtmlSnackbar(rootView, getResources().getString(R.string.doc_not_available));
        }
    }

    /**
     * Every load failure ends here, and the activity closes right after the toast is queued.
     */
    private void showErrorAndFinish(String message) {
        Toast.makeText(WorkPlanDetailActivity.this, message, Toast.LENGTH_SHORT).show();
        WorkPlanDetailActivity.this.finish();
    }

    private void updateTotalCost() {
        // Permitted amounts are left out. For example, sanctioned SBMG 1200 plus sanctioned 15FC
        // 300 plus NREGS 500 gives 2000.
        long total = sanctionedSbmgCost + sanctioned15fcCost + nregsCost;

        binding.editSeven.setText(String.valueOf(total));
    }
}
