/*
 * One-argument callback that closes the bookmarked records screen by finishing its activity, then
 * returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BookmarkedRecordsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookmarkedRecordsCloseClick extends Lambda implements Function1 {
    public final BookmarkedRecordsActivity activity;

    public BookmarkedRecordsCloseClick(BookmarkedRecordsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, so every call finishes the activity whatever value is passed
        // in.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
