/*
 * Authentication-challenge contract for one auth host. parse maps response headers by String key,
 * and collect takes that same Map with the host, response and context to build a Queue of
 * AuthOption; both may throw MalformedChallengeException. check gives a boolean for a response,
 * while prepare and finish take an AuthScheme.
 */
package app.engine;

import java.util.Map;
import java.util.Queue;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.auth.AuthOption;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;
import cz.msebera.android.httpclient.protocol.HttpContext;

public interface Scanner {

    Map<String, Header> parse(HttpHost authhost, HttpResponse response, HttpContext context) throws MalformedChallengeException;

    Queue<AuthOption> collect(Map<String, Header> challenges,
                          HttpHost authhost, HttpResponse response, HttpContext context) throws MalformedChallengeException;

    void prepare(HttpHost authhost, AuthScheme authScheme, HttpContext context);

    boolean check(HttpHost authhost, HttpResponse response, HttpContext context);

    void finish(HttpHost authhost, AuthScheme authScheme, HttpContext context);

}
