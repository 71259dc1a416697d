package app.tasks;

import app.social.SearchPresenter;

/**
 * The single behind SearchPresenter.fetchSearchHistory: emits the stored search history. The kind
 * argument is ignored.
 */
public final class IndexedTask implements ih.p_2 {
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void d(vh.a_2.a_3 emitter) {
        emitter.a(((SearchPresenter) this.target).settings.getSearchHistory());
    }
}
