/*
 * Updates the user's display name through the repository and reports the outcome to a
 * NotificationView. On success the view gets the submitted name through showTitle, and on failure
 * it gets the throwable through showFailure. stop clears the repository before the base stop runs.
 */
package com.garrato.karaoke.presenter.impl;

import app.social.DisplayNameUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presenter.DisplayNameView;
import app.view.PostView;
import app.callback2.NotificationView;

public final class DisplayNamePresenterImpl extends BasePresenterImpl<NotificationView>
        implements DisplayNameView {

    public final PostView repository;

    public DisplayNamePresenterImpl(DisplayNameUpdater repository) {
        this.repository = repository;
    }

    @Override
    public final void updateDisplayName(String displayName) {
        // A null name fails this check with an exception before any request is sent.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // Declared locally so it can capture displayName and echo it back to the view without a
        // field.
        final class OnNameUpdated extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                getView().showTitle(displayName);
                return Unit.INSTANCE;
            }

            OnNameUpdated() {
                super(0);
            }
        }
        repository.loadPost(displayName,
                new OnNameUpdated(),
                new OnNameUpdateError());
    }

    @Override
    public final void stop() {
        repository.onCleared();
        super.stop();
    }

    final class OnNameUpdateError extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Throwable throwable = (Throwable) o;
            Intrinsics.checkNotNullParameter(throwable, "it");
            getView().showFailure(throwable);
            return Unit.INSTANCE;
        }

        OnNameUpdateError() {
            super(1);
        }
    }
}
