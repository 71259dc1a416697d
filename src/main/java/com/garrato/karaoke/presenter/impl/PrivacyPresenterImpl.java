/*
 * Keeps the privacy level and record id that the view chooses and sends both to the repository in
 * resetScore. The constructor installs a PrivacyRecordCallback on the repository, so the
 * repository's results come back through that callback and not through this class.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.VolumeCallback;

import app.presenter.ScoreView;

import app.social.RecordPrivacyPresenter;

import app.view.ShareCallbackView;

import presenter.callbacks.PrivacyRecordCallback;

public final class PrivacyPresenterImpl extends BasePresenterImpl<VolumeCallback> implements ScoreView {
    public final ShareCallbackView repository;
    public int privacy;
    public String recordId;
    public PrivacyPresenterImpl(RecordPrivacyPresenter repository) {
        this.repository = repository;
        // Level 2 is the starting value until setLevel is called, and getScore reports it
        // unchanged.
        privacy = 2;
        repository.listener = new PrivacyRecordCallback(this);
    }

    @Override
    public final int getScore() {
        return privacy;
    }

    @Override
    public final void setLevel(int level) {
        privacy = level;
        // Echoes the new level to the view so the checked option matches the stored one.
        getView().setPrivacyChecked(level);
    }

    @Override
    public final void setName(String name) {
        recordId = name;
    }

    @Override
    public final void resetScore() {
        // Sends whatever has been stored so far; recordId stays null until setName is called.
        repository.setRecordPrivacy(privacy, recordId);
    }
}
