/*
 * Singleton two-argument predicate that treats two posts as the same item when their ids are equal
 * by Intrinsics.areEqual, so two null ids also match. The casts in invoke make a non-Post argument
 * throw ClassCastException.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.Post;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentIdEquality extends Lambda implements Function2 {
    public static final ContentIdEquality INSTANCE = new ContentIdEquality();

    public ContentIdEquality() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(sameId((Post) obj, (Post) obj2));
    }

    public final boolean sameId(Post post, Post post2) {
        Intrinsics.checkNotNullParameter(post, "p1");
        Intrinsics.checkNotNullParameter(post2, "p2");
        return Intrinsics.areEqual(post.getId(), post2.getId());
    }
}
