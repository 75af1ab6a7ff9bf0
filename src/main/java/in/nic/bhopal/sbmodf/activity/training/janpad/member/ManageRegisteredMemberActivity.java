/*
 * Lists the training members of the signed-in user's office and lets the user lock a member
 * profile, upload a member photo, open the specialization screen or open a photo dialog. onResume
 * fetches the list each time the screen comes back, and MemberListCallback fills memberList and
 * specializationList before it calls populateMemberAdapter. Each server call first refreshes the
 * session, then builds a Bearer header from the token it receives. The lock and upload replies go
 * to their own callbacks, which reload the list on success by calling onResume.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.TrainingMemberAdapter;
import app.databinding.TextRecyclerBinding;
import app.ui.fragment.PhotoUpdateConfirmationFragment;
import app.network2.ApiRequests;
import app.imagepicker.FilePickerSheet;
import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import dialog.ConfirmDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import java.io.File;
import java.util.List;

import dialog.PhotoAdapter;
import cn.pedant.SweetAlert.SweetAlertDialog;

public  final class ManageRegisteredMemberActivity extends BaseActivity {

       /**
        * Filled by MemberListCallback from the Member array. populateMemberAdapter reads it, so it
        * must be set before that call.
        */
       List<TrainingMember> memberList;
    /**
     * Filled from the Specialization array of the same list reply.
     */
    List<Specialization> specializationList;
    TextRecyclerBinding binding;

    /**
     * Swaps the list for the no-data panel with the given text; populateMemberAdapter reverses
     * these visibilities.
     */
    void showMessage(String message) {

        binding.includeBar.noDataLayout.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
        binding.includeBar.noDataText .setText(message);
    }

    /**
     * Error-style dialog used by the lock and photo callbacks for failures and non-success
     * replies.
     */
    void showAlert(String message){
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    // Lets the API callbacks reach the inherited progress dialog helper.
    ProgressDialogHelper progressHelper() {
        return appConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_registered_member);
        setupToolbar(false);
        setupViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The lock and photo callbacks also call this directly after success, so each pass
        // refetches the list when online. When offline, the no-data panel shows the no-internet
        // text instead.
        if (isNetworkAvailable()) {
            loadMembers();
        }else{
            showMessage(getString(R.string.no_internet));
        }
    }

    private void loadMembers(){
        // MemberListCallback closes this progress through hideProgress. lockMember and uploadPhoto
        // use appConfig directly, and their callbacks close it through progressHelper.
        showProgress(this,getString(R.string.please_wait));
        // The office id of the signed-in user is passed as the filter for which members are
        // requested.
        LoginHelper.refreshSession(this, token -> ApiRequests.getMemberList("Bearer " + token, this.currentUser.getOfficeId(), new MemberListCallback(this)));
    }

    private void setupViews(){
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.label1.setOnClickListener(v->{
            openRegisterMember(this,v);
        });
    }

    private void openRegisterMember(Context context, View v){
        Intent intent=new Intent(context,RegisterTrainingMemberActivity.class);
        // Passes "manage" under the "type" key for the registration screen to read.
        intent.putExtra("type","manage");
        context.startActivity(intent);
    }

    private void lockMember(int id){
        // LockCallback dismisses this dialog on both success and failure.
        appConfig.showProgress(this,getString(R.string.please_wait),false);
        LoginHelper.refreshSession(this, token -> ApiRequests.lockMemberProfile("Bearer " + token, id, new LockCallback(this)));
    }

    private void pickPhoto(int memberId) {

        try {

            // 1001 is the request code handed to the picker. A chosen file and a camera image lead
            // to the same confirmation step, and a null path is ignored.
            FilePickerSheet.newInstance(1001, new FilePickerSheet.FileResultListener() {
                @Override
                public void onFileSelected(String filePath, String fileName) {
                    if(filePath!=null){
                        Log.e("path","" + filePath);

                        // The upload runs only if the user confirms in this fragment. memberId is
                        // captured from the row that started the pick.
                        PhotoUpdateConfirmationFragment.newInstance(filePath, () -> uploadPhoto(memberId,filePath)).show(getSupportFragmentManager(), PhotoUpdateConfirmationFragment.TAG);

                    }
                }

                @Override
                public void onCameraImage(String filePath) {

                    if(filePath!=null){
                        Log.e("path","" + filePath);
                        PhotoUpdateConfirmationFragment.newInstance(filePath, () -> uploadPhoto(memberId,filePath)).show(getSupportFragmentManager(), PhotoUpdateConfirmationFragment.TAG);
                    }
                }
            },"image/*").show(getSupportFragmentManager(), FilePickerSheet.TAG);

        } catch (Exception e) {
            // An exception while building or showing the picker sheet is shown as an error dialog.
            showAlert(e.getMessage());
        }
    }


    private void confirmLock(int mId){
        // The lock request is sent only from the confirm action, and the dialog is dismissed first
        // when one is passed in.
        new ConfirmDialog(this).show(getString(R.string.alert), getString(R.string.lock_confirmation_msg), ConfirmDialog.WARNING_TYPE, dialog -> {
            if (dialog != null) dialog.dismiss();
            lockMember(mId);
        });
    }
    private void uploadPhoto(int mId, String path) {
        appConfig.showProgress(this,getString(R.string.please_wait), false);
        // Sends the file at path together with the member id, the signed-in user's id and the
        // device IP address. Unlike the other calls, this session refresh uses the application
        // context.
        LoginHelper.refreshSession(getApplicationContext(), token -> ApiRequests.uploadMemberPhoto("Bearer " + token, new File(path), mId, currentUser.getUserId(), getDeviceIpAddress(), new PhotoUploadCallback(this)));
    }

    /**
     * MemberListCallback calls this only once memberList is non-empty. A new adapter is built on
     * each load, and the list is shown in place of the no-data panel.
     */
    void populateMemberAdapter(){
        // Maps row actions: onSelect asks to lock, onRemove opens AddMemberSpecializationActivity
        // with a memberId extra, onView starts a photo pick, and onEdit shows the PhotoAdapter
        // dialog for that member.
        TrainingMemberAdapter.TrainingMemberListener listener = new TrainingMemberAdapter.TrainingMemberListener() {
            @Override
            public void onSelect(int memberId) {
                confirmLock(memberId);
            }

            @Override
            public void onRemove(int memberId) {
                Intent intent=new Intent(ManageRegisteredMemberActivity.this,AddMemberSpecializationActivity.class);
                Bundle args = new Bundle();
                args.putInt("memberId", memberId);
                intent.putExtras(args);
                startActivity(intent);
            }

            @Override
            public void onView(int memberId) {
                pickPhoto(memberId);
            }

            @Override
            public void onEdit(TrainingMember member) {
                PhotoAdapter.FACTORY.newInstance(member).show(getSupportFragmentManager(), PhotoAdapter.FACTORY.tag());
            }
        };
        TrainingMemberAdapter adapter = new TrainingMemberAdapter(memberList, false, listener);
        binding.recycler.setAdapter(adapter);
        binding.includeBar.noDataLayout.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
    }
}
