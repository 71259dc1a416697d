/*
 * RxJava Consumer that passes each value, with the RemoveUnplayableItems function from
 * construction, to RemoteRepository.onRecordsByLocation.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class ItemConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public ItemConsumer(RemoveUnplayableItems removeUnplayableItems) {
        this.function = removeUnplayableItems;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.onRecordsByLocation(this.function, obj);
    }
}
