/*
 * Bridges the publish confirmation dialog to the detail activity: confirming starts the token
 * fetch and publish request when online, otherwise shows the offline message; cancelling does
 * nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {

    final TrainingWorkshopDetailActivity activity;
    PublishConfirmListener(TrainingWorkshopDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

        if (activity.isOnline()) {
            activity.fetchTokenAndPublish(activity.workshop);
        } else {

            activity.showOfflineMessage();
        }
    }
}
