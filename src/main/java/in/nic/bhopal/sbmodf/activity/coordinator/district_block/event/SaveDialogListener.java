/*
 * Handles OK on the save-result dialog. The activity always finishes; when the event was uploaded,
 * EventPhotosActivity opens first with the event under "EVENT" and action_type "add". Local-only
 * saves skip the photo step.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import android.content.Intent;
import android.os.Bundle;

import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

class SaveDialogListener implements ConfirmListener {
    final RegisterEventActivity owner;
    final boolean uploaded;
    final Event event;

    SaveDialogListener(RegisterEventActivity activity, boolean uploaded, Event event) {
        this.owner = activity;
        this.uploaded = uploaded;
        this.event = event;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The photo step needs the event to be on the server, so it opens only after an upload.
        if (uploaded) {
            Bundle extras = new Bundle();
            extras.putSerializable("EVENT", event);
            extras.putString("action_type", "add");
            Intent intent = new Intent(owner.getApplicationContext(), EventPhotosActivity.class);
            intent.putExtras(extras);
            owner.startActivity(intent);
        }
        owner.finish();
    }
}
