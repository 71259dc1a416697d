/*
 * No-argument action that clears the media presenter's shouldPlay flag and passes the new value to
 * the view's setLoading; it does nothing when the flag is already clear.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MediaPresenterImpl;

public final class MediaHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaPresenterImpl presenter;

    public MediaHideAction(MediaPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        MediaPresenterImpl impl = this.presenter;
        if (impl.shouldPlay) {
            impl.shouldPlay = false;
            // The field is read after it was cleared, so setLoading always receives false.
            impl.getView().setLoading(this.presenter.shouldPlay);
        }
        return kotlin.Unit.INSTANCE;
    }
}
