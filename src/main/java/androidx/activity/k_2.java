package androidx.activity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

/**
 * Static helpers the build merged into one class under a shortened name: the view lookup of the
 * *Binding classes, a flag test and the threading of Rx sources.
 */
public final class k_2 {
    private k_2() {
    }

    /** ViewBindings.findChildViewById: the view with the id under rootView, or null. */
    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The request with a placeholder image drawn through the same transformations, so that it
     * keeps the shape of the loaded image.
     */
    @SafeVarargs
    public static <T> RequestBuilder<T> k(RequestBuilder<T> builder, RequestManager requestManager, int placeholderRes,
            Transformation<android.graphics.Bitmap>... transformations) {
        return builder.thumbnail(builder.clone().load(placeholderRes).transform(transformations));
    }

    /** The source with its results delivered on the main thread. */
    public static <T> Single<T> i(Single<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** The source with its results delivered on the main thread. */
    public static <T> Observable<T> i(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** The source subscribed to on the io scheduler. */
    public static <T> Single<T> j(Single<T> source) {
        return source.subscribeOn(Schedulers.io());
    }

    /** The source subscribed to on the io scheduler. */
    public static <T> Observable<T> j(Observable<T> source) {
        return source.subscribeOn(Schedulers.io());
    }

    /** Whether flag is set in flags. */
    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
