/*
 * Shows and hides one indeterminate progress dialog with a message, keeping it in a field between
 * the show and dismiss calls. The extra show and hide methods only forward to showProgress and
 * dismissProgress.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.nic.bhopal.sbmodf.R;

public class ProgressDialogHelper {

	private Dialog dialog;

	public static ProgressDialogHelper create() {
		return new ProgressDialogHelper();
	}

	public void dismissProgress() {
		try {
			// A dialog that is no longer showing is not dismissed, and its field is kept.
			if ((dialog != null) && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public void showProgress(Activity activity, String message, boolean setCancelable) {
		try {
			// Each call makes a new dialog and replaces the field, so only the latest dialog shown
			// can be dismissed through this helper.
			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.progress_bar_dialog);

			ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
			TextView progressText = dialog.findViewById(R.id.progress_text);
			// A null message is shown as the text "null".
			progressText.setText("" + message);
			progressText.setVisibility(View.VISIBLE);

			progressBar.setVisibility(View.VISIBLE);
			progressBar.setIndeterminate(true);

			dialog.setCancelable(setCancelable);
			dialog.setCanceledOnTouchOutside(setCancelable);
			dialog.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}

	/** showProgress under the names the screens call it by. */
	public void show(Activity activity, String message, boolean setCancelable) {
		showProgress(activity, message, setCancelable);
	}

	public void showProgressDialog(Activity activity, String message, boolean setCancelable) {
		showProgress(activity, message, setCancelable);
	}

	/** dismissProgress under the names the screens and callbacks call it by. */
	public void dismiss() {
		dismissProgress();
	}

	public void hideProgress() {
		dismissProgress();
	}

	public void hide() {
		dismissProgress();
	}

	public void hideProgressDialog() {
		dismissProgress();
	}
}
