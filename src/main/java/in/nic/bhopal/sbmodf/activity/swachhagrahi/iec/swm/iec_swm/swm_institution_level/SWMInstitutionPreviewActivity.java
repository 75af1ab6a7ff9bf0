/*
 * Shows one stored IEC entry read from the launching Intent, together with its photos and the
 * current village. Its onClick handler ends the screen with RESULT_CANCELED or RESULT_OK for the
 * cancel and save ids. The result Intent carries no data.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_institution_level;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityDetailBinding;
import app.fragment.ShareListener;

import adapter.PreviewImageAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import village.VillageEntranceActivity2;

public class SWMInstitutionPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {


    IECActivityDetail detail;
    /**
     * Holds the photo paths in order, Photo1 and then Photo2, with null paths skipped, so it has
     * zero to two entries.
     */
    List<String> photoPaths = new ArrayList<>();
    ActivityDetailBinding binding;


    /**
     * Must run after detail has been read in onCreate, because every step here uses it.
     */
    private void populateDetail() {
        binding.emptyView.setVillage(MyApplication.getCurrentVillage());
        if (detail.getPhoto1() != null) {
            photoPaths.add(detail.getPhoto1());
        }
        if (detail.getPhoto2() != null) {
            photoPaths.add(detail.getPhoto2());
        }

        binding.setActivityDetail(detail);
        setupPhotoList();
    }

    private void setupPhotoList() {
        PreviewImageAdapter photoAdapter = new PreviewImageAdapter(this, photoPaths);
        // Each preview image gets a ShareListener.
        photoAdapter.setListener(new ShareListener());
        binding.recyclerView.setAdapter(photoAdapter);
    }

    private void setupClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int result;
        // Only the cancel and save ids close the screen; any other view id returns without setting
        // a result.
        switch (view.getId()) {
            case R.id.btnCancel:
                intent = new Intent();
                result = RESULT_CANCELED;
                break;
            case R.id.btnSave:
                intent = new Intent();
                result = RESULT_OK;
                break;

            default:
                return;
        }
        setResult(result, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_institution_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // The launching Intent must carry an IECActivityDetail under the key "IECActivity"; if it
        // is missing, detail is null and populateDetail fails.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        populateDetail();
    }

}
