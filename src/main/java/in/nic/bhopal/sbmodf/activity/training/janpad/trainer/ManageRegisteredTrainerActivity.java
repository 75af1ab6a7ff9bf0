/*
 * Lists the trainers of the current user's office and runs per-trainer actions against the server:
 * locking a profile, uploading a photo, resetting a password and creating login credentials. Each
 * action follows the same chain: a confirmation dialog, a progress dialog,
 * LoginHelper.refreshSession, then a static *WithToken helper that builds the "Bearer " header and
 * hands one of this package's callback classes to ApiRequests. Those callbacks reach back into the
 * activity only through the public static accessors at the end, which wrap private state such as
 * trainerList and the inherited appConfig progress helper. Every onResume fetches the list again,
 * and the lock, upload and create callbacks call onResume after success to refresh it.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.training.adapters.TrainerListAdapter;
import app.crypto2.AesEncryptor;
import app.databinding.ToolbarListBinding5;
import dialog.ConfirmDialog;
import app.ui.fragment.PhotoUpdateConfirmationFragment;
import app.imagepicker.FilePickerSheet;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;
import java.io.File;
import java.util.List;
import app.network2.ApiRequests;
import kotlin.jvm.internal.Intrinsics;
import sheet.TrainerDetailSheet;
import app.util.LoginHelper;
import app.util.ProgressDialogHelper;
import v1.AlertDialogHandle;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ManageRegisteredTrainerActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every view method below reads it, so none may run before
     * setContentView.
     */
    private ToolbarListBinding5 binding;
    /**
     * Null until TrainerListCallback stores a parsed reply through setTrainerList; that callback
     * calls onTrainerListLoaded only after storing a non-empty list.
     */
    private List<? extends TrainerModel> trainerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which attaches the layout manager and the
        // click listener to its views.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_manage_registered_trainer
        );

        setupToolbar(false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from the registration or
        // specialization screens fetches a fresh list.
        if (isNetworkAvailable()) {
            loadTrainers();
        } else {
            String string = getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(
                    string,
                    "getString(R.string.no_internet)"
            );
            // The no-internet text goes to the empty state, not a dialog, and nothing is fetched
            // until the next resume.
            showEmptyState(string);
        }
    }

    /**
     * Loads trainers through refreshed session.
     */
    private void loadTrainers() {
        // This progress is closed by hideProgress in TrainerListCallback. The other actions use
        // appConfig and dismissProgress instead.
        showProgress(this, getString(R.string.please_wait));

        // The request is built only inside the token callback, so every call uses the token that
        // LoginHelper hands back.
        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> loadTrainersWithToken(this, token)
        );
    }

    /**
     * Fetches trainers for the current user's office.
     */
    private static final void loadTrainersWithToken(
            ManageRegisteredTrainerActivity activity,
            String token
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both checks throw before any request is built if the activity or the token is null.
        Intrinsics.checkNotNullParameter(token, "token");

        // For example, token abc becomes the header value "Bearer abc".
        final String bearer = "Bearer " + token;

        // The office id comes from the logged-in user held by the inherited currentUser field.
        ApiRequests.getTrainerListByOffice(
                bearer,
                activity.currentUser.getOfficeId(),
                new TrainerListCallback(activity)
        );
    }

    /**
     * Configures views and register click actions.
     */
    private void setupViews() {
        // The layout manager is set once here; setupTrainerList swaps in a new adapter each time a
        // list arrives.
        binding.trainerRecycler.setLayoutManager(new LinearLayoutManager(this));

        binding.subtitleText.setOnClickListener(view -> onRegisterClick(this, view));
    }

    /**
     * Opens registration screen used for managing trainers.
     */
    private static final void onRegisterClick(ManageRegisteredTrainerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        final Intent intent = new Intent(activity, RegisterTrainerActivity.class);
        // RegisterTrainerActivity receives type "manage"; when the user returns, onResume reloads
        // the list.
        intent.putExtra("type", "manage");
        activity.startActivity(intent);
    }

    /**
     * Binds the loaded trainers to the list and shows it.
     */
    private void setupTrainerList() {
        // Adapter events map to actions as follows: onSelect locks, onRemove opens the
        // specialization screen, onView picks a photo, onEdit shows details, onAssign resets the
        // password and onDelete creates credentials.
        final TrainerListAdapter.TrainerListListener listener =
                new TrainerListAdapter.TrainerListListener() {
                    @Override
                    public void onSelect(int trainerId) {
                        confirmLockTrainer(trainerId);
                    }

                    @Override
                    public void onRemove(int trainerId) {
                        final Intent intent = new Intent(
                                ManageRegisteredTrainerActivity.this,
                                AddTrainerSpecializationActivity.class
                        );

                        final Bundle bundle = new Bundle();
                        // The id travels under the extras key trainerId.
                        bundle.putInt("trainerId", trainerId);

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onView(int trainerId) {
                        showPhotoPicker(trainerId);
                    }

                    @Override
                    public void onEdit(TrainerModel trainer) {
                        Intrinsics.checkNotNullParameter(trainer, "trainer");

                        final TrainerDetailSheet.Companion companion = TrainerDetailSheet.Companion;

                        // The detail sheet receives the whole model, unlike the lock and photo
                        // actions, which get only the id.
                        companion.newInstance(trainer).show(
                                getSupportFragmentManager(),
                                companion.getTag()
                        );
                    }

                    @Override
                    public void onAssign(TrainerModel trainer) {
                        Intrinsics.checkNotNullParameter(trainer, "trainer");
                        // Inside the anonymous listener, this names the listener, so the outer
                        // activity is passed explicitly.
                        openResetPasswordDialog(ManageRegisteredTrainerActivity.this, trainer);
                    }

                    @Override
                    public void onDelete(TrainerModel trainer) {
                        Intrinsics.checkNotNullParameter(trainer, "trainer");
                        openCreateMasterDialog(ManageRegisteredTrainerActivity.this, trainer);
                    }
                };

        // Set by TrainerListCallback through setTrainerList before onTrainerListLoaded calls this
        // method.
        final List<? extends TrainerModel> source = trainerList;

        // A new adapter is built on every load rather than updating the old one.
        final TrainerListAdapter adapter = new TrainerListAdapter(
                source,
                false,
                listener
        );

        binding.trainerRecycler.setAdapter(adapter);

        // The list and the error layout are toggled as a pair; showEmptyState does the reverse.
        binding.errorLayout.container.setVisibility(View.GONE);
        binding.trainerRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Displays empty state with a message.
     */
    private void showEmptyState(String message) {
        binding.errorLayout.container.setVisibility(View.VISIBLE);
        binding.trainerRecycler.setVisibility(View.GONE);
        // The message is the no-internet text, a not-found text, or an exception message from
        // TrainerListCallback.
        binding.errorLayout.messageText.setText(message);
    }

    /**
     * Shows a modal dialog with an error message.
     */
    private void showErrorMessage(String message) {
        // Uses the inherited showOptionDialog in its error style, the same helper the callbacks
        // use for success.
        showOptionDialog(
                getString(R.string.alert),
                message,
                SweetAlertDialog.ERROR_TYPE
        );
    }

    /**
     * Opens image picker for specified record.
     */
    private void showPhotoPicker(int trainerId) {
        try {
            final FilePickerSheet picker = FilePickerSheet.newInstance(
                    1001,
                    new FilePickerSheet.FileResultListener() {
                        @Override
                        public void onFileSelected(String path, String fileName) {
                            // A null path ends here, with no confirmation and no upload.
                            if (path == null) {
                                return;
                            }

                            Log.e("path", "" + path);

                            // The upload starts only when the user confirms in this fragment,
                            // through onPhotoSelected.
                            PhotoUpdateConfirmationFragment.newInstance(
                                    path,
                                    () -> onPhotoSelected(ManageRegisteredTrainerActivity.this, trainerId, path)
                            ).show(
                                    getSupportFragmentManager(),
                                    PhotoUpdateConfirmationFragment.TAG
                            );
                        }

                        @Override
                        public void onCameraImage(String path) {
                            if (path == null) {
                                return;
                            }

                            Log.e("path", "" + path);

                            // Camera images follow the same confirm-then-upload path as picked
                            // files.
                            PhotoUpdateConfirmationFragment.newInstance(
                                    path,
                                    () -> onPhotoSelected(ManageRegisteredTrainerActivity.this, trainerId, path)
                            ).show(
                                    getSupportFragmentManager(),
                                    PhotoUpdateConfirmationFragment.TAG
                            );
                        }
                    },
                    "image/*"
            );

            picker.show(
                    getSupportFragmentManager(),
                    FilePickerSheet.TAG
            );
        } catch (Exception e) {
            // Any failure while creating or showing the picker appears as an error dialog, using
            // toString when there is no message.
            final String message = e.getMessage() != null ? e.getMessage() : e.toString();
            Intrinsics.checkNotNull(message);
            showErrorMessage(message);
        }
    }

    /**
     * Callback triggered when a photo is selected.
     */
    public static final void onPhotoSelected(
            ManageRegisteredTrainerActivity activity,
            int trainerId,
            String path
    ) {
        // Forwards to uploadPhoto, which shows progress and refreshes the session before sending.
        activity.uploadPhoto(trainerId, path);
    }

    /**
     * Confirms locking trainer profile.
     */
    private void confirmLockTrainer(int trainerId) {

        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.showConfirmation(
                getString(R.string.alert),
                getString(R.string.lock_confirmation_msg),
                ConfirmDialog.WARNING_TYPE,
                handle -> onLockConfirmed(this, trainerId, handle)
        );
    }

    /**
     * Invoked when user confirms locking trainer.
     */
    private static final void onLockConfirmed(
            ManageRegisteredTrainerActivity activity,
            int trainerId,
            AlertDialogHandle handle
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Closes the confirmation dialog when a handle is given, before the lock request starts.
        if (handle != null) {
            handle.close();
        }

        activity.lockTrainer(trainerId);
    }

    /**
     * Refreshes session and locks the trainer profile.
     */
    private void lockTrainer(int trainerId) {
        // The progress opened here is closed by LockTrainerCallback on both success and failure.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false
        );

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> lockTrainerWithToken(trainerId, this, token)
        );
    }

    /**
     * Sends the lock request for the trainer profile.
     */
    private static final void lockTrainerWithToken(
            int trainerId,
            ManageRegisteredTrainerActivity activity,
            String token
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(token, "token");

        final String bearer = "Bearer " + token;

        ApiRequests.lockTrainerProfile(
                bearer,
                trainerId,
                new LockTrainerCallback(activity)
        );
    }

    /**
     * Confirms resetting password for selected trainer.
     */
    private void confirmResetPassword(TrainerModel trainer) {

        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.showConfirmation(
                getString(R.string.alert),
                getString(R.string.reset_master_trainer_password_confirmation),
                ConfirmDialog.WARNING_TYPE,
                handle -> onResetPasswordConfirmed(this, trainer, handle)
        );
    }

    /**
     * Handles confirmation for resetting password.
     */
    private static final void onResetPasswordConfirmed(
            ManageRegisteredTrainerActivity activity,
            TrainerModel trainer,
            AlertDialogHandle handle
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trainer, "trainer");

        if (handle != null) {
            handle.close();
        }

        activity.resetPassword(trainer);
    }

    /**
     * Refreshes session before uploading selected trainer photo.
     */
    private void uploadPhoto(int trainerId, String path) {
        // Closed by PhotoUploadCallback once the upload replies.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false
        );

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> uploadPhotoWithToken(path, trainerId, this, token)
        );
    }

    /**
     * Uploads the selected trainer photo.
     */
    private static final void uploadPhotoWithToken(
            String path,
            int trainerId,
            ManageRegisteredTrainerActivity activity,
            String token
    ) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(token, "token");

        final String bearer = "Bearer " + token;
        // The path becomes a File only now, after confirmation and the session refresh, so it must
        // still point at the chosen image.
        final File imageFile = new File(path);

        // Besides the file and trainer id, the upload carries the logged-in user id and the device
        // IP address from BaseActivity.
        ApiRequests.uploadTrainerPhoto(
                bearer,
                imageFile,
                trainerId,
                activity.currentUser.getUserId(),
                activity.getDeviceIpAddress(),
                new PhotoUploadCallback(activity)
        );
    }

    /**
     * Refreshes session and resets trainer password.
     */
    private void resetPassword(TrainerModel trainer) {
        // Closed by ResetPasswordCallback, which does not reload the list afterwards.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false
        );

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> resetPasswordWithToken(trainer, this, token)
        );
    }

    /**
     * Sends password reset request with bearer token.
     */
    private static final void resetPasswordWithToken(
            TrainerModel trainer,
            ManageRegisteredTrainerActivity activity,
            String token
    ) {
        Intrinsics.checkNotNullParameter(trainer, "trainer");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(token, "token");

        final String bearer = "Bearer " + token;
        // The id is prefixed before encryption: id 42 is encrypted as the text "TM 42".
        // createMasterTrainerWithToken encrypts the bare id instead.
        final String encryptedId = AesEncryptor.encrypt(
                "TM " + trainer.getId()
        );

        // The request carries the encrypted text, not the raw id.
        ApiRequests.changeTrainerPasswordByOffice(
                bearer,
                encryptedId,
                new ResetPasswordCallback(activity)
        );
    }

    /**
     * Refreshes session and creates master trainer credentials.
     */
    private void createMasterTrainer(int trainerId) {
        // Closed by CreateUserCallback, which also reloads the list on success.
        appConfig.showProgress(
                this,
                getString(R.string.please_wait),
                false
        );

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> createMasterTrainerWithToken(trainerId, this, token)
        );
    }

    /**
     * Calls API to create master trainer using trainer id.
     */
    private static final void createMasterTrainerWithToken(
            int trainerId,
            ManageRegisteredTrainerActivity activity,
            String token
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(token, "token");

        final String bearer = "Bearer " + token;
        // Only the digits are encrypted: id 42 becomes the text "42" before encryption.
        final String encryptedId = AesEncryptor.encrypt(String.valueOf(trainerId));

        ApiRequests.createUserByOfficeTrainer(
                bearer,
                encryptedId,
                new CreateUserCallback(activity)
        );
    }

    /**
     * Confirms creating master trainer credentials.
     */
    private void confirmCreateMasterTrainer(TrainerModel trainer) {

        final ConfirmDialog dialog = new ConfirmDialog(this);
        // The trainer's name is appended to the prompt so the user sees whom the credentials are
        // for.
        dialog.showConfirmation(
                getString(R.string.alert),
                getString(R.string.create_master_trainer_confirmation) + " " + trainer.getTrainerName(),
                ConfirmDialog.WARNING_TYPE,
                handle -> onCreateMasterConfirmed(this, trainer, handle)
        );
    }

    /**
     * Handles confirmation for creating master trainer credentials.
     */
    private static final void onCreateMasterConfirmed(
            ManageRegisteredTrainerActivity activity,
            TrainerModel trainer,
            AlertDialogHandle handle
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trainer, "trainer");

        if (handle != null) {
            handle.close();
        }

        // Only the trainer id is passed on; this request needs nothing else from the model.
        activity.createMasterTrainer(trainer.getId());
    }

    /**
     * Accessors used by the callback classes.
     */
    public static final ProgressDialogHelper getProgressHelper(
            ManageRegisteredTrainerActivity activity
    ) {
        // Exposes the inherited progress helper so callbacks can close the dialogs that
        // appConfig.showProgress opened.
        return activity.appConfig;
    }

    public static final void setTrainerList(
            ManageRegisteredTrainerActivity activity,
            List<? extends TrainerModel> list
    ) {
        // Called by TrainerListCallback with the Gson result, before it chooses between
        // onTrainerListLoaded and onTrainerListError.
        activity.trainerList = list;
    }

    public static final List<? extends TrainerModel> getTrainerList(
            ManageRegisteredTrainerActivity activity
    ) {
        // May return null before the first successful load.
        return activity.trainerList;
    }

    public static final void onTrainerListLoaded(
            ManageRegisteredTrainerActivity activity
    ) {
        // Expects trainerList to be set first, since setupTrainerList hands it straight to the
        // adapter.
        activity.setupTrainerList();
    }

    public static final void onTrainerListError(
            ManageRegisteredTrainerActivity activity,
            String message
    ) {
        activity.showEmptyState(message);
    }

    public static final void showError(
            ManageRegisteredTrainerActivity activity,
            String message
    ) {
        // Route for callback errors; each shows a modal error dialog rather than the empty state.
        activity.showErrorMessage(message);
    }

    /**
     * Static wrappers around private methods, for code that holds the activity but cannot reach
     * its private members.
     */
    public static final void openPhotoPicker(
            ManageRegisteredTrainerActivity activity,
            int trainerId
    ) {
        activity.showPhotoPicker(trainerId);
    }

    public static final void confirmLock(
            ManageRegisteredTrainerActivity activity,
            int trainerId
    ) {
        activity.confirmLockTrainer(trainerId);
    }

    public static final void openCreateMasterDialog(
            ManageRegisteredTrainerActivity activity,
            TrainerModel trainer
    ) {
        // Used by the list listener's onDelete to start the create-credentials confirmation.
        activity.confirmCreateMasterTrainer(trainer);
    }

    public static final void openResetPasswordDialog(
            ManageRegisteredTrainerActivity activity,
            TrainerModel trainer
    ) {
        // Used by the list listener's onAssign to start the reset-password confirmation.
        activity.confirmResetPassword(trainer);
    }
}
