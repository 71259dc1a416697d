/*
 * RxJava Consumer that gives the stored function and each value to one of two static
 * RemoteRepository helpers. Selector 0 picks the first relay helper, and every other selector
 * picks invokeDuetInvitationHistory.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public ErrorConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.relayLoginByZalo(this.function, obj);
                return;
            default:
                RemoteRepository.invokeDuetInvitationHistory(this.function, obj);
                return;
        }
    }
}
