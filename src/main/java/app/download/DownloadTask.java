/*
 * Downloads a URL into the app's external files directory while a dialog shows progress. start2
 * builds the dialog on the calling thread and then runs downloadFile on a new thread. Every view
 * change from that worker is posted back with runOnUiThread, and totalBytes and downloadedBytes
 * carry the counts between them. On HTTP 200 the body is streamed to targetPath, and
 * callback.onFinished gets that file on the worker thread. Any other status, or an exception,
 * dismisses the dialog and shows a toast, and the callback is not called.
 */
package app.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import in.nic.bhopal.sbmodf.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>Downloads a file from a remote URL on a background thread. Displays a dialog
 * with a progress bar.
 *
 */
public class DownloadTask
{
    private Activity activity;
    private Context context;
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView statusText;
    private int totalBytes = 0, downloadedBytes = 0;
    private String targetPath;

    private DownloadCallback callback;

    public DownloadTask(Context context, String targetPath, DownloadCallback callback)
    {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        // The argument is a name relative to the external files directory, so "report.pdf" becomes
        // that directory, a separator, then "report.pdf".
        this.targetPath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + targetPath;
        this.callback = callback;

    }

    private void downloadFile(String downloadUrl)
    {
        try
        {
            URL url = new URL(downloadUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            // Only a 200 response is written to disk. Any other status closes the dialog and
            // shows an error message.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                FileOutputStream fos = new FileOutputStream(targetPath);

                InputStream is = new BufferedInputStream(url.openStream());
                // getContentLength gives -1 when the server sends no length.
                totalBytes = urlConnection.getContentLength();
                // set max number of bytes to the progress bar
                activity.runOnUiThread(() -> updateProgressMax());

                // Each 1024-byte read posts one progress update to the UI thread.
                byte[] buffer = new byte[1024];
                int bufferLength = 0;

                // read returns -1 at end of stream, which ends the loop.
                while ((bufferLength = is.read(buffer)) != -1)
                {
                    fos.write(buffer, 0, bufferLength);
                    downloadedBytes += bufferLength;
                    // update progress bar
                    activity.runOnUiThread(() -> updateProgress());
                }
                fos.close();
                activity.runOnUiThread(() -> dismissDialog());
                // The dismiss above is only posted, so the callback can run on this worker thread
                // before the dialog has closed.
                callback.onFinished(new File(targetPath));
            }
            else
            {
                activity.runOnUiThread(() -> dismissDialog());
                showError("Error : HTTP " + urlConnection.getResponseCode());
            }
        }
        catch (final Exception e)
        {
            activity.runOnUiThread(() -> dismissDialog());
            showError("Error : MalformedURLException " + e);
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread and needs progressBar, which showDialog sets before the worker starts.
     */
    private void updateProgressMax()
    {
        progressBar.setMax(totalBytes);
    }

    private void updateProgress()
    {
        progressBar.setProgress(downloadedBytes);
        // The float cast keeps the fraction; for 512 of 2048 bytes this gives 0.25 times 100,
        // which is 25.
        float per = ((float) downloadedBytes / totalBytes) * 100;
        statusText.setText("Downloaded " + (int) per + "%)");
    }

    private void dismissDialog()
    {
        dialog.dismiss();
    }

    private void startDownload(String url)
    {
        downloadFile(url);
    }

    private void showToast(String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Safe to call from the worker thread, because the toast itself is posted to the UI thread.
     */
    private void showError(String err)
    {
        activity.runOnUiThread(() -> showToast(err));
    }

    /**
     * The lint suppressions cover the Resources.getDrawable(int) call and the literal status
     * texts.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void showDialog(String downloadUrl)
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialogLayout);
        dialog.setTitle("Download Progress");

        TextView text = dialog.findViewById(R.id.messageText);
        text.setText("Downloading file... ");

        statusText = dialog.findViewById(R.id.statusText);
        statusText.setText("Starting download...");
        dialog.show();

        // The progress bar is looked up after show, and it gets its drawable before any update
        // arrives from the worker.
        progressBar = dialog.findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        Drawable customDrawable = context.getResources().getDrawable(DrawableIds.drawableId);
        progressBar.setProgressDrawable(customDrawable);
    }

    /**
     * Call this on the UI thread, since it creates and shows a Dialog before starting the worker.
     */
    public void start2(String downloadUrl)
    {
        showDialog(downloadUrl);
        new Thread(() -> startDownload(downloadUrl)).start();
    }

    /**
     * onFinished is called from the download thread, not the UI thread.
     */
    public interface DownloadCallback
    {
        void onFinished(File file);
    }

}
