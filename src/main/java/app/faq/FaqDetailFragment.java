/*
 * Shows one FAQ and its published state in a bottom sheet. newInstance stores the FAQ and the flag
 * under "DETAIL" and "isPublished", onCreate reads both back, and onCreateView inflates the layout
 * and fills its three text views from them.
 */
package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.TripleTextBinding;

import app.base.BaseBottomSheetFragment;

import androidx.databinding.DataBindingUtil;

public class FaqDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = FaqDetailFragment.class.getSimpleName();
    TripleTextBinding binding;
    private Faq faq;
    private boolean published;

    /**
     * The status text is set whenever an FAQ is present, but the title and description are filled
     * only when a saved language exists. "en" picks the English fields; any other value picks the
     * Hindi ones.
     */
    private void populateViews() {
        if (faq != null) {
            binding.tvSecond.setText(published?"Published":"Unpublished");

            final String language = MyApplication.readSavedLanguage(requireContext());
            if(language!=null){

                if (language.equals("en")) {
                    binding.tvThird.setText(faq.getTitleEn());
                    binding.tvFirst.setText(faq.getFaqDescriptionEn());
                } else {
                    // Any language other than English falls back to Hindi
                    binding.tvThird.setText(faq.getTitleHi());
                    binding.tvFirst.setText(faq.getFaqDescriptionHi());
                }

            }

        }
    }

    public static FaqDetailFragment newInstance(Faq faq,boolean published) {
        FaqDetailFragment fragment = new FaqDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable("DETAIL", faq);
        args.putBoolean("isPublished", published);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            faq = (Faq) getArguments().getSerializable("DETAIL");
            // Bundle.getBoolean gives false for an absent key, so a missing flag shows
            // "Unpublished".
            published = getArguments().getBoolean("isPublished");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_faq_detail,container,false);
        // Must follow the inflate, since populateViews writes into the binding's views.
        populateViews();
        return binding.getRoot();
    }



}
