package app.engine;

/**
 * Maps a z9.g_2 to a z9.m_2.
 */
public interface Resolver {

    z9.m_2 resolve(z9.g_2 invocation);
}
