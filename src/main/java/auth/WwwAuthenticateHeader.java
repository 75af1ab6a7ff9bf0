package auth;

import java.util.Collection;

import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.client.config.RequestConfig;

public class WwwAuthenticateHeader extends AuthChallengeHandler {

    public static final WwwAuthenticateHeader INSTANCE = new WwwAuthenticateHeader();

    public WwwAuthenticateHeader() {
        // 401 Unauthorized answers carry the challenge in this header
        super(HttpStatus.SC_UNAUTHORIZED, "WWW-Authenticate");
    }

    /**
     * Returns the target host's preferred authentication schemes from the request config.
     */
    @Override
    Collection<String> getPreferredAuthSchemes(RequestConfig config) {
        return config.getTargetPreferredAuthSchemes();
    }
}
