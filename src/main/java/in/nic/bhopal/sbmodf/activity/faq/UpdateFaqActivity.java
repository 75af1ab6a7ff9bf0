/*
 * Sets the activity_update_faq layout as the content through data binding; no data is read or sent
 * here.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.PlainBinding;

import in.nic.bhopal.sbmodf.R;

public class UpdateFaqActivity extends AppCompatActivity {
    PlainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_faq);
    }
}
