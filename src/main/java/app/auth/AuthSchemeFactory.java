/*
 * Implements both HttpClient factory interfaces, the HttpParams-based AuthSchemeFactory and the
 * context-based AuthSchemeProvider, so one object can be registered with either API. Each call
 * yields a fresh scheme instance, and no state is shared between calls.
 */
package app.auth;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthSchemeProvider;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class AuthSchemeFactory implements cz.msebera.android.httpclient.auth.AuthSchemeFactory, AuthSchemeProvider {

	/**
	 * Both factory styles always return a new BasicScheme; context and params are ignored.
	 */
	@Override
	public AuthScheme create(final HttpContext context) {
		return new BasicScheme();
	}

	@Override
	public AuthScheme newInstance(final HttpParams params) {
		return new BasicScheme();
	}

}
