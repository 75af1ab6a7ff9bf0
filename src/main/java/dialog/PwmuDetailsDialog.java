/*
 * A dialog fragment that shows one AssetsPWMUData record as text. Builder.newInstance, or its
 * alias create, stores the record as a Serializable argument. onCreateDialog reads it back and
 * formats it with DetailsText.of, one field per line.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

/** Details of one plastic waste management unit. */
public class PwmuDetailsDialog extends DialogFragment {

    private static final String ARG_DATA = "pwmu";

    public static final class Builder {
        private Builder() {
        }

        public PwmuDetailsDialog newInstance(AssetsPWMUData data) {
            PwmuDetailsDialog dialog = new PwmuDetailsDialog();
            Bundle args = new Bundle();
            args.putSerializable(ARG_DATA, data);
            dialog.setArguments(args);
            return dialog;
        }

        public PwmuDetailsDialog create(AssetsPWMUData data) {
            return newInstance(data);
        }

        public String getTag() {
            return "PwmuDetailsDialog";
        }
    }

    public static final Builder BUILDER = new Builder();
    /**
     * Companion is the same Builder object as BUILDER.
     */
    public static final Builder Companion = BUILDER;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DetailsText.of drops null fields, so the message lists only the known values; with a
        // null listener, OK only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.asset_details)
                .setMessage(DetailsText.of(requireArguments().getSerializable(ARG_DATA)))
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
