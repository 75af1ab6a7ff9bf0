/*
 * Receives the answer from the publish confirmation dialog: yes publishes the activity's current
 * album when online and shows the no-internet message otherwise, and no does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import dialog.ConfirmListener;

class ConfirmCallback implements ConfirmListener {
    final AlbumVideoDetailActivity activity;

    ConfirmCallback(AlbumVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        if (activity.isOnline())
            activity.publishAlbum(activity.album);
        else
            activity.showNoInternet();
    }
}
