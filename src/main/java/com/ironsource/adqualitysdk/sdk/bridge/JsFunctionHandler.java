/*
 * Contract for handling a named function call within a scope and a chained map, returning the
 * call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface JsFunctionHandler {
    Object handleCall(Scope scope, String name, List<Object> arguments, ChainedMap chainedMap);
}
