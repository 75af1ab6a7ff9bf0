/*
 * Deprecated empty marker interface that declares no methods.
 */
package app.engine;

@Deprecated
public interface LegacyMarker {
}
