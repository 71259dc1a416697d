/*
 * Abstract base for executable nodes, each computing an EvalResult from a context and a callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ExecNode {
    public abstract EvalResult evaluate(ExecContext execContext, ExecCallback execCallback);
}
