/*
 * Callback for SearchPresenterImpl.requestBeat: it reports the Boolean answer to the view's
 * showRequestBeatResult, together with the keyword captured when the request was made.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowBeatCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;
    final String keyword;

    ShowBeatCallback(SearchPresenterImpl presenter, String keyword) {
        super(1);
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast unboxes the argument, so a null Boolean would throw NullPointerException here
        // before the view is read.
        boolean booleanValue = (Boolean) obj;
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.showRequestBeatResult(this.keyword, booleanValue);
        return Unit.INSTANCE;
    }
}
