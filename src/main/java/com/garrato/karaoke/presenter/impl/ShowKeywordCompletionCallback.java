/*
 * Two-argument callback for SearchPresenterImpl.onQueryChanged: it forwards the confirmKeyword
 * string and completion list from the repository's searchAutocomplete to the view's
 * showCompletion.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowKeywordCompletionCallback extends Lambda implements Function2 {
    final SearchPresenterImpl presenter;

    ShowKeywordCompletionCallback(SearchPresenterImpl presenter) {
        // The arity of 2 given to Lambda matches the two-argument invoke below.
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String confirmKeyword = (String) first;
        List completion = (List) second;
        // Both arguments are null-checked, in order, before the view is read, and an unset view
        // throws UninitializedPropertyAccessException.
        Intrinsics.checkNotNullParameter(confirmKeyword, "confirmKeyword");
        Intrinsics.checkNotNullParameter(completion, "completion");
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.showCompletion(confirmKeyword, completion);
        return Unit.INSTANCE;
    }
}
