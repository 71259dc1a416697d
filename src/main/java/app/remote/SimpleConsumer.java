/*
 * RxJava Consumer that hands each value, with the RemoveUnplayableListItems function from
 * construction, to RemoteRepository.invokeFeedSimilar.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class SimpleConsumer implements io.reactivex.functions.Consumer {
    public final Function1 function;

    public SimpleConsumer(RemoveUnplayableListItems removeUnplayableListItems) {
        this.function = removeUnplayableListItems;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoteRepository.invokeFeedSimilar(this.function, obj);
    }
}
