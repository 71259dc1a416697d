package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * What an upload returns: (percent, null) while the file is sent, then (100, media id) and
 * completion.
 */
public final class ApiUploadProgress<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public ApiUploadProgress(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
