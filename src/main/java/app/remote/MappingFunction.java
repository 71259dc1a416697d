/*
 * RxJava mapping Function that returns RemoteRepository.invokeUploadImage's result for each input,
 * paired with the ImageUrlExtractor function supplied at construction.
 */
package app.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
    public final Function1 function;

    public MappingFunction(ImageUrlExtractor imageUrlExtractor) {
        this.function = imageUrlExtractor;
    }

    @Override // Function
    public final Object apply(Object obj) {
        return RemoteRepository.invokeUploadImage(this.function, obj);
    }
}
