/*
 * A read-only review screen for an IECActivityDetail received as the Serializable extra
 * "IECActivity". It binds the detail to the layout, lists its one or two photos, and reports the
 * user's choice back as RESULT_OK or RESULT_CANCELED. The calling form saves only on RESULT_OK.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityDetailBinding10;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import adapter.PreviewImageAdapter;

import village.VillageEntranceActivity2;

public class ODFInstitutionPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ActivityDetailBinding10 binding;

    IECActivityDetail detail;

    int categoryId = 1;
    int levelId = 1;

    List<String> photoPaths = new ArrayList<>();

    /**
     * Null photo paths are skipped, so non-institution records show a single image.
     */
    private void loadDetail() {
        binding.header.setVillage(MyApplication.getCurrentVillage());

        if (detail.getPhoto1() != null) photoPaths.add(detail.getPhoto1());
        if (detail.getPhoto2() != null) photoPaths.add(detail.getPhoto2());

        binding.setActivityDetail(detail);
        setupPhotoGallery();
    }

    private void setupPhotoGallery() {
        final PreviewImageAdapter adapter = new PreviewImageAdapter(this, photoPaths);
        adapter.setListener(new ShareListener());
        binding.itemList.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.btnSave:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_institution_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // Requires the extra to be present. loadDetail reads detail right after this line.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        loadDetail();
    }
}
