/*
 * Reacts to choices in the filter dialog by retitling TrainingListActivity and reloading its list:
 * clearing the filter reloads with status 0, and picking a status reloads with that status id.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.R;

import app.ui.fragment.FilterDialog;

public final class FilterSelectionListener implements FilterDialog.FilterListener {
    final TrainingListActivity activity;

    FilterSelectionListener(TrainingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterCleared() {
        activity.getBinding().titleText.setText(activity.getString(R.string.assigned_training));
        activity.loadTrainings(0);

    }

    @Override
    public void onStatusSelected(int statusId) {
        activity.getBinding().titleText.setText(activity.getString(R.string.filter_training_only));
        activity.loadTrainings(statusId);

    }
}
