/*
 * Shows a vertical list of ActivityMaster records passed in through the launching Intent and hands
 * RESULT_OK back to the caller when the action button is pressed. onCreate inflates the layout,
 * sets up the toolbar and the list's layout manager, and then reads the extras. The adapter is
 * built only after the list has been taken from the "activity" extra, so without extras the list
 * has no adapter.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerButtonBinding;
import app.renvavel.adapter.ActivityMasterAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster;

import java.util.ArrayList;
import java.util.List;

public class PreviewAddSLMWActivity extends BaseActivity {


    RecyclerButtonBinding binding;


    /**
     * Set to an empty list in onCreate, then replaced by the list stored under the "activity"
     * extra whenever the Intent carries extras; the cast from Serializable is unchecked.
     */
    private List<ActivityMaster> activities;

    private void finishWithResult(View view) {
        //the activity can close now
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setupListeners() {
        binding.actionButton.setOnClickListener(view -> PreviewAddSLMWActivity.this.finishWithResult(view));
    }


    private void setupAdapter() {
        // The adapter is handed this list itself, and it is built only after the extra has been
        // read.
        ActivityMasterAdapter adapter = new ActivityMasterAdapter(activities, this);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_add_slmwactivity);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        activities = new ArrayList<>();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.listView.setLayoutManager(linearLayoutManager);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            activities = (List<ActivityMaster>) args.getSerializable("activity");
            setupAdapter();
        }
        setupListeners();
    }
}
