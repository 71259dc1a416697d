/*
 * Converts a PagedList page into a new PagedList whose items are the results of applying mapper to
 * each original item, in the same order. Besides the mapped items, only hasMore, path, lastId,
 * lastIndex and count are carried over from the source page.
 */
package app.social;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import app.model2.Comment;
import app.model.list.PagedList;

public final class ItemMapper extends Lambda implements Function1 {
    public ItemMapper(Function1 $mapper) {
        super(1);
        this.mapper = (Function1<Comment, Object>) $mapper;
    }

    @Override public final Object invoke(Object o) {
        PagedList it = (PagedList) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable items = it.getItems();
        Function1 mapper = this.mapper;
        // Sizes the list to the item count when items is a Collection and otherwise starts at 10,
        // as collectionSizeOrDefault does.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            mapped.add(mapper.invoke(item));
        }
        // The new page receives this second ArrayList, copied from mapped, rather than mapped
        // itself.
        ArrayList mappedItems = new ArrayList<>(mapped);
        boolean hasMore = it.getHasMore();
        String path = it.getPath();
        String lastId = it.getLastId();
        int lastIndex = it.getLastIndex();
        int count = it.getCount();
        // Default-argument constructor: the mask marks the parameters left at their defaults
        return new PagedList<>(0, 0, null, null, mappedItems, null, false, hasMore, path, lastId, lastIndex, count, 0L, 4207,
                null);
    }

    public final Function1<Comment, Object> mapper;
}
