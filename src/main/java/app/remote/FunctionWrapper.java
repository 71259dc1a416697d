/*
 * RxJava mapping Function that returns what RemoteRepository.invokeHomeDuetPersonalize produces
 * from the ShuffleSectionsCollector given at construction and the input value.
 */
package app.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(ShuffleSectionsCollector shuffleSectionsCollector) {
        this.function = shuffleSectionsCollector;
    }

    @Override // Function
    public final Object apply(Object obj) {
        return RemoteRepository.invokeHomeDuetPersonalize(this.function, obj);
    }
}
