/*
 * Sets the presenter's suggestionsEnabled flag and passes the new value, true, to
 * view.refreshIfEmpty. While the flag stays set, further calls skip the view, so the request is
 * sent only on the false-to-true change.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ZaloUserSuggestionPresenterImpl;

public final class ZaloUserSuggestionRefresher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ZaloUserSuggestionPresenterImpl presenter;

    public ZaloUserSuggestionRefresher(ZaloUserSuggestionPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ZaloUserSuggestionPresenterImpl presenter = this.presenter;
        if (!presenter.suggestionsEnabled) {
            presenter.suggestionsEnabled = true;
            presenter.getView().refreshIfEmpty(this.presenter.suggestionsEnabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
