/*
 * Shows short user messages as long-duration snackbars or toasts.
 */
package app.util;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class MessageUtils {

	public static void showSnackbar(View view, int stringId) {
		Snackbar snackbar = Snackbar.make(view, stringId, Snackbar.LENGTH_LONG);
		snackbar.show();
	}

	public static void showHtmlSnackbar(View view, String htmlText) {
		// The text is parsed as HTML inside a white font tag, so any '<' or '&' in it is read as
		// markup.
		Snackbar.make(view, Html.fromHtml("<font color=\"#ffffff\">" + htmlText + "</font>"), Snackbar.LENGTH_LONG).show();
	}

	public static void showToast(Context context, String message){
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
