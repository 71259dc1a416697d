/*
 * Creates an account from a phone number, a name, a gender and a birth year turned into a date.
 * The date is set to 1 January of the given year, keeping the time of day and time zone from
 * Calendar.getInstance. Its epoch milliseconds go to the repository together with two callback
 * objects built around this presenter, one for errors and one for refresh. attachPresenter stores
 * the view. The lifecycle methods only delegate to the interface defaults.
 */
package com.garrato.karaoke.presenter.impl;


import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Calendar;

import app.callback2.ContextHolder;
import app.callback2.ScrollCallback;
import app.presenter.PlaybackView2;
import app.social.AccountPresenter;
import app.view.SongUploadView;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.SMSErrorHandler;
import presenter.callbacks.SmsInformationRefreshAction;

public final class SMSInformationPresenterImpl implements PlaybackView2 {
    public final SongUploadView repository;
    public ScrollCallback view;

    public SMSInformationPresenterImpl(@NonNull final AccountPresenter repository) {
        this.repository = repository;
    }

    @Override
    public final void attachPresenter(ScrollCallback view) {
        final ScrollCallback variable = view;
        Intrinsics.checkNotNullParameter(variable, "view");
        this.view = variable;
    }

    @Override
    public final void setPlaybackInfo(final int gender, final String phone, final int year, final String name) {
        // Only the name is null-checked; the phone is passed on as given.
        Intrinsics.checkNotNullParameter(name, "name");
        Calendar dateOfBirth = Calendar.getInstance();
        dateOfBirth.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so 0 is January. For example, year 1995 gives 1 January
        // 1995 at the current clock time.
        dateOfBirth.set(Calendar.MONTH, 0);
        dateOfBirth.set(Calendar.DAY_OF_MONTH, 1);

        // getTimeInMillis yields milliseconds since the epoch, and that is the value sent.
        final long utcBirthDateSec = dateOfBirth.getTimeInMillis();
        // The phone goes first, then the name, gender and date, then the error action and the
        // refresh action.
        repository.createAccount(phone, name, gender, utcBirthDateSec, new SMSErrorHandler(this), new SmsInformationRefreshAction(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Every lifecycle method here forwards to the PlaybackView2 default implementation with
        // this presenter.
        PlaybackView2.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        PlaybackView2.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        PlaybackView2.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        PlaybackView2.DefaultImpls.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        PlaybackView2.DefaultImpls.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        PlaybackView2.DefaultImpls.stop(this);
    }
}
