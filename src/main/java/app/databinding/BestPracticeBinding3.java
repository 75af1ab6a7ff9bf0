/*
 * Exposes the views of a best-practice item layout as public final fields and declares
 * setBestPractice for binding a BestPractice to them. A subclass locates the views and hands them
 * to the protected constructor, which sets each field once. The layout carries two
 * MaterialButtons, two ImageButtons, seven TextViews, an ImageView and four plain View dividers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

public abstract class BestPracticeBinding3 extends ViewDataBinding {

    public final ImageView photoImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final com.google.android.material.button.MaterialButton editButton;

    public final View dividerOne;

    public final View dividerTwo;

    public final TextView dateText;

    public final TextView authorText;

    public final com.google.android.material.button.MaterialButton shareButton;

    public final TextView tagText;

    public final TextView countText;

    public final TextView statusText;

    public final View footerDividerOne;

    public final View footerDividerTwo;

    public final ImageButton likeButton;

    public final ImageButton bookmarkButton;

    /**
     * Protected so subclass binding code can read the bound BestPractice. Nothing in this class
     * writes it, so it stays null until a subclass stores one.
     */
    protected BestPractice mBestPractice;

    /**
     * Views are taken by position. The four View dividers are interchangeable to the compiler, and
     * so are the seven TextViews, so a subclass must keep this order or the fields will point at
     * the wrong views.
     */
    protected BestPracticeBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView photoImage,
            TextView titleText,
            TextView subtitleText,
            MaterialButton editButton,
            View dividerOne,
            View dividerTwo,
            TextView dateText,
            TextView authorText,
            MaterialButton shareButton,
            TextView tagText,
            TextView countText,
            TextView statusText,
            View footerDividerOne,
            View footerDividerTwo,
            ImageButton likeButton,
            ImageButton bookmarkButton) {
        super(bindingComponent, root, localFieldCount);

        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.editButton = editButton;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dateText = dateText;
        this.authorText = authorText;
        this.shareButton = shareButton;
        this.tagText = tagText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerDividerOne = footerDividerOne;
        this.footerDividerTwo = footerDividerTwo;
        this.likeButton = likeButton;
        this.bookmarkButton = bookmarkButton;
    }

    public abstract void setBestPractice(BestPractice bestPractice);
}
