package app.callback;

import app.renvavel.adapter.VillageSelectionAdapter;

/**
 * A stub implementation of SelectionListener that performs no action.
 */
public final class NoOpListener implements VillageSelectionAdapter.SelectionListener {
}
