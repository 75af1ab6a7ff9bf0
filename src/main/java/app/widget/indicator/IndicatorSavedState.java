/*
 * Carries an indicator's selected page, page count and scroll position through Android's saving
 * and restoring of view state. The public constructor wraps the parent view's state for saving,
 * and writeToParcel appends the three ints after it. CREATOR rebuilds an instance through the
 * private constructor, which reads the ints back in the same order.
 */
package app.widget.indicator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

public class IndicatorSavedState extends View.BaseSavedState {
    /**
     * Android finds this field by the name CREATOR when unparcelling the state.
     */
    public static final Parcelable.Creator<IndicatorSavedState> CREATOR = new Parcelable.Creator<IndicatorSavedState>() {
        @Override
        public IndicatorSavedState createFromParcel(Parcel in) {
            return new IndicatorSavedState(in);
        }

        @Override
        public IndicatorSavedState[] newArray(int size) {
            return new IndicatorSavedState[size];
        }
    };

    private int selectedPage;
    private int pageCount;
    private int scrollPosition;


    private IndicatorSavedState(Parcel in) {
        super(in);
        // The reads must follow the write order in writeToParcel (selected page, page count,
        // scroll position); swapping any two would exchange their values.
        selectedPage = in.readInt();
        pageCount = in.readInt();
        scrollPosition = in.readInt();
    }

    /**
     * The fields start at zero until their setters are called.
     */
    public IndicatorSavedState(Parcelable superState) {
        super(superState);
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(selectedPage);
        dest.writeInt(pageCount);
        dest.writeInt(scrollPosition);
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
