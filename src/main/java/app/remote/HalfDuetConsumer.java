/*
 * RxJava Consumer that routes by selector. Selector 0 passes the stored function and value to
 * RemoteRepository.relayPlaceDetail, 1 passes them to another static RemoteRepository helper, and
 * any other selector calls the function directly.
 */
package app.remote;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HalfDuetConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public HalfDuetConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayPlaceDetail(this.function, obj);
                return;
            case 1:
                RemoteRepository.invokeLoginByGoogle(this.function, obj);
                return;
            default:
                Function1 function1 = this.function;
                // The null check on the function makes a missing one fail fast instead of at
                // invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
