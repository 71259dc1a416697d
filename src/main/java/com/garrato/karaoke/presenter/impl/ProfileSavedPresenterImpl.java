/*
 * Presents saved items from a HistoryView backed by the SavedDuetsPresenter given to the
 * constructor, which also gets a ProfileSavedLoadCallback bound to this presenter as its view.
 * selectedIndex, set from outside, chooses which history operations loadData and fetchNextPage
 * call: value 1 picks one pair and any other value picks the other. Most remaining methods
 * delegate to the history view, and stop clears it before the base stop.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.ProfileView4;

import presenter.callbacks.ProfileSavedLoadCallback;

import app.callback2.LibraryCallback;

import app.view.HistoryView;

import app.social.SavedDuetsPresenter;

import app.model2.KaraokeRecord;

import app.model.list.PagedList;

public final class ProfileSavedPresenterImpl extends LoadMorePresenterImpl<LibraryCallback> implements ProfileView4 {
    public final HistoryView historyView;
    /**
     * Defaults to 0; set by setSelectedIndex and returned by getItemCount.
     */
    public int selectedIndex;

    /**
     * Index 1 calls refreshHistory and anything else calls clearHistory; fetchNextPage follows the
     * same split with hideHistory and loadMoreHistory.
     */
    @Override
    public final void loadData() {
        if (this.selectedIndex == 1) {
            this.historyView.refreshHistory();
        } else {
            this.historyView.clearHistory();
        }
    }

    @Override
    public final void resume() {
        super.resume();
        if (!this.loading) {
            hideKeyboard();
        }
    }

    public ProfileSavedPresenterImpl(SavedDuetsPresenter repository) {
        this.historyView = repository;
        // Results of the history operations come back to this presenter through the callback set
        // here.
        repository.view = new ProfileSavedLoadCallback(this);
    }

    @Override
    public final void fetchNextPage() {
        if (this.selectedIndex == 1) {
            this.historyView.hideHistory();
        } else {
            this.historyView.loadMoreHistory();
        }
    }

    @Override
    public final int getItemCount() {
        return this.selectedIndex;
    }

    @Override
    public final Integer getSelectedId() {
        return this.historyView.getHistoryCount();
    }

    @Override
    public final String getUserId() {
        return this.historyView.getUserId();
    }

    @Override
    public final String getUserName() {
        return this.historyView.getDisplayName();
    }

    @Override
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * A null title is ignored; showWarning follows the same rule.
     */
    @Override
    public final void showInfo(int id, String title) {
        if (title != null) {
            this.historyView.showHistoryInfo(id, title);
        }
    }

    @Override
    public final void stop() {
        this.historyView.onCleared();
        super.stop();
    }

    /**
     * Returns the checkout for the record when the record is non-null and checkout returns
     * non-null; otherwise it falls back to the whole history list.
     */
    @Override
    public final PagedList<KaraokeRecord> requestRecord(KaraokeRecord karaokeRecord) {
        PagedList<KaraokeRecord> checkout;
        KaraokeRecord record = karaokeRecord;
        if (record != null && (checkout = this.historyView.getHistoryList().checkout(record)) != null) {
            return checkout;
        }
        return this.historyView.getHistoryList();
    }

    @Override
    public final void showWarning(int id, String title) {
        if (title != null) {
            this.historyView.showHistoryWarning(id, title);
        }
    }

    /**
     * Unlike showInfo and showWarning, url is passed on even when null, after the bookmark dialog
     * is shown.
     */
    @Override
    public final void showMessage(int id, String url) {
        getView().showBookmarkDialog();
        this.historyView.showHistoryError(id, url);
    }
}
