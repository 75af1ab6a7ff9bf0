/*
 * Mutable cookie: adds setters for domain, expiry, path, secure flag, value and version.
 */
package app.cookie;

import java.util.Date;

public interface SetCookie extends Cookie {

    void setDomain(String domain);

    void setExpiryDate(Date date);

    void setPath(String path);

    void setSecure(boolean secure);

    void setValue(String value);

    void setVersion(int version);
}
