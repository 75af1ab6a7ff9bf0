/*
 * Shows a read-only preview of one activity entry passed in the intent under "IECActivity", with
 * the current village header and up to two photos in an image list. onCreate binds the layout
 * first, then reads the extra, and only then calls loadDetail, which needs both. onClick finishes
 * the screen with RESULT_CANCELED for the btnCancel view id and RESULT_OK for btnSave, and ignores
 * any other id.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_community_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.PreviewImageAdapter;

import app.databinding.ActivityDetailBinding14;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import village.VillageEntranceActivity2;

public class LWMCommunityPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ActivityDetailBinding14 binding;
    IECActivityDetail detail;
    /**
     * Starts empty and is filled once in loadDetail; only non-null photo paths are added, so the
     * adapter gets zero to two items.
     */
    List<String> photos = new ArrayList<>();

    private void loadDetail() {
        // The village header comes from the app-wide current village, not from the entry itself.
        binding.includeVillage.setVillage(MyApplication.getCurrentVillage());
        if (detail.getPhoto1() != null)
            photos.add(detail.getPhoto1());
        if (detail.getPhoto2() != null)
            photos.add(detail.getPhoto2());

        // Setting the entry on the binding fills the layout's bound fields from it.
        binding.setActivityDetail(detail);
        setupPhotoAdapter();
    }


    private void setupPhotoAdapter() {
        PreviewImageAdapter previewImageAdapter = new PreviewImageAdapter(LWMCommunityPreviewActivity.this, photos);
        previewImageAdapter.setListener(new ShareListener());
        binding.rvActivities.setAdapter(previewImageAdapter);

    }

    private void setupClickListeners() {

        binding.tvTitle.setOnClickListener(this);
        binding.tvSubtitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Both buttons return an empty intent, so the caller can tell them apart only by result
        // code.
        switch (v.getId()) {
            case R.id.btnCancel:
                intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;

            case R.id.btnSave:
                intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_community_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();


        setupToolbar(false);
        // The starting intent has to carry the entry as a Serializable IECActivityDetail under
        // "IECActivity"; loadDetail dereferences it directly.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        loadDetail();

    }
}
