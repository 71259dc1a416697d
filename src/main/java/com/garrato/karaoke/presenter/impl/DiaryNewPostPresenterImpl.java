/*
 * Collects what a new diary post will attach, then submits it through the service together with
 * the view's current message. showSummary records the mode, payload and extra, clearResults resets
 * them, and getResults and isEmpty expose them. A submitting flag blocks repeat submissions until
 * the service calls back.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.HashMap;

import app.callback2.ContentCallback;
import app.model2.Post;
import app.model2.UserInfo;
import app.presenter.FeedView2;
import app.social.PostDiaryPresenter;
import app.view.FilterView;
import app.kotlin.DiaryState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiaryNewPostPresenterImpl extends BasePresenterImpl<ContentCallback> implements FeedView2 {
    public final FilterView service;
    public int mode;
    public Object payload;
    public Object extra;
    public boolean submitting;

    public DiaryNewPostPresenterImpl(PostDiaryPresenter service) {
        this.service = service;
    }

    /**
     * Only types 10 and 20 are stored; type 20 also discards any extra, and any other type leaves
     * the previous state untouched. Example: showSummary(20, d, x) stores mode 20, payload d and
     * extra null.
     */
    @Override
    public final void showSummary(int type, Object data, Object extra) {
        switch (type) {
            case 10:
                this.mode = type;
                this.payload = data;
                this.extra = extra;
                break;
            case 20:
                this.mode = type;
                this.payload = data;
                this.extra = null;
                break;
        }
    }

    @Override
    public final void showFilters(HashMap<String, String> params) {
        // A call made while a submission is pending is dropped; both callbacks clear the flag, and
        // it stays set if neither runs.
        if (!submitting) {
            submitting = true;
            service.applyFilter(
                params,
                mode,
                getView().getMessage(),
                payload,
                extra,
                new Function1<Post, Unit>() {
                    @Override
                    public Unit invoke(Post result) {
                        submitting = false;
                        getView().onPostCreated(result);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        submitting = false;
                        getView().onPostError(it);
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    @Override
    public final void clearResults() {
        mode = 0;
        payload = null;
        extra = null;
    }

    /**
     * Returns true exactly when a payload is set, as after showSummary with type 10 or 20 and
     * non-null data.
     */
    @Override
    public final boolean isEmpty() { return payload != null; }

    @Override
    public final DiaryState<Integer, Object, Object> getResults() {

        return new DiaryState<Integer, Object, Object>(mode, payload, extra);
    }

    @Override
    public final void create() {
        FeedView2.DefaultImpls.create(this);
        UserInfo userInfo = service.getUserInfo();
        if (userInfo != null) getView().showUserInfo(userInfo);
    }
}
