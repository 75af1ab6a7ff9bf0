/*
 * Extends Cookie with lookups of named attributes, read by their name string.
 */
package app.cookie;

public interface ClientCookie extends Cookie {

    String getAttribute(String name);

    boolean containsAttribute(String name);
}
