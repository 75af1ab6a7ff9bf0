/*
 * Read-only view of a cookie: name, value, domain, path, ports, version, expiry check and secure
 * flag.
 */
package app.cookie;

import java.util.Date;

public interface Cookie {
    String getDomain();

    Date getExpiryDate();

    String getName();

    String getPath();

    int[] getPorts();

    String getValue();

    int getVersion();

    boolean isExpired(Date date);

    boolean isSecure();
}
