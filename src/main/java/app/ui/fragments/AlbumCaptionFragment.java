/*
 * Bottom sheet that asks for a title and a description before saving an album item. newInstance
 * puts the heading and url into the arguments and sets the listener directly on the instance.
 * onCreateView shows the heading, keeps the url, and wires the save button. When both fields are
 * filled, the trimmed text and the url go to the listener.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.FormBaseBinding;
import app.validation.RequiredValidator;
import form.FormValidator;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

public class AlbumCaptionFragment extends BaseBottomSheetFragment {

    public static final String FRAGMENT_TAG = AlbumCaptionFragment.class.getSimpleName();

    /**
     * Kept only in this field and not in the argument Bundle, so it is present only on the
     * instance newInstance built.
     */
    private CaptionListener listener;
    /**
     * Set from the arguments in onCreateView, and passed back unchanged in onSave.
     */
    private String url;

    public interface CaptionListener {
        /**
         * Called with the description in the name position and the title second, as onSaveClicked
         * passes them.
         */
        void onSave(String name, String title, String url);
    }

    View root;

    FormBaseBinding binding;

    private boolean isInputValid() {
        // Save goes ahead only when hasErrors returns false for both required fields.
        boolean invalid = FormValidator.hasErrors(
                new RequiredValidator(binding.descriptionInput),
                new RequiredValidator(binding.titleInput)
        );

        return !invalid;
    }

    /**
     * With either field empty nothing happens; with no listener, the input is read but the sheet
     * stays open.
     */
    private void onSaveClicked(View view) {
        if (isInputValid()) {
            String description = Objects.requireNonNull(binding.descriptionInput.getText()).toString().trim();
            String title = Objects.requireNonNull(binding.titleInput.getText()).toString().trim();

            if (listener != null) {
                listener.onSave(description, title, url);
                // The sheet closes only after the listener has received the values.
                dismiss();
            }
        }
    }

    public static AlbumCaptionFragment newInstance(String title, String url, CaptionListener listener) {
        Bundle args = new Bundle();
        args.putString("heading", title);
        args.putString("url", url);
        AlbumCaptionFragment fragment = new AlbumCaptionFragment();
        fragment.setListener(listener);

        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CaptionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_album_caption, container, false);
        root = binding.getRoot();
        // getArguments is assumed non-null, which holds when the fragment comes from newInstance;
        // a missing key yields an empty string.
        String heading = getArguments().getString("heading", "");
        url = getArguments().getString("url", "");

        binding.labelText.setText(heading);

        bindClickListener();

        return root;
    }

    private void bindClickListener() {
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
