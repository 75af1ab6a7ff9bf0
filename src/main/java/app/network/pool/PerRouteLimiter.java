/*
 * Answers per-route connection limits from a map of route overrides, falling back to a default.
 * The map is a ConcurrentHashMap and the default is volatile, so reads from several threads see
 * current values.
 */
package app.network.pool;

import java.util.concurrent.ConcurrentHashMap;

import cz.msebera.android.httpclient.conn.params.ConnPerRouteBean;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.util.Args;

/**
 * Per Route Limit Implementation
 *
 */
@Deprecated
public final class PerRouteLimiter implements PerRouteLimit{

	private volatile int defaultMaxPerRoute;
	private final ConcurrentHashMap<HttpRoute, Integer> maxPerRoute;

	public PerRouteLimiter() {
		// The default limit comes from ConnPerRouteBean.DEFAULT_MAX_CONNECTIONS_PER_ROUTE.
		this(ConnPerRouteBean.DEFAULT_MAX_CONNECTIONS_PER_ROUTE);
	}

	public PerRouteLimiter(int defaultMaxPerRoute) {
		super();
		this.maxPerRoute = new ConcurrentHashMap<HttpRoute, Integer>();
		// The constructor goes through the same check, so zero or a negative default throws
		// IllegalArgumentException.
		setDefaultMaxPerRoute(defaultMaxPerRoute);
	}

	/**
	 *
	 * Get maximum number of connections for given {@link HttpRoute}.
	 */
	@Override
	public int getMaxForRoute(final HttpRoute route) {
		// A null route throws IllegalArgumentException.
		Args.notNull(route, "HTTP route");
		Integer max = this.maxPerRoute.get(route);
		// A route mapped to 5 returns 5; a route not in the map returns defaultMaxPerRoute.
		if (max != null) {
			return max.intValue();
		} else {
			return this.defaultMaxPerRoute;
		}
	}


	public void setDefaultMaxPerRoute(final int max) {
		Args.positive(max, "Defautl max per route");
		this.defaultMaxPerRoute = max;
	}

	@Override
	public String toString() {
		// Prints only the override map, not the default.
		return this.maxPerRoute.toString();
	}

}
