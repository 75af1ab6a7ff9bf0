package auth;

import java.util.Collection;

import cz.msebera.android.httpclient.client.config.RequestConfig;

public class WwwAuthenticateHeader extends AuthChallengeHandler {

    public static final WwwAuthenticateHeader INSTANCE = new WwwAuthenticateHeader();

    public WwwAuthenticateHeader() {
        // 401 Unauthorized answers carry the challenge in this header
        super(401, "WWW-Authenticate");
    }

    /**
     * Returns every value of the header, so a repeated header gives each challenge separately.
     */
    @Override
    Collection<String> getHeaderValues(RequestConfig headers) {
        return headers.getTargetPreferredAuthSchemes();
    }
}
