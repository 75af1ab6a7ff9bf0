/*
 * Connects the confirm dialog to the activity: on yes it publishes the activity's current album if
 * canProceed allows, otherwise it shows the proceed error, and cancel does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {

    final AlbumDetailActivity owner;

    PublishConfirmListener(final AlbumDetailActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onConfirm() {
        if (owner.canProceed()) {
            // Reads owner.album at confirm time, so it acts on the album the last fetch stored.
            owner.startPublish(owner.album);
        } else {
            owner.showProceedError();
        }
    }

    @Override
    public void onCancel() {

    }
}
