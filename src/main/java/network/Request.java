/*
 * Contract for a network request that can be run and can report its URL.
 */
package network;

public interface Request {

    void call();

    String getUrl();

}
