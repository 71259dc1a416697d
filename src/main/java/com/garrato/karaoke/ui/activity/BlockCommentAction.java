/*
 * Stateless one-argument callback that sets comments as blocked on the KaraokeRecord it receives;
 * the activity passes the shared INSTANCE to the adapter's consumeItem.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.model2.KaraokeRecord;

public final class BlockCommentAction extends Lambda implements Function1 {

    public static final BlockCommentAction INSTANCE = new BlockCommentAction();

    public BlockCommentAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // A null argument fails here, before the record is changed.
        Intrinsics.checkNotNullParameter((Object)((KaraokeRecord) o), "record");
        ((KaraokeRecord)o).setBlockedComment(true);
        return Unit.INSTANCE;
    }
}
