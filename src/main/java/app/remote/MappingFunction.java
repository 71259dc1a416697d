package app.remote;

import mh.e_2;

import kotlin.jvm.functions.Function1;

/**
 * Always maps through invokeUploadImage with the stored ImageUrlExtractor. There is no selector.
 */
public final class MappingFunction implements e_2 {
    public final Function1 function;

    public MappingFunction(ImageUrlExtractor imageUrlExtractor) {
        this.function = imageUrlExtractor;
    }

    @Override // mh.e_2
    public final Object apply(Object obj) {
        return RemoteRepository.invokeUploadImage(this.function, obj);
    }
}
