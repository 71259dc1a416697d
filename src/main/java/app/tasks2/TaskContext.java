/*
 * Immutable bundle of the executor, data store, transfer listener and HTTP client;
 * CallbackAdapter.call reads its store and listener to replay stored items.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import tls.HttpClient;
import store.DataStore;

public final class TaskContext {

    public final Executor executor;

    public final DataStore dataStore;

    public final TransferListener listener;

    public final HttpClient client;

    public TaskContext(Executor executor, DataStore store, TransferListener listener, HttpClient client) {
        this.executor = executor;
        this.dataStore = store;
        this.listener = listener;
        this.client = client;
    }
}
