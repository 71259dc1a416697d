/*
 * Produces TaskService instances by pulling each dependency from its provider on every get() call,
 * so each call builds a new TaskService from whatever the providers return at that moment. The
 * first constructor does not take the cache and timer slots as arguments but fixes them to shared
 * holder instances. The second constructor reuses the same nine fields to hold an ads provider
 * graph instead, in which later providers are built from earlier ones.
 */
package app.tasks2;

import android.content.Context;

import ads.AdsComponent;
import ads.AdsProvider;
import ads.CachingProvider;
import ads.HostProvider;
import ads.InstanceProvider;
import ads.LoaderFactory;
import ads.ModeFactory;
import app.api2.RequestFactory;
import ads.SourceFactory;
import cache.Cache;
import cache.CacheSource;
import cache.ClockSource;
import config.Config;
import factory.Factory;
import modules.ListenerModule;
import tls.HttpClient;
import app.util.provider.ValueProvider;
import store.DataStore;
import store.Settings;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {

  public final Object contextProvider;

  public final ValueProvider configProvider;

  public final Object storeProvider;

  public final Object listenerProvider;

  public final Object executorProvider;

  public final Object clientProvider;

  public final Object cacheProvider;

  public final Object timerProvider;

  public final Object settingsProvider;

  public ServiceFactory(
      ValueProvider contextProvider,
      ValueProvider<Config> configProvider,
      ValueProvider<DataStore> storeProvider,
      ListenerModule listenerProvider,
      ValueProvider executorProvider,
      ValueProvider<HttpClient> clientProvider,
      ValueProvider settingsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
    // Both slots come from singleton holders, and get() casts each of their results to Cache.
    this.cacheProvider = CacheSource.Holder.INSTANCE;
    this.timerProvider = ClockSource.Holder.INSTANCE;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Arguments follow TaskService's parameter order; every slot except configProvider is stored
    // as Object, so each one is cast back to ValueProvider before get().
    return new TaskService(
        (Context) ((ValueProvider) contextProvider).get(),
        (Config) configProvider.get(),
        (DataStore) ((ValueProvider) storeProvider).get(),
        (TransferListener) ((ValueProvider) listenerProvider).get(),
        (Executor) ((ValueProvider) executorProvider).get(),
        (HttpClient) ((ValueProvider) clientProvider).get(),
        (Cache) ((ValueProvider) cacheProvider).get(),
        (Cache) ((ValueProvider) timerProvider).get(),
        (Settings) ((ValueProvider) settingsProvider).get());
  }

  // Builds the cached provider graph for an ads component; the fields hold that graph here.
  public ServiceFactory(AdsComponent component, Context context, String name, zzq adConfig) {
    // In this mode the fields no longer match their names: configProvider refers to this factory
    // and contextProvider to the component.
    configProvider = this;
    contextProvider = component;
    storeProvider = InstanceProvider.of(context);
    listenerProvider = InstanceProvider.of(adConfig);
    executorProvider = InstanceProvider.of(name);
    AdsProvider sourceProvider = component.sourceProvider;
    clientProvider = CachingProvider.wrap(new SourceFactory(sourceProvider, 2));
    AdsProvider modeProvider = component.modeProvider;
    cacheProvider = CachingProvider.wrap(new ModeFactory(4, modeProvider));
    AdsProvider loaderProvider = component.loaderProvider;
    InstanceProvider loaderInstance = component.loaderInstance;
    // Must come after storeProvider, clientProvider and cacheProvider are assigned, because
    // LoaderFactory is given those already-built providers.
    timerProvider = CachingProvider.wrap(new LoaderFactory((AdsProvider) storeProvider, loaderProvider, loaderInstance, (AdsProvider) clientProvider, (AdsProvider) cacheProvider));
    HostProvider hostProvider = component.hostProvider;
    // Built last because the request factory takes the loader provider held in timerProvider along
    // with the store, listener, executor, client and cache slots.
    settingsProvider = CachingProvider.wrap(new RequestFactory((AdsProvider) storeProvider, (AdsProvider) listenerProvider, (AdsProvider) executorProvider, (AdsProvider) timerProvider, (AdsProvider) clientProvider, (AdsProvider) cacheProvider, hostProvider, 0));
  }
}
