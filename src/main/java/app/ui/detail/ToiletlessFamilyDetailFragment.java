/*
 * Shows one toiletless family's details in a bottom sheet. newInstance stores the family as a
 * serializable argument, onCreate reads it back, and onCreateView inflates the data-bound layout
 * and fills it. The family must therefore be read before the view is built. The head's name is
 * shown with a gender label, looked up in the local database, appended in a theme colour.
 */
package app.ui.detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import org.jetbrains.annotations.NotNull;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import app.databinding.ToiletlessFamilyBinding2;

import app.base.BaseBottomSheetFragment;

public class ToiletlessFamilyDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = "a";
    View rootView;
    ToiletlessFamilyBinding2 binding;

    /**
     * Null when no arguments were given; the sheet then shows the layout with nothing bound.
     */
    ToiletlessFamily family;


    private void bindFamilyDetails() {

        // Without a family nothing is bound, and the name text keeps its layout default.
        if (family == null) return;
        binding.setToiletlessFamily(family);


        // Gender
        DDValue DDValueGender = IECApplicationDB.getInstance(getContext()).ddValueDao().getByDdlIdAndId(1, family.getGender());
        String genderId = (DDValueGender != null) ? " (" + DDValueGender.getTypehi() + ")" : "";
        // Removes every "1. ", "2. " or "3. " in the text, wherever it appears. For example, " (2.
        // X)" becomes " (X)".
        genderId = genderId.replace("1. ", "")
                .replace("2. ", "")
                .replace("3. ", "");

        // Set before the append so the coloured suffix follows the name; an empty suffix adds
        // nothing visible.
        binding.textHeadName.setText(family.getHead_Name());

        // Create a SpannableString for genderId
        SpannableString genderIdspannable = new SpannableString(genderId);

        // Set color for genderId
        int genderColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkThemeBlue);
        genderIdspannable.setSpan(new ForegroundColorSpan(genderColor), 0, genderIdspannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Append the colored gender after the head's name
        binding.textHeadName.append(genderIdspannable);

    }


    public static ToiletlessFamilyDetailFragment newInstance(ToiletlessFamily family) {
        ToiletlessFamilyDetailFragment fragment = new ToiletlessFamilyDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("DETAIL", family);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Fragment arguments are kept across recreation, so the family is restored from them
            // after a configuration change.
            family = (ToiletlessFamily) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toiletless_family_detail, container, false);
        rootView = binding.getRoot();
        bindFamilyDetails();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
