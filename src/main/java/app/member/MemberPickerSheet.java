/*
 * Fills a drop-down with gender values read from the local database when the view is created, and
 * records the picked entry in a field. On submit all three fields are checked together, and a
 * listener is looked up if none was given. A new ActiveMember carrying the gender's id then goes
 * to the listener, and the sheet dismisses itself.
 */
package app.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.List;

import app.databinding.FragmentAddMemberBinding;

/**
 * Bottom sheet (fragment_add_member) where the field user enters one active member of the village
 * committee: name, gender (drop-down values of group 1, the gender group of the other forms)
 * and a 10-digit mobile number. A complete entry is handed to the listener and the sheet closes.
 */
public class MemberPickerSheet extends BottomSheetDialogFragment {

    public static final String TAG = "MemberPickerSheet";
    /**
     * Passed to getByDdlId as the drop-down group to load.
     */
    static final int GENDER_GROUP = 1;

    public interface OnMemberPickedListener {
        void onMemberPicked(ActiveMember member);
    }

    /**
     * Set only by newInstance and never saved in the arguments. When it is null, submit looks for
     * a parent fragment or activity that implements the interface.
     */
    private OnMemberPickedListener listener;
    private FragmentAddMemberBinding binding;
    private DDValue gender;

    public static MemberPickerSheet newInstance(OnMemberPickedListener listener) {
        MemberPickerSheet sheet = new MemberPickerSheet();
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_member, container, false);
        // Read synchronously while the view is built. An empty list leaves nothing to pick, and
        // submit then always fails on gender.
        List<DDValue> genders = IECApplicationDB.getInstance(requireContext()).ddValueDao().getByDdlId(GENDER_GROUP);
        binding.autoCompleteInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, genders));
        // gender is set only by choosing a list item, so text typed into the field without a pick
        // leaves it null.
        binding.autoCompleteInput.setOnItemClickListener((parent, view, position, id) -> gender = genders.get(position));
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String name = String.valueOf(binding.firstTextInput.getText()).trim();
        String mobile = String.valueOf(binding.secondTextInput.getText()).trim();
        // Every check runs before the early return, so all invalid fields show their errors at
        // once.
        boolean valid = true;
        if (TextUtils.isEmpty(name)) {
            binding.firstTextInput.setError(getString(R.string.error_required));
            valid = false;
        }
        if (gender == null) {
            binding.autoCompleteInput.setError(getString(R.string.error_required));
            valid = false;
        }
        // matches needs the whole trimmed string to be exactly ten digits; nine digits, a leading
        // +, or inner spaces fail.
        if (!mobile.matches("\\d{10}")) {
            binding.secondTextInput.setError(getString(R.string.error_invalid_phone));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // A parent fragment that implements the interface is preferred over the activity.
        if (listener == null && getParentFragment() instanceof OnMemberPickedListener) {
            listener = (OnMemberPickedListener) getParentFragment();
        } else if (listener == null && getActivity() instanceof OnMemberPickedListener) {
            listener = (OnMemberPickedListener) getActivity();
        }
        if (listener != null) {
            listener.onMemberPicked(new ActiveMember(name, gender.getID(), mobile));
        }
        // The sheet closes even when no listener was found, and the entry is then dropped.
        dismiss();
    }
}
