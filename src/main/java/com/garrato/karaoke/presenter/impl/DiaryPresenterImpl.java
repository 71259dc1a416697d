/*
 * Presents one user's profile and follow state, loading it through the injected repository and
 * pushing results to a StatusView. showDialog seeds the user id, setTitle and setPosition stage a
 * filter and page, and setEnabled or start loads the profile. The success handler stores the
 * returned DiaryInfo and clears the staged values. refresh reloads only the follow flags.
 * clearItems follows the shown user, but when not logged in it parks the request in pendingAction
 * until the next follow-status result runs it. start and stop also register and unregister a
 * NetworkMonitor.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.DiaryStartAction;
import presenter.callbacks.DiaryStopAction;
import app.social.FollowPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.DiaryInfo;
import app.model2.UserBase;
import app.presenter.RecordView;
import app.ui.NetworkMonitor;
import app.view.ArtistView;
import app.callback2.StatusView;

public final class DiaryPresenterImpl extends BasePresenterImpl<StatusView>
        implements RecordView {

    /**
     * Registered with the context in start and unregistered in stop; both of its callbacks are
     * built from this presenter.
     */
    public final NetworkMonitor lifecycleHelper;
    public final ArtistView service;
    /**
     * Follow request waiting for login; set by clearItems, then run once and cleared by
     * OnFollowStatusLoaded.
     */
    public Function0<Unit> pendingAction;
    /**
     * Filter and page staged for the next setEnabled load; both are reset to null after a
     * successful load, so later loads send null for them.
     */
    public String filter;
    public Integer pageIndex;
    public DiaryInfo user;
    /**
     * Set true by the first successful profile load; start skips loading once it is true, and load
     * errors pass it to the view.
     */
    public boolean loaded;
    public boolean active;

    public DiaryPresenterImpl(FollowPresenter repository) {
        active = true;
        this.service = repository;
        this.lifecycleHelper = new NetworkMonitor(new DiaryStopAction(this), new DiaryStartAction(this));
    }

    @Override
    public final void setTitle(String type) {
        this.filter = type;
    }

    @Override
    public final void setEnabled(boolean empty) {
        // A true argument clears the view before the request. Either way the load uses the current
        // user id, or null when no user is set yet.
        if (empty) {
            this.getView().hideAll();
        }
        this.service.loadArtist(this.user != null ? this.user.getUserId() : null, this.filter, this.pageIndex, new OnUserLoaded(), new OnUserLoadError());
    }

    @Override
    public final boolean isValid(String userId) {
        UserBase currentUser = this.user;
        // True when userId matches the current user's id, or when the shown user is the logged-in
        // one. areEqual is null-safe, so a null userId matches when no user is set.
        return Intrinsics.areEqual(currentUser != null ? currentUser.getUserId() : null, userId) || this.isEmpty();
    }

    @Override
    public final void refresh() {
        // Passes null filter and page so only the follow state is applied, through
        // OnFollowStatusLoaded; failures are discarded by IgnoreErrorCallback.
        this.service.loadArtist(this.user != null ? this.user.getUserId() : null, null, null, new OnFollowStatusLoaded(), IgnoreErrorCallback.INSTANCE);
    }

    @Override
    public final void setPosition(int userId) {
        this.pageIndex = userId;
    }

    @Override
    public final boolean isEmpty() {
        UserBase currentUser = this.user;
        // Compares the shown user's id with the repository's own user id; when both are null this
        // is also true.
        return Intrinsics.areEqual(currentUser != null ? currentUser.getUserId() : null, service.getUserId());
    }

    @Override
    public final void clearItems() {
        UserBase currentUser;
        // Does nothing unless a user with a non-null id is shown.
        if ((currentUser = this.user) != null) {
            String userId;
            if ((userId = currentUser.getUserId()) != null) {
                final class FollowAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        DiaryPresenterImpl impl = DiaryPresenterImpl.this;
                        impl.service.followArtist(userId, new DiaryFollowStateUpdater(impl), new DiaryErrorHandler(impl));
                        return Unit.INSTANCE;
                    }
                    FollowAction() { super(0); }
                }

                // Run right away when logged in, otherwise keep it until the follow state is refreshed
                Function0<Unit> followAction = new FollowAction();
                if ((this.service.isLoggedIn())) {
                    followAction.invoke();
                } else {
                    this.pendingAction = followAction;
                    // The view is notified through onReady once the action is stored.
                    this.getView().onReady();
                }
            }
        }
    }

    @Override
    public final void showDialog(String userId) {
        // Replaces the user with a new DiaryInfo carrying only this id, so the next setEnabled
        // loads that profile.
        DiaryInfo payloadHolder = new DiaryInfo();
        payloadHolder.setUserId(userId);
        this.user = payloadHolder;
    }

    @Override
    public final void stop() {
        super.stop();
        this.lifecycleHelper.unregister();
    }

    @Override
    public final DiaryInfo getRecordData() {
        return this.user;
    }

    @Override
    public final void start() {
        super.start();
        Context context;
        if ((context = this.context) != null) {
            this.lifecycleHelper.register(context);
        }
        // Loads with a cleared view only until the first success, so restarting after a load keeps
        // the shown data.
        if (!loaded) this.setEnabled(true);
    }

    final class OnUserLoaded extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            DiaryInfo info = (DiaryInfo)o;
            Intrinsics.checkNotNullParameter(info, "it");
            // Marking loaded stops later start calls from reloading, and clearing filter and
            // pageIndex keeps them out of later loads.
            loaded = true;
            DiaryPresenterImpl.this.filter = null;
            DiaryPresenterImpl.this.pageIndex = null;
            DiaryPresenterImpl.this.user = info;
            DiaryPresenterImpl.this.getView().showUser(info);
            return Unit.INSTANCE;
        }
        OnUserLoaded() { super(1); }
    }

    final class OnUserLoadError extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Throwable error = (Throwable)o;
            Intrinsics.checkNotNullParameter(error, "it");
            // loaded tells the view whether data was already shown before this failure.
            DiaryPresenterImpl.this.getView().showFailure(error, loaded);
            return Unit.INSTANCE;
        }
        OnUserLoadError() { super(1); }
    }

    final class OnFollowStatusLoaded extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            DiaryInfo accountInfo = (DiaryInfo)o;
            Intrinsics.checkNotNullParameter(accountInfo, "it");
            DiaryInfo updatedUser;
            // Copies only the two flags onto the held user and keeps its other fields; if no user
            // is held, only the view is updated.
            if ((updatedUser = DiaryPresenterImpl.this.user) != null) {
                updatedUser.setFollowing(accountInfo.isFollowing());
                updatedUser.setFollower(accountInfo.isFollower());
            }
            DiaryPresenterImpl.this.getView().showAccount(accountInfo);
            Function0<Unit> action;
            // The deferred follow runs at most once: it is invoked and then cleared.
            if ((action = DiaryPresenterImpl.this.pendingAction) != null) {
                action.invoke();
                DiaryPresenterImpl.this.pendingAction = null;
            }
            return Unit.INSTANCE;
        }
        OnFollowStatusLoaded() { super(1); }
    }
}
