package com.garrato.karaoke.presenter.impl;

import app.error2.AuthExpiredError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The check-in quest could not be had: an expired session asks for the login (whose result
 * checks in again); other errors leave the screen as it is.
 */
public final class CheckInErrorListener extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final MainPresenterImpl presenter;

    public CheckInErrorListener(MainPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Throwable error) {
        if (error instanceof AuthExpiredError) {
            this.presenter.getView().showRefresh();
        }
        return Unit.INSTANCE;
    }
}
