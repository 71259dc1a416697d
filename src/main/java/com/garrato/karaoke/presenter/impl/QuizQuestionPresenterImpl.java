/*
 * Records the answers to one quiz question and reports each step through the repository.
 * updateBadge stores the quiz id and position. setSelectedTab then adds each chosen index to a
 * comma-separated answers string and sends that pick. setTimestamp sends the whole answers string
 * with an index and timestamp, and the view receives the OptionResult or the error. Both
 * repository calls need updateBadge to have stored a quizId first, because a null quizId throws.
 * stop and reloadData both clear the repository, and stop also runs the base presenter's stop.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.SettingsView6;

import app.callback2.DeviceCallback;

import app.view.GiftPurchaseView;

import app.social.HelpAnswerRepository;

import quiz.model.OptionResult;

public final class QuizQuestionPresenterImpl extends BasePresenterImpl<DeviceCallback> implements SettingsView6 {
    public final GiftPurchaseView repository;
    /**
     * Comma-separated history of every selected index. It is null until the first call to
     * setSelectedTab, and it is only extended here.
     */
    public String answers;
    public String quizId;
    public Integer position;

    public QuizQuestionPresenterImpl(HelpAnswerRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public void updateBadge(String quizId, Integer position) {
        this.quizId = quizId;
        this.position = position;
    }

    @Override
    public void setSelectedTab(int index) {
        final String string;
        final String answers = this.answers;
        // A null or empty history starts with the bare index; otherwise ",index" is appended. For
        // example, a history of "2" followed by a selection of 0 becomes "2,0".
        if (answers == null || answers.length() == 0) {
            string = String.valueOf(index);
        } else {
            StringBuilder sb = new StringBuilder(this.answers);
            sb.append("," + index);
            string = sb.toString();
        }

        // The history is stored before quizId is checked, so a call made before updateBadge still
        // extends answers before it throws.
        this.answers = string;

        GiftPurchaseView repo = this.repository;
        String quizId = this.quizId;
        // Kotlin's throwUninitializedPropertyAccessException always throws, naming "quizId". The
        // throw null after it lets Java see that this branch ends there.
        if (quizId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
            throw null;
        }
        // Runs with no argument once the pick is accepted and tells the view onDeviceReset.
        class ListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                getView().onDeviceReset();
                return kotlin.Unit.INSTANCE;
            }

            ListCallback(int index) {
                super(0);
            }
        }
        // Receives the failure. checkNotNullParameter throws if the Throwable is null; otherwise
        // the error goes to onDeviceFailed.
        class ErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object p1) {
                final Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                getView().onDeviceFailed(throwable);
                return kotlin.Unit.INSTANCE;
            }


            ErrorCallback() {
                super(1);
            }
        }
        // position is passed on as stored, so it is null if updateBadge was given null.
        repo.loadGiftPrice(quizId, this.position, index, new ListCallback(index), new ErrorCallback());
    }

    @Override
    public void stop() {
        this.repository.onCleared();
        super.stop();
    }

    @Override
    public void reloadData() {
        // Only the repository is cleared; answers, quizId and position keep their values.
        repository.onCleared();
    }

    @Override
    public void setTimestamp(int index, long timestamp) {
        GiftPurchaseView repo = this.repository;
        String quizId = this.quizId;
        if (quizId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
            throw null;
        }
        // Passes the index and timestamp from this call to onOptionResult, together with the
        // OptionResult, so the view can match the result to the option.
        class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                OptionResult result = (OptionResult) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                getView().onOptionResult(index, timestamp, result);
                return kotlin.Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
            }
        }
        // Despite its name, this callback handles the Throwable path. It reports the error with
        // the same index and timestamp through onDeviceError.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                getView().onDeviceError(throwable, index, timestamp);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        // Sends the answers string as it is now, which includes every selection made so far.
        repo.purchaseGiftItem(quizId, this.position, index, timestamp , this.answers, new ResultCallback(), new SuccessCallback());
    }
}
