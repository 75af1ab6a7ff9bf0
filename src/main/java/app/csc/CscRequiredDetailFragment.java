/*
 * Shows one CSC-required status record in a bottom sheet. newInstance puts the record in the
 * argument bundle, onCreate reads it back and opens the database, and onCreateView inflates the
 * binding, binds the record and fills a text view with the Hindi labels of that village's reasons.
 * onCreate must run before onCreateView, because the reason lookup uses the database field it
 * sets.
 */
package app.csc;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.List;

import app.databinding.CscStatusBinding;

import app.base.BaseBottomSheetFragment;

import androidx.databinding.DataBindingUtil;

public class CscRequiredDetailFragment extends BaseBottomSheetFragment {
    public static final String TAG = CscRequiredDetailFragment.class.getSimpleName();
    CscStatusBinding binding;
    CSCRequiredStatus status;
    View rootView;

    IECApplicationDB database3;
    /**
     * Runs only from onCreateView, after the binding exists; a null status leaves the layout
     * unbound and skips the reason lookup.
     */
    private void bindStatus() {
        if (status != null) {
            binding.setStatus(status);
            loadReasonValues();
        }
    }

    /**
     * Fetches the reasons stored for the record's village, then looks up each one's DDValue under
     * ddl id 12 and the reason's id, appending its Hindi label and ", ". Reasons with no matching
     * value are skipped, so two matches A and B give "A, B, " with a trailing separator, and no
     * matches leave the text empty.
     */
    private void loadReasonValues() {
        Log.e("villageId", status.getVillageId()+" k");
        List<CSCRequiredReason> reasonList = database3.cscRequiredReasonDao().get(status.getVillageId());


        Log.e("error1",reasonList.size()+"");

      Log.e("villageId", database3.ddValueDao().getByDdlId(12)+" k");

      StringBuilder valuesList = new StringBuilder();

       // Collect the Hindi label of each reason, comma separated
       for (CSCRequiredReason str : reasonList) {
          DDValue ddValue = database3.ddValueDao().getByDdlIdAndId(12, str.getReason_ID());
          Log.e("error2",ddValue+" nhb");
          if (ddValue != null) {
              valuesList.append(ddValue.getTypehi()).append(", ");

          }
        }
        binding.countText.setText(valuesList);
    }



    public static CscRequiredDetailFragment newInstance(CSCRequiredStatus cscRequiredStatus) {
        CscRequiredDetailFragment fragment = new CscRequiredDetailFragment();

        Bundle args = new Bundle();
        // The "DETAIL" key must match the one read back in onCreate.
        args.putSerializable("DETAIL", cscRequiredStatus);
        fragment.setArguments(args);
        return fragment;
    }

    public CscRequiredDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here because loadReasonValues, reached from onCreateView, reads this field.
        database3=IECApplicationDB.getInstance(getActivity());
        if (getArguments() != null) {
            status = (CSCRequiredStatus) getArguments().getSerializable("DETAIL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csc_required_detail, container, false);
        rootView = binding.getRoot();
        bindStatus();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
