/*
 * Links the publish confirmation prompt to OrderDetailActivity: Yes submits the currently loaded
 * order when online and otherwise shows the no-internet dialog, while No does nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {
    final OrderDetailActivity target;

    PublishConfirmListener(OrderDetailActivity orderDetailActivity) {
        this.target = orderDetailActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {

        if (this.target.isNetworkConnected()) {
            this.target.submitPublish(this.target.orderDetail);
        } else {
            this.target.showNoInternetDialog();
        }
    }
}
