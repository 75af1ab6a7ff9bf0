/*
 * Menu screen with three cards, each opening another FAQ screen: card one opens the editable list,
 * card two the published list and card three the registration form. setupClickListeners reads the
 * cards from binding, so it must run after setContentView.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.TripleCardBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;

public class FaqHomeActivity extends BaseActivity {

    TripleCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_home);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        rootView = binding.getRoot();
        setupToolbar(false);
        setupClickListeners();
    }

    /**
     * Starts RegisterFaqActivity with no extras, unlike the edit action in FaqListActivity, which
     * passes the chosen Faq under "faq".
     */
    private void openRegister(View view){
        Intent i = new Intent(FaqHomeActivity.this, RegisterFaqActivity.class);
        startActivity(i);
    }

    private void openFaqList(View view) {
        Intent i = new Intent(FaqHomeActivity.this, FaqListActivity.class);
        startActivity(i);
    }

    private void openPublished(View view) {
        Intent i = new Intent(FaqHomeActivity.this, PublishedFaqActivity.class);
        startActivity(i);
    }

    private void setupClickListeners() {
        binding.cardThree.setOnClickListener(view -> openRegister(view));
        binding.cardOne.setOnClickListener(view -> openFaqList(view));
        binding.cardTwo.setOnClickListener(view -> openPublished(view));
    }
}
