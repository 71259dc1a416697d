/*
 * Presenter that sends the user's onboarding answers, passed as one string, to the
 * OnboardRepository. It resubmits the same string whenever the repository invokes the failure
 * callback. destroy clears the repository before the base class tears down.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ContextHolder;

import app.presenter.UploadView;


import app.social.OnboardRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardCompletePresenterImpl extends BasePresenterImpl<ContextHolder> implements UploadView {
    public final OnboardRepository model;
    /**
     * Counts resubmits for this presenter; nothing here resets it, so the two-retry cap covers all
     * showSnackbar calls on the instance combined.
     */
    public int retryCount;

    public OnboardCompletePresenterImpl(OnboardRepository onboardRepository) {
        this.model = onboardRepository;
    }

    @Override
    public final void destroy() {
        this.model.onCleared();
        super.destroy();
    }

    @Override
    public final void showSnackbar(String str) {
        Intrinsics.checkNotNullParameter(str, "answerIds");
        // On failure, resubmit at most twice.
        this.model.submitOnboardAnswers(str, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                OnboardCompletePresenterImpl onboardCompletePresenterImpl = OnboardCompletePresenterImpl.this;
                int i = onboardCompletePresenterImpl.retryCount;
                // Trace: the first failure moves the count from 0 to 1 and resubmits, the second
                // moves it from 1 to 2 and resubmits, and a third finds 2 and stops, giving at
                // most three submissions.
                if (i < 2) {
                    onboardCompletePresenterImpl.retryCount = i + 1;
                    onboardCompletePresenterImpl.showSnackbar(str);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
