/*
 * Lists the training members registered under the current user's office and lets a member's photo
 * be replaced. On each onResume with a network available, it refreshes the session token and
 * requests the list with MemberFetchCallback. That callback fills memberList and
 * specializationList through the static accessors and then calls showMembers or showErrorMessage,
 * which switch between the recycler view and the summary message container. Choosing a photo from
 * a row runs through the image picker, a confirmation sheet and uploadPhoto, whose
 * ViewMemberPhotoUploadCallback reloads the list on success.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SummaryListBinding;

import app.imagepicker.ImagePickerSheet;

import app.network2.ApiRequests;

import app.ui.fragment.PhotoUpdateConfirmationFragment;

import app.training.adapters.TrainingMemberAdapter;

import app.util.LoginHelper;

import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import java.io.File;
import java.util.List;

import dialog.PhotoAdapter;

import kotlin.NotImplementedError;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ViewRegisteredMemberActivity extends BaseActivity {

    private SummaryListBinding binding;
    private List<TrainingMember> memberList;
    private List<Specialization> specializationList;

    // Accessors used by the API callbacks
    public static final List<TrainingMember> getMemberList(ViewRegisteredMemberActivity activity) {
        return activity.memberList;
    }

    /**
     * Hands out the inherited appConfig helper, the same object uploadPhoto uses to show its
     * dialog, so the upload callback can dismiss it.
     */
    public static final ProgressDialogHelper getProgressDialog(ViewRegisteredMemberActivity activity) {
        return activity.appConfig;
    }

    public static final void setMemberList(ViewRegisteredMemberActivity activity, List<TrainingMember> list) {
        activity.memberList = list;
    }

    public static final void setSpecializationList(ViewRegisteredMemberActivity activity, List<Specialization> list) {
        activity.specializationList = list;
    }

    public static final void showMembers(ViewRegisteredMemberActivity activity) {
        activity.renderMemberList();
    }

    public static final void showErrorMessage(ViewRegisteredMemberActivity activity, String message) {
        activity.showMessage(message);
    }

    public static final void showAlertMessage(ViewRegisteredMemberActivity activity, String message) {
        activity.showAlertDialog(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_registered_member);
        setupToolbar(false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading from onResume refreshes the list on returning from the registration or
        // specialization screens.
        if (isNetworkAvailable()) {
            loadMembers();
        } else {
            String message = getString(R.string.no_internet);
            showMessage(message);
        }
    }

    private void loadMembers() {
        // MemberFetchCallback hides this progress on both its success and failure paths.
        showProgress(this, getString(R.string.please_wait));
        // The list request is issued inside the refresh callback, so it starts only once a fresh
        // token is available.
        LoginHelper.refreshSession(this, freshToken -> {
            ApiRequests.getMemberList(
                    "Bearer " + freshToken,
                    currentUser.getOfficeId(),
                    new MemberFetchCallback(this)
            );
        });
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the title opens registration with the extra "type" set to "view".
        binding.titleView.setOnClickListener(v -> openRegistration());
    }

    private void openRegistration() {
        Intent intent = new Intent(this, RegisterTrainingMemberActivity.class);
        intent.putExtra("type", "view");
        startActivity(intent);
    }

    private void requestPhotoPick(int memberId) {
        try {
            // A null picker result ends the flow without asking for confirmation.
            ImagePickerSheet.newInstance(1001, result -> {
                if (result != null) {
                    Log.e("path", "" + result);
                    // The upload starts only when the confirmation sheet runs this callback, with
                    // the row's memberId captured from requestPhotoPick.
                    PhotoUpdateConfirmationFragment.newInstance(result, () -> uploadPhoto(memberId, result))
                            .show(getSupportFragmentManager(), PhotoUpdateConfirmationFragment.TAG);
                }
            }).show(getSupportFragmentManager(), ImagePickerSheet.TAG);
        } catch (Exception e) {
            // An error while building or showing the picker sheet is reported in an error dialog.
            showAlertDialog(e.getMessage());
        }
    }

    private void uploadPhoto(int memberId, String path) {
        // Shown through appConfig rather than showProgress because ViewMemberPhotoUploadCallback
        // dismisses it through getProgressDialog.
        appConfig.showProgress(this, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getApplicationContext(), freshToken -> {
            ApiRequests.uploadMemberPhoto(
                    "Bearer " + freshToken,
                    new File(path),
                    memberId,
                    currentUser.getUserId(),
                    getDeviceIpAddress(),
                    new ViewMemberPhotoUploadCallback(this)
            );
        });
    }

    private void renderMemberList() {
        // Row actions: onRemove opens AddMemberSpecializationActivity with memberId in the bundle,
        // onView starts the photo pick, and onEdit shows the PhotoAdapter dialog for that member.
        TrainingMemberAdapter.TrainingMemberListener listener = new TrainingMemberAdapter.TrainingMemberListener() {
            @Override
            public void onSelect(int memberId) {
                throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");

            }

            @Override
            public void onRemove(int memberId) {
                Intent intent = new Intent(ViewRegisteredMemberActivity.this, AddMemberSpecializationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("memberId", memberId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onView(int memberId) {
                requestPhotoPick(memberId);
            }

            @Override
            public void onEdit(TrainingMember member) {
                PhotoAdapter.Companion companion = PhotoAdapter.Companion;
                companion.setMember(member).show(getSupportFragmentManager(), companion.getTag());
            }
        };

        // A new adapter is built on every render from the list last stored by MemberFetchCallback.
        TrainingMemberAdapter adapter = new TrainingMemberAdapter(memberList, true, listener);
        binding.recyclerView.setAdapter(adapter);
        // Hiding the summary and showing the recycler is the reverse of showMessage, so only one
        // of the two is visible at a time.
        binding.summaryInclude.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void showMessage(String message) {
        // Used for the no-internet, not-found and failure messages alike; each one replaces the
        // list.
        binding.summaryInclude.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.summaryInclude.messageText.setText(message);
    }

    private void showAlertDialog(String message) {
        // An error-typed dialog, unlike the success-typed one that the upload callback shows.
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }
}
