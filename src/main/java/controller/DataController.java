package controller;

import indicator.animation.AnimationFactory;
import app.widget.indicator.IndicatorConfig;
import app.player.Player;
import store.DataStore;
import app.indicator.data.AnimationValue;

public class DataController implements AnimationFactory.AnimationListener {
    private DataStore store;
    private ChangeListener listener;
    private Player requests;

    /**
     * The store must exist before the Player, which takes its report and reports results back to
     * this controller.
     */
    DataController(ChangeListener listener) {
        this.listener = listener;
        this.store = new DataStore();
        this.requests = new Player(this.store.getReport(), this);
    }

    @Override
    public void onValueUpdate(AnimationValue request) {
        // Store updates before notifying, so the listener reads the new state; a null listener is
        // skipped.
        this.store.update(request);

        if (this.listener != null) {
            this.listener.onDataChanged();
        }
    }

    public Player getRequests() {
        return this.requests;
    }

    public DataStore getStore() {
        return this.store;
    }

    public IndicatorConfig getReport() {
        return this.store.getReport();
    }

    interface ChangeListener {
        void onDataChanged();
    }
}
