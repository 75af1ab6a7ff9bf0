package app.cookie2;

import java.util.Collection;

/**
 * Creates CookieSpecImpl instances either from the constructor's settings or from a parameter set.
 */
public class CookieSpecProviderFactory implements pa.i_2,
        pa.j_2 {

    private final String[] datePatterns;
    private final boolean singleCookieHeader;

    /**
     * Defaults are no date patterns and the single cookie header turned off.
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
    public pa.h_2 a(final eb.e_2 context) {
        // The context is not read, so every spec gets the constructor's settings.
        return new CookieSpecImpl(this.datePatterns, this.singleCookieHeader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public pa.h_2 b(final cb.e_2 params) {
        // Null params give a default CookieSpecImpl. A missing date-pattern entry gives null
        // patterns, and single-header defaults to false.
        if (params != null) {
            final Collection<String> param = (Collection<String>) params
                    .j("http.protocol.cookie-datepatterns");
            String[] patterns = null;
            if (param != null) {
                patterns = new String[param.size()];
                patterns = (String[]) param.toArray(patterns);
            }
            final boolean singleHeader = params.h(
                    "http.protocol.single-cookie-header", false);
            return new CookieSpecImpl(patterns, singleHeader);
        } else {
            return new CookieSpecImpl();
        }
    }

}
