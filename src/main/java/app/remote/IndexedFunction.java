/*
 * RxJava mapping Function that returns the result of RemoteRepository.mapSingerProfileRecords for
 * selector 0 and of mapSearchAutocomplete for any other selector. Each helper gets the stored
 * function and the input.
 */
package app.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function {
    public final int selector;
    public final Function1 function;

    public IndexedFunction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.mapSingerProfileRecords(this.function, obj);
            default:
                return RemoteRepository.mapSearchAutocomplete(this.function, obj);
        }
    }
}
