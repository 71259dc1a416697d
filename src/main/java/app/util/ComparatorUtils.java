package app.util;

import app.model2.KaraokeRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * The record test the paging lists use when a reloaded page comes in: two records are the same
 * item when their ids match, so the new one replaces the old in place.
 */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /** Takes the second record first, as the list's callbacks hand them on. */
    public static Boolean compare(KaraokeRecord second, KaraokeRecord first) {
        return Boolean.valueOf(Intrinsics.areEqual(first.getRecordId(), second.getRecordId()));
    }
}
