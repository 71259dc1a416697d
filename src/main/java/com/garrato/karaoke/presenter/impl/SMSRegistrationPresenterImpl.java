/*
 * Validates a phone number for SMS sign-up and hands the result on to code confirmation.
 * attachPresenter stores the view and at once asks the repository to request a verification code,
 * passing an action built around that view, so attaching also starts that request. showNotice
 * sends the number for validation. A failed host lookup and any other failure map to two different
 * view errors, and success passes the returned popup data to openConfirmation. The lifecycle
 * methods only delegate to the interface defaults.
 */
package com.garrato.karaoke.presenter.impl;


import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.net.UnknownHostException;

import app.callback2.ContextHolder;
import app.callback2.MenuCallback;
import app.model2.PopupSms;
import app.presenter.NoticeView;
import app.social.AccountPresenter;
import app.view.SongUploadView;

import presenter.callbacks.TextForwardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SMSRegistrationPresenterImpl implements NoticeView {
    public final SongUploadView repository;
    public MenuCallback view;

    public SMSRegistrationPresenterImpl(@NonNull final AccountPresenter repository) {
        this.repository = repository;
    }

    @Override
    public final void attachPresenter(MenuCallback view) {
        final MenuCallback variable = view;
        Intrinsics.checkNotNullParameter(variable, "view");
        this.view = variable;

        // This runs on every attach, so attaching again issues another request.
        repository.requestVerificationCode(new TextForwardAction(variable));
    }

    @Override
    public final void showNotice(final String phoneNumber) {
        // Only null is rejected here; any format checks are left to the repository.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        repository.validatePhoneNumber(phoneNumber, /*errorHandler=*/ new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // Only UnknownHostException counts as no connection, and every other throwable is
                // shown as a phone error.
                if (it instanceof UnknownHostException) {
                    final MenuCallback view = SMSRegistrationPresenterImpl.this.view;

                    // The Kotlin helper throws when the view was never attached, so the null
                    // return is never reached.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showNoConnectionError();
                } else {
                    final MenuCallback view = SMSRegistrationPresenterImpl.this.view;

                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        return null;
                    }

                    view.showPhoneError();
                }

                return Unit.INSTANCE;
            }
        }, /*successHandler=*/ new Function1<PopupSms, Unit>() {
            @Override
            public Unit invoke(PopupSms it) {
                Intrinsics.checkNotNullParameter(it, "it");


                final MenuCallback view = SMSRegistrationPresenterImpl.this.view;

                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    return null;
                }

                // The popup data goes straight to the view, and this presenter keeps no copy.
                view.openConfirmation(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Each lifecycle method forwards to the NoticeView default implementation with this
        // presenter.
        NoticeView.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        NoticeView.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        NoticeView.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        NoticeView.DefaultImpls.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        NoticeView.DefaultImpls.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        NoticeView.DefaultImpls.stop(this);
    }
}
