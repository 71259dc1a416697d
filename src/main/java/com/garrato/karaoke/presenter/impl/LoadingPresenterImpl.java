/*
 * Base for presenters whose data comes from the subclass's loadData.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.ScreenView2;

import app.callback2.ViewCallback;

public abstract class LoadingPresenterImpl<V extends ViewCallback> extends BasePresenterImpl<V> implements ScreenView2 {
    public boolean loading;

    public abstract void loadData();

    /**
     * Before reloading, hides the no-data state, passes null to onLoadFinished and turns loading
     * on; focus reloads without this reset.
     */
    @Override
    public final void hideKeyboard() {
        ViewCallback callback = getView();
        callback.hideNoData();
        callback.onLoadFinished(null);
        callback.setLoading(true);
        loadData();
    }

    @Override
    public boolean isActive() {
        return loading;
    }

    @Override
    public void focus() {
        loadData();
    }
}
