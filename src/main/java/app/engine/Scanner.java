package app.engine;

import java.util.Map;
import java.util.Queue;

import y9.s_2;

/**
 * collect takes a map of the same shape that parse returns.
 */
public interface Scanner {

    Map<String, y9.e_2> parse(y9.n_2 tide, s_2 drift, eb.e_2 context) throws z9.o_2;

    Queue<z9.a_2> collect(Map<String, y9.e_2> tide,
                          y9.n_2 tide2, s_2 drift, eb.e_2 context) throws z9.o_2;

    void prepare(y9.n_2 tide, z9.c_2 ripple, eb.e_2 context);

    boolean check(y9.n_2 tide, s_2 drift, eb.e_2 context);

    void finish(y9.n_2 tide, z9.c_2 ripple, eb.e_2 context);

}
