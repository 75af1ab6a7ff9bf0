/*
 * Shows a read-only preview of one IEC activity record handed over in the launching intent under
 * the key "IECActivity". onCreate inflates the layout, reads that record, attaches click handling
 * and then binds the record, the current village and its two photo paths to the views. The photos
 * are shown through a PreviewImageAdapter with a ShareListener. onClick ends the screen with
 * RESULT_OK for the btnSave id and RESULT_CANCELED for the btnCancel id, and does nothing for any
 * other view.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.IecActivityListBinding;
import adapter.PreviewImageAdapter;
import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ODFIndividualPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    IecActivityListBinding binding;

    IECActivityDetail activityDetail;

    /**
     * Filled by populateViews with photo 1 then photo 2, so the adapter gets two entries in that
     * order, null paths included.
     */
    List<String> photoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_individual_preview);
        binding.executePendingBindings();
        // Hands the inflated layout root to the inherited rootView field.
        rootView = binding.getRoot();

        setupToolbar(false);
        // Must run before populateViews, which dereferences activityDetail; the cast means the
        // sender has to put an IECActivityDetail under this key.
        activityDetail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        populateViews();
    }

    private void setupClickListeners() {
        binding.dateText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    private void populateViews() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());
        photoPaths.add(activityDetail.getPhoto1());
        photoPaths.add(activityDetail.getPhoto2());
        binding.setActivityDetail(activityDetail);
        setupPhotoAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter adapter=new PreviewImageAdapter(this,photoPaths);
        adapter.setListener(new ShareListener());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btnSave:
                intent = new Intent();
                // The returned intent is empty, so the caller learns only the result code.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnCancel:
                intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
        }
    }

}
