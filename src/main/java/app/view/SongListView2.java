/*
 * View contract with a single method that loads a song list from two strings, a raw ArrayList, a
 * submit handler and an error handler.
 */
package app.view;

import java.util.ArrayList;

import presenter.callbacks.QuizSummaryErrorHandler;
import presenter.callbacks.QuizSummarySubmit;

public interface SongListView2 extends BaseView {

    void loadSongList(String category, String searchSetResult, ArrayList multipleProducer, QuizSummarySubmit singleProducer, QuizSummaryErrorHandler defaultingSubscriber);
}
