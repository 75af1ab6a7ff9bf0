/*
 * Action mode drawn by an ActionBarContextView. Title, subtitle, title-optional flag and custom
 * view are written to that view and read back from it, while the menu is a MenuBuilder owned by
 * this object. The mode registers itself as the menu's callback, so item selections go to the
 * ActionModeCallback and a menu-mode change re-runs onPrepareActionMode and then opens the
 * overflow. finish notifies the callback at most once.
 */
package app.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionModeBase implements MenuBuilder.Callback {

    private Context mContext;
    private ActionBarContextView mContextView;
    private ActionModeCallback mCallback;
    private boolean mFinished;
    private boolean mFocusable;
    private MenuBuilder mMenu;
    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView returns null once
     * the view is collected.
     */
    private WeakReference<View> mCustomView;

    public StandaloneActionMode(Context context, ActionBarContextView view,
                                ActionModeCallback callback, boolean isFocusable) {
        mContext = context;
        mContextView = view;
        mCallback = callback;
        // The menu is built with the context view's Context rather than mContext.
        mMenu = new MenuBuilder(view.getContext()).setDefaultShowAsAction(1);
        // Registering this object routes onMenuItemSelected and onMenuModeChange from the menu
        // back here.
        mMenu.setCallback(this);
        mFocusable = isFocusable;
    }

    @Override
    public void setTitle(CharSequence title) {
        mContextView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mContextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitleResource(int resId) {
        setTitle(mContext.getString(resId));
    }

    @Override
    public void setSubtitleResource(int resId) {
        setSubtitle(mContext.getString(resId));
    }

    @Override
    public void setCustomView(View view) {
        mContextView.setCustomView(view);
        // A null view clears the reference, so getCustomView then returns null.
        mCustomView = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void invalidate() {
        // Only asks the callback to prepare the existing menu again; nothing is recreated.
        mCallback.onPrepareActionMode(this, mMenu);
    }

    @Override
    public void finish() {
        // mFinished is never reset, so a second finish call returns here and onDestroyActionMode
        // runs only once.
        if (mFinished) {
            return;
        }
        mFinished = true;
        mCallback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return mMenu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, bound to the context view's Context.
        return new SupportMenuInflater(mContextView.getContext());
    }

    @Override
    public CharSequence getTitle() {
        return mContextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mContextView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mCustomView != null ? mCustomView.get() : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return mCallback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The callback prepares the menu first, so the overflow opens with the updated items.
        invalidate();
        mContextView.showOverflowMenu();
    }

    @Override
    public boolean isTitleOptional() {
        return mContextView.isTitleOptional();
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Sets both the base field and the view, so getTitleOptional and isTitleOptional report
        // the same value.
        super.setTitleOptional(titleOptional);
        mContextView.setTitleOptional(titleOptional);
    }

}
