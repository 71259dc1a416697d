/*
 * RxJava Consumer that forwards each value, with the CacheNotificationUpdater function given at
 * construction, to RemoteRepository.onDonationNotificationsUpdate.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public ValueConsumer(CacheNotificationUpdater cacheNotificationUpdater) {
        this.function = cacheNotificationUpdater;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.onDonationNotificationsUpdate(this.function, obj);
    }
}
