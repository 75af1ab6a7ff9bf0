/*
 * Confirm-dialog listener that an alert row's info tap passes in; it keeps that row's view holder
 * and ignores both button clicks.
 */
package adapter;

import dialog.ConfirmListener;

class AlertDialogListener implements ConfirmListener {
    final PublicAlertAdapter.AlertViewHolder viewHolder;

    AlertDialogListener(PublicAlertAdapter.AlertViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
    }
}
