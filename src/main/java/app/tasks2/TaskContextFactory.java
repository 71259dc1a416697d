/*
 * Creates a new TaskContext on every get() by asking each of its four providers for a value, so
 * whether contexts share objects depends entirely on what those providers return.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import factory.Factory;
import modules.ListenerModule;
import tls.HttpClient;
import app.util.provider.ValueProvider;
import store.DataStore;

public final class TaskContextFactory implements Factory {

    public final ValueProvider<Executor> executorProvider;

    public final ValueProvider<DataStore> dataStoreProvider;

    public final ValueProvider<TransferListener> listenerProvider;

    public final ValueProvider<HttpClient> clientProvider;

    /**
     * The listener module is kept as the TransferListener provider, so whatever it returns becomes
     * each context's listener.
     */
    public TaskContextFactory(ValueProvider<Executor> executorProvider, ValueProvider<DataStore> dataStoreProvider, ListenerModule listenerProvider, ValueProvider<HttpClient> clientProvider) {
        this.executorProvider = executorProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.listenerProvider = listenerProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new TaskContext(this.executorProvider.get(), this.dataStoreProvider.get(), this.listenerProvider.get(), this.clientProvider.get());
    }
}
