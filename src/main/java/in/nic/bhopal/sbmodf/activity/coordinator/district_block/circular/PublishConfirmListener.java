/*
 * Connects the confirm dialog to CircularDetailActivity. Cancelling does nothing, and confirming
 * starts the publish toggle on the owner's current circular only when the network is available.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import dialog.ConfirmListener;

class PublishConfirmListener implements ConfirmListener {
    
    final CircularDetailActivity owner;
    
    PublishConfirmListener(CircularDetailActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void onCancel() {
    
    }
    
    @Override
    public void onConfirm() {
        if (owner.isInternetAvailable()) {
            owner.togglePublish(owner.circular);
        }
        else {
            owner.showNoInternet();
        }
    }
}
