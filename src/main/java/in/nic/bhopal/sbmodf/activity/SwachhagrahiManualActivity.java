/*
 * Shows a three-slide introduction in a ViewPager only on the first launch, then continues to
 * SwachhagrahiHomeActivity. A default SharedPreferences flag records that the slides were shown.
 * It is written before the slides appear, so leaving midway still skips them next time. The
 * page-change listener keeps the row of dots and the next and skip buttons in step with the
 * current slide. The next button moves one slide forward until the last slide, where it opens
 * home.
 */
package in.nic.bhopal.sbmodf.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.SwachhagrahiHomeActivity;

public class SwachhagrahiManualActivity extends BaseActivity {

    private ViewPager viewPager;
    private SlidePagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    /**
     * Layout ids of the slides; its length sets the page count, the number of dots and the
     * last-page test.
     */
    private int[] slideLayouts;
    private Button skipButton, nextButton;
    boolean isFirstTimeShowing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar, which makeStatusBarTransparent then makes
        // see-through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_swachhagrahi_manual);
        // The flag is absent (true) the first time; the write below clears it so the slides show once.
        isFirstTimeShowing = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IS_FIRST_TIME_SHOWING_MANUAL", true);
        if(!isFirstTimeShowing){
            openHomeAndFinish();
        } else {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("IS_FIRST_TIME_SHOWING_MANUAL", false).apply();
            initViews();
        }
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        slideLayouts = new int[]{
                R.layout.message_slide_layout,
                R.layout.message_slide_layout2,
                R.layout.message_slide_layout3
        };

        // Draws the dots for page 0 here because the listener added below is not called for the
        // page shown first.
        addBottomDots(0);
        makeStatusBarTransparent();
        pagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(this :: onSkipClicked);
        nextButton.setOnClickListener(this :: onNextClicked);
    }
    private void onSkipClicked(View view) {
        openHomeAndFinish();
    }

    private void onNextClicked(View view) {
        // Holds the index after the shown slide. Example: on the last slide, index 2, it is 3,
        // equal to the length, so home opens instead of paging.
        int current = getNextItemIndex();
        if (current < slideLayouts.length) {
            viewPager.setCurrentItem(current);
        } else {
            openHomeAndFinish();
        }
    }

    /**
     * Rebuilds every dot on each call, removing the previous row first, rather than recolouring
     * the existing dots.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[slideLayouts.length];

        int[] activeColor = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColor = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Colours are picked by page index from both arrays, so each array needs at least as
            // many entries as there are slides; the selected dot is then recoloured with the
            // active colour at that same index.
            dots[i].setTextColor(inactiveColor[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(activeColor[currentPage]);
    }

    private void makeStatusBarTransparent() {
        Window window = getWindow();
        // This flag has to be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private int getNextItemIndex() {
        return viewPager.getCurrentItem() + 1;
    }

    /**
     * finish takes the manual off the back stack so Back from home does not return to the slides.
     */
    private void openHomeAndFinish() {
        Intent intent = new Intent(this, SwachhagrahiHomeActivity.class);
        startActivity(intent);
        finish();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            addBottomDots(position);

            if (position == slideLayouts.length - 1) {
                // last page: show the start label and hide skip
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                // still pages are left
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Inflates a fresh view for each position from slideLayouts and removes it when the ViewPager
     * releases the page. The inflated view is itself the key object, so isViewFromObject compares
     * by identity.
     */
    public class SlidePagerAdapter extends PagerAdapter {

        public SlidePagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the adapter adds the view to the container itself and
            // must return it.
            View view = layoutInflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
