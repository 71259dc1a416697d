/*
 * RxJava Consumer that forwards each value, with the PlayableItemsFilter given at construction, to
 * RemoteRepository.relayBlockedCommentRecords.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class DataConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public DataConsumer(PlayableItemsFilter playableItemsFilter) {
        this.function = playableItemsFilter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.relayBlockedCommentRecords(this.function, obj);
    }
}
