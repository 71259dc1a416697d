/*
 * Sets the top-duet presenter's hasMore flag and passes the new value, true, to view.setLoading.
 * The view is called only when the flag was clear, so repeats send nothing.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.TopDuetCreatorPresenterImpl;

public final class TopDuetShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetCreatorPresenterImpl presenter;

    public TopDuetShowAction(TopDuetCreatorPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        TopDuetCreatorPresenterImpl presenter = this.presenter;
        if (!presenter.hasMore) {
            presenter.hasMore = true;
            presenter.getView().setLoading(this.presenter.hasMore);
        }
        return kotlin.Unit.INSTANCE;
    }
}
