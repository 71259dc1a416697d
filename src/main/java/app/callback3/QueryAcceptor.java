package app.callback3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Parameter type Function0<Unit> has no wildcard, so its type argument must match exactly.
 */
public interface QueryAcceptor {
    void acceptQuery(Function0<Unit> callback);
}
