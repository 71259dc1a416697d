/*
 * Presenter for a place's nearby-record screen. It keeps a place id in title, asks the
 * NearbyRecordDelegate for paged records and for the place detail, and pushes the results to the
 * EditView. Follow and unfollow taps go through the repository with small callback objects that
 * flip the favorite flag on success or show a toast on failure. A NetworkMonitor built in the
 * constructor is registered in start and unregistered in stop. Until setTitle runs, both queries
 * use the initial empty title.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.stats.EventTracker;

import presenter.callbacks.NearbyRecordStartAction;
import presenter.callbacks.NearbyRecordStopAction;

import app.presenter.ContentPresenter;


import app.social.NearbyRecordDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model2.PlaceDetail;
import app.model2.UserProfile2;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.callback2.EditView;

public final class NearbyRecordPresenterImpl extends BasePresenterImpl<EditView> implements ContentPresenter {
    public boolean firstPage;
    public NetworkMonitor loader;
    public final NearbyRecordDelegate repository;
    /**
     * Holds the place id given to setTitle; bindContent and refreshContent send it to the
     * repository.
     */
    public String title;

    public NearbyRecordPresenterImpl(NearbyRecordDelegate nearbyRecordDelegate) {
        this.repository = nearbyRecordDelegate;
        this.title = "";
        this.firstPage = true;
        // The monitor is created once per presenter but listens only between start, which
        // registers it, and stop, which unregisters it.
        this.loader = new NetworkMonitor(new NearbyRecordStartAction(this), new NearbyRecordStopAction(this));
    }

    @Override
    public final void start() {
        super.start();
        Context context = this.context;
        // Registration needs an Android context; without one the monitor stays unregistered, yet
        // stop still calls unregister.
        if (context != null) {
            this.loader.register(context);
        }
    }

    @Override
    public final void setTitle(String placeId) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        this.title = placeId;
    }

    @Override
    public final void bindContent(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // Each loaded PagedList is passed straight to the view's showUser; failures go to
        // IgnoreErrorHandler, so a failed page shows no error.
        this.repository.showNearbyRecords(this.title, loadMoreInfo, new Function1<PagedList, Unit>() {
            @Override
            public Unit invoke(PagedList pagedList) {
                Intrinsics.checkNotNullParameter(pagedList, "it");
                NearbyRecordPresenterImpl.this.getView().showUser(pagedList);
                return Unit.INSTANCE;
            }
        }, IgnoreErrorHandler.INSTANCE);
    }

    @Override
    public final void stop() {
        // The repository is cleared before the monitor is unregistered and before the base class
        // stops.
        this.repository.onCleared();
        this.loader.unregister();
        super.stop();
    }

    @Override
    public final void showItem(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        // This is the unfollow path: on success the profile's favorite flag is set to false in the
        // view, and on failure the error is toasted. The tap is logged as soon as the request is
        // issued, whatever its outcome.
        this.repository.onRemoveConfirmed(userProfile2, new UnfollowSuccessAction(this, userProfile2), UnfollowErrorHandler.INSTANCE);
        EventTracker.logEvent("profile_suggest_friend_ufollow_tap");
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void hideItem(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        // Logged-out users get no follow request; the view's onComplete is called instead.
        if (this.repository.isLoggedIn()) {
            // An already-followed profile is handed to showTrack rather than followed again.
            if (userProfile2.isFollowing()) {
                getView().showTrack(userProfile2);
                return;
            }
            this.repository.onShareConfirmed(userProfile2, new FollowSuccessAction(this, userProfile2), FollowErrorHandler.INSTANCE);
            EventTracker.logEvent("profile_suggest_friend_follow_tap");
            return;
        }
        // Retry action is built but not handed to the view.
        new Function0<Unit>() {
            @Override
            public Unit invoke() {
                NearbyRecordPresenterImpl.this.hideItem(userProfile2);
                return Unit.INSTANCE;
            }
        };
        getView().onComplete();
    }

    @Override
    public final void refreshContent() {
        // Loads the place detail for the current title; unlike bindContent, failures here reach
        // the view through showError.
        this.repository.showRecordStatus(this.title, new Function1<PlaceDetail, Unit>() {
            @Override
            public Unit invoke(PlaceDetail placeDetail) {
                Intrinsics.checkNotNullParameter(placeDetail, "it");
                NearbyRecordPresenterImpl.this.getView().showEditor(placeDetail);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                NearbyRecordPresenterImpl.this.getView().showError(th);
                return Unit.INSTANCE;
            }
        });
    }
}
