/*
 * Contract for running a named command with its arguments and an event listener, returning the
 * command's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface CommandHandler {
    Object invokeCommand(String name, List<Object> arguments, EventListener2 eventListener);
}
