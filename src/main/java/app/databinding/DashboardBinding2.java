/*
 * Binds the dashboard screen's views to the fields of its DashboardBinding base, one slot per
 * view. The public constructor has mapBindings fill a 44-slot array: slot 0 is the root, slot 1 an
 * optional included slider layout, and slots 2 to 43 are found by id through viewIdMap. The
 * private constructor casts each slot into the superclass, wraps slot 1 in its own binding when
 * present and schedules a first rebind. No variable or observable field is bound, so dirtyFlags
 * only tracks whether that rebind is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.image_slider.SliderView;

public class DashboardBinding2 extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 5 hold the update card with its title, description and button; each number
        // must equal the bindings index the private constructor reads for that view's type.
        viewIdMap.put(R.id.appUpdateCard, 2);
        viewIdMap.put(R.id.updateTitle, 3);
        viewIdMap.put(R.id.updateDesc, 4);
        viewIdMap.put(R.id.updateApp, 5);

        // Slots 6 to 9 hold the recent-activity area and the slider card with its play/pause
        // button.
        viewIdMap.put(R.id.recentActivityLayout, 6);
        viewIdMap.put(R.id.cvSlider, 7);
        viewIdMap.put(R.id.sliderView, 8);
        viewIdMap.put(R.id.playPauseSlider, 9);

        // Slots 10 to 22 hold the profile and login views, the alert card with its list, and the
        // assets group.
        viewIdMap.put(R.id.profileLayout, 10);
        viewIdMap.put(R.id.login, 11);
        viewIdMap.put(R.id.alert, 12);
        viewIdMap.put(R.id.alertRecyclerView, 13);
        viewIdMap.put(R.id.tvAssetsHeader, 14);
        viewIdMap.put(R.id.ll1, 15);
        viewIdMap.put(R.id.llCscList, 16);
        viewIdMap.put(R.id.fstp, 17);
        viewIdMap.put(R.id.pwmu, 18);
        viewIdMap.put(R.id.ll2, 19);
        viewIdMap.put(R.id.llCscOnMap, 20);
        viewIdMap.put(R.id.llNearByCSC, 21);
        viewIdMap.put(R.id.community, 22);

        // Slots 23 to 35 hold the documents group and the help group.
        viewIdMap.put(R.id.tvHeader, 23);
        viewIdMap.put(R.id.llTop, 24);
        viewIdMap.put(R.id.circulars, 25);
        viewIdMap.put(R.id.Orders, 26);
        viewIdMap.put(R.id.vcMinutes, 27);
        viewIdMap.put(R.id.tvdocument, 28);
        viewIdMap.put(R.id.userManual, 29);
        viewIdMap.put(R.id.tender, 30);
        viewIdMap.put(R.id.advertisement, 31);
        viewIdMap.put(R.id.tvhelp, 32);
        viewIdMap.put(R.id.faq, 33);
        viewIdMap.put(R.id.contact, 34);
        viewIdMap.put(R.id.feedback, 35);

        // Slots 36 to 43 hold the event and album groups; a new id beyond 43 also needs the 44
        // passed to mapBindings raised.
        viewIdMap.put(R.id.tvEvent, 36);
        viewIdMap.put(R.id.training_ll, 37);

        viewIdMap.put(R.id.workShop_ll, 38);
        viewIdMap.put(R.id.event_ll, 39);

        viewIdMap.put(R.id.tvAlbum, 40);
        viewIdMap.put(R.id.bestPractice_ll, 41);
        viewIdMap.put(R.id.photoAlbum_ll, 42);
        viewIdMap.put(R.id.videoAlbum_ll, 43);
    }

    /**
     * Binding created with IncludedLayoutBinding.bind over the view in slot 1; null when the
     * layout gives that slot no view.
     */
    @Nullable
    private final IncludedLayoutBinding sliderBinding;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Only the value 1 is ever set; -1 holds until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding
    public DashboardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, viewIdMap));
    }

    private DashboardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable local fields; arguments follow the superclass constructor's
        // order, not slot order, so slot 26 comes first and slot 2 fifth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (SliderView) bindings[8]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[38]
        );
        // With no include table, slot 1 is filled only if the layout tags a view for it; the null
        // check keeps bind from being called without a view.
        if (bindings[1] != null)
            this.sliderBinding = IncludedLayoutBinding.bind((View) bindings[1]);
        else
            this.sliderBinding = null;

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Invalidate all ...
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only until the first executeBindings clears the flag.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since there is no expression to evaluate;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
