/*
 * RxJava mapping Function that returns RemoteRepository.mapFeedFollowing's result for selector 0
 * and mapGroupFeed's result for any other selector. Each gets the stored function and the input.
 */
package app.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function {
    public final int selector;
    public final Function1 function;

    public SwitchFunction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return RemoteRepository.mapFeedFollowing(this.function, obj);
            default:
                return RemoteRepository.mapGroupFeed(this.function, obj);
        }
    }
}
