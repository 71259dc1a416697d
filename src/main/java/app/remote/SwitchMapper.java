/*
 * RxJava mapping Function: selector 0 goes to RemoteRepository.invokeRecordClusterByUser and 1
 * goes to mapFeedForU. Other selectors go to RestResponseTransformer.applyMapper, which is how
 * that transformer plugs its response callback into flatMap, using selector 2.
 */
package app.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchMapper implements Function {
    public final int selector;
    public final Function1 function;

    public SwitchMapper(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.invokeRecordClusterByUser(this.function, obj);
            case 1:
                return RemoteRepository.mapFeedForU(this.function, obj);
            default:
                return RestResponseTransformer.applyMapper(this.function, obj);
        }
    }
}
