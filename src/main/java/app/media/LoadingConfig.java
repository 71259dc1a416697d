/*
 * Reads the loading delay once, when the class is initialised, from the RemoteConfigManager
 * singleton. If the singleton is missing, it is created with a double-checked lock. Later changes
 * to the remote value do not reach this constant.
 */
package app.media;

public final class LoadingConfig {
    public static final long loadingDelayMillis;

    static {
        RemoteConfigManager remoteConfigManager;
        if (RemoteConfigManager.instance == null) {
            synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        remoteConfigManager = RemoteConfigManager.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(remoteConfigManager);
        loadingDelayMillis = remoteConfigManager.getLong("loading_delay_millis");
    }
}
