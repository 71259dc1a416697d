/*
 * Declares two ways to observe: adding a Listener, or subscribing a Callback with an Executor.
 */
package app.async;

import java.util.concurrent.Executor;

import events.Listener;

public interface Observable {
    void addListener(Listener listener);
    void subscribe(Executor executor, Callback<?> callback);
}
