/*
 * Loads a list into a LoadCallback view: refreshProfile asks the repository for likes and sends
 * the list to showSections or the error to showError. A NetworkMonitor built with two actions
 * holding this presenter is registered on start with the base context and unregistered on stop.
 * pause clears the repository, and the user info and user id getters read straight through to it.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.callback2.LoadCallback;
import app.model2.AppSettings;
import app.model2.UserInfo;
import app.presenter.ProfileView;
import app.social.ExploreDuetRepository;
import app.ui.NetworkMonitor;
import app.view.LikeView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presenter.callbacks.ExploreDuetFirstLoad;
import presenter.callbacks.ExploreDuetHideAction;

public final class ExploreDuetPresenterImpl extends BasePresenterImpl<LoadCallback> implements ProfileView {
    public final LikeView repository;
    public boolean hasMore;
    /**
     * Registered in start only when the base context is set; stop unregisters it either way.
     */
    public NetworkMonitor paginator;

    @Override
    public final void start() {
        Context context;
        context = this.context;
        // A null context skips registration without any error.
        if (context != null) {
            this.paginator.register(context);
        }
    }

    public ExploreDuetPresenterImpl(ExploreDuetRepository duetRepository) {
        // Typed as LikeView; only showLikes, onCleared, getUserInfo and getUserId are called on
        // it.
        this.repository = duetRepository;
        this.hasMore = true;
        this.paginator = new NetworkMonitor(new ExploreDuetHideAction(this), new ExploreDuetFirstLoad(this));
    }

    @Override
    public final void pause() {
        // pause clears the repository, while stop only unregisters the monitor; neither method
        // does the other's work.
        this.repository.onCleared();
    }

    @Override
    public final void refreshProfile() {
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // getView is read when the repository reports the failure.
                ExploreDuetPresenterImpl.this.getView().showError(e);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }

        final class ListCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The view is read at delivery time, when the repository returns the list.
                LoadCallback view = ExploreDuetPresenterImpl.this.getView();
                view.showSections(list);
                return Unit.INSTANCE;
            }

            public ListCallback() {
                super(1);
            }
        }
        // The error callback is passed first and the list callback second, matching the casts in
        // each.
        this.repository.showLikes(new ErrorCallback(), new ListCallback());
    }

    @Override
    public final void stop() {
        this.paginator.unregister();
    }

    @Override
    public final UserInfo getPlaybackState() {
        // The user info comes directly from the repository, with no caching here.
        UserInfo settings = this.repository.getUserInfo();

        return settings;
    }

    @Override
    public final String getUserId() {
        String userId = this.repository.getUserId();
        return userId;
    }
}
