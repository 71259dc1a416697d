/*
 * RxJava mapping Function with two delegating paths and one direct path: selector 0 goes to
 * RemoteRepository.mapNotifications, 1 goes to mapDonationNotifications, and any other selector
 * invokes the stored function on the input.
 */
package app.remote;

import app.model.list.CommentPage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceMapper implements Function {
    public final int selector;
    public final Function1 function;

    public ChoiceMapper(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.mapNotifications(this.function, obj);
            case 1:
                return RemoteRepository.mapDonationNotifications(this.function, obj);
            default:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The result is cast to CommentPage, so the function on this path must yield one
                // or null.
                return (CommentPage) function1.invoke(obj);
        }
    }
}
