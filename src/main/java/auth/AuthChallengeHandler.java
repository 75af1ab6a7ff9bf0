/*
 * Abstract base that keeps a challenge status code and a header name for its subclasses, and asks
 * each subclass for its preferred scheme names.
 */
package auth;

import java.util.Collection;

import cz.msebera.android.httpclient.client.config.RequestConfig;

/**
 * Written for WwwAuthenticateHeader: stands for HttpClient's AuthenticationStrategyImpl, which is
 * package-private in cz.msebera.android.httpclient.impl.client and can't be extended from here.
 * Holds the status code that carries a challenge and the header it comes in; each kind says which
 * preferred schemes it reads from the request config.
 */
public abstract class AuthChallengeHandler {

    private final int challengeCode;
    private final String headerName;

    /**
     * The constructor is package-private, so only handlers inside the auth package can be created.
     */
    AuthChallengeHandler(int challengeCode, String headerName) {
        this.challengeCode = challengeCode;
        this.headerName = headerName;
    }

    /**
     * Each subclass picks which preferred-scheme list of the given RequestConfig it returns.
     */
    abstract Collection<String> getPreferredAuthSchemes(RequestConfig config);
}
