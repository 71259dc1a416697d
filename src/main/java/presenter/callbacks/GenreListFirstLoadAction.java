/*
 * No-argument action that sets the genre list presenter's loaded flag on its first run and passes
 * the new value to the view's onStateChanged.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GenreListPresenterImpl;

public final class GenreListFirstLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenreListPresenterImpl presenter;

    public GenreListFirstLoadAction(GenreListPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        GenreListPresenterImpl impl = this.presenter;
        if (!impl.loaded) {
            impl.loaded = true;
            // The field is read after it was set, so the view always receives true, and later
            // calls skip the notification.
            impl.getView().onStateChanged(this.presenter.loaded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
