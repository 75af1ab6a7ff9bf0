/*
 * A menu screen for events: it routes taps to the event list or to the approval list in one of two
 * modes. Which cards are visible depends on the logged-in user's role.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardSummaryBinding2;
import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.R;

import base.BaseActivity2;

public class EventHomeActivity extends BaseActivity2 implements View.OnClickListener {
    CardSummaryBinding2 binding;

    /**
     * For the "JanpadUser" role both cardSummary and cardFooter are hidden; for every other role
     * both are shown.
     */
    private void updateRoleVisibility(){
        binding.cardSummary.setVisibility(user.getRole().equals("JanpadUser")?View.GONE:View.VISIBLE);
        binding.cardFooter.setVisibility(!user.getRole().equals("JanpadUser")?View.VISIBLE:View.GONE);
    }
    private void setClickListeners(){
        binding.llContent.setOnClickListener(this);
        binding.cardSummary.setOnClickListener(this);
        binding.cardFooter.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {

        // An id not matched by any case leaves i null, so nothing starts.
        Intent i = null;
        switch (v.getId()){
            case R.id.register:{
                i=new Intent(this,EventsActivity.class);
                break;
            }
            case R.id.publish:{
                // Both approval entries open the same activity and differ only in the "type"
                // extra, initialMode or unsetMode.
                i=new Intent(this, ApproveEventsActivity.class).putExtra("type", ApiUrls.initialMode);
                break;
            }
            case R.id.unPublish:{
                i=new Intent(this,ApproveEventsActivity.class).putExtra("type",ApiUrls.unsetMode);
                break;
            }
        }
        if(i!=null){
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this,R.layout.activity_event_home);
         binding.executePendingBindings();
         layoutView=binding.getRoot();
         setupToolbar(false);
         setClickListeners();
        // Runs after the binding exists, since it changes views; user comes from the base
        // activity.
        updateRoleVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
