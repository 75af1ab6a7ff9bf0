/*
 * Unchecked exception for authentication errors that carries only a message.
 */
package app.auth;

public class AuthRuntimeException extends RuntimeException {

	public AuthRuntimeException(final String message) {
		super(message);
	}
}
