/*
 * Presenter around one stored quiz id: selectItem stores it, getSelectedItem returns it, and
 * clearSelection loads that quiz through the repository's shareToSocial call. A loaded quiz goes
 * to the view and, when it carries a non-null quizId, replaces the stored id; failures go to
 * showQuizError. stop clears the repository before the base stop.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.SocialShareView;
import app.presenter.RatingListView;
import quiz.Quiz;
import app.social.QuizDetailLoader;
import app.callback2.ConnectionCallback;

public final class QuizPoolPresenterImpl  extends BasePresenterImpl<ConnectionCallback> implements RatingListView {
    /**
     * Null until selectItem or a loaded quiz sets it; getSelectedItem and clearSelection throw
     * while it is null.
     */
    public String quizId;

    /**
     * Declared as SocialShareView but set from a QuizDetailLoader.
     */
    public final SocialShareView quizRepository;

    public QuizPoolPresenterImpl( QuizDetailLoader repository) {
        this.quizRepository = repository;
    }

    @Override
    public void selectItem(String str) {
        quizId = str;
    }

    @Override
    public void stop() {

        quizRepository.onCleared();

        super.stop();
    }


    @Override
    public String getSelectedItem() {
        String str = quizId;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
        throw null;
    }

    @Override
    public void clearSelection() {
        SocialShareView repository = quizRepository;
        String str = quizId;

        if (str != null) {
            // Starts a load for the stored id; the id itself stays as it is.
            repository.shareToSocial(str, new QuizLoaded(), new QuizLoadError());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
            throw null;
        }
    }
    private final class QuizLoadError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        QuizLoadError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Throwable it = (Throwable) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            getView().showQuizError(it);
            return kotlin.Unit.INSTANCE;
        }
    }
    private final class QuizLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        QuizLoaded() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Quiz it = (Quiz) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            String quizId = it.quizId;
            // A quiz without quizId keeps the stored id, e.g. selectItem("q1") followed by a
            // loaded quiz with a null quizId leaves "q1".
            if (quizId != null) {
                QuizPoolPresenterImpl.this.quizId = quizId;
            }
            getView().onQuizLoaded(it);
            return kotlin.Unit.INSTANCE;
        }
    }
}
