/*
 * Shows one AssetsCommunityData record as a read-only alert dialog. Companion.newInstance stores
 * the record in the fragment arguments under ARG_DATA, and onCreateDialog reads it back and turns
 * it into text with DetailsText.of. BUILDER and COMPANION refer to the same single object, so
 * either one can create fragments and supply the tag.
 */
package fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dialog.DetailsText;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

/** Details of one village's community waste management assets. */
public class AssetDetailsFragment extends DialogFragment {

    /**
     * Key shared by newInstance and onCreateDialog; the record is found only if both use it.
     */
    private static final String ARG_DATA = "asset";

    public static class Companion {
        Companion() {
        }

        public AssetDetailsFragment newInstance(AssetsCommunityData data) {
            AssetDetailsFragment fragment = new AssetDetailsFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_DATA, data);
            fragment.setArguments(args);
            return fragment;
        }

        public String getFragmentTag() {
            return "AssetDetailsFragment";
        }
    }

    public static final class AssetsDetailBuilder extends Companion {
        private AssetsDetailBuilder() {
        }
    }

    public static final AssetsDetailBuilder BUILDER = new AssetsDetailBuilder();
    /**
     * Same object as BUILDER, typed as the base class.
     */
    public static final Companion COMPANION = BUILDER;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance. The OK button
        // has a null listener, so pressing it only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.asset_details)
                .setMessage(DetailsText.of(requireArguments().getSerializable(ARG_DATA)))
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
