/*
 * Shows a read-only preview of the IECActivityDetail passed as the "IECActivity" extra, together
 * with its two photos. Reports the user's choice back to the caller, which is SpecialActivity, and
 * finishes. SpecialActivity submits the form only when the result is RESULT_OK.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity;

import app.fragment.ShareListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.IecActivityFormBinding2;

import adapter.PreviewImageAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import village.VillageEntranceActivity2;

public class SpecialPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    IecActivityFormBinding2 binding;
    IECActivityDetail detail;
    List<String> photos = new ArrayList<>();

    /**
     * Photo1 then Photo2 are added in that order, including a null path if one is missing. detail
     * must already be read from the intent, which onCreate does before calling this method.
     */
    private void populateDetail() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());
        photos.add(detail.getPhoto1());
        photos.add(detail.getPhoto2());
        binding.setActivityDetail(detail);
        setupPhotoList();
    }

    private void setupPhotoList(){
        PreviewImageAdapter adapter = new PreviewImageAdapter(this, photos);
        adapter.setListener(new ShareListener());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // The result is set before finish() so the caller receives it. Cancel returns
                // RESULT_CANCELED, and save returns RESULT_OK.
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.btnSave:
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    private void setupListeners(){
        binding.dateText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // Read before populateDetail, which binds this detail and reads its photo paths. The cast
        // needs the extra to be an IECActivityDetail.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupListeners();
        populateDetail();
    }
}
