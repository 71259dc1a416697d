/*
 * RxJava Consumer with a selector fixed at construction: 0 forwards the function and value to
 * RemoteRepository.onRecordDetail, 1 forwards them to relayNewAccount, and any other selector
 * invokes the function on the value itself.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public DelayedConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.onRecordDetail(this.function, obj);
                return;
            case 1:
                RemoteRepository.relayNewAccount(this.function, obj);
                return;
            default:
                Function1 function1 = this.function;
                // A null function fails here with an exception instead of reaching invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
