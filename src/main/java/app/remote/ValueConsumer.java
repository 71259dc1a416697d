package app.remote;

import kotlin.jvm.functions.Function1;

/**
 * Always forwards to onDonationNotificationsUpdate with the stored CacheNotificationUpdater. There
 * is no selector.
 */
public final class ValueConsumer implements mh.d_2 {
    public final Function1 function;

    public ValueConsumer(CacheNotificationUpdater cacheNotificationUpdater) {
        this.function = cacheNotificationUpdater;
    }

    @Override // mh.d_2
    public final void accept(Object obj) {
        RemoteRepository.onDonationNotificationsUpdate(this.function, obj);
    }
}
