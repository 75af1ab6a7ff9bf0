package app.recent;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ApiUrls;
import app.util.ImageUtils;
import app.base.ActivityDetailFragment;
import app.base.SwachhagrahiDetailFragment;
import app.binding.ValueHolder;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

/**
 * Click handlers for one recent activity row; each reads the held RecentIECActivity through
 * getValue and either opens a detail bottom sheet or shows one of two photos by URL.
 */
public class RecentActivityItem extends ValueHolder<RecentIECActivity> {
    public RecentActivityItem(Context context) {
        super(context);
    }

    public void openReport(View view) {
        // The cast requires the view to sit in an AppCompatActivity; any other context throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) view.getContext();

        SwachhagrahiDetailFragment.newInstance(getValue()).show(activity.getSupportFragmentManager(), SwachhagrahiDetailFragment.TAG);
    }

    public void openActivityDetail(View v) {
        AppCompatActivity activity = (AppCompatActivity) v.getContext();
        ActivityDetailFragment.newInstance(getValue()).show(activity.getSupportFragmentManager(), ActivityDetailFragment.TAG);
    }


    public void openPhoto2(View v) {


        // The stored photo path is appended to the site base URL, so it must be relative to that
        // base.
        ImageUtils.showImageUrlNoCache(v.getRootView().getContext(),
                ApiUrls.siteBaseUrl + getValue().getPhoto_2());

    }

    public void openPhoto1(View v) {


        ImageUtils.showImageUrlNoCache(v.getRootView().getContext(),
                ApiUrls.siteBaseUrl + getValue().getPhoto_1());

    }
}
