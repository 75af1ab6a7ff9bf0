package app.engine;

import y9.s_2;

/**
 * Deprecated; new code should not add implementations of this factory.
 */
@Deprecated
public interface LegacyFactory {

    s_2 select(y9.n_2 pin, y9.q_2 tide, eb.e_2 context);
}
