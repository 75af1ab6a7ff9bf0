/*
 * Adds public fields and alias methods to BaseActivity so that subclasses can reach its helpers
 * under many names. onCreate fills the fields once: one progress helper and one coordinator
 * database instance shared by all their names, BaseActivity's database kept as commonDb, the
 * device id and language copied, and the user loaded. onResume reloads the user, and
 * onContentChanged records the content root. Every method below only forwards to one BaseActivity
 * method, so changing behaviour means changing that method, not the aliases.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;

import app.util.ProgressDialogHelper;

import java.util.List;

/**
 * Base of the content-management and field screens. It is BaseActivity under the other names its
 * subclasses call for the same helpers: the toolbar, the network check, the device address, the
 * result and no-internet dialogs, the drop-downs, list resets and the publish right.
 */
public class BaseActivity2 extends BaseActivity {

    // The screens' progress dialog is the helper, shown with show(activity, msg, cancelable); it
    // hides BaseActivity's ProgressDialog of the same name, which showProgress/hideProgress keep.
    public ProgressDialogHelper progressDialog, progressHelper, loader, progress;
    // The screens keep their content in the coordinator database; commonDb is BaseActivity's.
    public CoordinatorDB database, coordinatorDB, coordinatorDb, appDatabase, appDb, db, dbHelper, taskRunner, repository, dataManager, dbExecutor;
    public CommonApplicationDB commonDb;
    // The signed-in user (BaseActivity's currentUser), its user id and the device id, stamped on
    // every record a screen saves or sends.
    public User user, userSession, loggedInUser, session, loggedUser, userProfile;
    /**
     * The six longs always hold one value, the current user's id, and loadUser writes them
     * together.
     */
    public long userId, uid, sessionId, loginId, insertBy, preferences;
    /**
     * Copied from BaseActivity's androidId and appLanguage in onCreate. They are copies, so later
     * changes there are not seen here.
     */
    public String imei, imeiNumber, language;
    // The last location fix a screen received.
    public double latitude, longitude;
    /**
     * The location fields start at 0 until a screen stores a fix.
     */
    public long locationTime;
    // The screen's root view, where its snackbars show.
    public View view, parentLayout, snackbarView, contentView, mainView, layoutRoot, layoutView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One helper object serves all four names, so showing it as loader and hiding it as
        // progress act on the same dialog.
        progressDialog = progressHelper = loader = progress = ProgressDialogHelper.create();
        // Every database name refers to the same CoordinatorDB.getInstance(this) object, including
        // the names that read like runners or repositories.
        database = coordinatorDB = coordinatorDb = appDatabase = appDb = db = dbHelper = taskRunner = repository = dataManager = dbExecutor = CoordinatorDB.getInstance(this);
        // super.database reaches BaseActivity's field, which this class's database field of
        // another type hides.
        commonDb = super.database;
        imei = imeiNumber = androidId;
        language = appLanguage;
        // The user is loaded last, so the ids are ready for any subclass code that runs after
        // super.onCreate.
        loadUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes a change to currentUser that happened while the screen was paused
        // show up on return.
        loadUser();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // android.R.id.content is the frame that holds the layout set by setContentView. Only view
        // is assigned here; the other root-view names stay null unless a subclass sets them.
        view = findViewById(android.R.id.content);
    }

    // Follows BaseActivity's currentUser, which onCreate and onResume reload. Nobody signed in
    // leaves the ids at 0.
    private void loadUser() {
        user = userSession = loggedInUser = session = loggedUser = userProfile = currentUser;
        // For example, a user with id 57 sets userId, uid, sessionId, loginId, insertBy and
        // preferences all to 57.
        userId = uid = sessionId = loginId = insertBy = preferences = currentUser == null ? 0 : currentUser.getUserId();
    }

    // Toolbar: false gives the back arrow, as setupToolbar(false) does.
    public void initToolbar(boolean isMain) { setupToolbar(isMain); }
    /**
     * The no-argument form always passes false.
     */
    public void initToolbar() { setupToolbar(false); }
    public void setHomeEnabled(boolean isMain) { setupToolbar(isMain); }
    public void setHomeButtonEnabled(boolean isMain) { setupToolbar(isMain); }
    public void setToolbarEnabled(boolean isMain) { setupToolbar(isMain); }
    public void setToolbarVisible(boolean isMain) { setupToolbar(isMain); }
    public void setBackEnabled(boolean isMain) { setupToolbar(isMain); }
    public void setBackButton(boolean isMain) { setupToolbar(isMain); }
    public void setBackButtonVisible(boolean isMain) { setupToolbar(isMain); }
    public void setBackVisible(boolean isMain) { setupToolbar(isMain); }
    public void showBackButton(boolean isMain) { setupToolbar(isMain); }
    /**
     * setLoading forwards its flag to setupToolbar like the rest and shows no progress.
     */
    public void setLoading(boolean isMain) { setupToolbar(isMain); }

    // Network check.
    public boolean isOnline() { return isNetworkAvailable(); }
    public boolean isInternetAvailable() { return isNetworkAvailable(); }
    public boolean hasInternet() { return isNetworkAvailable(); }
    public boolean isNetworkConnected() { return isNetworkAvailable(); }
    public boolean isConnected() { return isNetworkAvailable(); }
    /**
     * canProceed is only the network check; nothing else is tested.
     */
    public boolean canProceed() { return isNetworkAvailable(); }

    // Address sent with every insert and update.
    public String getIpAddress() { return getDeviceIpAddress(); }
    public String getInsertIp() { return getDeviceIpAddress(); }
    public String getClientIp() { return getDeviceIpAddress(); }
    public String getLocalIp() { return getDeviceIpAddress(); }

    // No-internet message.
    public void showNoInternetDialog() { showNoInternetAlert(); }
    public void showNoInternetMessage() { showNoInternetAlert(); }
    public void showNoInternet() { showNoInternetAlert(); }
    public void showNoNetworkMessage() { showNoInternetAlert(); }
    public void showNoNetwork() { showNoInternetAlert(); }
    public void showNetworkError() { showNoInternetAlert(); }
    public void showOfflineMessage() { showNoInternetAlert(); }
    public void showProceedError() { showNoInternetAlert(); }

    // Result dialog: action 1 finishes the screen on OK, 2 opens login (see showAlert).
    public void showMessageDialog(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }
    public void showResultDialog(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }
    public void showAlertDialog(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }
    public void showDialog(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }
    public void showSuccessDialog(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }
    public void showMessage(Context c, String title, String msg, int action) { showAlert(c, title, msg, action); }

    // Drop-downs.
    public void populateDropdown(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    public void setDropdownAdapter(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    public void populateSpinner(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    public void fillDropdown(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    public void setupDropdown(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    public void setupSpinner(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }
    /**
     * items is a raw List, so any element type is accepted; all seven names end in
     * setDropdownItems.
     */
    public void bindDropdown(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }

    // Emptying a list before it is loaded again.
    public void resetRecyclerView(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearListState(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void resetList(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearRecyclerView(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearRecycler(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void resetScroll(RecyclerView rv) { clearRecyclerAdapter(rv); }
    /**
     * showLoading and resetScroll also only clear the adapter; neither shows a loader nor scrolls.
     */
    public void showLoading(RecyclerView rv) { clearRecyclerAdapter(rv); }

    // Publishing and approving content is the portal admin's right.
    public boolean canPublish() { return isPortalAdmin(); }
    public boolean hasPublishRights() { return isPortalAdmin(); }
    public boolean hasApproveRights() { return isPortalAdmin(); }

    /**
     * Returns loadCurrentUser's answer but does not refresh this class's user and id fields, which
     * only loadUser sets.
     */
    public boolean isLoggedIn() { return loadCurrentUser(); }

    /**
     * Starts LoginActivity from the application context without finishing this screen, so this
     * screen stays underneath.
     */
    public void redirectToLogin() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }
}
