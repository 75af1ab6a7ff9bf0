/*
 * Contract that turns credentials into a Digest or Basic response string, failing with
 * AuthException.
 */
package app.auth;

public interface AuthResponder {

	String computeDigestResponse(String username, String realm, String nonce, String uri,
			String password) throws AuthException;

	String computeBasicResponse(String username, String password) throws AuthException;
}
