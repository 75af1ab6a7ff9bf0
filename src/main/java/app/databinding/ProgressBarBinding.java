/*
 * Wraps an inflated layout whose root is a ConstraintLayout containing a ProgressBar with id
 * progress. The static bind method finds the bar, fails fast when it is absent, and builds an
 * immutable holder. In that holder the root and the bar are also reachable under several alias
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.nic.bhopal.sbmodf.R;

public final class ProgressBarBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;

    /**
     * The root and the progress bar again, under the names the screens that include this layout
     * read them by.
     */
    public final ConstraintLayout container, rootLayout, loadingLayout, progressContainer;
    public final ProgressBar progress, progressView, loadingView, loader;

    private ProgressBarBinding(ConstraintLayout rootView, ProgressBar progress
            , ConstraintLayout constraint) {
        this.rootView = rootView;
        this.progressBar = progress;
        this.constraintLayout = constraint;
        // rootView, constraintLayout and all four root aliases end up as the same ConstraintLayout
        // object, because bind passes the root twice.
        this.container = this.rootLayout = this.loadingLayout = this.progressContainer = constraint;
        this.progress = this.progressView = this.loadingView = this.loader = progress;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the progress bar among the root's children. If it is missing, bind throws a
     * NullPointerException that names the missing resource id. A root that is not a
     * ConstraintLayout fails the cast with a ClassCastException.
     */
    public static ProgressBarBinding bind(View rootView) {
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        return new ProgressBarBinding(constraintLayout, progressBar, constraintLayout);
    }
}
