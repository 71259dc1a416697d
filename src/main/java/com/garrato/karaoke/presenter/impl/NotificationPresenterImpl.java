/*
 * Presenter that sets the view's auto-play flag to the inverse of the login state. It does this on
 * every resume and again when request code 100 returns with Activity.RESULT_OK (-1); any other
 * result leaves the flag unchanged.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Intent;

import app.presenter.ActivityResultView;


import app.social.RequestBase;

import app.callback2.ProgressView;

public final class NotificationPresenterImpl extends BasePresenterImpl<ProgressView> implements ActivityResultView {
    public final RequestBase request;

    public NotificationPresenterImpl(RequestBase requestBase) {
        this.request = requestBase;
    }

    @Override
    public final void resume() {
        getView().setAutoPlay(!this.request.isLoggedIn());
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i == 100) {
            if (i2 == -1) {
                getView().setAutoPlay(!this.request.isLoggedIn());
            }
        }
    }
}
