package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;

/**
 * Passes size changes to the draft player view; the other events are ignored.
 */
public final class DraftPlayerListener implements x7.l_2 {
    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerListener(DraftPlayerPresenterImpl draftPlayerPresenterImpl) {
        this.presenter = draftPlayerPresenterImpl;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void d(int i, float f, int i2, int i3) {
        // Only the first and third arguments reach the view; the float and the last int are
        // dropped.
        this.presenter.getView().onSizeChanged(i, i2);
    }

    @Override
    public final void y(int i, int i2) {
    }
}
