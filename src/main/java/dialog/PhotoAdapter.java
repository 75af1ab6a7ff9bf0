/*
 * A dialog fragment that shows a TrainingMember's photo with the member's name as its title.
 * Companion.newInstance, also reachable as setMember and through FACTORY, stores the member as a
 * Serializable argument. onCreateDialog reads it back, builds an ImageView in code and loads the
 * image path into it with BindingUtils.loadImageUrl.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

/** A registered training member's photo, under the member's name. */
public class PhotoAdapter extends DialogFragment {

    private static final String ARG_MEMBER = "member";

    public static final class Companion {
        private Companion() {
        }

        public PhotoAdapter newInstance(TrainingMember member) {
            PhotoAdapter dialog = new PhotoAdapter();
            Bundle args = new Bundle();
            args.putSerializable(ARG_MEMBER, member);
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * Same as newInstance: it returns a new dialog rather than changing an existing one.
         */
        public PhotoAdapter setMember(TrainingMember member) {
            return newInstance(member);
        }

        public String getTag() {
            return "MemberPhoto";
        }

        public String tag() {
            return getTag();
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * A second name for the same Companion object.
     */
    public static final Companion FACTORY = Companion;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws for an instance that was not made through the Companion.
        TrainingMember member = (TrainingMember) requireArguments().getSerializable(ARG_MEMBER);
        ImageView photo = new ImageView(requireContext());
        // adjustViewBounds lets the view resize to the image's aspect ratio.
        photo.setAdjustViewBounds(true);
        BindingUtils.loadImageUrl(photo, member.getImagePath());
        // With a null click listener, OK only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(member.getMemberName())
                .setView(photo)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
