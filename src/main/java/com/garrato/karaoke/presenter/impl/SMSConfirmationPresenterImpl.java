/*
 * Verifies an SMS one-time code for a phone number and routes the outcome to a navigation view.
 * saveValue passes the number and code to the account repository. A failure is sorted by exception
 * type into a network, verification, request or unknown error, and every failure also logs a
 * login-failed event. On success the view receives the session first, and then the repository is
 * asked to send a code to the same phone. attachPresenter must come first, since every callback
 * reads the view field and throws if it is unset.
 */
package com.garrato.karaoke.presenter.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.net.UnknownHostException;

import app.callback2.ContextHolder;
import app.callback2.NavigationCallback;
import app.error2.GenericErrorE;
import app.error2.GenericErrorH;
import app.model2.Session;
import presenter.SMSConfirmationPresenter;
import app.social.AccountPresenter;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import app.view.SongUploadView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A presenter that verifies the SMS code and logs the user in.
 */
public final class SMSConfirmationPresenterImpl implements SMSConfirmationPresenter {
    public final SongUploadView repository;
    public NavigationCallback view;

    public SMSConfirmationPresenterImpl(@NonNull final AccountPresenter repository) {
        this.repository = repository;
    }

    @Override
    public final void attachPresenter(NavigationCallback view) {
        final NavigationCallback variable = view;
        Intrinsics.checkNotNullParameter(variable, "view");
        this.view = variable;
    }

    @Override
    public final void saveValue(final String value, final String otp) {
        // Only the code is null-checked; the phone number passes through unchecked.
        Intrinsics.checkNotNullParameter(otp, "otp");

        // The number is held in a final local so the success handler can reuse it after the
        // asynchronous result.
        final String phoneNumber = value;
        repository.verifyOtp(phoneNumber, otp, /*errorHandler=*/ new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // The checks run in order. A host that cannot be resolved, as on an offline
                // device, is shown as a network error.
                if (it instanceof UnknownHostException) {
                    final NavigationCallback view = SMSConfirmationPresenterImpl.this.view;

                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showNetworkError();
                } else if (it instanceof GenericErrorH) {
                    final NavigationCallback view = SMSConfirmationPresenterImpl.this.view;

                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showVerificationError();
                } else if (it instanceof GenericErrorE) {
                    final NavigationCallback view = SMSConfirmationPresenterImpl.this.view;

                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showRequestError();
                } else {
                    final NavigationCallback view = SMSConfirmationPresenterImpl.this.view;

                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showUnknownError();
                }

                final NotificationSettingsView analytics = EventTracker.analytics;
                // This event is logged after the view is updated, whichever error branch ran.
                EventTracker.logEvent("kaka_login_failed");
                return Unit.INSTANCE;
            }
        }, /*successHandler=*/ new Function1<Session, Unit>() {
            @Override
            public Unit invoke(Session it) {
                Intrinsics.checkNotNullParameter(it, "it");


                final NavigationCallback view = SMSConfirmationPresenterImpl.this.view;

                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    return null;
                }

                // The view gets the session before the follow-up send request to the captured
                // number starts.
                view.onLoggedIn(it);
                repository.sendOtpToPhone(phoneNumber);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // create, destroy, pause, resume, start and stop each forward to the interface's default
        // implementation with this presenter.
        SMSConfirmationPresenter.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        SMSConfirmationPresenter.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        SMSConfirmationPresenter.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        SMSConfirmationPresenter.DefaultImpls.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        SMSConfirmationPresenter.DefaultImpls.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        SMSConfirmationPresenter.DefaultImpls.stop(this);
    }
}
