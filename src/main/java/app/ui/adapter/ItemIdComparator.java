/*
 * Two-argument function that tells whether two comments are the same item by comparing only their
 * commentId fields; it returns a boxed Boolean and ignores all other content.
 */
package app.ui.adapter;

import app.model.CommentParcel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdComparator extends Lambda implements Function2 {
    public static final ItemIdComparator INSTANCE = new ItemIdComparator();

    public ItemIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentParcel commentParcel = (CommentParcel) obj;
        CommentParcel commentParcel2 = (CommentParcel) obj2;
        Intrinsics.checkNotNullParameter(commentParcel, "c1");
        Intrinsics.checkNotNullParameter(commentParcel2, "c2");
        // areEqual treats two null ids as equal, so two comments that both lack an id match.
        return Boolean.valueOf(Intrinsics.areEqual(commentParcel.commentId, commentParcel2.commentId));
    }
}
