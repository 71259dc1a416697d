/*
 * Pages through a user's beats. updateStatus picks the user and whether to reset, loadData
 * requests the first page, and fetchNextPage requests the next. The constructor installs a
 * ProfileBeatsCallback as the repository's listener, and results return through it. updateStatus
 * must come before loadData, or userId is null.
 */
package com.garrato.karaoke.presenter.impl;

import app.api2.SessionSettings;

import app.callback2.HistoryCallback;

import app.presenter.StatusLifecycle;

import app.social.BeatsRepository;

import app.view.FeedView2;

import presenter.callbacks.ProfileBeatsCallback;

public final class ProfileBeatsPresenterImpl extends LoadMorePresenterImpl<HistoryCallback> implements StatusLifecycle {
    public final FeedView2 repository;
    public final SessionSettings config;
    public String userId;
    public boolean reset;

    @Override
    public final void stop() {
        // The repository is cleared before the base class stops.
        repository.onCleared();
        super.stop();
    }

    @Override
    public final void updateStatus(String id, boolean reset) {
        // A null id falls back to the signed-in user, so updateStatus(null, true) loads the
        // current user's beats.
        if (id == null) {
            id = repository.getUserId();
        }
        userId = id;
        this.reset = reset;
    }

    @Override
    public final void loadData() {
        // The list is emptied (which leaves it at the top) before the request, so stale items from
        // another user are not shown.
        if(reset){
            // Marks a load in progress so resume will not hide the keyboard, then clears the
            // view's spinner, footer and list.
            loading = true;
            getView().setLoading(false);
            getView().setLoadingFooter(false);
            getView().appendBeats(new java.util.ArrayList<>());
        }
        repository.hideFeedItem(userId);
    }

    @Override
    public final void fetchNextPage() {
        repository.deleteFeedItem(userId);
    }

    @Override
    public final String getName() {
        return config.getAppConfig().getCms().getExtra().getRequestBeatLink();
    }

    public ProfileBeatsPresenterImpl(BeatsRepository repository, SessionSettings config) {
        this.repository = repository;
        this.config = config;
        repository.listener = new ProfileBeatsCallback(this);
    }

    @Override
    public final void showError(int code, String message) {
        // Messages that are null are dropped without calling the repository.
        if(message == null) return;
        repository.showFeedInfo(code, message);
    }

    @Override
    public final void resume() {
        // While a load is running the keyboard is left alone.
        if (!loading) {
            hideKeyboard();
        }
    }
}
