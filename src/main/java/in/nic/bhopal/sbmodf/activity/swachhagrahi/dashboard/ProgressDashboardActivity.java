/*
 * Shows one SwachagrahiWorkStatistic for the current registerId through data binding. Each
 * onResume first refreshes the session through LoginHelper, then sends a Volley GET with a bearer
 * header built by RequestParams. StatisticResponseListener parses the reply and calls
 * showStatistic on this activity.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.StatisticBinding;
import app.util.ApiUrls;
import app.util.LoginHelper;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;
import sync.SwachhagrahiSyncActivity;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SwachagrahiWorkStatistic;

/**
 * Progress Dashboard
 *
 */
public class ProgressDashboardActivity extends SwachhagrahiSyncActivity {

    StatisticBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress_dashboard);
        rootView = binding.getRoot();
        setupToolbarWithClose();


    }

    private void loadStatistics() {
        // fetchStatistics is passed as the callback, so the request is only sent once LoginHelper
        // supplies a token.
        LoginHelper.refreshSession(getApplicationContext(), this::fetchStatistics);
    }

    private void fetchStatistics(String token) {
        // The registerId becomes the last path segment, for example registerId 57 gives the
        // dashboard URL followed by "/57"; nothing is sent as a query parameter because
        // RequestParams returns an empty map.
        RequestData requestData = RequestData.createWithParams(ApiUrls.progressReportDashboardBySwidUrl + "/" + registerId, //
                RequestData.HttpMethod.GET, new RequestParams(this, token ));
        RequestFactory.createWithCallback( BaseRequest.HttpLibrary.Volley, getApplicationContext(),//
                requestData, new StatisticResponseListener(this)).call();
    }

    /**
     * Package-private so that StatisticResponseListener in this package can push the parsed
     * statistic into the binding.
     */
    final void showStatistic(SwachagrahiWorkStatistic statistic) {
        binding.setStatistic(statistic);
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadStatistics();
    }


}
