/*
 * Shows a read-only preview of one IEC activity detail record, passed in the intent under
 * "IECActivity", with the current village in the header and the record's stored photos in a list.
 * The photo paths collected in bindData feed a PreviewImageAdapter whose ShareListener handles
 * item actions. onClick ends the screen with RESULT_CANCELED or RESULT_OK, depending on the id of
 * the clicked view, so the caller learns whether the user confirmed.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level;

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

import app.databinding.IecActivityDetailBinding5;

import adapter.PreviewImageAdapter;

import village.VillageEntranceActivity2;

public class LWMInstitutionPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    IecActivityDetailBinding5 binding;

    IECActivityDetail entry;

    List<String> photoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lwm_institution_preview);
        binding.executePendingBindings();
        this.rootView = binding.getRoot();
        setupToolbar(false);
        // The intent must carry this extra, because bindData reads the entry without a null check.
        entry = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        bindData();
    }

    private void bindData() {
        binding.headerInclude.setVillage(MyApplication.getCurrentVillage());
        // Only non-null paths are added, so the list holds zero to two images, with Photo1 first.
        if (entry.getPhoto1() != null) {
            photoPaths.add(entry.getPhoto1());
        }
        if (entry.getPhoto2() != null) {
            photoPaths.add(entry.getPhoto2());
        }
        binding.setActivityDetail(entry);
        setupPhotoAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter adapter = new PreviewImageAdapter(this, photoPaths);
        adapter.setListener(new ShareListener());
        binding.listView.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.subtitleView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            // The result intent carries no data; the caller only sees the result code.
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        } else if (id == R.id.btnSave) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
