/*
 * Kotlin two-argument function that orders KaraokeRecords by ComparatorUtils.compare with its
 * arguments swapped, so the resulting order is the reverse of that comparison.
 */
package app.ui.adapter;

import app.model2.KaraokeRecord;
import kotlin.jvm.functions.Function2;
import app.util.ComparatorUtils;
import kotlin.jvm.internal.Lambda;

public final class ChatUserComparator extends Lambda implements Function2 {

    public static final ChatUserComparator INSTANCE = new ChatUserComparator();

    public ChatUserComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KaraokeRecord first = (KaraokeRecord) obj;
        KaraokeRecord second = (KaraokeRecord) obj2;
        // Null arguments throw here, before any comparison.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "i1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "i2");
        // Passing second before first is what inverts the order.
        return ComparatorUtils.compare(second, first);
    }
}
