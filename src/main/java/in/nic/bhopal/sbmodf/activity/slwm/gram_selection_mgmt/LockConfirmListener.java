/*
 * Carries the chosen village ids from the lock confirmation dialog; a positive answer passes them
 * to lockVillagesWithToken, and a negative one does nothing here.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import dialog.ConfirmListener;

import java.util.List;

class LockConfirmListener implements ConfirmListener {

    final LockDraftVillagesActivity activity;
    final List list;

    LockConfirmListener(LockDraftVillagesActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        activity.lockVillagesWithToken( list);
    }
}
