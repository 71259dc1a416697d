/*
 * Lets the user pick a cover badge. loadCovers fetches the covers and shows them; when visible is
 * true it also records which cover is active. setTitle stores the user's pick, and getTitle
 * reports that pick only when it differs from the active cover. selectCover applies a cover and
 * reports either outcome through onCoverApplied. attachPresenter must set view before start or any
 * callback runs. A network monitor is registered in start, and stop unregisters it and disposes
 * the repository.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Iterator;

import app.callback2.ContextHolder;
import app.callback2.PurchaseCallback;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.model2.Badge2;

import app.presenter.CoverPresenter;

import app.social.PostRepository;

import app.ui.NetworkMonitor;

import app.view.SettingsView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ProfileCoverOffAction;
import presenter.callbacks.ProfileCoverShowAction;

public final class ProfileCoverPresenterImpl implements CoverPresenter {
    public final SettingsView repository;
    /**
     * Set only by attachPresenter; start and every repository callback dereference it.
     */
    public PurchaseCallback view;
    public boolean loaded;
    /**
     * The id of the active cover, or the first cover when none is active, taken from the last load
     * with visible true; null when that list was empty.
     */
    public String activeCoverId;
    public String selectedCoverId;

    public NetworkMonitor connectivityReceiver;
    public ProfileCoverPresenterImpl(PostRepository repository) {
        this.repository = repository;
        loaded = true;
        connectivityReceiver = new NetworkMonitor(
                new ProfileCoverOffAction(this),
                new ProfileCoverShowAction(this)
        );
    }

    @Override
    public final String getTitle() {
        String id;
        id = activeCoverId;
        return !Intrinsics.areEqual(id, selectedCoverId)
                ? selectedCoverId
                : null;
    }

    @Override
    public final void setTitle(String title) {
        selectedCoverId = title;
    }

    @Override
    public final void loadCovers(LoadMoreInfo info, boolean visible) {
        repository.fetchCovers(info,
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Fetch failures go to the view and leave activeCoverId unchanged.
                        view.showCoversError((Throwable) it);
                        return Unit.INSTANCE;
                    }

                },
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        view.showCovers((Pair) it);
                        // When visible is false the covers are shown but activeCoverId keeps its
                        // earlier value.
                        if(visible){
                            // The first element of the pair is read as the cover list and the
                            // second is left to the view.
                            PagedList<Badge2> covers = (PagedList<Badge2>) ((Pair) it).getFirst();
                            String id = null;
                            // Remember the active cover, or the first one when none is active
                            if(!covers.isEmpty()){
                                Badge2 active = null;
                                Iterator iter = covers.getItems().iterator();
                                while(iter.hasNext()){
                                    Badge2 badge = (Badge2) iter.next();
                                    if(badge.isActive()){
                                        active = badge;
                                        break;
                                    }
                                }
                                Badge2 item;
                                // For covers [x, y] with y active the id is y's. If neither is
                                // active, the first cover x is used.
                                if(active == null){
                                    item = (Badge2) covers.getItems().get(0);
                                } else{
                                    item = active;
                                }
                                id = item.getId();
                            }
                            // An empty list stores null here, so getTitle then returns any
                            // non-null selection.
                            activeCoverId = id;
                        }
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void selectCover(String url) {
        // Success and failure both call onCoverApplied with the same url; the throwable is null on
        // success.
        repository.applyCover(url,
                new Function0() {
                    @Override
                    public Object invoke() {
                        view.onCoverApplied(url, null);
                        return Unit.INSTANCE;
                    }

                },
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        view.onCoverApplied(url, (Throwable) it);
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void attachPresenter(PurchaseCallback view) {
        this.view = (PurchaseCallback) view;
    }

    /**
     * The annotation makes a lifecycle observer call this on ON_CREATE, and the interface's
     * DefaultImpls does the work; destroy, pause and resume follow the same pattern.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        CoverPresenter.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        CoverPresenter.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        CoverPresenter.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        CoverPresenter.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        // Without a context the monitor is not registered for this start.
        Context context = view.getContext();
        if(context == null) return;
        connectivityReceiver.register(context);
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is disposed.
        connectivityReceiver.unregister();
        repository.dispose();
    }
}
