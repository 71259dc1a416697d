package app.tasks2;

import app.social.SearchPresenter;

/**
 * The completable behind SearchPresenter.fetchSongList: stores the query in the search history,
 * then completes so the caller reloads that history.
 */
public final class SongListTask implements ih.c_2 {
    public final SearchPresenter presenter;
    public final String query;

    public SongListTask(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public final void e(rh.b_2.a_2 emitter) {
        this.presenter.settings.addSearchHistory(this.query);
        emitter.b();
    }
}
