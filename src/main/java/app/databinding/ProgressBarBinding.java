package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.nic.bhopal.sbmodf.R;

/**
 * Holds the views of a layout whose root is a ConstraintLayout containing a ProgressBar with id
 * progress.
 */
public final class ProgressBarBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;

    private ProgressBarBinding(ConstraintLayout rootView, ProgressBar progress
            , ConstraintLayout constraint) {
        this.rootView = rootView;
        this.progressBar = progress;
        this.constraintLayout = constraint;
    }

    /**
     * If the progress view is not found, this throws NullPointerException with the resource name
     * of the id. If the root is not a ConstraintLayout, the cast throws ClassCastException.
     */
    public static ProgressBarBinding bind(View rootView) {
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The root is passed twice, so rootView and constraintLayout always refer to the same
        // view.
        return new ProgressBarBinding(constraintLayout, progressBar, constraintLayout);
    }
}
