package app.callback3;

import kotlin.Unit;
import qi.a_2;

/**
 * Parameter type a_2<Unit> has no wildcard, so its type argument must match exactly.
 */
public interface QueryAcceptor {
    void acceptQuery(a_2<Unit> callback);
}
