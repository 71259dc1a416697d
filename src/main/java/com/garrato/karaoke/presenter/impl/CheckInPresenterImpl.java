/*
 * Forwards view actions to a check-in data source: checkIn starts a check-in with retry and routes
 * the outcome to CheckInSuccessHandler or CheckInErrorHandler, which report to this presenter's
 * view. showMenu only records the check-in time.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.CoverCallback;

import app.social.CheckInRetryRepository;

import app.presenter.CheckInView;

public final class CheckInPresenterImpl extends BasePresenterImpl<CoverCallback> implements CheckInView {
    public final CheckInRetryRepository dataSource;

    public CheckInPresenterImpl(CheckInRetryRepository checkInRepository) {
        this.dataSource = checkInRepository;
    }

    @Override
    public void stop() {
        // The data source is cleared before the base class stops.
        this.dataSource.onCleared();
        super.stop();
    }

    @Override
    public void showMenu() {
        this.dataSource.recordCheckInTime();
    }

    @Override
    public void checkIn() {
        this.dataSource.checkInWithRetry(new CheckInSuccessHandler(this), new CheckInErrorHandler(this));
    }
}
