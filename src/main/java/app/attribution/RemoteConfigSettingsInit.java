package app.attribution;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

/**
 * Sets a fixed minimum fetch interval of 3600 seconds on the given remote config settings builder.
 */
public final class RemoteConfigSettingsInit extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    @Override
    public Object invoke(Object obj) {
        ((FirebaseRemoteConfigSettings.Builder) obj).setMinimumFetchIntervalInSeconds(3600L);
        return kotlin.Unit.INSTANCE;
    }

    public RemoteConfigSettingsInit() {
        super(1);
    }
}
