/*
 * RxJava mapping Function that routes each input by selector. Selectors 0, 1 and 2 pass the stored
 * function and value to RemoteRepository's mapGroupRole, mapSearchTrending and
 * mapUserNotification, and any other selector applies the function itself.
 */
package app.remote;

import app.model.list.CommentPage;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFunction implements Function {
    public final int selector;
    public final Function1 function;

    public ChoiceFunction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.mapGroupRole(this.function, obj);
            case 1:
                return RemoteRepository.mapSearchTrending(this.function, obj);
            case 2:
                return RemoteRepository.mapUserNotification(this.function, obj);
            default:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Because of the cast, the function on this path must return a CommentPage or
                // null; any other result throws ClassCastException.
                return (CommentPage) function1.invoke(obj);
        }
    }
}
