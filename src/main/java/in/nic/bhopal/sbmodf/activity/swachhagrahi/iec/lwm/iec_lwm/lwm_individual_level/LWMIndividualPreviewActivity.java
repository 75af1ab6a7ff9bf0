/*
 * Shows a read-only preview of the IECActivityDetail passed under the "IECActivity" extra, with
 * its two photo paths in a list, and reports the user's decision back to the caller. Save ends the
 * screen with RESULT_OK, which LWMIndividualLevelActivity treats as the signal to store the
 * record. Cancel ends it with RESULT_CANCELED.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityDetailBinding4;

import adapter.PreviewImageAdapter;

import village.VillageEntranceActivity2;

public class LWMIndividualPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ActivityDetailBinding4 binding;

    IECActivityDetail activityDetail;
    List<String> photoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_individual_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        setupToolbar(false);

        // This extra must be present, because populateViews dereferences activityDetail
        // immediately.
        activityDetail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");

        bindClickListeners();
        populateViews();
    }

    private void bindClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    private void populateViews() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());

        // Both paths are added as they are, in Photo1 then Photo2 order, matching the order the
        // entry screen captured them.
        photoPaths.add(activityDetail.getPhoto1());
        photoPaths.add(activityDetail.getPhoto2());

        binding.setDetail(activityDetail);
        setupPhotoAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter imageAdapter = new PreviewImageAdapter(this, photoPaths);
        imageAdapter.setListener(new ShareListener());
        binding.list.setAdapter(imageAdapter);
    }

    @Override
    public void onClick(View v) {
        Intent data;
        int code;

        int id = v.getId();
        if (id == R.id.btnSave) {
            data = new Intent();
            code = RESULT_OK;
        } else if (id == R.id.btnCancel) {
            data = new Intent();
            code = RESULT_CANCELED;
        } else {
            // A click from any other view returns without setting a result or closing the screen.
            return;
        }

        setResult(code, data);
        finish();
    }
}
