/*
 * Abstract action-mode contract: subclasses supply the title, subtitle, custom view, menu and
 * lifecycle operations, while the base stores only a caller tag and a title-optional flag.
 * ActionModeCallback is how the owner takes part: create and prepare fill the menu, item clicks
 * arrive through onActionItemClicked, and onDestroyActionMode runs when the mode ends.
 */
package app.actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleResource(int resId);

    public abstract void setSubtitleResource(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    /**
     * Stores the flag in the base field, which is the only thing getTitleOptional reads;
     * isTitleOptional stays abstract, so a subclass answers it from its own source.
     */
    public void setTitleOptional(boolean titleOptional) {
        mTitleOptional = titleOptional;
    }

    public abstract boolean isTitleOptional();

    public interface ActionModeCallback {

        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public boolean getTitleOptional() {
        return mTitleOptional;
    }

    /**
     * Arbitrary object attached by the caller; this class only stores and returns it.
     */
    private Object mTag;

    private boolean mTitleOptional;
}
