package app.engine;

import y9.b0_2;
import y9.s_2;

public interface Filter {

    boolean accept(y9.q_2 signal, s_2 drift, eb.e_2 context);

    /**
     * May throw b0_2 or any subtype, such as ValidationException or ProcessingException.
     */
    da.j_2 open(y9.q_2 tide, s_2 drift, eb.e_2 context) throws b0_2;
}
