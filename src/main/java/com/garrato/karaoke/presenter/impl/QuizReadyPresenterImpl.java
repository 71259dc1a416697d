/*
 * Loads one quiz pool by pool id and quiz id and shows it. selectQuizPool gives the
 * QuizPoolPresenter two callbacks: one shows the QuizPool in the view, the other shows the
 * failure. stop clears the presenter before running the base stop.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.QuizPoolView;

import app.callback2.ResultView;


import app.social.QuizPoolPresenter;

import quiz.model.QuizPool;

public final class QuizReadyPresenterImpl extends BasePresenterImpl<ResultView> implements QuizPoolView {
    public final QuizPoolPresenter presenter;

    public QuizReadyPresenterImpl(QuizPoolPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void selectQuizPool(final String poolId, String quizId) {
        // Casts the result to QuizPool. checkNotNullParameter throws on null before showDetails is
        // called.
        class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final QuizPool quizzesPool = (QuizPool) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizzesPool, "it");
                getView().showDetails(quizzesPool);
                return kotlin.Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
            }
        }
        // Handles the failure path and passes the Throwable to showFailure.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                getView().showFailure(throwable);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        // The QuizPool callback goes first and the Throwable callback second. Each invoke casts
        // its argument to one type, so swapping them would cause a ClassCastException.
        presenter.loadLyrics(poolId, quizId, new ResultCallback(), new SuccessCallback());
    }

    @Override
    public void stop() {
        this.presenter.onCleared();
        super.stop();
    }
}
