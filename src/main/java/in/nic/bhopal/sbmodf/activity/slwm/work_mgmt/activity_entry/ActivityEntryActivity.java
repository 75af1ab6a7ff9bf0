/*
 * Shows one village's action plan totals and its list of activities for a plan type. Tapping an
 * activity opens AddFundInActivity. The village and type come from the launching intent in
 * onCreate. onResume then calls loadActionPlanDetails, which fetches the plan and its activities
 * in one request. A "00" Result fills the header amounts and hands the rows to showActivityList.
 * Every other outcome goes through showMessage, which hides the list and the progress view and
 * shows the empty container with text. openAddFund passes the last loaded plan, the tapped
 * activity and the type on to the fund screen.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.util.ListUtils;

import app.databinding.ActionPlanDetailBinding;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.renvavel.adapter.ActivityDetailAdapter;

import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActionPlanDetail;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

import java.util.ArrayList;
import java.util.List;

public class ActivityEntryActivity extends BaseActivity {

    ActionPlanDetailBinding binding;
    /**
     * Plan type from the intent, defaulting to 0 when absent. A value of 1 shows the SWM label and
     * any other value shows the LWM label. The value is also sent to the API and forwarded to the
     * fund screen.
     */
    private int type=0;
    private List<ActivityDetail>activityDetails;
    private Village village;
    private ActivityDetailAdapter activityAdapter;
    /**
     * Set only when the response holds at least one ActionPlanDetails row. Otherwise it keeps the
     * value from the previous load, or null.
     */
    private ActionPlanDetail actionPlanDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_entry);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        activityDetails=new ArrayList<>();

        Bundle bundle=getIntent().getExtras();
        // Without extras, village and type are never read and the header and layout manager are
        // not set up.
        if(bundle!=null){
            village=(Village)bundle.getSerializable("village");
            type=bundle.getInt("type");
            setupHeaderAndList();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The data is fetched on every resume, not only in onCreate, so returning from
        // AddFundInActivity shows the saved fund.
        loadActionPlanDetails();
    }
    /**
     * Loads the action plan and the activity details of the selected
     * village for the current type and shows them.
     */
    private void loadActionPlanDetails()
    {
        ApiRequests.getApActivityFundDetailsByVillage(village.getVillageID(), type, new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
                Log.e("ddata",result +" kk");
                try {
                    String message;
                    if (result != null) {
                        String Result=result.get("Result").getAsString();
                        message = result.get("Message").getAsString();
                        // "00" is the only Result value treated as success; any other code falls
                        // through to the no-info message.
                        if (Result.equalsIgnoreCase("00")) {
                            JsonObject jsonObjectRecords = result.get("Rows").getAsJsonObject();
                            if(jsonObjectRecords!=null) {
                                JsonArray jsonArrayActionPlans =jsonObjectRecords.get("ActionPlanDetails").getAsJsonArray();
                                Gson gson=new Gson();
                                if(jsonArrayActionPlans!=null&&jsonArrayActionPlans.size()>0) {
                                    // Only the first plan row is used, even if the array holds
                                    // more.
                                    actionPlanDetail=gson.fromJson(jsonArrayActionPlans.get(0).getAsJsonObject().toString(),ActionPlanDetail.class);
                                    if(actionPlanDetail!=null) {
                                        double sanctionedSbmg = actionPlanDetail.getAP_Cost_Sanctioned_SBMG();
                                        double sanctioned15fc = actionPlanDetail.getAP_Cost_Sanctioned_15FC();
                                        double nregs = actionPlanDetail.getAP_Cost_NREGS();
                                        binding.textMonth.setText(""+sanctionedSbmg);
                                        binding.textName.setText(""+sanctioned15fc);
                                        binding.textNote.setText(""+nregs);
                                        // The total is the sum of the three doubles, shown through
                                        // string concatenation; for example, 100.0 + 50.0 + 25.0
                                        // displays "175.0".
                                        binding.textTotal.setText(""+(sanctionedSbmg+sanctioned15fc+nregs));
                                        binding.setActionPlanDetail(actionPlanDetail);
                                    }
                                }
                                JsonArray jsonArrayActivity =jsonObjectRecords.get("ActivityDetails").getAsJsonArray();
                                if(jsonArrayActivity!=null) {
                                    activityDetails =gson.fromJson(jsonArrayActivity+"",new TypeToken<List<ActivityDetail>>() {}.getType());
                                    showActivityList();
                                    // The early return skips the fallback message below. An empty
                                    // but present array still reaches showActivityList, which then
                                    // shows the no-info text.
                                    return ;
                                }
                            }
                        }
                    }
                     // Reached when the result is null, the Result code is not "00", or Rows or
                     // ActivityDetails is null. In each case the server's message is replaced by
                     // the generic text.
                     message=getString(R.string.noInfoAvailable);
                    showMessage(message);
                } catch (Exception e) {
                    showMessage(e.getMessage());
                }
            }
            @Override
            public void onFailure(Throwable t) {
                Log.e("Error",t.getMessage()+" k");
                showMessage(t.getMessage());
            }
        });
    }
    /**
     * The fund screen receives this screen's plan type. actionPlanDetail is whatever the last load
     * set, and it stays null if no plan row came back.
     */
    private void openAddFund(ActivityDetail activityDetail)
    {

        Bundle bundle=new Bundle();
        bundle.putSerializable("activityDetail",activityDetail);
        bundle.putSerializable("actionPlanDetail",actionPlanDetail);
        bundle.putInt("type",type);
        Intent intent=new Intent(this, AddFundInActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void setupHeaderAndList() {
        if(type==1)
        {
            binding.textCredit.setText(getResources().getString(R.string.type_swm));
        }
        else {
            binding.textCredit.setText(getResources().getString(R.string.type_lwm));
        }
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

    }
    /**
     * Renders the resolved activity rows. An empty list routes to
     * {@link #showMessage(String)} so the user sees the
     * "no info available" text.
     */
    private void showActivityList()
    {
        binding.includeProgress.progressContainer.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(activityDetails) ) {
            binding.includeHeader.emptyContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            activityAdapter = new ActivityDetailAdapter(activityDetails,this);
            // Each row tap calls openAddFund with that row's ActivityDetail.
            activityAdapter.setListener(this::openAddFund);
            binding.recyclerView.setAdapter(activityAdapter);
        } else {
            showMessage(getString(R.string.noInfoAvailable));
        }
    }
    private void showMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.includeProgress.progressContainer.setVisibility(View.GONE);
        binding.includeHeader.emptyContainer.setVisibility(View.VISIBLE);
        binding.includeHeader.emptyText.setText(message);
    }
}
