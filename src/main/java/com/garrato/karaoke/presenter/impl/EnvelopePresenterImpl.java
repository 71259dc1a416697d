/*
 * Sends a notification request to the repository with a callback that passes each returned
 * NotificationItem2 to showNotification, reading the view only when the result arrives; destroy
 * clears the repository before the base teardown.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.DetailCallback;
import app.model2.NotificationItem2;
import app.presenter.FeedView;
import app.social.GiftInviteRepository;
import app.view.GroupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter that forwards invite notifications from the repository to the DetailCallback view.
 */
public final class EnvelopePresenterImpl extends BasePresenterImpl<DetailCallback> implements FeedView {
    /**
     * Typed as GroupView although built from a GiftInviteRepository; only loadNotification and
     * onCleared are called on it.
     */
    public final GroupView repository;

    public EnvelopePresenterImpl(GiftInviteRepository giftInviteRepository) {
        this.repository = giftInviteRepository;
    }

    @Override
    public final void showMessage(String message) {
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                NotificationItem2 notif = (NotificationItem2) obj;
                // A null item throws NullPointerException from checkNotNullParameter before the
                // view is reached.
                Intrinsics.checkNotNullParameter(notif, "notif");
                EnvelopePresenterImpl.this.getView().showNotification(notif);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }

        this.repository.loadNotification(message, new ResultCallback());
    }

    @Override
    public final void destroy() {
        // The repository is cleared before the base class's destroy runs.
        this.repository.onCleared();
        super.destroy();
    }
}
