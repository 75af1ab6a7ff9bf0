/*
 * Declares the views of the IEC activity detail screen, one nested binding and one variable,
 * detail, leaving their lookup to a concrete subclass. The subclass passes the views into the
 * protected constructor once and implements setDetail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Views and variables of an IEC activity detail; IECActivityDetailBinding binds them.
 */
public abstract class IECActivityDetailBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout bottomView;

    public final android.widget.TextView btnCancel;

    public final android.widget.TextView btnSave;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.AppBarLayout tb;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A nested binding for an included layout rather than a view, so its own views are reached
     * through it.
     */
    public final SwachhagrahiVillageBinding2 villageLayoutBinding;

    /**
     * Left null by the constructor; a value arrives only after construction.
     */
    protected IECActivityDetail detail;

    protected IECActivityDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout bottomView,
            android.widget.TextView btnCancel,
            android.widget.TextView btnSave,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.google.android.material.appbar.AppBarLayout tb,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar,
            SwachhagrahiVillageBinding2 villageLayoutBinding) {
        // localFieldCount goes straight to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
        this.tb = tb;
        this.title = title;
        this.toolbar = toolbar;
        this.villageLayoutBinding = villageLayoutBinding;
    }

    /**
     * The concrete binding supplies the body; detail is the protected field available to it.
     */
    public abstract void setDetail(IECActivityDetail Detail);
}
