/*
 * Builds a new CommentPage from the given one. Each item is run through the wrapped mapper, and
 * hasMore, path, lastId, lastIndex, count and order are carried over.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.CommentMapper;
import java.util.ArrayList;
import java.util.Iterator;
import app.model2.Comment;
import app.model.list.CommentPage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentMappingAdapter extends Lambda implements Function1 {
    public final Function1<Comment, Object> mapper;

    public CommentMappingAdapter(Function1 commentMapper) {
        super(1);
        this.mapper = (Function1<Comment, Object>) commentMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentPage commentPage = (CommentPage) obj;
        Intrinsics.checkNotNullParameter(commentPage, "it");
        Iterable items = commentPage.getItems();
        Function1<Comment, Object> mapper = this.mapper;
        // collectionSizeOrDefault presizes the list to the item count when items is a Collection,
        // and to 10 otherwise.
        ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            mapped.add(mapper.invoke((Comment) it.next()));
        }
        // The new page holds this second copy, not the list the mapping loop filled.
        ArrayList mappedCopy = new ArrayList(mapped);
        boolean hasMore = commentPage.getHasMore();
        String path = commentPage.getPath();
        String lastId = commentPage.getLastId();
        int lastIndex = commentPage.getLastIndex();
        int count = commentPage.getCount();
        int order = commentPage.getOrder();
        // All other fields, including the two leading ints and the long, are passed as 0, null or
        // false instead of being copied from the source page. A caller that needs them must read
        // them from the original page.
        return new CommentPage<>(0, 0, null, null, mappedCopy, null, false, hasMore, path, lastId, lastIndex, count, 0L, order, 4207, null);
    }
}
