/*
 * RxJava Consumer whose selector picks which of four RemoteRepository helpers gets the stored
 * function and each value: 0 goes to relayHalfDuetRecords, 1 to invokeHomeDuetRecords, 2 to
 * invokeUploadVideoNested, and any other to onRelatedRecords. No path here calls the function
 * itself.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public IndexedConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayHalfDuetRecords(this.function, obj);
                return;
            case 1:
                RemoteRepository.invokeHomeDuetRecords(this.function, obj);
                return;
            case 2:
                RemoteRepository.invokeUploadVideoNested(this.function, obj);
                return;
            default:
                RemoteRepository.onRelatedRecords(this.function, obj);
                return;
        }
    }
}
