/*
 * Stacks a ViewPager and a PageDots view in one FrameLayout, with the dots pinned at the bottom
 * centre. The pager's page-change listener passes every selected position to the dots, and
 * setSliderAdapter gives the pager its adapter and the dots their count. Auto cycling posts this
 * view itself, as a Runnable, to a main-looper Handler; run moves one page and posts again while
 * autoCycle is true. cycleStarted remembers a caller's start so that reattaching to a window
 * resumes. startAutoCycle alone gives one step; setAutoCycle(true) keeps it going.
 */
package in.nic.bhopal.sbmodf.image_slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.indicator.anim.AnimationType;
import app.indicator.data.AnimationValue;
import app.indicator.utils.DensityUtils;
import app.indicator.view.MeasureHelper;
import app.player.Player;
import app.widget.indicator.IndicatorConfig;
import indicator.animation.AnimationFactory;
import store.DataStore;

/**
 * The app's image slider: a pager that its adapter fills and that, while auto cycling is on, moves
 * on by itself every few seconds until stopped. A row of dots over its foot shows which page is
 * up.
 */
public class SliderView extends FrameLayout implements Runnable {

    // auto cycle directions, as the callers pass them
    private static final int DIRECTION_RIGHT = 0;
    private static final int DIRECTION_LEFT = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final PageDots dots;
    /**
     * Tied to the main looper, so every step runs on the UI thread, whichever thread called
     * startAutoCycle.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    private int autoCycleDirection = DIRECTION_RIGHT;
    /**
     * Delay before each step: 2000 ms until setScrollTimeInSec is called.
     */
    private long scrollTimeMillis = 2000;
    // for back and forth: whether the next step goes to the right
    private boolean forward = true;
    // whether a caller started the cycle and has not stopped it
    private boolean cycleStarted;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        // Added before the dots, so FrameLayout draws the dots over the pages.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new PageDots(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = DensityUtils.dpToPx(8);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.select(position);
            }
        });
    }

    public void setSliderAdapter(BaseAdapter<?> adapter) {
        pager.setAdapter(adapter);
        // The dot count is read only here, so if the item count changes, the adapter must be set
        // again for the dots to match.
        dots.setCount(adapter.getCount());
    }

    /**
     * 0 goes right and wraps to the first page, 1 goes left and wraps to the last, 2 goes back and
     * forth between the ends.
     */
    public void setAutoCycleDirection(int direction) {
        // Values other than 1 and 2 take the rightward branch of slideToNextPosition.
        this.autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        // Multiplied as a long, so 3 gives 3000 ms. The new delay applies from the next post on; a
        // step already queued keeps its delay.
        this.scrollTimeMillis = seconds * 1000L;
    }

    public void setAutoCycle(boolean autoCycle) {
        // Starts nothing by itself; it only decides whether run posts again and whether
        // reattaching resumes.
        this.autoCycle = autoCycle;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    /**
     * The first step comes one scroll time from now; later ones follow while auto cycling is on.
     */
    public void startAutoCycle() {
        cycleStarted = true;
        // Dropping any queued step first keeps repeated starts from stacking several posts, which
        // would make the pager step faster.
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeMillis);
    }

    public void stopAutoCycle() {
        // Clearing the flag keeps a later reattach from starting the cycle again.
        cycleStarted = false;
        handler.removeCallbacks(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycleStarted && autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the post means no step runs while detached; cycleStarted is left set so
        // onAttachedToWindow can resume.
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // The finally block queues the next step even when the slide throws, before the exception
        // leaves run.
        try {
            slideToNextPosition();
        } finally {
            if (autoCycle) {
                handler.postDelayed(this, scrollTimeMillis);
            }
        }
    }

    private void slideToNextPosition() {
        if (pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        // With fewer than two pages there is nowhere to move, but run still reposts.
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == DIRECTION_LEFT) {
            // With 4 pages, 0 goes to 3 and 2 goes to 1.
            next = current == 0 ? count - 1 : current - 1;
        } else if (autoCycleDirection == DIRECTION_BACK_AND_FORTH) {
            // The flag flips at the ends: with 3 pages, starting from 0, the steps go 1, 2, 1, 0,
            // 1.
            if (forward && current == count - 1) {
                forward = false;
            } else if (!forward && current == 0) {
                forward = true;
            }
            next = forward ? current + 1 : current - 1;
        } else {
            // Modulo wraps the last page: with 4 pages, 3 goes to 0.
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }

    /**
     * The dots, drawn by the page-indicator copies: the dot of the page coming up grows to full
     * size and takes the selected colour while the one left shrinks back.
     */
    private static final class PageDots extends View implements AnimationFactory.AnimationListener {
        private final DataStore store = new DataStore();
        private final IndicatorConfig config = store.getConfig();
        /**
         * The player shares the store's config and reports animation frames back to this view
         * through onValueUpdate.
         */
        private final Player player = new Player(config, this);
        private final MeasureHelper measureHelper = new MeasureHelper();

        PageDots(Context context) {
            super(context);
            config.setRadius(DensityUtils.dpToPx(4));
            config.setSpacing(DensityUtils.dpToPx(6));
            config.setScale(0.7f);
            config.setSelectedColor(Color.WHITE);
            config.setUnselectedColor(Color.parseColor("#80ffffff"));
            config.setTransition(AnimationType.SCALE);
            config.setAnimationDuration(350);
            // No dots are shown until setSliderAdapter calls setCount.
            config.setCount(0);
        }

        void setCount(int count) {
            config.setCount(count);
            // All three positions reset to 0 so a new adapter starts on the first dot.
            // requestLayout follows because the dot count changes the measured size.
            config.setLastSelectedPosition(0);
            config.setSelectedPosition(0);
            config.setSelectingPosition(0);
            requestLayout();
            invalidate();
        }

        // the page left stays highlighted until the animation hands it back
        void select(int position) {
            config.setLastSelectedPosition(config.getSelectedPosition());
            config.setSelectedPosition(position);
            config.setSelectingPosition(position);
            player.start();
            invalidate();
        }

        @Override
        public void onValueUpdate(AnimationValue value) {
            // Each frame goes into the store, which onDraw then paints.
            store.update(value);
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            Pair<Integer, Integer> size = measureHelper.measure(config, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(size.first, size.second);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            store.draw(canvas);
        }
    }
}
