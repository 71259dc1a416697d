/*
 * RxJava Consumer with four paths by selector. Selectors 0, 1 and 2 forward the stored function
 * and value to RemoteRepository.relayUploadAudio, relayRecordDetail and relayProfileFull. Any
 * other selector invokes the function on the value after checking that it is not null.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public LoadConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayUploadAudio(this.function, obj);
                return;
            case 1:
                RemoteRepository.relayRecordDetail(this.function, obj);
                return;
            case 2:
                RemoteRepository.relayProfileFull(this.function, obj);
                return;
            default:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The function's return value is discarded, since a Consumer returns nothing.
                function1.invoke(obj);
                return;
        }
    }
}
