package app.network.pool;

import routing.HttpRoute;

/**
 * Per Route Limit
 *
 */
@Deprecated
public interface PerRouteLimit {

    /**
     * Returns the connection limit for the given route.
     */
    int getMaxForRoute(HttpRoute route);

}
