/*
 * Receives a page of saved media, updates the presenter's media list with it using
 * MediaIdEquality, then reports that page's items and whether more can load.
 */
package app.social;

import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.MediaSaved;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaCallback extends Lambda implements Function1 {

    public final BookmarkMediaPresenter media;
    public final Function2<ArrayList<MediaSaved>, Boolean, Unit> onResult;

    @Override
    public final Object invoke(Object data) {
        PagedList<MediaSaved> data2 = (PagedList<MediaSaved>) data;
        Intrinsics.checkNotNullParameter(data2, "data");
        BreakSlotList d = media.media;
        // The media list must be set on the presenter before the first page arrives; otherwise
        // this throws an uninitialized-property exception.
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
        }
        d.update(data2, MediaIdEquality.INSTANCE);
        // onResult gets only the new page's items, not the whole updated list.
        onResult.invoke(data2.getItems(), data2.canLoadMore());
        return Unit.INSTANCE;
    }

    public MediaCallback(BookmarkMediaPresenter media, Function2<ArrayList<MediaSaved>, Boolean, Unit> onResult) {
        super(1);
        this.media = media;
        this.onResult = onResult;
    }
}
