package in.nic.bhopal.sbmodf.image_slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's image slider: a pager that its adapter fills and that, while auto cycling is on, moves
 * on by itself every few seconds until stopped.
 */
public class SliderView extends FrameLayout implements Runnable {

    // auto cycle directions, as the callers pass them
    private static final int DIRECTION_RIGHT = 0;
    private static final int DIRECTION_LEFT = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    private int autoCycleDirection = DIRECTION_RIGHT;
    private long scrollTimeMillis = 2000;
    // for back and forth: whether the next step goes to the right
    private boolean forward = true;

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
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(BaseAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /**
     * 0 goes right and wraps to the first page, 1 goes left and wraps to the last, 2 goes back and
     * forth between the ends.
     */
    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeMillis = seconds * 1000L;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    /**
     * The first step comes one scroll time from now; later ones follow while auto cycling is on.
     */
    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeMillis);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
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
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == DIRECTION_LEFT) {
            next = current == 0 ? count - 1 : current - 1;
        } else if (autoCycleDirection == DIRECTION_BACK_AND_FORTH) {
            if (forward && current == count - 1) {
                forward = false;
            } else if (!forward && current == 0) {
                forward = true;
            }
            next = forward ? current + 1 : current - 1;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }
}
