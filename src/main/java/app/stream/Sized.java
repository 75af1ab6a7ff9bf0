/*
 * Anything that reports an int length through its length method.
 */
package app.stream;

public interface Sized {

    int length();
}
