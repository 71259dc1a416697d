/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, and the int selector picks the
 * path each emitted value takes. Selectors 0 and 1 pass the function and the value to static
 * helpers on RemoteRepository. Any other selector calls the function directly with the value.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public ActionConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.onProfile(this.function, obj);
                return;
            case 1:
                RemoteRepository.onRecordsByTag(this.function, obj);
                return;
            case 2:
                Function1 function1 = this.function;
                // Throws before the call if the stored function is null, so a missing function
                // fails here rather than at invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
