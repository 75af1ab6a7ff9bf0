/*
 * Receives the open and edit events that TmuListAdapter raises for a TMU row;
 * ViewRegisteredTMUActivity makes a new instance each time it builds the adapter.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import androidx.annotation.NonNull;

import app.training.adapters.TmuListAdapter;

import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

import kotlin.NotImplementedError;

/**
 * Listener to handle TMU adapter events
 */
public final class TmuAdapterListener implements TmuListAdapter.TmuListListener {
    @Override
    public void onOpen(int tmuId) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void onEdit(@NonNull TMUModel tmuModel) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
