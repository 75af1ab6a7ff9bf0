/*
 * Gives the maximum number of connections allowed for one HTTP route.
 */
package app.network.pool;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

/**
 * Per Route Limit
 *
 */
@Deprecated
public interface PerRouteLimit {

    int getMaxForRoute(HttpRoute route);

}
