package app.auth;

import httpauth.AuthScheme;
import httpauth.SchemeFactory;
import httpauth.SchemeProvider;

import params.HttpParams;

import protocol.HttpContext;

public class AuthSchemeFactory implements SchemeFactory, SchemeProvider {

	/**
	 * Both factory styles always return a new BasicAuthHandler; context and params are ignored.
	 */
	@Override
	public AuthScheme create(final HttpContext context) {
		return new BasicAuthHandler();
	}

	@Override
	public AuthScheme newInstance(final HttpParams params) {
		return new BasicAuthHandler();
	}

}
