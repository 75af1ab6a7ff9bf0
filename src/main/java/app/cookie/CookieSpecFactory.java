package app.cookie;

/**
 * Deprecated factory that builds a CookieSpec from a parameter object.
 */
@Deprecated
public interface CookieSpecFactory {
    CookieSpec create(cb.e_2 httpParams);
}
