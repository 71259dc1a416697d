/*
 * Load-more presenter for a SimpleView whose start runs the inherited start and then hides the
 * keyboard while the inherited loading flag is still false.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.BaseCallback;

import app.presenter.SimpleView;

public final class ProfileRecordsPresenterImpl extends LoadMorePresenterImpl<BaseCallback> implements SimpleView {

    @Override
    public final void loadData() {
        throw null;
    }

    @Override
    public final void start() {
        super.start();
        if (!this.loading) {
            hideKeyboard();
        }
    }

    @Override
    public final void fetchNextPage() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }
}
