package app.cookie;

/**
 * Creates a CookieSpec from the context object passed in.
 */
public interface CookieSpecProvider {

    CookieSpec create(eb.e_2 httpContext);
}
