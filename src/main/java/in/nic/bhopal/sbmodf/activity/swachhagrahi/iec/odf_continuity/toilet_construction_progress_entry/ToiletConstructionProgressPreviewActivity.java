/*
 * Shows a read-only preview of a toilet construction progress record and its family, and reports
 * the user's decision back to the entry screen. onCreate reads both objects from the intent, wires
 * the click handlers and binds them to the layout, with the beneficiary photo shown in a list.
 * Save returns RESULT_OK and Cancel returns RESULT_CANCELED, each with an empty intent, since the
 * caller only checks the result code.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toilet_construction_progress_entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.PreviewImageAdapter;
import app.databinding.ToiletProgressBinding3;
import app.fragment.ShareListener;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.MyApplication;
import village.VillageEntranceActivity2;

import java.util.ArrayList;
import java.util.List;

public class ToiletConstructionProgressPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    /**
     * Holds at most the one beneficiary photo path. populateViews runs only from onCreate, so the
     * path is added once.
     */
    List<String> photoPaths = new ArrayList<>();
    ToiletProgressBinding3 binding;
    ToiletConstructionProgress progress;
    ToiletlessFamily family;

    private void populateViews() {

        binding.villageLayout.setVillage(MyApplication.getCurrentVillage());
        if (progress.getBenefPhotoPath() != null) {
            photoPaths.add(progress.getBenefPhotoPath());
        }

        binding.setProgress(progress);
        binding.setFamily(family);
        setupPhotoAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter imageAdapter = new PreviewImageAdapter(this, photoPaths);
        imageAdapter.setListener(new ShareListener());
        binding.itemList.setAdapter(imageAdapter);
    }

    private void setClickListeners() {
        // These two views route to onClick, which acts only on the btnCancel and btnSave ids.
        binding.valueText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.btnCancel) {
            intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        } else if (id == R.id.btnSave) {
            intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_toilet_construction_progress_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        progress = (ToiletConstructionProgress) getIntent().getSerializableExtra("TOILET_CONSTRUCTION_PROGRESS");
        family = (ToiletlessFamily) getIntent().getSerializableExtra("TOILETLESS_FAMILY");
        setClickListeners();

        populateViews();
    }
}
