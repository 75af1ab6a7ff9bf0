/*
 * Deprecated interface that reports readiness through one boolean method.
 */
package app.stream;

@Deprecated
public interface Checkable {

    boolean isReady();
}
