package in.nic.bhopal.pdfviewer;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer thread and reads the download's row; while it is not done, a new task looks
 * again a second later. Success and failure both cancel the timer.
 */
class DownloadPollTask extends TimerTask {
    final PDFViewerActivity activity;
    final Cursor cursor;
    final Timer timer;

    DownloadPollTask(PDFViewerActivity activity, Cursor cursor, Timer timer) {
        this.activity = activity;
        this.cursor = cursor;
        this.timer = timer;
    }

    private void showSuccessToast (){
        Toast.makeText(activity, "Downloaded successfully.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void run() {
        // A null cursor or no further row ends the poll without cancelling the timer.
        if (cursor != null && cursor.moveToNext()) {
            int index = cursor.getColumnIndex("status");
            switch (cursor.getInt(index)) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                default:
                    // Not done yet: looks again one second later, at a fresh query of this download.
                    DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                    cursor.close();
                    timer.schedule(new DownloadPollTask(activity, dm.query(new DownloadManager.Query().setFilterById(id)), timer), 1000);
                    return;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // The toast is posted to the UI thread because run executes on the Timer
                    // thread.
                    activity
                            .runOnUiThread
                                    (
                                            DownloadPollTask.this::showSuccessToast
                                    );
                    // falls through to cancel the timer
                case DownloadManager.STATUS_FAILED:
                    timer.cancel();
                    return;
            }
        }
    }
}
