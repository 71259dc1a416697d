/*
 * Starts reading the install referrer for the splash presenter once an AppOpenInfo is supplied. A
 * fresh InstallReferrerClient is built from the presenter's context on every call. The client,
 * presenter and source info are all handed to the listener, which finishes the work.
 */
package com.garrato.karaoke.presenter.impl;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import app.model2.AppOpenInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallReferrerHandler extends Lambda implements Function1 {
    public final SplashPresenterImpl presenter;

    public InstallReferrerHandler(SplashPresenterImpl splashPresenterImpl) {
        super(1);
        this.presenter = splashPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        AppOpenInfo appOpenInfo = (AppOpenInfo) obj;
        Intrinsics.checkNotNullParameter(appOpenInfo, "sourceTracker");
        SplashPresenterImpl splashPresenterImpl = this.presenter;
        // The presenter's context is read at call time and passed to the builder unchanged.
        InstallReferrerClient build = InstallReferrerClient.newBuilder(splashPresenterImpl.context).build();
        // startConnection is asynchronous. The referrer result arrives later in
        // presenter.callbacks.InstallReferrerHandler, not before this returns.
        build.startConnection(new presenter.callbacks.InstallReferrerHandler(build, splashPresenterImpl, appOpenInfo));
        return Unit.INSTANCE;
    }
}
