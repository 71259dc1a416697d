/*
 * Maps a Comment to a Parcelable by calling the wrapped function and casting its result, so that
 * function must return a Parcelable or the cast throws ClassCastException.
 */
package app.social;

import android.os.Parcelable;

import app.model2.Comment;
import com.garrato.karaoke.presenter.impl.CommentToThreadMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParcelableMapper extends Lambda implements Function1 {
    public final Function1<Comment, Object> callback;

    public ParcelableMapper(Function1 callback) {
        super(1);
        this.callback = (Function1<Comment, Object>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Comment comment = (Comment) obj;
        // A null comment throws before the mapping runs.
        Intrinsics.checkNotNullParameter(comment, "it");
        return (Parcelable) this.callback.invoke(comment);
    }
}
