/*
 * Keeps cookie-spec factories under case-insensitive names and exposes them through the Lookup
 * interface as providers that build the spec only when asked.
 */
package app.cookie;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import cz.msebera.android.httpclient.HttpRequest;

@Deprecated
public final class CookieSpecRegistry implements cz.msebera.android.httpclient.config.Lookup<CookieSpecProvider> {
    private final ConcurrentHashMap<String, CookieSpecFactory> factories = new ConcurrentHashMap<>();

    public CookieSpec getCookieSpec(String name, cz.msebera.android.httpclient.params.HttpParams httpParams) {
        cz.msebera.android.httpclient.util.Args.notNull(name, "Name");
        // Lower-casing here and in register makes "Best" and "best" find the same factory; an
        // unknown name throws IllegalStateException.
        CookieSpecFactory cookieSpecFactory = this.factories.get(name.toLowerCase(Locale.ENGLISH));
        if (cookieSpecFactory != null) {
            return cookieSpecFactory.create(httpParams);
        }
        throw new IllegalStateException("Unsupported cookie spec: " + name);
    }

    @Override
    public CookieSpecProvider lookup(final String name) {
        // Nothing is resolved yet: an unregistered name fails only when create is called. create
        // needs the context to hold an HttpRequest under "http.request", whose params go to the
        // factory.
        return new CookieSpecProvider() {
            @Override
            public CookieSpec create(cz.msebera.android.httpclient.protocol.HttpContext httpContext) {
                return CookieSpecRegistry.this.getCookieSpec(name, ((HttpRequest) httpContext.getAttribute("http.request")).getParams());
            }
        };
    }

    public void register(String name, CookieSpecFactory cookieSpecFactory) {
        cz.msebera.android.httpclient.util.Args.notNull(name, "Name");
        cz.msebera.android.httpclient.util.Args.notNull(cookieSpecFactory, "Cookie spec factory");
        // A later registration under the same name, in any letter case, replaces the earlier
        // factory.
        this.factories.put(name.toLowerCase(Locale.ENGLISH), cookieSpecFactory);
    }
}
