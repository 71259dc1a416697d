package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.WaitDuetClearFlag;
import presenter.callbacks.WaitDuetStartAction;

import app.social.BeatListPresenter;

import app.view.CommentView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.ChatView2;

import text.StringUtils;

import app.callback2.ScanCallback;

public final class WaitDuetPresenterImpl extends BasePresenterImpl<ScanCallback> implements ChatView2 {

    public boolean isActive;

    public final CommentView repository;

    public String id;

    public NetworkMonitor networkMonitor;

    public WaitDuetPresenterImpl(BeatListPresenter beatListPresenter) {
        this.repository = beatListPresenter;
        this.isActive = true;
        this.networkMonitor = new NetworkMonitor(new WaitDuetClearFlag(this), new WaitDuetStartAction(this));
    }

    @Override
    public final void sendMessage(String id) {
        this.id = id;
    }

    @Override
    public final void showFeedback(LoadMoreInfo loadMoreInfo) {
        String id = this.id;
        if (id != null && !StringUtils.isBlank(id)) {
            CommentView repository = this.repository;
            String currentId = this.id;
            final class OnError extends Lambda implements Function1 {
                OnError() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    WaitDuetPresenterImpl.this.getView().showError(error);
                    return Unit.INSTANCE;
                }
            }
            final class OnLoaded extends Lambda implements Function1 {
                OnLoaded() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    PagedList page = (PagedList) o;
                    WaitDuetPresenterImpl.this.getView().onRecordsLoaded(page);
                    return Unit.INSTANCE;
                }
            }
            repository.loadWaitDuets(currentId, loadMoreInfo, new OnError(), new OnLoaded());
        }
    }

    @Override
    public final void start() {
        super.start();
        Context context = this.context;
        if (context != null) {
            this.networkMonitor.register(context);
        }
    }

    @Override
    public final void stop() {
        this.networkMonitor.unregister();
        this.repository.onCleared();
    }
}
