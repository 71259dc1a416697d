/*
 * Scans a list of paged diary-post sections and passes the first one with a given place-holder
 * value to the callback; nothing happens when no section matches.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.DiaryPost;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaceHolderSectionFinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ArrayList<PagedList<DiaryPost>>, kotlin.Unit> {
    public final Function1<PagedList<DiaryPost>, kotlin.Unit> callback;

    public PlaceHolderSectionFinder(Function1 sectionCallback) {
        super(1);
        callback = sectionCallback;
    }

    @Override
    public final kotlin.Unit invoke(ArrayList<PagedList<DiaryPost>> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "sections");
        Iterator<PagedList<DiaryPost>> iterator = it.iterator();
        PagedList<DiaryPost> found;
        // first section whose place holder is 47, or null
        do {
            // Running out of sections sets found to null and breaks out, which is how an empty
            // list or a list with no match ends up skipping the callback.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (found.getPlaceHolder() != 47);

        // Only the first match is forwarded, even if later sections have the same value.
        if (found != null) {
            callback.invoke(found);
        }
        return kotlin.Unit.INSTANCE;
    }
}
