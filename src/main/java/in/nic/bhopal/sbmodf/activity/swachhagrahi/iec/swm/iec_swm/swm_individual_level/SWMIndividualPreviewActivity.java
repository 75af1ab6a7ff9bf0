/*
 * Shows a read-only preview of an IEC activity detail received under the IECActivity extra,
 * together with the current village and both photos. Save finishes with RESULT_OK and Cancel
 * finishes with RESULT_CANCELED, neither carrying data, and the calling screen acts on the result.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_individual_level;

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

import app.databinding.ActivityDetailBinding17;

import adapter.PreviewImageAdapter;

import village.VillageEntranceActivity2;

public class SWMIndividualPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ActivityDetailBinding17 binding;
    IECActivityDetail detail;
    List<String> photoPaths = new ArrayList<>();

    /**
     * Photo1 and Photo2 are added in that order even when null, so the preview list always holds
     * two entries.
     */
    private void setupViews() {
        binding.includeBinding.setVillage(MyApplication.getCurrentVillage());
        photoPaths.add(detail.getPhoto1());
        photoPaths.add(detail.getPhoto2());
        binding.setActivityDetail(detail);
        setupPhotoList();
    }

    private void setupPhotoList() {
        PreviewImageAdapter photoAdapter = new PreviewImageAdapter(this, photoPaths);
        // Preview images get a ShareListener instead of a remove action.
        photoAdapter.setListener(new ShareListener());
        binding.recyclerView.setAdapter(photoAdapter);
    }

    private void setupListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnSave) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (i == R.id.btnCancel) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_individual_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // The detail must be read before setupViews, which dereferences it.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupListeners();
        setupViews();
    }


}
