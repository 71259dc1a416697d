/*
 * Presenter for picking a username. createUsername submits a name through the repository; a
 * GenericErrorI failure is kept in lastError and answered with a suggestion lookup for the same
 * name, while any other failure goes straight to the view. getUsernameSuggestion asks for
 * suggestions directly, and destroy clears the repository. Each repository call gets inner
 * callback objects that report back to the attached view.
 */
package com.garrato.karaoke.presenter.impl;

import presenter.callbacks.ProfileUsernameErrorHandler;
import presenter.callbacks.ProfileUsernameResultHandler;
import app.error2.GenericErrorI;
import app.view.VideoView2;
import app.model2.SuggestResponse;
import app.presenter.UsernameView;
import app.social.UsernameRepository;
import app.callback2.NotificationCallback;

public final class ProfileUsernamePresenterImpl extends BasePresenterImpl<NotificationCallback> implements UsernameView {
    /**
     * Written only by UsernameError for a GenericErrorI failure and never cleared in this class.
     */
    public Throwable lastError;
    /**
     * Typed as VideoView2 but set from a UsernameRepository, so that type must be assignable to
     * VideoView2.
     */
    public final VideoView2 repository;


    public ProfileUsernamePresenterImpl(UsernameRepository repository) {
        this.repository = repository;
    }

    @Override
    public void createUsername(final String name) {
        // The name is captured by both callbacks: UsernameCreated echoes it to the view, and
        // UsernameError reuses it for the suggestion lookup.
        repository.loadVideoComments(
                name,
                new UsernameCreated(name),
                new UsernameError(name)
        );
    }

    @Override
    public void destroy() {
        repository.onCleared();
    }

    @Override
    public void getUsernameSuggestion(String name) {
        // This path never touches lastError.
        repository.loadVideo(
                name,
                new SuggestionSuccess(),
                new SuggestionError()
        );
    }

    private final class UsernameError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final String name;

        UsernameError(String name) {
            super(1);
            this.name = name;
        }

        @Override
        public Object invoke(Object p1) {
            Throwable it = (Throwable) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            if (!(it instanceof GenericErrorI)) {
                ProfileUsernamePresenterImpl.this.getView().showError(it);
            } else {
                // Remember the failure and offer suggestions for the rejected name
                ProfileUsernamePresenterImpl.this.lastError = it;
                // Results here go to ProfileUsernameResultHandler and ProfileUsernameErrorHandler,
                // not to SuggestionSuccess and SuggestionError.
                ProfileUsernamePresenterImpl.this.repository.loadVideo(this.name, new ProfileUsernameResultHandler(ProfileUsernamePresenterImpl.this), new ProfileUsernameErrorHandler(ProfileUsernamePresenterImpl.this));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Drops the throwable and calls showError(null), so the view gets no error details for a
     * failed suggestion lookup.
     */
    private final class SuggestionError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        SuggestionError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Throwable throwable = (Throwable) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            ProfileUsernamePresenterImpl.this.getView().showError(null);
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class SuggestionSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        SuggestionSuccess() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            SuggestResponse it = (SuggestResponse) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            ProfileUsernamePresenterImpl.this.getView().showSuggestion(it);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Reports the name that was submitted, not any value from the repository.
     */
    private class UsernameCreated extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final String name;

        UsernameCreated(String name) {
            super(0);
            this.name = name;
        }

        @Override
        public Object invoke() {
            ProfileUsernamePresenterImpl.this.getView().onUsernameCreated(this.name);
            return kotlin.Unit.INSTANCE;
        }
    }
}
