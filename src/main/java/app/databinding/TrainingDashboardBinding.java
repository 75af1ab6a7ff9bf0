/*
 * Holds the views of a dashboard for a TrainingDashboard model: ten CardView menu cards, five
 * LinearLayout sections, a title, a toolbar in an app bar and a FragmentContainerView. The
 * constructor stores each view once. The model arrives through the abstract setTrainingDashboard,
 * which a concrete subclass implements, and the protected dashboard field is visible to that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingDashboard;

public abstract class TrainingDashboardBinding extends ViewDataBinding {
    public final CardView menuCard1;

    public final CardView menuCard2;

    public final CardView menuCard3;

    public final CardView menuCard4;

    public final CardView menuCard5;

    public final CardView menuCard6;

    public final CardView menuCard7;

    public final CardView menuCard8;

    public final CardView menuCard9;

    public final TextView titleText;

    /**
     * In the constructor, menuCard10 comes after titleText, out of step with menuCard1 to
     * menuCard9, so it must keep that position when arguments are passed.
     */
    public final CardView menuCard10;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final LinearLayout section5;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * A FragmentContainerView hosts fragments added through a FragmentManager transaction and
     * shows nothing until a fragment is committed into its id.
     */
    public final FragmentContainerView fragmentContainer;

    protected TrainingDashboard dashboard;

    protected TrainingDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView menuCard1, CardView menuCard2, CardView menuCard3, CardView menuCard4,
        CardView menuCard5, CardView menuCard6, CardView menuCard7, CardView menuCard8,
        CardView menuCard9, TextView titleText, CardView menuCard10, LinearLayout section1,
        LinearLayout section2, LinearLayout section3, LinearLayout section4, LinearLayout section5,
        AppBarLayout appBar, Toolbar toolbar, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuCard1 = menuCard1;
        this.menuCard2 = menuCard2;
        this.menuCard3 = menuCard3;
        this.menuCard4 = menuCard4;
        this.menuCard5 = menuCard5;
        this.menuCard6 = menuCard6;
        this.menuCard7 = menuCard7;
        this.menuCard8 = menuCard8;
        this.menuCard9 = menuCard9;
        this.titleText = titleText;
        this.menuCard10 = menuCard10;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The setter is named setTrainingDashboard while the field is named dashboard, so code that
     * looks for setDashboard will not find it.
     */
    public abstract void setTrainingDashboard(TrainingDashboard dashboard);
}
