/*
 * Connects a profile screen to a repository: each view request makes one repository call, and the
 * repository's callbacks send results and errors back to the attached view. closeScreen asks for
 * followers and sends either one UserProfile2 to showTrack or a Throwable to showError. showToast
 * passes a path to showFollowing and maps completion to onRetry and failure to showFailure.
 * showDialog compares the stored user's frame id with a given id and shows the stored one when
 * they differ. getView is read inside each callback when it fires, not when the request is made.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ShareDialogView;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.ScreenView;
import app.social.ProfileRepository;
import app.view.FollowView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditInfoPresenterImpl extends BasePresenterImpl<ShareDialogView> implements ScreenView {
    /**
     * Held as FollowView2 although the constructor receives a ProfileRepository, so only
     * FollowView2's methods (showFollowers, showFollowing, getUserInfo) are called on it.
     */
    public final FollowView2 repository;

    public EditInfoPresenterImpl(ProfileRepository profileRepository) {
        this.repository = profileRepository;
    }

    @Override
    public final void closeScreen() {

        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // The repository passes its result as a plain Object; the cast expects a
                // UserProfile2, and checkNotNullParameter throws NullPointerException on null
                // before the view is touched.
                UserProfile2 track = (UserProfile2) obj;
                Intrinsics.checkNotNullParameter(track, "it");
                EditInfoPresenterImpl.this.getView().showTrack(track);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                // Arity 1 tells the Kotlin Lambda base class that this callback takes one
                // argument.
                super(1);
            }
        }

        final class SuccessCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // Receives the failure from showFollowers, the second callback passed below, and
                // forwards the Throwable to showError.
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                EditInfoPresenterImpl.this.getView().showError(e);
                return Unit.INSTANCE;
            }

            public SuccessCallback() {
                super(1);
            }
        }
        // The success callback goes first and the error callback second; swapping them would push
        // a Throwable into the UserProfile2 cast and throw ClassCastException.
        this.repository.showFollowers(new ResultCallback(), new SuccessCallback());
    }

    @Override
    public final void showToast(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        // Takes no argument (arity 0): showFollowing reports completion without a value, and the
        // view reacts with onRetry.
        final class ListCallback extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                EditInfoPresenterImpl.this.getView().onRetry();
                return Unit.INSTANCE;
            }

            public ListCallback() {
                super(0);
            }
        }

        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                EditInfoPresenterImpl.this.getView().showFailure(e);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        this.repository.showFollowing(path, new ListCallback(), new ErrorCallback());
    }

    @Override
    public final void showDialog(String str) {
        UserBase user = this.repository.getUserInfo();
        // Intrinsics.areEqual is null-safe, so a null frame id compared with a null str counts as
        // equal and shows nothing; with frame id "a" and str "b" the view receives "a". A null
        // user also shows nothing.
        if (user != null && !Intrinsics.areEqual(user.getFrameId(), str)) {
            getView().showMessage(user.getFrameId());
        }
    }
}
