/*
 * Handles the OK press on the save success dialog. When the record was uploaded, it opens the
 * photos screen, passing the workshop as a parcel with action type "add". In both cases it then
 * finishes the registration screen.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.content.Intent;
import android.os.Bundle;

import dialog.ConfirmListener;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

class SuccessDialogListener implements ConfirmListener {

    final RegisterTrainingWorkshopActivity owner;
    final boolean openPhotos;
    final TrainingWorkshop workshop;

    SuccessDialogListener(RegisterTrainingWorkshopActivity owner, boolean openPhotos, TrainingWorkshop workshop) {
        this.owner = owner;
        this.openPhotos = openPhotos;
        this.workshop = workshop;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if (openPhotos) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TrainingWorkshop", workshop);
            bundle.putString("action_type", "add");
            Intent intent = new Intent(owner.getApplicationContext(), TrainingWorkshopPhotosActivity.class);
            intent.putExtras(bundle);
            owner.startActivity(intent);
        }
        // Finishing after startActivity keeps the photos screen open while removing the form from
        // the back stack.
        owner.finish();
    }
}
