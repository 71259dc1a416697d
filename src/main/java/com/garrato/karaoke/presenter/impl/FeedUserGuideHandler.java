/*
 * Callback that, when given true, asks the feed presenter's view to show the user guide after the
 * CMS-configured feed delay. False does nothing.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import app.callback2.AlbumCallback;
import app.model2.AppConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedUserGuideHandler extends Lambda implements Function1 {
    public final FeedForUPresenterImpl presenter;
    public final AppConfig config;

    public FeedUserGuideHandler(FeedForUPresenterImpl feedForUPresenterImpl, AppConfig appConfig) {
        super(1);
        this.presenter = feedForUPresenterImpl;
        this.config = appConfig;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed, so a null Boolean throws NullPointerException.
        if ((Boolean) obj) {
            AlbumCallback albumCallback = this.presenter.view4;
            // view4 must be set before a true value arrives; otherwise this throws an
            // uninitialized-property exception naming view.
            if (albumCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            albumCallback.showUserGuide(this.config.getCms().getFeed().getUserGuideDelay());
        }
        return Unit.INSTANCE;
    }
}
