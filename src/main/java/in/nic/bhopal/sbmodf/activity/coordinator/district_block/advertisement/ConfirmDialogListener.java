/*
 * Links the confirm dialog to AdvertisementDetailActivity. Yes toggles the publish state of the
 * activity's current advertisement, or shows the no-internet alert when offline. No does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import dialog.ConfirmListener;

class ConfirmDialogListener implements ConfirmListener {
    final AdvertisementDetailActivity detailActivity;

    ConfirmDialogListener(AdvertisementDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onConfirm() {
        if (detailActivity.isNetworkAvailable()) {
            detailActivity.togglePublish(detailActivity.advertisement);
        } else {
            detailActivity.showNoInternetAlert();
        }
    }

    @Override
    public void onCancel() {

    }
}
