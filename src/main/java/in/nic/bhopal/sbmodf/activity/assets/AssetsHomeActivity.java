/*
 * Shows a grid of asset cards and opens one of seven asset screens when a card is tapped. onCreate
 * inflates activity_assets_home through data binding, stores the result in binding, sets up the
 * toolbar, and only then registers this activity as the click listener of the cards. Registration
 * reads binding, so it would throw if it ran before the assignment. onClick chooses the target
 * screen only from the tapped view's id.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;

import app.databinding.CardGridBinding4;

public final class AssetsHomeActivity extends BaseActivity implements android.view.View.OnClickListener {
    private CardGridBinding4 binding;

    // Each access re-reads the lateinit binding and fails if it was never set.
    private final void bindClickListeners() {
        // These stay null and are only assigned on branches that have already thrown, so no card
        // is ever reached through them.
        CardGridBinding4 checkedBinding = null;
        CardGridBinding4 missingBinding = null;

        CardGridBinding4 uploadBinding = this.binding;
        if (uploadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkedBinding = uploadBinding;
        }

        // All seven cards share this one listener, so which screen opens depends only on the view
        // id that onClick checks.
        checkedBinding.cardSeven.setOnClickListener(this);

        CardGridBinding4 uploadedBinding = this.binding;
        if (uploadedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            uploadedBinding = missingBinding;
        }
        uploadedBinding.cardEight.setOnClickListener(this);
        CardGridBinding4 onMapBinding = this.binding;
        if (onMapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onMapBinding = missingBinding;
        }
        onMapBinding.cardOne.setOnClickListener(this);
        CardGridBinding4 nearByBinding = this.binding;
        if (nearByBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            nearByBinding = missingBinding;
        }
        nearByBinding.cardFive.setOnClickListener(this);
        CardGridBinding4 communityBinding = this.binding;
        if (communityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            communityBinding = missingBinding;
        }
        communityBinding.cardTwo.setOnClickListener(this);
        CardGridBinding4 fstpBinding = this.binding;
        if (fstpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fstpBinding = missingBinding;
        }
        fstpBinding.cardFour.setOnClickListener(this);
        CardGridBinding4 pwmuBinding = this.binding;
        if (pwmuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pwmuBinding = missingBinding;
        }
        pwmuBinding.cardSix.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Throws at once for a null view rather than failing later on getId.
        Intrinsics.checkNotNullParameter(view, "view");
        // Each id maps to exactly one screen; for example, a tap on the view with id rlUploadCSC
        // builds an intent for CSCListActivity.
        int id = view.getId();
        Intent intent;
        if (id == R.id.cardViewOnMap) {
            intent = new Intent(this, CSCOnMapActivity.class);
        } else if (id == R.id.rlCommunityAssets) {
            intent = new Intent(this, CommunityAssetsActivity.class);
        } else if (id == R.id.rlFSTPAssets) {
            intent = new Intent(this, FSTPAssetsActivity.class);
        } else if (id == R.id.rlNearByCSC) {
            intent = new Intent(this, NearByCSCOnMapActivity.class);
        } else if (id == R.id.rlPWMUAssets) {
            intent = new Intent(this, PWMUAssetsActivity.class);
        } else if (id == R.id.rlUploadCSC) {
            intent = new Intent(this, CSCListActivity.class);
        } else if (id == R.id.rlUploadedCSC) {
            intent = new Intent(this, UploadedCSCListActivity.class);
        } else {
            // Any other id returns without starting anything, so a tap on a view with an unlisted
            // id is ignored.
            return;
        }

        // The intent carries no extras or flags and is started from this activity's context.
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_assets_home);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…out.activity_assets_home)");
        // The cast assumes the generated binding for this layout is CardGridBinding4; any other
        // binding class would throw ClassCastException here.
        this.binding = (CardGridBinding4) contentBinding;
        this.setupToolbar(false);
        // Must come after the assignment above, because each binding access inside throws while
        // binding is unset.
        this.bindClickListeners();
    }
}
