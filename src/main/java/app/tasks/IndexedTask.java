package app.tasks;

import app.social.SearchPresenter;

/**
 * The single behind SearchPresenter.fetchSearchHistory: emits the stored search history. The kind
 * argument is ignored.
 */
public final class IndexedTask implements io.reactivex.SingleOnSubscribe {
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        emitter.onSuccess(((SearchPresenter) this.target).settings.getSearchHistory());
    }
}
