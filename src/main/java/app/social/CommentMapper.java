/*
 * Maps each comment of a CommentPage through the given function. It returns a new CommentPage that
 * holds the mapped items and the source page's paging data.
 */
package app.social;

import app.model.list.CommentPage;
import app.model2.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CommentMapper extends Lambda implements Function1 {
    public final Function1<Comment, Object> mapper;

    public CommentMapper(Function1 function1) {
        super(1);
        this.mapper = (Function1<Comment, Object>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentPage commentPage = (CommentPage) obj;
        Intrinsics.checkNotNullParameter(commentPage, "it");
        Iterable iterable = commentPage.getItems();
        Function1 function1 = this.mapper;
        // Pre-sizes the list to the item count when the iterable is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(function1.invoke(item));
        }
        ArrayList list = new ArrayList(arrayList);
        boolean hasMore = commentPage.getHasMore();
        String path = commentPage.getPath();
        String lastId = commentPage.getLastId();
        int lastIndex = commentPage.getLastIndex();
        int count = commentPage.getCount();
        int order = commentPage.getOrder();
        // Only hasMore, path, lastId, lastIndex, count and order are copied from the source page;
        // every other field starts from zero, null, false or its default.
        return new CommentPage(0, 0, null, null, list, null, false, hasMore, path, lastId, lastIndex, count, 0L, order, 4207, null);
    }
}
