/*
 * Implements SongListView2 by asking MusicApi for a summary built from two strings and a list,
 * then handing the resulting request to BaseRepository.subscribeSingle with wrapped error and
 * result callbacks.
 */
package app.social;

import app.api2.MusicApi;
import app.view.SongListView2;
import presenter.callbacks.QuizSummaryErrorHandler;
import presenter.callbacks.QuizSummarySubmit;
import java.util.ArrayList;

public final class SummaryRequester extends BaseRepository implements SongListView2 {
    public final MusicApi client;

    public SummaryRequester(MusicApi musicApi) {
        this.client = musicApi;
    }

    @Override
    public final void loadSongList(String str, String str2, ArrayList list, QuizSummarySubmit quizSummarySubmit, QuizSummaryErrorHandler quizSummaryErrorHandler) {
        // The error handler is passed before the result handler, and each is a new wrapper around
        // the callback it receives.
        subscribeSingle(this.client.summary(str, str2, list), new ErrorHandler2(quizSummaryErrorHandler), new ResultForwarder5(quizSummarySubmit));
    }
}
