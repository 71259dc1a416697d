package app.remote;

import mh.e_2;

import kotlin.jvm.functions.Function1;

/**
 * Always applies invokeHomeDuetPersonalize with the stored ShuffleSectionsCollector. There is no
 * selector here.
 */
public final class FunctionWrapper implements e_2 {
    public final Function1 function;

    public FunctionWrapper(ShuffleSectionsCollector shuffleSectionsCollector) {
        this.function = shuffleSectionsCollector;
    }

    @Override // mh.e_2
    public final Object apply(Object obj) {
        return RemoteRepository.invokeHomeDuetPersonalize(this.function, obj);
    }
}
