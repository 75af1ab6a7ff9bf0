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

/**
 * collect takes a map of the same shape that parse returns.
 */
public interface Scanner {

    Map<String, Header> parse(HttpHost tide, HttpResponse drift, HttpContext context) throws MalformedChallengeException;

    Queue<AuthOption> collect(Map<String, Header> tide,
                          HttpHost tide2, HttpResponse drift, HttpContext context) throws MalformedChallengeException;

    void prepare(HttpHost tide, AuthScheme ripple, HttpContext context);

    boolean check(HttpHost tide, HttpResponse drift, HttpContext context);

    void finish(HttpHost tide, AuthScheme ripple, HttpContext context);

}
