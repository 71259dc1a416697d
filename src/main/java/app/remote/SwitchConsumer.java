/*
 * RxJava Consumer whose selector picks the RemoteRepository helper for the stored function and
 * each value: 0 goes to onConfig, and every other selector goes to relayUploadAudioCallback.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public SwitchConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.onConfig(this.function, obj);
                return;
            default:
                RemoteRepository.relayUploadAudioCallback(this.function, obj);
                return;
        }
    }
}
