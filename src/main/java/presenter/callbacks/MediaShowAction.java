/*
 * No-argument action that sets the media presenter's shouldPlay flag and passes the new value to
 * the view's setLoading; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MediaPresenterImpl;

public final class MediaShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaPresenterImpl presenter;

    public MediaShowAction(MediaPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        MediaPresenterImpl impl = this.presenter;
        if (!impl.shouldPlay) {
            impl.shouldPlay = true;
            // The field is read after it was set, so setLoading always receives true.
            impl.getView().setLoading(this.presenter.shouldPlay);
        }
        return kotlin.Unit.INSTANCE;
    }
}
