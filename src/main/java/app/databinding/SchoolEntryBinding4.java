/*
 * Holds four icons, four TextViews and two dividers of a layout that shows one SchoolEntry. A
 * subclass supplies the views and implements setSchoolEntry to store the entry and refresh them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

public abstract class SchoolEntryBinding4 extends ViewDataBinding {
    // variables
    @Nullable
    protected SchoolEntry mSchoolEntry;

    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    /**
     * The arguments interleave icons, texts and dividers, in an order that differs from the field
     * order above. A subclass must follow this parameter order, because same-typed swaps compile
     * without error.
     */
    protected SchoolEntryBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView ivFirst
        , ImageView ivSecond
        , TextView tvFirst
        , View divider
        , ImageView ivThird
        , TextView tvSecond
        , View divider2
        , ImageView ivFourth
        , TextView tvThird
        , TextView tvFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.divider = divider;
        this.ivThird = ivThird;
        this.tvSecond = tvSecond;
        this.divider2 = divider2;
        this.ivFourth = ivFourth;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

    /**
     * Accepts null. Each subclass decides how the views look without an entry.
     */
    public abstract void setSchoolEntry(@Nullable SchoolEntry schoolEntry);
}
