/*
 * Shows a PDF screen. It reads the url, APPLICATION_ID, FILE_NAME_ONLY and optional themeColor
 * extras from the launching intent, tints the header and status bar for a known theme, and hosts a
 * DownloadFragment. That fragment gets the url, the application id and the file name with ".pdf"
 * added. The download button hands http URLs to the system DownloadManager and starts a Timer
 * whose DownloadPollTask checks the download each second until it succeeds or fails; other URLs
 * only get a toast. The back button finishes the activity.
 */
package in.nic.bhopal.pdfviewer;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.util.Timer;

import app.download.DownloadFragment;
import in.nic.bhopal.sbmodf.R;
import app.download.LayoutIds;
import app.download.StringIds;

public class PDFViewerActivity extends AppCompatActivity
{
    /**
     * Set once in onCreate and read later by the download click handler.
     */
    String pdfUrl,fileName;
    String applicationId;
    /**
     * Must run after setContentView, since both buttons are looked up in the inflated layout.
     */
    private void setupListeners() {
        findViewById(R.id.backButton).setOnClickListener(this::onBackClick);
        findViewById(R.id.downloadButton).setOnClickListener(this::onDownloadClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDownloadClick(View v) {
        try {
            // Only URLs starting with "http", which includes "https", are downloaded; a null url
            // throws here and, like any exception in this handler, is only logged.
            if (pdfUrl.startsWith("http")) {
                Uri uri = Uri.parse("" + pdfUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle(fileName);
                request.setMimeType("application/pdf");
                request.allowScanningByMediaScanner();
                request.setAllowedOverMetered(true);
                request.setNotificationVisibility(1);
                // The saved file gets the same ".pdf" name as the fragment's copy below.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                long downloadId = dm.enqueue(request);
                // The query filters by status and by the id returned from enqueue. The poll
                // task reads the cursor one second later, and again each second until it ends.
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(downloadId);
                q.setFilterByStatus(27);
                Cursor c = dm.query(q);
                Timer timer = new Timer();
                // The task gets the timer itself so it can schedule a fresh poll or cancel it, and
                // it takes over the cursor, closing it before each re-query.
                timer.schedule(new DownloadPollTask(this, c, timer), 1000);
            } else {
                Toast.makeText(this, "This is local pdf file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.d("PdfViewerFragment", "onClick: " + e.toString());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.download.LayoutIds.firstLayoutId);

        // The url comes straight from the intent and the other values from its extras; without
        // extras fileName stays null, so the fragment's name becomes "null.pdf".
        pdfUrl = getIntent().getStringExtra("url");

        Bundle bundle = getIntent().getExtras();
        String themeColor = null;

        if (bundle != null) {
            applicationId = bundle.getString("APPLICATION_ID");
            fileName = bundle.getString("FILE_NAME_ONLY");

            if (bundle.containsKey("themeColor")) {
                themeColor = bundle.getString("themeColor");

                // Any other theme name leaves the layout's own header and status bar colors.
                switch (themeColor) {
                    case "ORANGE_THEME":
                        findViewById(R.id.header).setBackgroundColor
                                (getResources().getColor(StringIds.orange));
                        getWindow().setStatusBarColor(ContextCompat.getColor(this,StringIds.orange));
                        break;
                    case "GREEN_THEME":
                        findViewById(R.id.header).setBackgroundColor
                                (getResources().getColor(StringIds.green));
                        getWindow().setStatusBarColor(ContextCompat.getColor(this,StringIds.green));
                        break;
                    case "BLUE_THEME":
                        findViewById(R.id.header).setBackgroundColor
                                (getResources().getColor(StringIds.blue));
                        getWindow().setStatusBarColor(ContextCompat.getColor(this,StringIds.blue));
                        break;
                    default:
                        break;
                }
            }
        }

        setupListeners();

        // replace swaps out whatever fragment the container holds, tagging the new one with this
        // activity's class name.
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();

        DownloadFragment f = DownloadFragment
                .newInstance(pdfUrl, applicationId, fileName + ".pdf");
        fragmentManager.replace(R.id.fragmentContainer, f, PDFViewerActivity.class.getName());
        fragmentManager.commit();
    }
}
