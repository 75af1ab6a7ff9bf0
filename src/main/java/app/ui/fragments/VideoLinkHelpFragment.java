/*
 * Bottom sheet that inflates the video link help layout. In onCreate it reads a Circular from the
 * arguments under "DETAIL" when arguments exist. In onCreateView it inflates the layout and reads
 * the saved language setting from MyApplication into appKey.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.databinding.ItemTextBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.MyApplication;

public class VideoLinkHelpFragment extends BaseBottomSheetFragment {

    public static final String FRAGMENT_TAG = VideoLinkHelpFragment.class.getSimpleName();

    private Circular circular;

    private View root;

    ItemTextBinding binding;

    private String appKey;

    public static VideoLinkHelpFragment newInstance() {
        // No arguments are attached here, so onCreate finds getArguments null.
        return new VideoLinkHelpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            circular = (Circular) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_link_help, container, false);
        root = binding.getRoot();
        // requireContext needs the fragment attached, which holds during onCreateView.
        appKey = MyApplication.readSavedLanguage(requireContext());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
