/*
 * Presenter for the onboarding welcome step. create asks the OnboardPresenter for the questions
 * and stores the list when it arrives, start asks the model to refresh, reload clears the model,
 * and getOnboardQuestions returns whatever list is stored.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ContextHolder;

import java.util.ArrayList;

import app.presenter.OnboardQuestionView;

import app.social.OnboardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Question;

public final class OnboardWelcomePresenterImpl extends BasePresenterImpl<ContextHolder> implements OnboardQuestionView {
    public final OnboardPresenter model;
    /**
     * Null until the load callback in create fires, so getOnboardQuestions returns null if read
     * earlier or if the load never delivers.
     */
    public ArrayList<Question> questions;

    public OnboardWelcomePresenterImpl(OnboardPresenter onboardPresenter) {
        this.model = onboardPresenter;
    }

    @Override
    public final void start() {
        super.start();
        this.model.refresh();
    }

    @Override
    public final void create() {
        super.create();
        this.model.loadOnboardQuestions(new Function1<ArrayList<Question>, Unit>() {
            @Override
            public Unit invoke(ArrayList<Question> arrayList) {
                Intrinsics.checkNotNullParameter(arrayList, "it");
                OnboardWelcomePresenterImpl.this.questions = arrayList;
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void reload() {
        this.model.onCleared();
    }

    @Override
    public final ArrayList<Question> getOnboardQuestions() {
        return this.questions;
    }
}
