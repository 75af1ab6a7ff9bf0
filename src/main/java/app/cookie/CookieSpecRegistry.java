package app.cookie;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import y9.q_2;

@Deprecated
public final class CookieSpecRegistry implements ia.a_2<CookieSpecProvider> {
    private final ConcurrentHashMap<String, CookieSpecFactory> factories = new ConcurrentHashMap<>();

    public CookieSpec getCookieSpec(String name, cb.e_2 httpParams) {
        fb.a_2.h(name, "Name");
        // Names are lowercased with the English locale on both register and lookup, so lookup
        // ignores case.
        CookieSpecFactory cookieSpecFactory = this.factories.get(name.toLowerCase(Locale.ENGLISH));
        if (cookieSpecFactory != null) {
            return cookieSpecFactory.create(httpParams);
        }
        // An unregistered name throws instead of returning null.
        throw new IllegalStateException("Unsupported cookie spec: " + name);
    }

    @Override
    public CookieSpecProvider a(final String name) {
        return new CookieSpecProvider() {
            @Override
            public CookieSpec create(eb.e_2 httpContext) {
                // The lookup runs on every create call, so a factory registered after the provider
                // was made is still found.
                return CookieSpecRegistry.this.getCookieSpec(name, ((q_2) httpContext.f("http.request")).p());
            }
        };
    }

    public void register(String name, CookieSpecFactory cookieSpecFactory) {
        fb.a_2.h(name, "Name");
        fb.a_2.h(cookieSpecFactory, "Cookie spec factory");
        // Registering a name that already exists replaces its factory.
        this.factories.put(name.toLowerCase(Locale.ENGLISH), cookieSpecFactory);
    }
}
