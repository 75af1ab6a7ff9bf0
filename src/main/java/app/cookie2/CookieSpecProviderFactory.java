/*
 * Builds RFC2965Spec cookie specs for the HTTP client through two entry points. create ignores its
 * context and uses the date patterns and single-header flag fixed at construction. newInstance
 * instead reads both settings from the HttpParams passed on each call. Both fields are final, so
 * the settings never change after construction and one instance can serve repeated calls.
 */
package app.cookie2;

import java.util.Collection;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.RFC2965Spec;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Creates RFC2965Spec instances either from the constructor's settings or from a parameter set.
 */
public class CookieSpecProviderFactory implements CookieSpecProvider,
        CookieSpecFactory {

    private final String[] datePatterns;
    private final boolean singleCookieHeader;

    /**
     * Passes null patterns and false, the same settings newInstance yields when params carry
     * neither entry.
     */
    public CookieSpecProviderFactory() {
        this(null, false);
    }

    public CookieSpecProviderFactory(final String[] datePatterns, final boolean singleCookieHeader) {
        super();
        this.datePatterns = datePatterns;
        this.singleCookieHeader = singleCookieHeader;
    }

    @Override
    public CookieSpec create(final HttpContext context) {
        return new RFC2965Spec(this.datePatterns, this.singleCookieHeader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public CookieSpec newInstance(final HttpParams params) {
        // Null params give a default RFC2965Spec. A missing date-pattern entry gives null
        // patterns, and single-header defaults to false.
        if (params != null) {
            // The unchecked cast assumes the date-pattern entry, when present, is a Collection of
            // Strings; a value of any other type throws ClassCastException here.
            final Collection<String> param = (Collection<String>) params
                    .getParameter("http.protocol.cookie-datepatterns");
            String[] patterns = null;
            if (param != null) {
                // Sizing the array to the collection lets toArray fill it in place; for example,
                // two patterns give a two-element array.
                patterns = new String[param.size()];
                patterns = param.toArray(patterns);
            }
            final boolean singleHeader = params.getBooleanParameter(
                    "http.protocol.single-cookie-header", false);
            return new RFC2965Spec(patterns, singleHeader);
        } else {
            return new RFC2965Spec();
        }
    }

}
