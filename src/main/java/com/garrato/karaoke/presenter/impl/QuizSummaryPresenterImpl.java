/*
 * Submits a quiz's answers for one beat through the SummaryRequester. QuizSummarySubmit and
 * QuizSummaryErrorHandler each hold this presenter and handle the outcomes. stop clears the
 * requester before the base stop.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import app.presenter.FormView;

import presenter.callbacks.QuizSummarySubmit;
import presenter.callbacks.QuizSummaryErrorHandler;

import app.callback2.SettingsView;

import app.view.SongListView2;

import app.social.SummaryRequester;

public final class QuizSummaryPresenterImpl extends BasePresenterImpl<SettingsView> implements FormView {

    public final SongListView2 presenter;

    public QuizSummaryPresenterImpl(SummaryRequester presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void submitForm(String quizId, String beatId, ArrayList answers) {
        // The answers list is passed on unchanged, with no check for null or empty.
        presenter.loadSongList(quizId, beatId, answers, new QuizSummarySubmit(this), new QuizSummaryErrorHandler(this));
    }

    @Override
    public void stop() {
        this.presenter.onCleared();
        super.stop();
    }
}
