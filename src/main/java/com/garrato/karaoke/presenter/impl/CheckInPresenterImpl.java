package com.garrato.karaoke.presenter.impl;

import data.CheckInDataSource;

import presenter.CheckInPresenter;

import social.CheckInRepository;

import app.presenter.CheckInView;

/**
 * Presenter that forwards check-in calls to its data source. stop() clears the data source before
 * the base class stops.
 */
public final class CheckInPresenterImpl extends BasePresenterImpl<CheckInView> implements CheckInPresenter {
    public final CheckInDataSource dataSource;

    public CheckInPresenterImpl(CheckInRepository checkInRepository) {
        this.dataSource = checkInRepository;
    }

    @Override
    public void stop() {
        this.dataSource.onCleared();
        super.stop();
    }

    @Override
    public void menu() {
        this.dataSource.recordCheckInTime();
    }

    @Override
    public void checkIn() {
        this.dataSource.checkInWithRetry(new CheckInSuccessHandler(this), new CheckInErrorHandler(this));
    }
}
