/*
 * Shows a read-only preview of one IEC activity entry passed in by Intent, with the current
 * village in the footer and the entry's photos in a shareable list. A click ends the screen and
 * returns a result code to the caller.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.PreviewImageAdapter;
import app.databinding.IecActivityBinding2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import village.VillageEntranceActivity2;

public class ODFSustainCommunityPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    IecActivityBinding2 binding;
    List<String> photoPaths =new ArrayList<>();
    IECActivityDetail entry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_odf_sustain_community_preview);
        binding.executePendingBindings();
        rootView=binding.getRoot();
        setupToolbar(false);
        // Callers must put the entry under the "IECActivity" extra. populateView reads it with no
        // null check.
        entry= (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        populateView();
    }

    private void populateView() {
        binding.footer.setVillage(MyApplication.getCurrentVillage());

        // Only non-null paths are added, in photo 1, 2, 3 order, so the list holds zero to three
        // images.
        if (entry.getPhoto1()!=null)
            photoPaths.add(entry.getPhoto1());
        if (entry.getPhoto2()!=null)
            photoPaths.add(entry.getPhoto2());
        if (entry.getPhoto3()!=null)
            photoPaths.add(entry.getPhoto3());

        binding.setActivity(entry);
        setupPhotoList();
    }

    private void setupPhotoList() {
        PreviewImageAdapter previewImageAdapter=new PreviewImageAdapter(this, photoPaths);
        previewImageAdapter.setListener(new ShareListener());
        binding.list.setAdapter(previewImageAdapter);
    }

    private void setupClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both handled IDs finish with an empty result Intent, so the caller can tell them apart
        // only by the result code.
        switch (v.getId()){
            case R.id.btnCancel:
                setResult(RESULT_CANCELED,new Intent());
                finish();
                break;
            case R.id.btnSave:
                setResult(RESULT_OK,new Intent());
                finish();
                break;
        }
    }
}
