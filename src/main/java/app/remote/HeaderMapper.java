/*
 * RxJava mapping Function: selector 0 delegates to RemoteRepository.mapOnboardQuestions and 1
 * delegates to mapLikedRecordIds, each getting the stored function and the input. Any other
 * selector applies the function directly.
 */
package app.remote;

import app.model.list.PagedList;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderMapper implements Function {
    public final int selector;
    public final Function1 function;

    public HeaderMapper(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.mapOnboardQuestions(this.function, obj);
            case 1:
                return RemoteRepository.mapLikedRecordIds(this.function, obj);
            default:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Cast to PagedList: the function on this path must return one or null, otherwise
                // mapping throws ClassCastException.
                return (PagedList) function1.invoke(obj);
        }
    }
}
