/*
 * RxJava Consumer whose selector picks the RemoteRepository helper that gets the stored function
 * and each value: 0 goes to invokeUpdateUserNotifications, and every other selector goes to
 * onGroupMemberNotification.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

public final class ChoiceConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final Function1 function;

    public ChoiceConsumer(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                RemoteRepository.invokeUpdateUserNotifications(this.function, obj);
                return;
            default:
                RemoteRepository.onGroupMemberNotification(this.function, obj);
                return;
        }
    }
}
