package contract;

import app.callback2.ContextHolder;
import app.model2.LocalBeatInfo;

/** The beat detail screen as its presenter drives it: the beat, loading and errors, and bookmark outcomes. */
public interface BeatDetailView extends ContextHolder {
    void bindBeat(LocalBeatInfo beat);

    void showLoading(boolean loading);

    void onPullRefresh(boolean refreshing);

    void showError(Throwable e);

    void onBookmarkSuccess();

    void onBookmarkError(Throwable error);

    void onUnbookmarkSuccess();

    void onUnbookmarkError(Throwable error);
}
