/*
 * Declares typed references for a screen with an app bar and toolbar, a back button, a logo and
 * several texts. It also has five cards and a SwipeRefreshLayout. A concrete subclass locates the
 * views and passes them to the constructor, which stores each in a final field. The screen's
 * ProfileViewModel is supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.ProfileViewModel;

public abstract class ToolbarListBinding4 extends ViewDataBinding {
    // bindings
    public final TextView emptyText;
    public final ImageView logo;
    public final ImageButton backButton;
    public final CardView cardFour;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final TextView headerText;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final CardView cardFive;
    public final SwipeRefreshLayout refreshLayout;
    public final CardView cardOne;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Nothing here assigns the view model; it is protected so that the subclass's setViewModel can
     * store it.
     */
    protected ProfileViewModel viewModel;
    /**
     * The cards and texts share types, so a positional mix-up in a subclass call would still
     * compile. The fields are assigned by parameter name, so this parameter order is the contract
     * callers must follow.
     */
    protected ToolbarListBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView titleText, ImageView logo, TextView subtitleText, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, SwipeRefreshLayout refreshLayout, TextView emptyText, AppBarLayout appBar, Toolbar toolbar, TextView headerText, TextView footerText, CardView cardFive  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.emptyText = emptyText;
        this.logo = logo;
        this.backButton = backButton;
        this.cardFour = cardFour;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.headerText = headerText;
        this.appBar = appBar;
        this.titleText = titleText;
        this.cardFive = cardFive;
        this.refreshLayout = refreshLayout;
        this.cardOne = cardOne;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    /**
     * The concrete subclass implements this to take the ProfileViewModel that drives the screen.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
