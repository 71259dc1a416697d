/*
 * Drives a referral screen. It loads referral info into the attached view, submits a code through
 * the model and reports the outcome, and reports login state through isEnabled. Every callback
 * reads the view field when it runs and throws if attachPresenter has not been called. start
 * registers a network monitor with the view's Context, and stop only unregisters it.
 */
package com.garrato.karaoke.presenter.impl;


import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.InvitationDefaultOffAction;
import presenter.callbacks.InvitationDefaultShowAction;

import app.model2.ReferralInfo;

import app.view.PlaylistView2;

import app.ui.NetworkMonitor;

import app.presenter.PreferenceView;

import app.social.InvitationDelegate;

import app.callback2.ContextHolder;
import app.callback2.ThemeCallback;

public final class InvitationDefaultPresenterImpl implements PreferenceView {
    public boolean enabled;
    /**
     * Built with an off action and a show action that both hold this presenter; registered in
     * start and unregistered in stop.
     */
    public NetworkMonitor loader;
    public final PlaylistView2 model;
    /**
     * Null until attachPresenter runs; callbacks read it when they fire.
     */
    public ThemeCallback view;

    public InvitationDefaultPresenterImpl(InvitationDelegate invitationDelegate) {
        this.model = invitationDelegate;
        this.enabled = true;
        this.loader = new NetworkMonitor(new InvitationDefaultOffAction(this), new InvitationDefaultShowAction(this));
    }

    @Override
    public final void attachPresenter(ThemeCallback contextHolder) {
        ThemeCallback themeCallback = contextHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeCallback, "view");
        this.view = themeCallback;
    }

    /**
     * The value is the model's login state, not the enabled field.
     */
    @Override
    public final boolean isEnabled() {
        return this.model.isLoggedIn();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        PreferenceView.PreferenceViewHooks.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        PreferenceView.PreferenceViewHooks.destroy(this);
    }

    @Override
    public final void pause() {
        this.model.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        PreferenceView.PreferenceViewHooks.resume(this);
    }

    @Override
    public final void setOption(final String code, final boolean flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        PlaylistView2 playlistView2 = this.model;
        // Maps the flag to the model's type number: true sends 1 and false sends 2.
        final int type = flag ? 1 : 2;
        final class OnCodeError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnCodeError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ThemeCallback themeCallback = InvitationDefaultPresenterImpl.this.view;
                if (themeCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Both outcomes go to onReferralSubmitted with the same code. A non-null error
                // marks failure, and the success callback passes null.
                themeCallback.onReferralSubmitted(code, error);
                return kotlin.Unit.INSTANCE;
            }
        }
        OnCodeError codeError = new OnCodeError();
        final class OnCodeSubmitted extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            OnCodeSubmitted() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ThemeCallback themeCallback = InvitationDefaultPresenterImpl.this.view;
                if (themeCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                themeCallback.onReferralSubmitted(code, null);
                return kotlin.Unit.INSTANCE;
            }
        }
        // The model takes the success callback before the error callback, the reverse of the order
        // in which they are built.
        playlistView2.updatePlaylist(type, code, new OnCodeSubmitted(), codeError);
    }

    @Override
    public final void start() {
        ThemeCallback themeCallback = this.view;
        if (themeCallback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = themeCallback.getContext();
        if (context == null) {
            return;
        }
        this.loader.register(context);
    }

    @Override
    public final void stop() {
        this.loader.unregister();
    }

    @Override
    public final void resetOptions() {
        final class OnReferralError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnReferralError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ThemeCallback themeCallback = InvitationDefaultPresenterImpl.this.view;
                if (themeCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                themeCallback.showError(error);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnReferralLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnReferralLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ReferralInfo referralInfo = (ReferralInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referralInfo, "it");
                ThemeCallback themeCallback = InvitationDefaultPresenterImpl.this.view;
                if (themeCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                themeCallback.showInfo(referralInfo);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.loadPlaylists(new OnReferralError(), new OnReferralLoaded());
    }
}
