/*
 * Connects a gift screen's view to a gift model. Each view request becomes one model call with
 * Kotlin function callbacks, and those callbacks push wallets, gift sections, history pages or
 * errors back into the attached view. attachPresenter must run before start or before any callback
 * fires, because each of them reads the view field and throws instead of calling the view while it
 * is null. start and stop bracket the network monitor's registration with the view's Context, and
 * stop also clears the model.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.IAPGiftGivingErrorHandler;
import presenter.callbacks.IAPGiftGivingHideAction;
import presenter.callbacks.IAPGiftGivingResultAction;
import presenter.callbacks.IAPGiftGivingShowAction;

import com.garrato.karaoke.ui.worker.GiftWorker;

import app.model2.Wallet;

import app.view.GiftView2;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.ui.NetworkMonitor;

import app.presenter.DocumentLifecycle;

import app.social.GiftApiAdapter;

import app.callback2.ContextHolder;
import app.callback2.TrackCallback;

import java.util.ArrayList;
import java.util.Collections;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class IAPGiftGivingPresenterImpl implements DocumentLifecycle {
    /**
     * Set once a purchase is handed to the model; while it is true, openDocument drops further
     * purchase requests. Nothing in this class resets it.
     */
    public boolean busy;
    public final GiftView2 model;
    public boolean loading;
    /**
     * Built with a hide action and a show action that both hold this presenter; registered with
     * the view's Context in start and unregistered in stop.
     */
    public NetworkMonitor loader;
    /**
     * Null until attachPresenter runs; read again each time a callback fires rather than captured
     * when the request is made.
     */
    public TrackCallback view;

    public IAPGiftGivingPresenterImpl(GiftApiAdapter giftApiAdapter) {
        this.model = giftApiAdapter;
        this.loading = true;
        this.loader = new NetworkMonitor(new IAPGiftGivingHideAction(this), new IAPGiftGivingShowAction(this));
    }

    @Override
    public final void attachPresenter(TrackCallback contextHolder) {
        TrackCallback trackCallback = (TrackCallback) contextHolder;
        ri.i_2.f(trackCallback, "view");
        this.view = trackCallback;
    }

    @Override
    public final void close() {
        final class OnWalletLoaded extends ri.j_2 implements kotlin.jvm.functions.Function1 {
            OnWalletLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Wallet wallet = (Wallet) obj;
                ri.i_2.f(wallet, "it");
                TrackCallback trackCallback = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                trackCallback.showWallet(wallet);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.sendGift(NoOpErrorHandler.INSTANCE, new OnWalletLoaded());
    }

    @Override
    public final void finish() {
        final class OnGiftListError extends ri.j_2 implements kotlin.jvm.functions.Function1 {
            OnGiftListError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                ri.i_2.f(error, "it");
                TrackCallback trackCallback = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                trackCallback.onLoadError(error);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnGiftListLoaded extends ri.j_2 implements qi.p_2 {
            OnGiftListLoaded() {
                super(2);
            }

            @Override
            public final Object e(Object obj, Object obj2) {
                ArrayList arrayList = (ArrayList) obj;
                Wallet wallet = (Wallet) obj2;
                ri.i_2.f(arrayList, "gifts");
                ri.i_2.f(wallet, "wallet");
                TrackCallback trackCallback = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                trackCallback.showWallet(wallet);
                TrackCallback trackCallback2 = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback2 == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                trackCallback2.showSections(arrayList);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.loadGiftList(new OnGiftListError(), new OnGiftListLoaded());
    }

    @Override
    public final void openDocument(String recipientId, int count, String itemId, boolean flag) {
        if (this.busy) {
            return;
        }
        this.model.purchaseGift(recipientId, itemId, count, flag, new IAPGiftGivingErrorHandler(this), new IAPGiftGivingResultAction(this));
        // Set only after the request is handed over, so any later call is dropped by the check
        // above while the flag stays true.
        this.busy = true;
    }

    @Override
    public final void sendMessage(final String key, LoadMoreInfo loadMoreInfo) {
        ri.i_2.f(loadMoreInfo, "loadMore");
        final class OnGiftPageError extends ri.j_2 implements kotlin.jvm.functions.Function1 {
            OnGiftPageError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                ri.i_2.f(error, "it");
                TrackCallback trackCallback = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                trackCallback.onLoadError(error);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnGiftPageLoaded extends ri.j_2 implements kotlin.jvm.functions.Function1 {
            OnGiftPageLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                ri.i_2.f(pagedList, "it");
                TrackCallback trackCallback = IAPGiftGivingPresenterImpl.this.view;
                if (trackCallback == null) {
                    ri.i_2.k("view");
                    throw null;
                }
                // key was captured when the request was made, so each page is applied to the
                // section group it was requested for, even when pages for several keys are in
                // flight.
                trackCallback.updateSectionGroup(pagedList, key);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.loadGiftHistory(key, loadMoreInfo, new OnGiftPageError(), new OnGiftPageLoaded());
    }

    /**
     * OnLifecycleEvent lets an androidx Lifecycle call these four hooks on the matching events
     * once this presenter is added as its observer; each one only forwards to the shared
     * dispatcher.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        DocumentLifecycle.LifecycleDispatcher.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        DocumentLifecycle.LifecycleDispatcher.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        DocumentLifecycle.LifecycleDispatcher.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        DocumentLifecycle.LifecycleDispatcher.resume(this);
    }

    @Override
    public final void start() {
        TrackCallback trackCallback = this.view;
        if (trackCallback == null) {
            ri.i_2.k("view");
            throw null;
        }
        Context context = trackCallback.getContext();
        if (context == null) {
            return;
        }
        if (!this.model.isGiftEnabled()) {
            WorkManager workManager = WorkManager.getInstance(context);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GiftWorker.class).build();
            // KEEP with the fixed unique name means that while a GiftWorker request is still
            // pending or running, a repeated start adds no second one.
            workManager.beginUniqueWork("GiftWorker", ExistingWorkPolicy.KEEP, Collections.singletonList(request)).enqueue();
        }
        this.loader.register(context);
    }

    @Override
    public final void stop() {
        this.loader.unregister();
        this.model.onCleared();
    }
}
