package app.tasks2;

import app.social.SearchPresenter;

/**
 * The completable behind SearchPresenter.fetchSongList: stores the query in the search history,
 * then completes so the caller reloads that history.
 */
public final class SongListTask implements io.reactivex.CompletableOnSubscribe {
    public final SearchPresenter presenter;
    public final String query;

    public SongListTask(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        this.presenter.settings.addSearchHistory(this.query);
        emitter.onComplete();
    }
}
