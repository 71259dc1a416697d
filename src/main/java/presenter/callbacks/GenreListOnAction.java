/*
 * Clears the presenter's loaded flag and reports onStateChanged(false) to the view, only when
 * loaded was true. With loaded already false, the call does nothing but return Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GenreListPresenterImpl;

public final class GenreListOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenreListPresenterImpl presenter;

    public GenreListOnAction(GenreListPresenterImpl genreListPresenterImpl) {
        super(0);
        this.presenter = genreListPresenterImpl;
    }

    @Override
    public final Object invoke() {
        GenreListPresenterImpl genreListPresenterImpl = this.presenter;
        if (genreListPresenterImpl.loaded) {
            genreListPresenterImpl.loaded = false;
            // Passes the field just written, so the value is false.
            genreListPresenterImpl.getView().onStateChanged(this.presenter.loaded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
