/*
 * Kotlin one-argument function object that shows the View it receives through ViewUtils.showView
 * and returns Unit. It holds no state, so one shared INSTANCE suffices.
 */
package com.garrato.karaoke.ui.dialog.bottom.comment;

import android.view.View;

import kotlin.Unit;

import app.ui.view.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowViewAction extends Lambda implements Function1 {
    public static final ShowViewAction INSTANCE = new ShowViewAction();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null argument throws here, and a non-View argument already fails at the cast above.
        Intrinsics.checkNotNullParameter(view, "$this$updateView");
        ViewUtils.showView(view);
        return Unit.INSTANCE;
    }

    public ShowViewAction() {
        super(1);
    }
}
