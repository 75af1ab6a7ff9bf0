/*
 * Runs the publish toggle once the user confirms. It checks connectivity first and then passes the
 * activity's loaded release to confirmPublishChange, while cancelling does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {
    final PressReleaseDetailActivity detailActivity;

    PublishConfirmListener(PressReleaseDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        if (detailActivity.isInternetAvailable()) {
            detailActivity.confirmPublishChange(detailActivity.pressRelease);
        } else {
            detailActivity.showNoInternetMessage();
        }
    }
}
