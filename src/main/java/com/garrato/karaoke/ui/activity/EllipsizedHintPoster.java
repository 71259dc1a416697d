/*
 * Runnable that asks ViewUtils to show the soft keyboard for one ellipsized-hint edit text, and
 * reposts itself on that view until the attempt reports success.
 */
package com.garrato.karaoke.ui.activity;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class EllipsizedHintPoster implements Runnable {
    public final EllipsizedHintEditText view;

    public EllipsizedHintPoster(EllipsizedHintEditText view) {
        this.view = view;
    }

    @Override
    public final void run() {
        EllipsizedHintEditText view = this.view;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "run");
        // There is no attempt limit, so this keeps reposting for as long as tryShowKeyboard
        // returns false.
        if (ViewUtils.tryShowKeyboard(view)) {
            return;
        }
        // Retry on the next frame until it succeeds
        this.view.post(this);
    }
}
