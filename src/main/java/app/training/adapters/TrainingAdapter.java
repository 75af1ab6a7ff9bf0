/*
 * Lists trainings in a RecyclerView and decides, for each row, which action buttons appear. Two
 * values fixed for the whole adapter drive this: whether the list is the trainer's view, and an
 * action type string. In the trainer's view the action type picks a branch. Date windows computed
 * from the training's start and end strings then decide whether the details, second and fifth
 * buttons and the subtitle show. The other view shows buttons only according to the count of
 * master trainers. After visibility is set, each view's click goes to one callback of the shared
 * listener, carrying the row's Training.
 */
package app.training.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Training;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.TrainingBinding3;

public final class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.TrainingViewHolder> {

    @NotNull
    private final List<Training> trainings;
    /**
     * Together with actionType this chooses the branch in bind; every holder gets the same values.
     */
    private final boolean isTrainerView;
    /**
     * Compared with the literals "register", "pending_for_review", "rejected" and "assign". Any
     * other value in the trainer's view hides the details, second and fifth buttons.
     */
    @NotNull
    private final String actionType;
    @NotNull
    private final TrainingActionListener listener;

    /**
     * Callbacks for the row's views, each receiving the row's Training. The trainer's list and
     * the janpad's list each handle their own actions, so those have empty defaults; no view
     * here calls edit, delete, cancel or status update.
     */
    public interface TrainingActionListener {
        default void onUpdateProgress(@NotNull Training training) {}
        void onEditTraining(@NotNull Training training);
        void onDeleteTraining(@NotNull Training training);
        default void onGenerateRegistrationLink(@NotNull Training training) {}
        default void onMapTrainerForMapping(@NotNull Training training) {}
        default void onForward(@NotNull Training training) {}
        void onViewParticipants(@NotNull Training training);
        void onShowDetails(@NotNull Training training);
        default void onPreviewImages(@NotNull Training training) {}
        default void onCancelTraining(@NotNull Training training) {}
        default void onUpdateStatus(@NotNull Training training) {}
        default void onMapTrainer(@NotNull Training training) {}
    }

    /**
     * Stores the list by reference; item count and positions read it directly.
     */
    public TrainingAdapter(@NotNull List<Training> list, boolean isTrainerView, @NotNull String actionType, @NotNull TrainingActionListener listener) {
        this.trainings = list;
        this.isTrainerView = isTrainerView;
        this.actionType = actionType;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull TrainingViewHolder holder, int position) {
        holder.bind(this.trainings.get(position));
    }

    @NotNull
    @Override
    public TrainingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrainingBinding3 itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.training_item_layout, parent, false);
        return new TrainingViewHolder(itemBinding, isTrainerView, actionType, listener);
    }

    @Override
    public int getItemCount() {
        return this.trainings.size();
    }

    public static final class TrainingViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final TrainingBinding3 binding;
        private final boolean trainerView;
        @NotNull
        private final String actionType;
        @NotNull
        private final TrainingActionListener listener;

        public TrainingViewHolder(@NotNull TrainingBinding3 itemBinding, boolean trainerView, @NotNull String actionType, @NotNull TrainingActionListener listener) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.trainerView = trainerView;
            this.actionType = actionType;
            this.listener = listener;
        }

        /**
         * Each of these helpers forwards the row's Training to one listener method and ignores the
         * clicked view.
         */
        private static final void showDetails(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onShowDetails(data);
        }

        /**
         * Wired to btnDetails in bind.
         */
        private static final void updateProgress(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onUpdateProgress(data);
        }

        private static final void forward(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onForward(data);
        }

        private static final void mapTrainerForMapping(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onMapTrainerForMapping(data);
        }

        private static final void mapTrainer(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onMapTrainer(data);
        }

        private static final void generateRegistrationLink(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onGenerateRegistrationLink(data);
        }

        private static final void previewImages(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onPreviewImages(data);
        }

        private static final void viewParticipants(TrainingViewHolder holder, Training data, View it) {
            holder.listener.onViewParticipants(data);
        }

        /**
         * Returns the subtitle label. It is "Not scheduled" when either string is null or fails to
         * parse as day/month/year. Otherwise the label comes from the start date, and it is
         * replaced by the over label once now is past the end date. For example, a start later
         * this week gives "Scheduled for this week", but once the end date's midnight has passed
         * the result is "Training period is over.".
         */
        private final String scheduleStatus(String startDateStr, String endDateStr) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Both calendars start at now; only calendar is then moved to the start date.
            Calendar calendar = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            String status = "Not scheduled";

            if (startDateStr != null && endDateStr != null) {
                try {
                    Date currentDate = new Date();
                    Date startDate = simpleDateFormat.parse(startDateStr);
                    // Parsed dates fall at midnight of their day in the default time zone, so the
                    // end date counts as passed from the first moment of that day.
                    Date endDate = simpleDateFormat.parse(endDateStr);

                    if (startDate != null && endDate != null) {
                        calendar.setTime(startDate);

                        // Today is compared with the start date. Week is tested before
                        // month, so a start in the current week reports the week label.
                        if (today.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR)) {
                            status = "Scheduled for this week";
                        } else if (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                            status = "Scheduled for this month";
                        } else {
                            status = "Upcoming";
                        }

                        // Checked last so it overrides any schedule label.
                        if (currentDate.after(endDate)) {
                            status = "Training period is over.";
                        }
                    }
                } catch (ParseException e) {
                    // Do nothing
                }
            }
            // A parse failure leaves the default, so malformed dates read as not scheduled.
            return status;
        }

        /**
         * Open from midnight of the day before the start until midnight of the end date. With a
         * start on day 10 and an end on day 12, the window runs from day 9 00:00 to day 12 00:00.
         * Registration is therefore open on days 9, 10 and 11 and closed on day 12 itself. Null or
         * unparsable strings give false.
         */
        private final boolean isRegistrationOpen(String startDateStr, String endDateStr) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();

            if (startDateStr != null && endDateStr != null) {
                try {
                    Date currentDate = new Date();
                    Date startDate = dateFormatter.parse(startDateStr);
                    Date endDate = dateFormatter.parse(endDateStr);

                    if (startDate != null && endDate != null) {
                        calendar.setTime(startDate);
                        calendar.add(Calendar.DATE, -1);
                        Date registrationStartDate = calendar.getTime();

                        // The equality tests match only the exact millisecond, so the strict
                        // after-and-before test decides in practice.
                        return currentDate.equals(registrationStartDate) || currentDate.equals(endDate) || (currentDate.after(registrationStartDate) && currentDate.before(endDate));
                    }
                } catch (ParseException e) {
                    // Do nothing
                }
            }
            return false;
        }

        /**
         * Open from midnight of the start date until midnight two days after the end date. With a
         * start on day 10 and an end on day 12, the limit is day 14 00:00, so reviews are open on
         * days 10 through 13. Null or unparsable strings give false.
         */
        private final boolean isReviewOpen(String startDateStr, String endDateStr) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();

            if (startDateStr != null && endDateStr != null) {
                try {
                    Date currentDate = new Date();
                    Date startDate = dateFormatter.parse(startDateStr);
                    Date endDate = dateFormatter.parse(endDateStr);

                    if (startDate != null && endDate != null) {
                        calendar.setTime(endDate);
                        // Adding days through Calendar carries across month and year ends.
                        calendar.add(Calendar.DATE, 2);
                        Date reviewEndDate = calendar.getTime();

                        return currentDate.equals(startDate) || (currentDate.after(startDate) && currentDate.before(reviewEndDate));
                    }
                } catch (ParseException e) {
                    // Do nothing
                }
            }
            return false;
        }

        /**
         * Rows are recycled, so each button's state must be set in every path that shows it.
         */
        public final void bind(@NotNull Training data) {
            // Bound first so the layout expressions see the current training before visibility is
            // adjusted.
            binding.setTraining(data);
            // False only for the trainer's view with the "assign" action. The layout receives it,
            // and below it also hides layoutRow7.
            boolean flag = !(trainerView && "assign".equals(actionType));
            binding.setFlag(flag);

            if (trainerView) {
                if (flag) {
                    binding.layoutRow7.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutRow7.setVisibility(View.GONE);
                }

                // Only this branch shows the schedule label in the subtitle when registration is
                // closed; the other branches hide the subtitle instead.
                if ("register".equals(actionType)) {
                    if (isReviewOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnDetails.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDetails.setVisibility(View.GONE);
                    }

                    if (!isRegistrationOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnSecond.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setText(scheduleStatus(data.getStartDate(), data.getEndDate()));
                    } else {
                        binding.btnSecond.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        // The second button offers the link while the training is not yet open for
                        // registration, and the QR view once it is.
                        if (!data.getIsOpenForReg()) {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.generate_registration_link));
                        } else {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.view_qr));
                        }
                    }
                } else if ("pending_for_review".equals(actionType)) {
                    // Pending trainings never show btnDetails here; btnFifth follows the review
                    // window.
                    binding.btnDetails.setVisibility(View.GONE);

                    if (isReviewOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnFifth.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnFifth.setVisibility(View.GONE);
                    }

                    if (isRegistrationOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnSecond.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        if (data.getIsOpenForReg()) {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.view_qr));
                        } else {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.generate_registration_link));
                        }
                    } else {
                        binding.btnSecond.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                } else if ("rejected".equals(actionType)) {
                    // Rejected trainings show both the details and fifth buttons only inside the
                    // review window.
                    if (isReviewOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnDetails.setVisibility(View.VISIBLE);
                        binding.btnFifth.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDetails.setVisibility(View.GONE);
                        binding.btnFifth.setVisibility(View.GONE);
                    }

                    if (isRegistrationOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnSecond.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        if (data.getIsOpenForReg()) {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.view_qr));
                        } else {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.generate_registration_link));
                        }
                    } else {
                        binding.btnSecond.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                } else if ("assign".equals(actionType)) {
                    // Assign keeps only the second button's registration logic; the details and
                    // fifth buttons are always hidden.
                    if (isRegistrationOpen(data.getStartDate(), data.getEndDate())) {
                        binding.btnSecond.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                        if (data.getIsOpenForReg()) {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.view_qr));
                        } else {
                            binding.btnSecond.setText(binding.btnSecond.getContext().getString(R.string.generate_registration_link));
                        }
                    } else {
                        binding.btnSecond.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.GONE);
                    }

                    binding.btnDetails.setVisibility(View.GONE);
                    binding.btnFifth.setVisibility(View.GONE);
                } else {
                    binding.btnDetails.setVisibility(View.GONE);
                    binding.btnSecond.setVisibility(View.GONE);
                    binding.btnFifth.setVisibility(View.GONE);
                }

                // The first, third and fourth buttons belong to the other view and are hidden in
                // every trainer branch.
                binding.btnFourth.setVisibility(View.GONE);
                binding.btnThird.setVisibility(View.GONE);
                binding.btnFirst.setVisibility(View.GONE);
            } else {
                // Outside the trainer's view, dates are not consulted. With one or more master
                // trainers the row offers the fourth, third and first buttons. With zero or fewer,
                // only the third button shows.
                if (data.getNoOfMasterTrainer() > 0) {
                    binding.layoutRow7.setVisibility(View.GONE);
                    binding.btnDetails.setVisibility(View.GONE);
                    binding.btnSecond.setVisibility(View.GONE);
                    binding.btnFifth.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);

                    binding.btnFourth.setVisibility(View.VISIBLE);
                    binding.btnThird.setVisibility(View.VISIBLE);
                    binding.btnFirst.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutRow7.setVisibility(View.GONE);
                    binding.btnDetails.setVisibility(View.GONE);
                    binding.btnFourth.setVisibility(View.GONE);
                    binding.btnFirst.setVisibility(View.GONE);
                    binding.btnSecond.setVisibility(View.GONE);
                    binding.btnFifth.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);

                    binding.btnThird.setVisibility(View.VISIBLE);
                }
            }

            // Logs the portal id at error level on every bind.
            Log.e("@@portalId", "bind: " + data.getPortalTrainingId());

            // Reattached on every bind so a recycled row's lambdas capture the training now shown.
            // In this mapping, imageBadge opens details, btnDetails reports progress, btnFifth
            // previews images and titleText lists participants.
            binding.imageBadge.setOnClickListener(v -> showDetails(this, data, v));
            binding.btnDetails.setOnClickListener(v -> updateProgress(this, data, v));
            binding.btnFourth.setOnClickListener(v -> forward(this, data, v));
            binding.btnThird.setOnClickListener(v -> mapTrainerForMapping(this, data, v));
            binding.btnFirst.setOnClickListener(v -> mapTrainer(this, data, v));
            binding.btnSecond.setOnClickListener(v -> generateRegistrationLink(this, data, v));
            binding.btnFifth.setOnClickListener(v -> previewImages(this, data, v));
            binding.titleText.setOnClickListener(v -> viewParticipants(this, data, v));
        }
    }
}
