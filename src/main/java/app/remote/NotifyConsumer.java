/*
 * RxJava Consumer that forwards each value, with the NotPlayableItemsFilter function given at
 * construction, to RemoteRepository.onBookmarkRecords.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class NotifyConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public NotifyConsumer(NotPlayableItemsFilter notPlayableItemsFilter) {
        this.function = notPlayableItemsFilter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.onBookmarkRecords(this.function, obj);
    }
}
