/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to a
 * List, rejects null with checkNotNullParameter, hands the list to FileUtil.deleteUnusedDrafts and
 * returns Unit.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.FileUtil;

import java.util.List;

public final class DeleteFilesAction extends Lambda implements Function1 {
    public static final DeleteFilesAction INSTANCE = new DeleteFilesAction();

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        FileUtil.deleteUnusedDrafts(list);
        return Unit.INSTANCE;
    }

    public DeleteFilesAction() {
        super(1);
    }
}
