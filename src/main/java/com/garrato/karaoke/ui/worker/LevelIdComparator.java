/*
 * Kotlin two-argument function object that casts both arguments to LevelInfo2 and returns whether
 * their level ids are equal; LevelWorker passes the shared INSTANCE to PagedList.update when
 * adding further pages.
 */
package com.garrato.karaoke.ui.worker;

import java.util.Objects;

import app.model2.LevelInfo2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LevelIdComparator extends Lambda implements Function2 {
    public static final LevelIdComparator INSTANCE = new LevelIdComparator();

    public LevelIdComparator() {
        super(2);
    }

    // two levels are the same when their ids are equal
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LevelInfo2 levelInfo1 = (LevelInfo2) obj;
        LevelInfo2 levelInfo2 = (LevelInfo2) obj2;
        // Objects.equals counts two null ids as equal, and a null id against a non-null one as
        // different.
        return Objects.equals(levelInfo1.getLevelId(), levelInfo2.getLevelId());
    }
}
