/*
 * Menu screen with three tappable panels that open the order screens: two launch
 * ApproveOrdersActivity with different mode extras, and one launches OrdersActivity. One click
 * handler serves all three panels. Which panels are shown depends on the signed-in user's role,
 * and that is set once in onCreate.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity2;
import app.util.ApiUrls;
import app.databinding.ThreeLayoutBinding;

import in.nic.bhopal.sbmodf.R;

public class OrderHomeActivity extends BaseActivity2 implements View.OnClickListener {

    ThreeLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be bound before rootView is taken from it and before the listeners
        // or the visibility rules touch the panels.
        binding = (DataBindingUtil.setContentView(this, R.layout.activity_order_home));
        binding.executePendingBindings();
        rootView=binding.getRoot();
        setHomeButtonEnabled(false);
        setupListeners();

        applyRoleVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupListeners() {
        binding.layoutTwo.setOnClickListener(this);

        binding.layoutOne.setOnClickListener(this);
        binding.layoutThree.setOnClickListener(this);
    }

    private void applyRoleVisibility() {
        // JanpadUser ke liye layoutOne aur layoutThree dono hide, baaki roles ko sab dikhe
        boolean isJanpad = userSession.getRole().equals("JanpadUser");
        // The role match is exact and case-sensitive.
        binding.layoutOne.setVisibility(isJanpad ? View.GONE : View.VISIBLE);
        binding.layoutThree.setVisibility(isJanpad ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Both approve branches open the same screen and differ only in
        // the "type" extra they pass.
        int id = v.getId();
        if (id == R.id.publish) {
            startActivity(new Intent(this, ApproveOrdersActivity.class)
                    .putExtra("type", ApiUrls.initialMode));
        } else if (id == R.id.unPublish) {
            startActivity(new Intent(this, ApproveOrdersActivity.class)
                    .putExtra("type", ApiUrls.unsetMode));
        } else if (id == R.id.register) {
            startActivity(new Intent(this, OrdersActivity.class));
        }
    }
}
