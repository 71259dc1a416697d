package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

/**
 * Static helpers the build merged into one class under a shortened name: the view lookup of the
 * *Binding classes and a flag test.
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

    /** Whether flag is set in flags. */
    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
