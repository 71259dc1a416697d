package app.callback3;

import app.kotlin.l_2;
import qi.a_2;

/**
 * Parameter type a_2<l_2> has no wildcard, so its type argument must match exactly.
 */
public interface QueryAcceptor {
    void acceptQuery(a_2<l_2> callback);
}
