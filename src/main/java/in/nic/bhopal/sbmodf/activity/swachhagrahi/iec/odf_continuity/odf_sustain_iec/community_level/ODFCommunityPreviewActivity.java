/*
 * Shows a read-only preview of one IEC activity record handed over in the "IECActivity" intent
 * extra. The preview has the current village header, the record's photos and, for activity id 3,
 * two committee members in a removable list. bindData fills the photo and member lists from the
 * record and then builds their adapters. Cancel and save close the screen with RESULT_CANCELED or
 * RESULT_OK and an empty intent, so the caller learns only which choice was made.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level;

import app.fragment.ShareListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityDetailListBinding;

import adapter.PreviewImageAdapter;

import app.ui.adapter2.MemberAdapter;

import village.VillageEntranceActivity2;

public class ODFCommunityPreviewActivity extends VillageEntranceActivity2 implements View.OnClickListener {
    ActivityDetailListBinding binding;
    IECActivityDetail activityDetail;
    /**
     * Holds the non-null photo paths in the order Photo1, Photo2; with neither set it stays empty.
     */
    List<String> photos = new ArrayList<>();
    /**
     * Filled only for activity id 3; removing a member changes only this list, not activityDetail.
     */
    List<ActiveMember> members = new ArrayList<>();
    private MemberAdapter memberAdapter;

    /**
     * Needs activityDetail to be set already, which onCreate does by reading the intent extra just
     * before calling this.
     */
    private void bindData() {
        binding.includeVillage.setVillage(MyApplication.getCurrentVillage());

        if (activityDetail.getPhoto1() != null)
            photos.add(activityDetail.getPhoto1());
        if (activityDetail.getPhoto2() != null)
            photos.add(activityDetail.getPhoto2());
        binding.setActivityDetail(activityDetail);
        setupPhotoAdapter();

        // For activity 3, exactly two members are added from the two sets of Nigrani_Samiti
        // fields, even if those fields are empty.
        if (activityDetail.getActivity_ID() == 3) {
            members.add(new ActiveMember(activityDetail.getNigrani_Samiti_Member_1_Name(), activityDetail.getNigrani_Samiti_Member_1_Gender_ID(), activityDetail.getNigrani_Samiti_Member_1_MobileNo()));
            members.add(new ActiveMember(activityDetail.getNigrani_Samiti_Member_2_Name(), activityDetail.getNigrani_Samiti_Member_2_Gender_ID(), activityDetail.getNigrani_Samiti_Member_2_MobileNo()));
            setupMemberAdapter();
        }
    }

    /**
     * The adapter is rebuilt after the removal so that positions given to the remove listener
     * match the shortened list.
     */
    private void removeMember(int position) {
        members.remove(position);
        setupMemberAdapter();
    }

    private void setupPhotoAdapter() {
        PreviewImageAdapter imageAdapter = new PreviewImageAdapter(this, photos);
        imageAdapter.setListener(new ShareListener());
        binding.rvActivities.setAdapter(imageAdapter);
    }


    /**
     * Each call creates a new layout manager and adapter, and marks the members as removable.
     */
    private void setupMemberAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvDetails.setLayoutManager(linearLayoutManager);

        memberAdapter = new MemberAdapter(members);
        memberAdapter.setOnRemoveListener(position -> removeMember(position));
        memberAdapter.setRemovable(true);
        binding.rvDetails.setAdapter(memberAdapter);
    }

    private void setupClickListeners() {
        binding.tvEmpty.setOnClickListener(this);
        binding.tvSubtitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent;
        // Only btnCancel and btnSave are handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.btnCancel:
                // The result intent has no extras, so only the result code tells the caller
                // anything.
                resultIntent = new Intent();
                setResult(RESULT_CANCELED, resultIntent);
                finish();
                break;
            case R.id.btnSave:
                resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_odf_community_preview);
        binding.executePendingBindings();

        rootView = binding.getRoot();
        setupToolbar(false);

        // The launching intent must carry a serializable IECActivityDetail under "IECActivity",
        // because bindData reads from it straight away.
        activityDetail = (IECActivityDetail) getIntent().getSerializableExtra("IECActivity");

        setupClickListeners();
        bindData();
    }
}
