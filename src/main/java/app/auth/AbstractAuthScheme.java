/*
 * Base for HttpClient authentication schemes that keep the parameters of the most recently parsed
 * challenge in a map and work out the charset used for credentials. parseChallenge fills the map
 * from the header buffer. getRealm, getParameter and subclasses (through getChallengeParams) then
 * read from that map. Keys are stored lower-cased, and lookups lower-case the name they are given
 * to match.
 */
package app.auth;

import cz.msebera.android.httpclient.message.ParserCursor;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;
import cz.msebera.android.httpclient.impl.auth.AuthSchemeBase;
import cz.msebera.android.httpclient.message.BasicHeaderValueParser;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

/**
 * This class represents an abstract authentication scheme.
 */
public abstract class AbstractAuthScheme extends AuthSchemeBase {

    /**
     * Owned by this scheme and handed out as-is by getChallengeParams, so a subclass that changes
     * it changes what getParameter returns.
     */
    private final Map<String, String> challengeParams;
    private final Charset charset;

    public AbstractAuthScheme(final Charset charset) {
        super();
        this.challengeParams = new HashMap<String, String>();
        // A null charset falls back to Consts.ASCII, so getCharset never returns null.
        this.charset = charset != null ? charset : Consts.ASCII;
    }
    
    /**
     * Read from the parsed challenge map, so this is null until a challenge carrying a realm has
     * been parsed.
     */
    @Override
    public String getRealm() {
        return getParameter("realm");
    }

    @Override
    protected void parseChallenge(
            final CharArrayBuffer buffer, int pos, int beginIndex) throws MalformedChallengeException {
    
    	// Parsing runs from pos to the end of the buffer. For example, realm="x", nonce="n" yields
    	// two elements, realm and nonce.
    	HeaderElement[] elements = BasicHeaderValueParser.INSTANCE.parseElements(
                buffer, new ParserCursor(pos, buffer.length()));
        if (elements.length == 0) {
            throw new MalformedChallengeException("Authentication challenge is empty");
        }
        // Clearing first means a new challenge replaces all earlier parameters instead of merging
        // with them. Within one challenge, a repeated name keeps its last value.
        this.challengeParams.clear();
        for (HeaderElement element: elements) {
            this.challengeParams.put(element.getName().toLowerCase
            		(Locale.ENGLISH), element.getValue());
        }
    }


    public Charset getCharset() {
        return this.charset;
    }
    
    /**
     * A charset set in the request parameters under http.auth.credential-charset takes precedence;
     * otherwise the scheme's charset name is used, which is ASCII by default.
     */
    String getCredentialCharset(final HttpRequest request) {
        String charset = (String) request.getParams().getParameter(
                "http.auth.credential-charset");
        if (charset == null) {
            charset = getCharset().name();
        }
        return charset;
    }

    /**
     * Returns authentication parameters map. Keys in the map are lower-cased.
     * 
     * return the map of authentication parameters
     */
    protected Map<String, String> getChallengeParams() {
        return this.challengeParams;
    }

	/**
	 * Lower-casing the query to match the stored keys makes lookup case-insensitive, so "REALM"
	 * finds realm. A null name or an unknown one gives null.
	 */
	public String getParameter(String paramName) {
		if(paramName == null) return null;
		return challengeParams.get(paramName.toLowerCase(Locale.ENGLISH));
	}

}
