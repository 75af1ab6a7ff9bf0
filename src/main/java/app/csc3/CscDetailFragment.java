/*
 * Shows one CSC entry in a bottom sheet. newInstance stores the entry as the serializable "DETAIL"
 * argument, onCreate reads it back, and onCreateView inflates the data-bound layout and fills it.
 * Filling the views also reads the current village's entrance record from the database to show
 * whether a CSC was constructed and how many. populateViews relies on onCreate having set entry
 * and on onCreateView having set binding and root, so that order is needed.
 */
package app.csc3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import app.databinding.CscEntryBinding;

import app.base.BaseBottomSheetFragment;

public class CscDetailFragment extends BaseBottomSheetFragment {

    public static final String TAG = "d";
    CscEntryBinding binding;
    View root;
    CSCEntry entry;

    /**
     * Does nothing when no entry was passed, which leaves the layout's bound fields unset. The
     * database read runs on the calling thread, here the UI thread.
     */
    private void populateViews() {
        if(entry != null) {
            binding.setCscEntry(entry);
            IECApplicationDB database = IECApplicationDB.getInstance(root.getContext());
            VillageEntrance villageEntrance = database.villageEntranceDao().get(MyApplication.getCurrentVillage().getVillageID());
            // numberText gets a yes or no string resource and titleText gets the count as text;
            // for example, a count of 3 shows as "3".
            binding.numberText.setText(villageEntrance.isIs_CSC_constructed() ? R.string.label_yes : R.string.label_no);
            binding.titleText.setText(String.valueOf(villageEntrance.getNumber_of_CSC_constructed()));
        }
    }

    public static CscDetailFragment newInstance(CSCEntry object) {
        CscDetailFragment panchayatFragment = new CscDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", object);
        panchayatFragment.setArguments(args);
        return panchayatFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
           entry  = (CSCEntry) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csc_detail, container, false);
        root = binding.getRoot();
        populateViews();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
