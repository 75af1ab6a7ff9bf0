package base;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;

import java.util.List;

/**
 * Base of the content-management and field screens. It is BaseActivity under the other names its
 * subclasses call for the same helpers: the toolbar, the network check, the device address, the
 * result and no-internet dialogs, the drop-downs, list resets and the publish right.
 */
public class BaseActivity2 extends BaseActivity {

    // Toolbar: false gives the back arrow, as setupToolbar(false) does.
    public void initToolbar(boolean isMain) { setupToolbar(isMain); }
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
    public void setLoading(boolean isMain) { setupToolbar(isMain); }

    // Network check.
    public boolean isOnline() { return isNetworkAvailable(); }
    public boolean isInternetAvailable() { return isNetworkAvailable(); }
    public boolean hasInternet() { return isNetworkAvailable(); }
    public boolean isNetworkConnected() { return isNetworkAvailable(); }
    public boolean isConnected() { return isNetworkAvailable(); }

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
    public void bindDropdown(MaterialAutoCompleteTextView menu, List items) { setDropdownItems(menu, items); }

    // Emptying a list before it is loaded again.
    public void resetRecyclerView(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearListState(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void resetList(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearRecyclerView(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void clearRecycler(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void resetScroll(RecyclerView rv) { clearRecyclerAdapter(rv); }
    public void showLoading(RecyclerView rv) { clearRecyclerAdapter(rv); }

    // Publishing and approving content is the portal admin's right.
    public boolean canPublish() { return isPortalAdmin(); }
    public boolean hasPublishRights() { return isPortalAdmin(); }
    public boolean hasApproveRights() { return isPortalAdmin(); }

    public boolean isLoggedIn() { return loadCurrentUser(); }

    public void redirectToLogin() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }
}
