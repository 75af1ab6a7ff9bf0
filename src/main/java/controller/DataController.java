/*
 * Keeps indicator data in a DataStore and tells a listener when an animation reports a new value.
 * The constructor builds the store first and hands its config to a Player, which calls back
 * onValueUpdate. Each update is written to the store before the listener is told, so listeners
 * read current data.
 */
package controller;

import indicator.animation.AnimationFactory;
import app.widget.indicator.IndicatorConfig;
import app.player.Player;
import store.DataStore;
import app.indicator.data.AnimationValue;

public class DataController implements AnimationFactory.AnimationListener {
    private DataStore store;
    private ChangeListener listener;
    private Player player;

    /**
     * The store must exist before the Player, which takes its config and reports results back to
     * this controller.
     */
    DataController(ChangeListener listener) {
        this.listener = listener;
        this.store = new DataStore();
        this.player = new Player(this.store.getConfig(), this);
    }

    @Override
    public void onValueUpdate(AnimationValue value) {
        this.store.update(value);

        // The listener may be null; updates are still stored either way.
        if (this.listener != null) {
            this.listener.onDataChanged();
        }
    }

    public Player getPlayer() {
        return this.player;
    }

    public DataStore getStore() {
        return this.store;
    }

    public IndicatorConfig getConfig() {
        return this.store.getConfig();
    }

    interface ChangeListener {
        void onDataChanged();
    }
}
