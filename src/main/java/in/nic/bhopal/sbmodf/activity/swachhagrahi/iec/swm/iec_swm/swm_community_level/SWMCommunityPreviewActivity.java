/*
 * Shows a read-only preview of one IEC activity entry, which arrives in the intent under
 * "IECActivity", together with the current village and the entry's photos. onCreate reads the
 * entry, sets the click listeners and then calls bindData, which collects the photo paths and
 * attaches the image adapter. onClick ends the screen with RESULT_CANCELED or RESULT_OK depending
 * on the clicked view's id, so the caller can tell which choice was made.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapter.PreviewImageAdapter;
import app.databinding.ActivityDetailBinding12;
import village.VillageEntranceActivity2;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class SWMCommunityPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    ActivityDetailBinding12 binding;
    /**
     * bindData only appends to this list, which is why it runs once, from onCreate.
     */
    List<String> photos = new ArrayList<>();
    IECActivityDetail detail;

    private void bindData() {
        binding.listItem.setVillage(MyApplication.getCurrentVillage());
        // Null paths are skipped, so the list holds zero, one or two paths in photo order.
        if (detail.getPhoto1() != null) {
            photos.add(detail.getPhoto1());
        }
        if (detail.getPhoto2() != null) {
            photos.add(detail.getPhoto2());
        }
        binding.bindActivityDetail(detail);
        setupPhotoAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter adapter = new PreviewImageAdapter(this, photos);
        // ShareListener handles actions on the previewed images.
        adapter.setListener(new ShareListener());
        binding.itemList.setAdapter(adapter);
    }


    private void setupClickListeners() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Clicks on any other id do nothing. Both branches return an empty intent, so only the
        // result code carries the choice.
        switch ((view.getId())) {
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swm_community_preview);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setHomeEnabled(false);
        // bindData dereferences detail, so the caller must put the entry under this exact key.
        detail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");
        setupClickListeners();
        bindData();
    }
}
