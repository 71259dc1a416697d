/*
 * Provides a shared two-argument comparison for karaoke records that reverses
 * ComparatorUtils.compare by swapping its operands.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;
import app.model2.KaraokeRecord;
import app.util.ComparatorUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerSortComparator extends Lambda implements Function2 {
    public static final PlayerSortComparator instance;

    static {
        PlayerSortComparator karaokePlayerPresenter$bindHeader$5 = new PlayerSortComparator();
        // The class has no fields, so this single instance, created when the class loads, serves
        // every caller.
        instance = karaokePlayerPresenter$bindHeader$5;
    }

    public PlayerSortComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
        KaraokeRecord karaokeRecord2 = (KaraokeRecord) obj2;
        // the second record goes first, giving the reverse order
        Intrinsics.checkNotNullParameter(karaokeRecord, "a");
        Intrinsics.checkNotNullParameter(karaokeRecord2, "b");
        // For inputs a and b this returns compare(b, a): where ComparatorUtils would order a
        // before b, this orders b before a.
        return ComparatorUtils.compare(karaokeRecord2, karaokeRecord);
    }
}
