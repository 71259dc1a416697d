/*
 * Presents a list of drafts. The constructor installs a ProfileDraftsListener on the repository,
 * and the repository's results arrive through it. Until loaded is true, each start shows a loading
 * state and asks the repository again. destroy clears the repository.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.DialogCallback;

import app.presenter.DetailView;

import app.social.DraftListPresenter;

import app.view.StorageView;

import presenter.callbacks.ProfileDraftsListener;

public final class ProfileDraftsPresenterImpl extends BasePresenterImpl<DialogCallback> implements DetailView {

    public final StorageView repository;

    public boolean loaded;

    @Override
    public final void destroy() {
        repository.onCleared();
    }

    @Override
    public final void start() {
        // This class never sets loaded, so each start repeats the request until something outside
        // sets it.
        if (!loaded) {
            getView().setLoading(true);
            reload2();
        }
    }

    @Override
    public final void showMessage(int code, String message) {
        // Code and message go to the repository unchanged, with no null check.
        repository.showStorageError(code, message);
    }

    @Override
    public final void reload2() {
        repository.clearStorage();
    }

    public ProfileDraftsPresenterImpl(DraftListPresenter repository) {
        this.repository = repository;
        repository.listener = new ProfileDraftsListener(this);
    }

}
