/*
 * Shows the SLWM report dashboard layout. The screen has no other behaviour: it sets no listeners
 * and loads no data.
 */
package in.nic.bhopal.sbmodf.activity.slwm.report_dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.nic.bhopal.sbmodf.R;

/**
 * Home screen for SLWM Report Dashboard module.
 */
public class SLWMReportDashboardHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slwmreport_dashboard_home);
    }

}
