/*
 * Drives an invite screen that works in one of two modes chosen by setExtras from a Bundle: mode 0
 * acts on a karaoke record through recordId, mode 1 on a group through groupId, and while type is
 * still -1 the search, paging and per-user actions make no call. Each action branches on type and
 * calls the matching repository method with local Kotlin function objects. Those objects forward
 * results or errors to the ScreenCallback returned by getView() at the moment they fire. setExtras
 * must run before the actions, and start and stop pair the NetworkMonitor registration with the
 * Context.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import presenter.callbacks.InviteDuetClearFlag;
import presenter.callbacks.InviteDuetSetFlagOn;

import app.social.InviteDuetPresenter;

import app.view.InviteView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.model2.Group2;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;

import app.ui.NetworkMonitor;

import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;

import app.presenter.ShareView2;

import app.callback2.ScreenCallback;

public final class InviteDuetPresenterImpl extends BasePresenterImpl<ScreenCallback> implements ShareView2 {
    /**
     * Set only by setExtras when xType is 0, and becomes an empty string if the record or its id
     * is missing; only the mode-0 branch of showItem reads it.
     */
    public String recordId;
    /**
     * Set only by setExtras when xType is 1, as an empty string if the group or its id is missing;
     * every mode-1 branch reads it and throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public String groupId;
    /**
     * Declared as InviteView but filled from the InviteDuetPresenter given to the constructor;
     * every request goes through it and stop calls onCleared on it.
     */
    public final InviteView repository;
    // 0: invite to a record, 1: invite to a group, -1: not set
    public int type;
    public boolean active;
    /**
     * Built in the constructor with two callbacks that hold this presenter; start registers it
     * when a Context exists and stop unregisters it.
     */
    public NetworkMonitor subscriber;

    /**
     * Runs a search for keyword in the current mode: mode 0 calls acceptInviteAction and mode 1
     * calls loadInviteFriends. Both success paths call showSearchResults with a flag that is true
     * only for a non-blank keyword, so null or "  " gives false and "ann" gives true. Failures go
     * to onError, and any other type makes no call.
     */
    @Override
    public final void showError(String keyword) {
        int currentType = type;
        if (currentType != 0) {
            if (currentType == 1) {
                InviteView repo = this.repository;
                String currentGroupId = groupId;
                // setExtras assigns groupId in the same step that sets type to 1, so this throw is
                // reached only if type is changed some other way.
                if (currentGroupId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupId");
                    throw null;
                }
                // The local classes capture keyword and call getView() only when the repository
                // invokes them, so the view present at callback time gets the result.
                final class FriendsLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        FuzzyPagedList list = (FuzzyPagedList) o;
                        ScreenCallback view = InviteDuetPresenterImpl.this.getView();
                        String query = keyword;
                        view.showSearchResults(list, !(query == null || StringsKt.isBlank(query)));
                        return Unit.INSTANCE;
                    }

                    public FriendsLoaded() {
                        super(1);
                    }
                }
                final class FriendsLoadError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Throwable error = (Throwable) o;
                        Intrinsics.checkNotNullParameter(error, "it");
                        InviteDuetPresenterImpl.this.getView().onError(error);
                        return Unit.INSTANCE;
                    }

                    public FriendsLoadError() {
                        super(1);
                    }
                }
                // Passes null where showDialog passes its LoadMoreInfo, so a search carries no
                // paging position.
                repo.loadInviteFriends(keyword, currentGroupId, null, new FriendsLoaded(), new FriendsLoadError());
            }
        } else {
            final class InvitesLoaded extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    FuzzyPagedList list = (FuzzyPagedList) o;
                    ScreenCallback view = InviteDuetPresenterImpl.this.getView();
                    String query = keyword;
                    view.showSearchResults(list, !(query == null || StringsKt.isBlank(query)));
                    return Unit.INSTANCE;
                }

                public InvitesLoaded() {
                    super(1);
                }
            }
            final class InvitesLoadError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    InviteDuetPresenterImpl.this.getView().onError(error);
                    return Unit.INSTANCE;
                }

                public InvitesLoadError() {
                    super(1);
                }
            }
            this.repository.acceptInviteAction(keyword, new InvitesLoaded(), new InvitesLoadError());
        }
    }

    /**
     * Registers the network monitor only when the base presenter holds a Context; with a null
     * context super.start still runs but the monitor stays unregistered.
     */
    @Override
    public final void start() {
        super.start();
        Context context = this.context;
        if (context != null) {
            subscriber.register(context);
        }
    }

    /**
     * type starts at -1 so no action makes a repository call until setExtras picks a mode.
     */
    public InviteDuetPresenterImpl(InviteDuetPresenter repository) {
        this.repository = repository;
        type = -1;
        active = true;
        subscriber = new NetworkMonitor(new InviteDuetClearFlag(this), new InviteDuetSetFlagOn(this));
    }

    /**
     * Acts on one listed user: mode 1 sends a group invite and reports onInviteSent, and mode 0
     * declines on the record and reports onInviteDeclined. Both report failures through
     * onInviteError and hand profile and position back unchanged.
     */
    @Override
    public final void showItem(UserProfile2 profile, int position) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        int currentType = type;
        if (currentType != 0) {
            if (currentType == 1) {
                InviteView repo = this.repository;
                String currentGroupId = groupId;
                if (currentGroupId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupId");
                    throw null;
                }
                String userId = profile.getUserId();
                // Unlike mode 0, a null user id here throws NullPointerException instead of
                // skipping the invite.
                Intrinsics.checkNotNull(userId);
                final class InviteSent extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        InviteDuetPresenterImpl.this.getView().onInviteSent(profile, position);
                        return Unit.INSTANCE;
                    }

                    public InviteSent() {
                        super(0);
                    }
                }
                final class InviteSendError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Throwable error = (Throwable) o;
                        Intrinsics.checkNotNullParameter(error, "it");
                        InviteDuetPresenterImpl.this.getView().onInviteError(error);
                        return Unit.INSTANCE;
                    }

                    public InviteSendError() {
                        super(1);
                    }
                }
                repo.sendInvite(currentGroupId, userId, new InviteSent(), new InviteSendError());
            }
        } else {
            String userId = profile.getUserId();
            // In mode 0 a profile without a user id is skipped with no call, before recordId is
            // even checked.
            if (userId != null) {
                InviteView repo = this.repository;
                String currentRecordId = recordId;
                if (currentRecordId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordId");
                    throw null;
                }
                final class InviteDeclined extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        InviteDuetPresenterImpl.this.getView().onInviteDeclined(profile, position);
                        return Unit.INSTANCE;
                    }

                    public InviteDeclined() {
                        super(0);
                    }
                }
                final class InviteDeclineError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Throwable error = (Throwable) o;
                        Intrinsics.checkNotNullParameter(error, "it");
                        InviteDuetPresenterImpl.this.getView().onInviteError(error);
                        return Unit.INSTANCE;
                    }

                    public InviteDeclineError() {
                        super(1);
                    }
                }
                repo.declineInviteAction(currentRecordId, userId, new InviteDeclined(), new InviteDeclineError());
            }
        }
    }

    /**
     * Loads the page described by info in the current mode, mode 1 through loadInviteFriends with
     * no keyword and mode 0 through loadInviteList. Pages go to showResults, not
     * showSearchResults. Failures are discarded by the IgnoreThrowable singletons, so a failed
     * page produces no view call.
     */
    @Override
    public final void showDialog(LoadMoreInfo info) {
        int currentType = type;
        if (currentType != 0) {
            if (currentType == 1) {
                InviteView repo = this.repository;
                String currentGroupId = groupId;
                if (currentGroupId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupId");
                    throw null;
                }
                final class FriendsPageLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        FuzzyPagedList list = (FuzzyPagedList) o;
                        InviteDuetPresenterImpl.this.getView().showResults(list);
                        return Unit.INSTANCE;
                    }

                    public FriendsPageLoaded() {
                        super(1);
                    }
                }
                repo.loadInviteFriends(null, currentGroupId, info, new FriendsPageLoaded(), IgnoreThrowableAlt.INSTANCE);
            }
        } else {
            final class InvitesPageLoaded extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    FuzzyPagedList list = (FuzzyPagedList) o;
                    InviteDuetPresenterImpl.this.getView().showResults(list);
                    return Unit.INSTANCE;
                }

                public InvitesPageLoaded() {
                    super(1);
                }
            }
            this.repository.loadInviteList(info, new InvitesPageLoaded(), IgnoreThrowable.INSTANCE);
        }
    }

    /**
     * Chooses the mode from the bundle's xType and stores the matching id from the xData
     * parcelable, and a null bundle leaves type and both ids unchanged. Bundle.getInt returns 0
     * for a missing key, so a bundle without xType selects mode 0. Values other than 0 and 1
     * change nothing. Example: xType 1 with a Group2 whose id is null sets type to 1 and groupId
     * to "".
     */
    @Override
    public final void setExtras(Bundle bundle) {
        Integer xType;
        if (bundle != null) {
            xType = bundle.getInt("xType");
        } else {
            xType = null;
        }
        // Fallback id used when the parcelable or its id is missing, so the id field of the chosen
        // mode is never left null.
        String value = "";
        if (xType == null || xType.intValue() != 0) {
            if (xType != null && xType.intValue() == 1) {
                type = 1;
                // The parcelable is cast to Group2 here and to KaraokeRecord in mode 0; an object
                // of another class stored under xData throws ClassCastException.
                Group2 group = (Group2) bundle.getParcelable("xData");
                if (group != null) {
                    String id = group.getId();
                    if (id != null) {
                        value = id;
                    }
                }
                groupId = value;
            }
        } else {
            type = 0;
            KaraokeRecord record = (KaraokeRecord) bundle.getParcelable("xData");
            if (record != null) {
                String id = record.getRecordId();
                if (id != null) {
                    value = id;
                }
            }
            recordId = value;
        }
    }

    /**
     * unregister runs even when start skipped registration because the Context was null.
     */
    @Override
    public final void stop() {
        repository.onCleared();
        subscriber.unregister();
        super.stop();
    }
}
