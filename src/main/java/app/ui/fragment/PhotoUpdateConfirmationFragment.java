/*
 * Shows a bottom sheet that displays a file path and asks the user to confirm it. newInstance puts
 * the path in the arguments and keeps the listener in a field. onCreate reads the path back and,
 * if no listener was passed, adopts the parent fragment or the activity when either implements
 * ConfirmListener. onCreateView then inflates the layout and binds the text and both buttons.
 * Confirming dismisses the sheet and then notifies the listener, while cancelling only dismisses
 * it.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;

import app.base.BaseBottomSheetFragment;
import app.databinding.SimpleTextCardBinding;

public class PhotoUpdateConfirmationFragment extends BaseBottomSheetFragment {

    public static final String TAG = "d";
    SimpleTextCardBinding binding;
    private ConfirmListener listener;
    private String path;

    public PhotoUpdateConfirmationFragment() {
    }

    private PhotoUpdateConfirmationFragment(ConfirmListener listener) {
        this.listener = listener;
    }

    private void bindViews() {
        binding.setText(path);
        // The secondary button is the one wired to confirmation, and the action button is wired to
        // cancellation.
        binding.secondaryButton.setOnClickListener(this::onConfirmClicked);
        binding.actionButton.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View view) {
        dismiss();
        // The listener stays null when none was passed and neither the parent fragment nor the
        // activity implements ConfirmListener; in that case confirming just closes the sheet.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * The path goes in the arguments under "path". The listener is kept in the field set by the
     * private constructor; after recreation it is taken from the parent fragment or activity.
     */
    public static PhotoUpdateConfirmationFragment newInstance(String path, ConfirmListener listener) {
        PhotoUpdateConfirmationFragment fragment = new PhotoUpdateConfirmationFragment(listener);
        Bundle b = new Bundle();
        b.putString("path", path);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.path = getArguments().getString("path");
        }
        // The parent fragment is checked before the activity, so when both implement
        // ConfirmListener the parent fragment wins.
        if (listener == null && getParentFragment() instanceof ConfirmListener) {
            listener = (ConfirmListener) getParentFragment();
        } else if (listener == null && getActivity() instanceof ConfirmListener) {
            listener = (ConfirmListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SimpleTextCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_member_photo_update_confirmation, container, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
