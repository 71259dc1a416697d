package com.garrato.karaoke.presenter.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.api2.SessionSettings;
import app.callback2.ContextHolder;
import app.social.SplashRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The launch screen: counts the open, reads the install referrer while it is still to be tracked,
 * fetches the config and tells whether the onboarding questionnaire comes first.
 */
public final class SplashPresenterImpl extends BasePresenterImpl<ContextHolder> {
    public final SplashRepository repository;

    public SplashPresenterImpl(SplashRepository repository) {
        this.repository = repository;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        super.create();
        this.repository.countOpenApp();
        SessionSettings settings = this.repository.sessionSettings;
        if (settings.isTrackReferrer()) {
            new InstallReferrerHandler(this).invoke(settings.getAppOpenInfo());
        }
    }

    /** onReady runs once the config is saved or could not be had. */
    public final void loadConfig(Function0<Unit> onReady) {
        this.repository.loadConfig(onReady);
    }

    /** True on the first start only: the questionnaire is shown once. */
    public final boolean needsOnboarding() {
        SessionSettings settings = this.repository.sessionSettings;
        if (settings.isOnboardCompleted()) {
            return false;
        }
        settings.markOnboardCompleted();
        return true;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        this.repository.onCleared();
        super.destroy();
    }
}
