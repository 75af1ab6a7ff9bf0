/*
 * Base for fragments that use the local user database: onCreate opens it, and onResume and hasUser
 * reload the active user into the shared user field, so subclasses should read user after one of
 * those calls. showDialog shows a message that only its OK button can close, and that button acts
 * by dialog type.
 */
package app.intro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;

public abstract class BaseFragment extends Fragment {
    protected CommonApplicationDB database;
    protected User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate, or database stays null when onResume reads from it.
        database = CommonApplicationDB.getInstance(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.user = database.activeUserDao().getActiveUser();
    }


    protected boolean hasUser() {
        // Overwrites user as a side effect, so a later read of the field sees this check's result.
        user = database.activeUserDao().getActiveUser();
        return (user != null);
    }



    private void handleDialogButton(int dialogType, DialogInterface dialog, int button) {
        // Type 1 closes the host activity, type 2 opens the login screen on top; any other value
        // just lets the dialog close.
        if (dialogType == 1) {
            requireActivity().finish();
        }  else if (dialogType == 2) {
            Intent i = new Intent(getActivity(), LoginActivity.class);
            startActivity(i);
        }
    }


    public void showDialog(String title, String message, int dialogType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle(title);
        // With cancel disabled, neither back nor an outside tap closes it, so the dialog-type
        // action always runs.
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.ok, (dialog, button) -> handleDialogButton(dialogType, dialog, button));

        builder.create().show();


    }
}
