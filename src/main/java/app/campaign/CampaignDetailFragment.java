/*
 * Shows one campaign activity record in a bottom sheet: newInstance stores the record in the
 * arguments under "DETAIL", onCreate reads it back, and onCreateView inflates the layout and calls
 * populateViews. populateViews binds the record, then uses its activity ID to choose which
 * label/value row pairs are visible, what label each shows and which record field fills each
 * value. Dropdown and sub-activity values are kept as IDs and turned into text by local database
 * lookups in setDropdownText and setSubActivityText, which show "NA" when no row matches.
 */
package app.campaign;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import app.base.BaseBottomSheetFragment;
import app.databinding.IecActivityDetailItemBinding;

public class CampaignDetailFragment extends BaseBottomSheetFragment {

    /**
     * Tag passed to show() when this sheet is added to a fragment manager.
     */
    public static final String TAG = "a";
    View rootView;
    /**
     * Set in onCreateView; populateViews writes into its views, so it must run after inflation.
     */
    IecActivityDetailItemBinding binding;
    /**
     * Null when the fragment was created without arguments or without a "DETAIL" entry;
     * populateViews then leaves every view as inflated.
     */
    IECActivityDetail activityDetail;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The key must match the one written in newInstance.
            activityDetail = (IECActivityDetail) getArguments().getSerializable("DETAIL");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clean_campaign_detail, container, false);
        rootView = binding.getRoot();
        // Runs before the view is returned, so the sheet first appears already filled.
        populateViews();
        return rootView;
    }

    private void populateViews() {

        if (activityDetail != null) {
            Log.e("adtivityId", activityDetail.getActivity_ID() + " k");

            // Hands the record to the layout's binding variable; the code below then sets labels,
            // values and visibility by hand for the rows that depend on the activity ID.
            binding.setActivityDetail(activityDetail);
            //Campaign Place

            if (activityDetail.getActivity_ID() == 32) {

                // Place rows: ID 32 gets the tour-place label, with the place type looked up in
                // dropdown group 3; the second place row (toDateText/numberText) is not changed in
                // this branch.
                binding.fromDateText.setText(getString(R.string.tour_place));
                setDropdownText(binding.idText, 3, activityDetail.getActivity_Place_Type_ID());

                binding.fromDateText.setVisibility(View.VISIBLE);
                binding.idText.setVisibility(View.VISIBLE);
            } else {
                // Every ID from 29 up hides the place rows except 30, 33 and 37, so 31, 34, 35, 36
                // and anything above 37 hide them, while IDs below 29 and 30, 33, 37 fall to the
                // event-place branch; for example ID 30 fails "!= 30" and shows the event place.
                if (activityDetail.getActivity_ID() >= 29 && activityDetail.getActivity_ID() != 30 && activityDetail.getActivity_ID() != 33 && activityDetail.getActivity_ID()!=37) {


                    binding.fromDateText.setVisibility(View.GONE);
                    binding.idText.setVisibility(View.GONE);
                } else {


                    binding.fromDateText.setText(getString(R.string.event_place));
                    setDropdownText(binding.idText, 3, activityDetail.getActivity_Place_Type_ID());

                    binding.fromDateText.setVisibility(View.VISIBLE);
                    binding.idText.setVisibility(View.VISIBLE);

                    // The place-name row appears only for ID 33 with place type 15; ID 33 with
                    // type 14, or ID 30 with type 15, hides it.
                    if (activityDetail.getActivity_ID() == 33 && activityDetail.getActivity_Place_Type_ID() == 15) {
                        binding.toDateText.setText(getString(R.string.event_place_name));
                        binding.numberText.setText(activityDetail.getActivity_Place());

                        binding.toDateText.setVisibility(View.VISIBLE);
                        binding.numberText.setVisibility(View.VISIBLE);
                    } else {
                        binding.toDateText.setVisibility(View.GONE);
                        binding.numberText.setVisibility(View.GONE);
                    }
                }
            }

            //number of participants
            binding.nameText.setText(activityDetail.getActivity_ID() == 36 ? getString(R.string.no_of_cleaner_friend) : getString(R.string.numberOfParticipants));
            // The label set just above differs only for ID 36; the value shown is always the
            // estimated participant field.
            binding.statusText.setText(activityDetail.getNo_Of_Estimated_participants_ceremony());

            //Activity Based Detail


            if (activityDetail.getActivity_ID() == 34) {

                // Detail row: ID 34 shows the tree count, 35 the collected plastic quantity, 26
                // and 37 the chief guest name taken from the place HOD name field; any other ID
                // hides the row.
                binding.detailText.setText(getString(R.string.no_of_tree));
                binding.countText.setText(activityDetail.getNoTreesPlanted());

                binding.detailText.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.VISIBLE);

            } else {
                if (activityDetail.getActivity_ID() == 35) {
                    binding.detailText.setText(getString(R.string.plasti_waste_quantity));
                    binding.countText.setText(activityDetail.getSingleUsePlasticCollected());


                    binding.detailText.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    if (activityDetail.getActivity_ID() == 26 || activityDetail.getActivity_ID()==37) {

                        binding.detailText.setText(getString(R.string.cheif_guest));
                        binding.countText.setText(activityDetail.getActivity_Place_HOD_Name());

                        binding.detailText.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.VISIBLE);

                    } else {

                        binding.detailText.setVisibility(View.GONE);
                        binding.countText.setVisibility(View.GONE);
                    }
                }
            }

            //Target Audience

            if (activityDetail.getActivity_ID() == 29 || activityDetail.getActivity_ID() == 32 || activityDetail.getActivity_ID() == 33 || activityDetail.getActivity_ID() == 34 || activityDetail.getActivity_ID() == 35) {

                // The audience row appears only for IDs 29, 32, 33, 34 and 35, with the target
                // audience type resolved from dropdown group 18.
                binding.actionText.setText(getString(R.string.participant_type));
                setDropdownText(binding.footerText, 18, activityDetail.getTarget_Audiance_TypeID());

                binding.actionText.setVisibility(View.VISIBLE);
                binding.footerText.setVisibility(View.VISIBLE);
            } else {

                binding.actionText.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.GONE);
            }

            //Activity Title
            if (activityDetail.getActivity_ID() == 29) {

                // Title row: IDs 29, 30, 31 and 36 each get their own label but share the same
                // value, the sub-activity name looked up by Sub_Activity_ID; every other ID hides
                // the row.
                binding.titleText.setText(getString(R.string.raily_type));
                setSubActivityText(binding.dateText, activityDetail.getSub_Activity_ID());


                binding.titleText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);

            } else {
                if (activityDetail.getActivity_ID() == 30) {

                    binding.titleText.setText(getString(R.string.workshop_subject));
                    setSubActivityText(binding.dateText, activityDetail.getSub_Activity_ID());

                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.dateText.setVisibility(View.VISIBLE);

                } else if (activityDetail.getActivity_ID() == 31) {

                    binding.titleText.setText(getString(R.string.demo_type));
                    setSubActivityText(binding.dateText, activityDetail.getSub_Activity_ID());

                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.dateText.setVisibility(View.VISIBLE);

                } else if (activityDetail.getActivity_ID() == 36) {

                    binding.titleText.setText(getString(R.string.security_shivir_type));
                    setSubActivityText(binding.dateText, activityDetail.getSub_Activity_ID());

                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.dateText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                    binding.dateText.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setSubActivityText(TextView dateText, int activityId) {

        // The DAO call returns its result directly, so the lookup runs on the calling thread,
        // which here is onCreateView.
        ActivitySubType entry = IECApplicationDB.getInstance(dateText.getContext()).activitySubTypeDao().get(activityId);

        // "NA" covers a sub-activity ID with no stored row.
        dateText.setText(entry != null ? entry.getName() : "NA");
    }



    /**
     * Resolves a value inside one dropdown group, so both the group and the value ID are needed;
     * the entry's toString() is the text the user sees.
     */
    public void setDropdownText(TextView textView, int groupId, int valueId) {
        DDValue ddValue = IECApplicationDB.getInstance(textView.getContext()).ddValueDao().getByDdlIdAndId(groupId, valueId);
        textView.setText(ddValue != null ? ddValue.toString() : "NA");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Creating the fragment any other way leaves activityDetail null and the sheet unfilled.
     */
    public static CampaignDetailFragment newInstance(IECActivityDetail activityDetail) {

        CampaignDetailFragment fragment = new CampaignDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("DETAIL", activityDetail);

        fragment.setArguments(args);
        return fragment;
    }
}
