/*
 * Renders villages as action rows whose buttons and two date labels change with the hosting
 * screen, found by testing the Context's type. Each bind first writes the row number and the two
 * lock icons from the SWM and LWM status codes, then runs each screen block the Context matches,
 * then wires six buttons to the four VillageActionListener callbacks. The Context is fixed for the
 * adapter, so every row of one list goes through the same blocks.
 */
package app.renvavel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.AddWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.LockWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ViewWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry.SLWMSelectionForActivityEntry;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity.MasterActivitySelection;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import app.databinding.VillageBaseBinding;
import androidx.databinding.DataBindingUtil;

public class VillageActionAdapter extends RecyclerView.Adapter<VillageActionAdapter.VillageActionViewHolder> {

    private Context context;
    private VillageActionListener listener;
    private final List<Village> villages;
    private User user;
    private String appCode;

    /**
     * Keeps the caller's list by reference and reads the active user and saved language once, at
     * construction.
     */
    public VillageActionAdapter(List<Village> villages, Context context) {
        this.villages = villages;
        this.context = context;
        user = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        appCode = MyApplication.readSavedLanguage(context);
    }

    @Override
    public void onBindViewHolder(final VillageActionViewHolder holder, @SuppressLint("RecyclerView") int i) {

        holder.bind(villages.get(i));
    }

    @Override
    public VillageActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The cast relies on village_action_slwm_item producing a VillageBaseBinding;
        // attachToParent is false because RecyclerView adds the row itself.
        VillageBaseBinding binding = (VillageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.village_action_slwm_item, viewGroup, false);

        return new VillageActionViewHolder(binding);
    }

    /**
     * One listener serves all rows and all six buttons.
     */
    public void setListener(VillageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }

    public class VillageActionViewHolder extends RecyclerView.ViewHolder {
        // Binding for the Village action view item

        VillageBaseBinding binding;

        public VillageActionViewHolder(VillageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(Village village) {

            // Row numbers are 1-based: position 0 shows "1", position 4 shows "5". With no
            // position yet, getAdapterPosition returns RecyclerView.NO_POSITION (-1) and the text
            // reads "0".
            binding.footerText.setText(String.valueOf(getAdapterPosition() + 1));
            binding.setVillage(village);

            // Any status below 20 shows the edit icon and 20 or more shows the lock, so 10 gives
            // edit and 20 or 30 give lock; iconTwo follows the SWM status and iconOne the LWM
            // status.
            if (village.getSWM_AP_Status() < 20) {
                binding.iconTwo.setImageResource(R.drawable.ic_edit_box);
            } else {
                binding.iconTwo.setImageResource(R.drawable.ic_lock);
            }

            if (village.getLWM_AP_Status() < 20) {
                binding.iconOne.setImageResource(R.drawable.ic_edit_box);
            } else {
                binding.iconOne.setImageResource(R.drawable.ic_lock);
            }

            // These screen checks are separate ifs, not else-ifs, so a Context matching more than
            // one class runs each matching block in order and the later block's settings win.
            if (context instanceof MasterActivitySelection) {
                // On the activity-adding screen both primary buttons read "Add Activity" and
                // buttonOne and buttonTwo are removed from the layout with GONE.
                binding.buttonThree.setText("Add Activity");
                binding.buttonThree.setVisibility(View.VISIBLE);
                binding.buttonOne.setVisibility(View.GONE);
                binding.buttonFive.setText("Add Activity");
                binding.buttonFive.setVisibility(View.VISIBLE);
                binding.buttonTwo.setVisibility(View.GONE);

                // The SWM lock date goes in labelOne and the LWM lock date goes in statusText.
                // When a date is null, that view is cleared.
                if (village.getSWM_AP_Lock_Date() != null) {
                    // Only day, month and year reach the label; the time part of the stored value
                    // is dropped.
                    String regDate = DateUtils.convertDateFormat(village.getSWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.labelOne.setText(regDate);
                } else {
                    binding.labelOne.setText("");
                }
                if (village.getLWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getLWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.statusText.setText(regDate);
                } else {
                    binding.statusText.setText("");
                }
            }

            // The fund-entry screen uses the same button layout as activity adding but labels both
            // primary buttons "Add Fund", and fills the labels with the same two lock dates.
            if (context instanceof SLWMSelectionForActivityEntry) {
                binding.buttonThree.setText("Add Fund");
                binding.buttonThree.setVisibility(View.VISIBLE);
                binding.buttonOne.setVisibility(View.GONE);
                binding.buttonFive.setText("Add Fund");
                binding.buttonFive.setVisibility(View.VISIBLE);
                binding.buttonTwo.setVisibility(View.GONE);

                if (village.getSWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getSWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.labelOne.setText(regDate);
                } else {
                    binding.labelOne.setText("");
                }
                if (village.getLWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getLWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.statusText.setText(regDate);
                } else {
                    binding.statusText.setText("");
                }
            }

            // Viewing only relabels the primary buttons, buttonFive for SWM and buttonThree for
            // LWM, and sets no visibility, so every button keeps whatever visibility it already
            // has.
            if (context instanceof ViewWorkPlanActivity) {
                binding.buttonFive.setText("View SWM");
                binding.buttonThree.setText("View LWM");


                if (village.getSWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getSWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.labelOne.setText(regDate);
                } else {
                    binding.labelOne.setText("");
                }
                if (village.getLWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getLWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.statusText.setText(regDate);
                } else {
                    binding.statusText.setText("");
                }
            }

            if (context instanceof LockWorkPlanActivity) {

                // Only a status of exactly 20 counts as locked here: buttonThree is hidden with
                // INVISIBLE, which keeps its space, and buttonOne is shown. Any other value, above
                // 20 included, shows "Lock LWM" and removes buttonOne.
                if (village.getLWM_AP_Status() == 20) {
                    binding.buttonThree.setVisibility(View.INVISIBLE);
                    binding.buttonOne.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonThree.setText("Lock LWM");
                    binding.buttonThree.setVisibility(View.VISIBLE);
                    binding.buttonOne.setVisibility(View.GONE);
                }

                // The same exactly-20 rule for SWM, with buttonFive as the lock button and
                // buttonTwo shown in its place once locked.
                if (village.getSWM_AP_Status() == 20) {
                    binding.buttonFive.setVisibility(View.INVISIBLE);
                    binding.buttonTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonFive.setText("Lock SWM");
                    binding.buttonFive.setVisibility(View.VISIBLE);
                    binding.buttonTwo.setVisibility(View.GONE);
                }

                if (village.getSWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getSWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.labelOne.setText(regDate);
                } else {
                    binding.labelOne.setText("");
                }
                if (village.getLWM_AP_Lock_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getLWM_AP_Lock_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.statusText.setText(regDate);
                } else {
                    binding.statusText.setText("");
                }
            }

            // The plan-adding screen uses the same exactly-20 visibility rule as locking but sets
            // no button text, and its labels show registration dates, not lock dates.
            if (context instanceof AddWorkPlanActivity) {
                if (village.getLWM_AP_Status() == 20) {
                    binding.buttonThree.setVisibility(View.INVISIBLE);
                    binding.buttonOne.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonThree.setVisibility(View.VISIBLE);
                    binding.buttonOne.setVisibility(View.GONE);
                }

                if (village.getSWM_AP_Status() == 20) {
                    binding.buttonFive.setVisibility(View.INVISIBLE);
                    binding.buttonTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonFive.setVisibility(View.VISIBLE);
                    binding.buttonTwo.setVisibility(View.GONE);
                }

                // The SWM registration date goes in labelOne and the LWM one in statusText, each
                // cleared when null.
                if (village.getSWM_AP_Reg_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getSWM_AP_Reg_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.labelOne.setText(regDate);
                } else {
                    binding.labelOne.setText("");
                }

                if (village.getLWM_AP_Reg_Date() != null) {
                    String regDate = DateUtils.convertDateFormat(village.getLWM_AP_Reg_Date(), "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy");
                    binding.statusText.setText(regDate);
                } else {
                    binding.statusText.setText("");
                }
            }

            // Listeners are reattached on every bind so each lambda captures this row's village
            // and not one from an earlier bind.
            binding.buttonThree.setOnClickListener(view -> onPrimaryClick(village, view));

            binding.buttonFive.setOnClickListener(view -> onSWMLockClick(village, view));

            binding.buttonOne.setOnClickListener(view -> onTertiaryClick(village, view));

            binding.buttonTwo.setOnClickListener(view -> onSecondaryClick(village, view));

            binding.buttonSix.setOnClickListener(view -> onLWMLockClick(village, view));

            binding.buttonFour.setOnClickListener(view -> onLWMPrimaryClick(village, view));
        }

        /**
         * No null check: setListener must have run before any tap, or the tap throws a
         * NullPointerException.
         */
        private void onPrimaryClick(Village village, View view) {
            listener.onPrimaryAction(village);
        }

        private void onSecondaryClick(Village village, View view) {
            listener.onSecondaryAction(village);
        }

        private void onTertiaryClick(Village village, View view) {
            listener.onTertiaryAction(village);
        }

        private void onSWMLockClick(Village village, View view) {
            listener.onLockAction(village);
        }

        private void onLWMLockClick(Village village, View view) {
            listener.onLockAction(village);
        }

        private void onLWMPrimaryClick(Village village, View view) {
            listener.onPrimaryAction(village);
        }
    }

    /**
     * Four callbacks serve six buttons: buttonThree and buttonFour both reach onPrimaryAction,
     * buttonFive and buttonSix both reach onLockAction, and only the village is passed, not which
     * button was pressed.
     */
    public interface VillageActionListener {
        void onPrimaryAction(Village village);

        void onSecondaryAction(Village village);

        void onTertiaryAction(Village village);

        void onLockAction(Village village);

    }
}
