/*
 * RxJava Consumer that sends each value and the stored function to
 * RemoteRepository.relayNestedUploadAudioCallback for selector 0 or to onProfileRecords for
 * selector 1. Any other selector null-checks the function and calls it directly.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerBinder implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public ConsumerBinder(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayNestedUploadAudioCallback(this.function, obj);
                return;
            case 1:
                RemoteRepository.onProfileRecords(this.function, obj);
                return;
            default:
                Function1 function1 = this.function;
                // A missing function throws here, before invoke is reached.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
