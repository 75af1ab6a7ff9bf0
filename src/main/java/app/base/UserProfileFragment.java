/*
 * Shows the active user's profile in a bottom sheet and lets the user change the photo, mobile and
 * email. Each onResume reads the stored profile, falling back to a server refresh when none is
 * stored. A photo picked through FilePickerSheet goes to PhotoPickCallback, which starts
 * uploadPhotoAndSave, and ProfileUpdateCallback reloads the profile when the upload succeeds. The
 * edit dialog validates mobile and email and sends them through the same request builder without a
 * file, saving the new values locally on success. Both server paths show the progress dialog,
 * refresh the session for a token, then send a multipart request.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.UserProfileItemBinding;
import app.imagepicker.FilePickerSheet;
import multipart.MultipartRequest;
import app.press.ApiCallback;
import app.sync.UserProfileRepository;
import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.EditTextParser;
import app.util.FileUtils;
import app.util.ListTypeToken;
import app.util.LoginHelper;
import app.util.MessageUtils;
import form.FormValidator;
import app.validation.EmailValidator;
import app.validation.PhoneValidator;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.io.File;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class UserProfileFragment extends BaseBottomSheetFragment {
    public static final String TAG = "h";

    UserProfileItemBinding binding;
    View root;
    /**
     * The profile on screen; null until loaded, and the edit dialog reads it, so it must be loaded
     * before editing.
     */
    UserProfile profile;
    /**
     * Last picked photo path, written by PhotoPickCallback before the upload starts.
     */
    String photoPath;

    /**
     * Expects user to be set. A stored profile is shown at once with no server call; only when
     * none is stored for this user id is it fetched.
     */
    private void loadProfile() {
        long userId = user.getUserId();
        profile = database.userProfileDao().getUserProfile(userId);
        if (profile != null) {
            showProfile();
        } else {
            refreshProfile(userId);
        }
    }

    /** Loads the profile from the server into the stored profile, then shows it. */
    final void refreshProfile(long userId) {
        // Only a Get_User_Profile result is applied; onSuccess and onFailure do nothing, so a
        // failed fetch leaves the sheet as it was.
        UserProfileRepository repository = new UserProfileRepository(requireContext(), new ApiCallback() {
            @Override
            public void onSuccess(String response, ApiEndpoint endpoint) {

            }

            @Override
            public void onResult(Object result, ApiEndpoint endpoint) {
                if(endpoint == ApiEndpoint.Get_User_Profile) {
                    profile = (UserProfile)result;
                    showProfile();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

        repository.refreshUserProfile(userId);
    }

    /**
     * A null profile hides the details layout rather than binding empty values.
     */
    final void showProfile() {
        if(profile != null) {
            binding.setUserProfile(profile);
            binding.layoutDetails.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the name opens the mobile and email dialog; the edit button opens the photo picker.
     */
    private void bindClickListeners() {
        binding.textName.setOnClickListener(this::onEditClick);
        binding.buttonEdit.setOnClickListener(this::onPickPhoto);
    }

    private void onEditClick(View v) {
        showEditDialog();
    }

    private void onPickPhoto(View v) {
        FilePickerSheet.newInstance(1001, new PhotoPickCallback(this)
                , "image/jpg")
                .show(getChildFragmentManager(), FilePickerSheet.TAG);
    }

    /**
     * The progress dialog shown here is dismissed by ProfileUpdateCallback on both error and
     * success. The session is refreshed first so the upload carries the token it supplies.
     */
    final void uploadPhotoAndSave(final String photoPath) {
        progress.showProgress(getActivity(), getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getActivity(), token -> uploadPhoto(photoPath, token));
    }

    private void uploadPhoto(String photoPath, String token) {
        RequestData data = buildUploadRequest(token, photoPath);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, requireContext(), data, new ProfileUpdateCallback(this)).call();
    }

    /**
     * Builds the multipart request used for both the photo upload and the profile update. With a
     * null photoPath the files map is empty, so only fields are sent. The file bytes are read when
     * getFiles is called, not when the request is built. The token goes into a Bearer
     * Authorization header, and every request carries UserID and SWID from the active user.
     */
    private RequestData buildUploadRequest(final String token, String photoPath) {

        RequestData data = RequestData.createWithFiles(ApiUrls.uploadUserPhotoUrl, RequestData.HttpMethod.MULTIPART_POST, new RequestData.FilesSource() {

            @Override
            public Map<String, MultipartRequest.FilePart> getFiles() {
                Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                if(photoPath != null) {
                    final File file = new File(photoPath);
                    files.put("UserPhoto", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(photoPath)));
                }
                return files;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }

            @Override
            public Map<String, Object> getParams() {
                Map<String, Object> params = new ArrayMap<>();
                params.put("UserID", user.getUserId());
                params.put("SWID", user.getRegisterSwachhaGrihiID());
                params.put("ServiseKey", "YOUR_SERVICE_KEY");
                return params;
            }
        });

        return data;
    }


    /**
     * Prefills mobile and email from profile, so profile must not be null here. Both text watchers
     * check both fields, so editing either one re-validates the whole form and enables Update only
     * when the email and phone validators both pass.
     */
    private void showEditDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.editDetails);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.profile_edit_layout, null);
        final EditText mobileField = (EditText) layout.findViewById(R.id.mobile);
        final EditText emailField = (EditText) layout.findViewById(R.id.email);
        mobileField.setText(profile.getMobile());
        emailField.setText(profile.getEmailID());

        builder.setView(layout).setPositiveButton("ok", (dialog, id)
                -> onDialogConfirm(emailField, mobileField, dialog, id));

        final AlertDialog alertDialog = builder.create();
        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setEnabled(!FormValidator.hasErrors(new EmailValidator(emailField), new PhoneValidator(mobileField)));
            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setEnabled(!FormValidator.hasErrors(new EmailValidator(emailField), new PhoneValidator(mobileField)));
            }
        });

        // The positive button can only be fetched once the dialog is shown, so the label change
        // and the initial disable come after show; the button stays disabled until a field changes
        // and both validators pass.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText("Update");
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Validates again before sending; if validation fails nothing is sent, though the positive
     * button still closes the dialog.
     */
    private void onDialogConfirm(EditText emailField, EditText mobileField, DialogInterface dialog, int id) {
        if(!FormValidator.hasErrors(new EmailValidator(emailField), new PhoneValidator(mobileField))) {
            String mobile = EditTextParser.getTextOrEmpty(mobileField);
            String email = EditTextParser.getTextOrEmpty(emailField);
            updateProfile(mobile, email);
        }
    }

    /**
     * Same sequence as the photo upload: show progress, refresh the session, then send with the
     * token.
     */
    private void updateProfile(final String mobile, final String email) {
        progress.showProgress(getActivity(), getString(R.string.please_wait), false);
        LoginHelper.refreshSession(getActivity(), token -> sendProfile(token, mobile, email));
    }

    private void sendProfile(String token, final String mobile, final String email) {
        // A null photoPath leaves out the file part, so only fields are sent.
        RequestData data = buildUploadRequest(token, null);
        data.getParams().put("Mobile", mobile);
        data.getParams().put("EmailId", email);
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, requireContext(), data, new RequestCallback() {
            @Override
            public void onError(String response) {
                progress.dismissProgress();
                MessageUtils.showHtmlSnackbar(root, response);
            }

            @Override
            public void onSuccess(String response) {
                progress.dismissProgress();
                // Only a parsed success changes local state: the profile is updated in memory,
                // written to the database and shown again. A failure flag shows the server
                // message, and an unparseable body is shown as is.
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    if (responseEntity.isSuccess()) {
                        profile.setMobile(mobile);
                        profile.setEmailID(email);
                        database.userProfileDao().insert(profile);
                        showProfile();
                    } else {
                        MessageUtils.showHtmlSnackbar(root, responseEntity.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MessageUtils.showHtmlSnackbar(root, response);
                }
            }
        }).call();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        root = binding.getRoot();

        bindClickListeners();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set in onCreateView, but the profile loads here, so each return to the
        // sheet re-reads the stored profile.
        loadProfile();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
