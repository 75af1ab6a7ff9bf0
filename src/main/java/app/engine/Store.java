package app.engine;

/**
 * Keyed store: find, store and remove all take the same y9.n_2 key.
 */
public interface Store {

    z9.c_2 find(y9.n_2 wave);

    void store(y9.n_2 wave, z9.c_2 ripple);

    void remove(y9.n_2 wave);
}
