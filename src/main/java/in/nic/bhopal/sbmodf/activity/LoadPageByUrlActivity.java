/*
 * Shows a web page in a WebView under a toolbar whose back arrow closes the activity. The page
 * address comes from the "url" extra of the starting intent, and a progress dialog is shown while
 * each page loads.
 */
package in.nic.bhopal.sbmodf.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

public class LoadPageByUrlActivity extends BaseActivity {

    WebView webView;

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_load_page_by_url);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle(getAppTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        webView = findViewById(R.id.webView);
        // JavaScript is enabled so that scripted pages run inside the view.
        webView.getSettings().setJavaScriptEnabled(true);

        // Returning the default from shouldOverrideUrlLoading keeps followed links inside this
        // WebView. Each load is bracketed by the progress dialog: it is shown in onPageStarted and
        // hidden in onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The Hindi message asks the user to wait while the page loads.
                showProgress(LoadPageByUrlActivity.this, "कृपया प्रतीक्षा करें");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }
        });

        // Callers must put the address under the "url" key. loadUrl starts the first load, which
        // fires the client callbacks above.
        String url = getIntent().getExtras().getString("url");
        webView.loadUrl(url);
    }
}
